/*
 * Turns a rover's list of sol records into display items, newest sol first. For each sol,
 * toSolItems calls buildItem, which picks the rover's ImageFilter by name and calls joinFiltered
 * twice, once for the primary labels and once for the secondary labels. joinFiltered first runs
 * toInstrumentNames to translate the sol's raw camera codes into instrument labels. It then writes
 * one line per filter label, keeping the label only if the sol has it. All methods are static and
 * share no state, and only toSolItems is public.
 */
package app.rover.filter;

import app.model.camera.CuriosityCamera;
import app.model.camera.CameraDevice;
import app.imagebrowser.model.CameraClass;
import com.welderex.repository.model.MarsSolDomain;
import app.model.camera.LegacyRoverCamera;
import app.rover.model.CuriosityInstrument;
import app.rover.model.InSightInstrument;
import app.rover.model.OpportunityInstrument;
import app.rover.model.PerseveranceCamera;
import app.rover.model.SolItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SolContentBuilder {
    // Maps the camera names reported for a sol to the instrument labels used by the filters; unknown names become ""
    private static final List<String> toInstrumentNames(List<String> rawNames) {
        // Presized to the input's size, because each raw name yields exactly one entry, whether it
        // is recognised or not.
        final List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawNames, 10));
        Iterator<String> iterator = rawNames.iterator();

        while (iterator.hasNext()) {
            String raw = iterator.next();

            String name;
            PerseveranceCamera perseveranceCamera;
            // The ID sets are tried in a fixed order: CameraDevice, then CameraClass, then
            // CuriosityCamera, then LegacyRoverCamera. A raw name found in more than one set gets
            // the label from the first set that holds it.
            if (Intrinsics.areEqual(raw, CameraDevice.FRONT_HAZCAM_LEFT_A.getCode()) || Intrinsics.areEqual(raw, CameraDevice.FRONT_HAZCAM_RIGHT_A.getCode()) || Intrinsics.areEqual(raw, CameraDevice.FRONT_HAZCAM_LEFT_B.getCode()) || Intrinsics.areEqual(raw, CameraDevice.FRONT_HAZCAM_RIGHT_B.getCode())) {
                // Several codes collapse into one label: any of the four front hazcam device codes
                // becomes the FHAZ label.
                perseveranceCamera = PerseveranceCamera.FHAZ;
                name = perseveranceCamera.getLabel();
            } else if (Intrinsics.areEqual(raw, CameraDevice.REAR_HAZCAM_LEFT.getCode()) || Intrinsics.areEqual(raw, CameraDevice.REAR_HAZCAM_RIGHT.getCode())) {
                perseveranceCamera = PerseveranceCamera.RHAZ;
                name = perseveranceCamera.getLabel();
            } else if (Intrinsics.areEqual(raw, CameraDevice.NAVCAM_LEFT.getCode()) || Intrinsics.areEqual(raw, CameraDevice.NAVCAM_RIGHT.getCode())) {
                perseveranceCamera = PerseveranceCamera.NAV;
                name = perseveranceCamera.getLabel();
            } else if (Intrinsics.areEqual(raw, CameraDevice.MCZ_LEFT.getCode()) || Intrinsics.areEqual(raw, CameraDevice.MCZ_RIGHT.getCode())) {
                perseveranceCamera = PerseveranceCamera.MASTZ;
                name = perseveranceCamera.getLabel();
            } else if (Intrinsics.areEqual(raw, CameraDevice.EDL_RUCAM.getCode())) {
                perseveranceCamera = PerseveranceCamera.RUCAM;
                name = perseveranceCamera.getLabel();
            } else if (Intrinsics.areEqual(raw, CameraDevice.EDL_RDCAM.getCode())) {
                perseveranceCamera = PerseveranceCamera.RDCAM;
                name = perseveranceCamera.getLabel();
            } else if (Intrinsics.areEqual(raw, CameraDevice.EDL_DDCAM.getCode())) {
                perseveranceCamera = PerseveranceCamera.DDCAM;
                name = perseveranceCamera.getLabel();
            } else if (Intrinsics.areEqual(raw, CameraDevice.EDL_PUCAM1.getCode())) {
                perseveranceCamera = PerseveranceCamera.PUCAM1;
                name = perseveranceCamera.getLabel();
            } else if (Intrinsics.areEqual(raw, CameraDevice.EDL_PUCAM2.getCode())) {
                perseveranceCamera = PerseveranceCamera.PUCAM2;
                name = perseveranceCamera.getLabel();
            } else if (Intrinsics.areEqual(raw, CameraDevice.SKYCAM.getCode())) {
                perseveranceCamera = PerseveranceCamera.SKYCAM;
                name = perseveranceCamera.getLabel();
            } else if (Intrinsics.areEqual(raw, CameraDevice.SHERLOC_WATSON.getCode())) {
                perseveranceCamera = PerseveranceCamera.SHERLOC;
                name = perseveranceCamera.getLabel();
            } else {
                InSightInstrument inSightInstrument;
                // CameraClass codes are compared through getValue(), while the other three sets
                // use getCode().
                if (Intrinsics.areEqual(raw, CameraClass.ICC.getValue())) {
                    inSightInstrument = InSightInstrument.ICC;
                    name = inSightInstrument.getLabel();
                } else if (Intrinsics.areEqual(raw, CameraClass.IDC.getValue())) {
                    inSightInstrument = InSightInstrument.IDC;
                    name = inSightInstrument.getLabel();
                } else {
                    CuriosityInstrument curiosityInstrument;
                    // Labels are plain strings, so the enum that produced a label is not kept: a
                    // Perseverance FHAZ and a Curiosity FHAZ both yield "FHAZ".
                    if (Intrinsics.areEqual(raw, CuriosityCamera.FHAZ.getCode())) {
                        curiosityInstrument = CuriosityInstrument.FHAZ;
                        name = curiosityInstrument.getLabel();
                    } else if (Intrinsics.areEqual(raw, CuriosityCamera.RHAZ.getCode())) {
                        curiosityInstrument = CuriosityInstrument.RHAZ;
                        name = curiosityInstrument.getLabel();
                    } else if (Intrinsics.areEqual(raw, CuriosityCamera.CHEMCAM.getCode())) {
                        curiosityInstrument = CuriosityInstrument.CHEM;
                        name = curiosityInstrument.getLabel();
                    } else if (Intrinsics.areEqual(raw, CuriosityCamera.MAST.getCode())) {
                        curiosityInstrument = CuriosityInstrument.MAST;
                        name = curiosityInstrument.getLabel();
                    } else if (Intrinsics.areEqual(raw, CuriosityCamera.NAVCAM.getCode())) {
                        curiosityInstrument = CuriosityInstrument.NAV;
                        name = curiosityInstrument.getLabel();
                    } else if (Intrinsics.areEqual(raw, CuriosityCamera.MAHLI.getCode())) {
                        curiosityInstrument = CuriosityInstrument.MAHLI;
                        name = curiosityInstrument.getLabel();
                    } else if (Intrinsics.areEqual(raw, CuriosityCamera.MARDI.getCode())) {
                        curiosityInstrument = CuriosityInstrument.MARDI;
                        name = curiosityInstrument.getLabel();
                    } else {
                        OpportunityInstrument opportunityInstrument;
                        if (Intrinsics.areEqual(raw, LegacyRoverCamera.FHAZ.getCode())) {
                            opportunityInstrument = OpportunityInstrument.FHAZ;
                            name = opportunityInstrument.getLabel();
                        } else if (Intrinsics.areEqual(raw, LegacyRoverCamera.RHAZ.getCode())) {
                            opportunityInstrument = OpportunityInstrument.RHAZ;
                            name = opportunityInstrument.getLabel();
                        } else if (Intrinsics.areEqual(raw, LegacyRoverCamera.NAVCAM.getCode())) {
                            opportunityInstrument = OpportunityInstrument.NAV;
                            name = opportunityInstrument.getLabel();
                        } else if (Intrinsics.areEqual(raw, LegacyRoverCamera.PANCAM.getCode())) {
                            opportunityInstrument = OpportunityInstrument.PAN;
                            name = opportunityInstrument.getLabel();
                        } else if (Intrinsics.areEqual(raw, LegacyRoverCamera.MINITES.getCode())) {
                            opportunityInstrument = OpportunityInstrument.MINITES;
                            name = opportunityInstrument.getLabel();
                        } else if (Intrinsics.areEqual(raw, LegacyRoverCamera.ENTRY.getCode())) {
                            opportunityInstrument = OpportunityInstrument.ENTRY;
                            name = opportunityInstrument.getLabel();
                        } else {
                            // An unrecognised code keeps its slot as an empty string. Every filter
                            // label is non-empty, so "" never matches in joinFiltered, and such a
                            // code has no effect on the output.
                            name = "";
                        }
                    }
                }
            }

            names.add(name);
        }

        return names;
    }

    // Joins the filter's instruments line by line, blanking those the sol has no images from
    private static final String joinFiltered(List<String> rawNames, List<String> filterNames) {
        // Translated once per call and captured by InstrumentMatch below. Because buildItem calls
        // this method twice per sol, each sol's codes are translated twice.
        final List<String> instrumentNames = toInstrumentNames(rawNames);
        // A local class standing in for a one-argument Kotlin lambda; super(1) records its arity.
        final class InstrumentMatch extends Lambda<CharSequence> implements Function1<String, CharSequence> {
            InstrumentMatch() {
                super(1);
            }

            @Override
            public final CharSequence invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Keeps a filter label when the sol's translated names contain it. Otherwise it
                // blanks the line but still keeps it, so line positions always follow the filter's
                // order.
                return !instrumentNames.contains(it) ? "" : it;
            }
        }

        // Uses the separator "\n" with an empty prefix and postfix; a limit of -1 means no
        // truncation, so "..." never appears. For example, the filter [FHAZ, RHAZ, NAV, MAST] and
        // a sol whose codes translate to [NAV, ""] give "\n\nNAV\n": four lines, with only the
        // third filled. An empty filter list gives "".
        return CollectionsKt.joinToString(filterNames, "\n", "", "", -1, "...", new InstrumentMatch());
    }

    /**
     * Chooses the label lists by exact, case-sensitive rover name. Spirit shares
     * OpportunityFilter, and any other name, such as "curiosity" in lower case, falls to
     * EmptyFilter. A fresh filter is built on every call. roverName must not be null, because a
     * string switch on null throws NullPointerException; toSolItems checks this first.
     */
    private static final ImageFilter filterFor(String roverName) {
        switch (roverName) {
            case "Spirit":
                return new OpportunityFilter();
            case "Perseverance":
                return new PerseveranceFilter();
            case "InSight":
                return new InSightFilter();
            case "Curiosity":
                return new CuriosityFilter();
            case "Opportunity":
                return new OpportunityFilter();
            default:
                return new EmptyFilter();
        }
    }

    /**
     * Builds one SolItem. solNumberName is "Sol-" plus the number, so sol 1000 gives "Sol-1000",
     * and the photo count becomes its decimal string. The primary labels go to cameras1 and the
     * secondary labels to cameras2. imageCatalogUrl is passed as null together with mask 8, which
     * makes the masked constructor substitute "", so the main constructor's null check passes.
     */
    private static final SolItem buildItem(MarsSolDomain sol, String roverName) {
        return new SolItem(sol.getSol(), "Sol-" + sol.getSol(), sol.getEarthDate(), null, String.valueOf(sol.getTotalPhotos()),
                joinFiltered(sol.getCameras(), filterFor(roverName).getPrimaryInstruments()),
                joinFiltered(sol.getCameras(), filterFor(roverName).getSecondaryInstruments()), 8, null);
    }

    /**
     * Both arguments must be non-null, or checkNotNullParameter throws before any work is done.
     * sortedWith returns a new list, so the caller's list keeps its order. An empty input returns
     * an empty list.
     */
    public static final List<SolItem> toSolItems(List<MarsSolDomain> $this$toContent, String roverName) {
        Intrinsics.checkNotNullParameter($this$toContent, "$this$toContent");
        Intrinsics.checkNotNullParameter(roverName, "roverName");
        // newest sol first
        Iterable<MarsSolDomain> sorted = CollectionsKt.sortedWith($this$toContent, new Comparator<MarsSolDomain>() {
            @Override
            public final int compare(MarsSolDomain first, MarsSolDomain second) {
                // The arguments are swapped, second before first, which sorts in descending order:
                // sols 3, 10, 7 come out as 10, 7, 3.
                return kotlin.comparisons.ComparisonsKt.compareValues(second.getSol(), first.getSol());
            }
        });
        // Presized to the number of sols, because each sol yields exactly one item.
        List<SolItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        Iterator<MarsSolDomain> iterator = sorted.iterator();

        while (iterator.hasNext()) {
            MarsSolDomain sol = iterator.next();
            items.add(buildItem(sol, roverName));
        }

        return items;
    }
}
