/*
 * Holds the mission-level manifest read from JSON: the rover's name, its dates, status, highest
 * sol, photo total and one SolManifestData per sol. Gson maps the JSON keys onto the fields after
 * the no-argument constructor has set defaults, so keys missing from the JSON stay as empty
 * strings, zeros or an empty list. Only the per-sol list has a getter here.
 */
package app.model.manifest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoManifestData {
    @SerializedName("photos")
    private List<SolManifestData> solManifestList;
    @SerializedName("landing_date")
    private String landingDate;
    @SerializedName("max_date")
    private String lastUpdate;
    @SerializedName("max_sol")
    private int latestSol;
    @SerializedName("launch_date")
    private String launchDate;
    @SerializedName("name")
    private String name;
    @SerializedName("total_photos")
    private int imageCount;
    @SerializedName("status")
    private String status;

    public PhotoManifestData() {
        // Mask 255 is 1+2+4+…+128, so all eight arguments are replaced by their defaults.
        this(null, null, null, null, 0, null, 0, null, 255, null);
    }

    public PhotoManifestData(String name, String launchDate, String landingDate, String status, int latestSol, String lastUpdate, int imageCount, List<SolManifestData> solManifestList) {
        this.name = name;
        this.launchDate = launchDate;
        this.landingDate = landingDate;
        this.status = status;
        this.latestSol = latestSol;
        this.lastUpdate = lastUpdate;
        this.imageCount = imageCount;
        this.solManifestList = solManifestList;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public PhotoManifestData(String name, String launchDate, String landingDate, String status, int latestSol, String lastUpdate, int imageCount, List solManifestList, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 32 and 64 are tested with == 0 and keep the argument when the bit is clear, which
        // gives the same result as the other bits. For example, mask 16 keeps every argument
        // except latestSol, which becomes 0.
        this((defaultsMask & 1) != 0 ? "" : name, (defaultsMask & 2) != 0 ? "" : launchDate, (defaultsMask & 4) != 0 ? "" : landingDate, (defaultsMask & 8) != 0 ? "" : status, (defaultsMask & 16) != 0 ? 0 : latestSol, (defaultsMask & 32) == 0 ? lastUpdate : "", (defaultsMask & 64) == 0 ? imageCount : 0, (defaultsMask & 128) != 0 ? CollectionsKt.emptyList() : solManifestList);
    }

    public final List<SolManifestData> getSolManifestList() {
        return this.solManifestList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual handles null, so manifests whose matching fields are both null
            // still compare as equal; the int fields are compared with ==.
            return (obj instanceof PhotoManifestData) && Intrinsics.areEqual(this.name, ((PhotoManifestData) obj).name) && Intrinsics.areEqual(this.launchDate, ((PhotoManifestData) obj).launchDate) && Intrinsics.areEqual(this.landingDate, ((PhotoManifestData) obj).landingDate) && Intrinsics.areEqual(this.status, ((PhotoManifestData) obj).status) && this.latestSol == ((PhotoManifestData) obj).latestSol && Intrinsics.areEqual(this.lastUpdate, ((PhotoManifestData) obj).lastUpdate) && this.imageCount == ((PhotoManifestData) obj).imageCount && Intrinsics.areEqual(this.solManifestList, ((PhotoManifestData) obj).solManifestList);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int listHash = 0;
        // Multiplies the running hash by 31 before adding each field, in constructor order; null
        // strings and a null list add 0. A defaulted manifest hashes to 1, because only its empty
        // list contributes, and an empty List hashes to 1.
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        String launchDate = this.launchDate;
        int launchDateHash = (nameHash + (launchDate != null ? launchDate.hashCode() : 0)) * 31;
        String landingDate = this.landingDate;
        int landingDateHash = (launchDateHash + (landingDate != null ? landingDate.hashCode() : 0)) * 31;
        String status = this.status;
        int statusHash = (((landingDateHash + (status != null ? status.hashCode() : 0)) * 31) + this.latestSol) * 31;
        String lastUpdate = this.lastUpdate;
        int lastUpdateHash = (((statusHash + (lastUpdate != null ? lastUpdate.hashCode() : 0)) * 31) + this.imageCount) * 31;
        List<SolManifestData> list = this.solManifestList;
        if (list != null) {
            listHash = list.hashCode();
        }
        return lastUpdateHash + listHash;
    }

    @Override
    public String toString() {
        // The latestSol field is printed under the label latestSolNumber, so search logs for that
        // label rather than the field name.
        return "PhotoManifestData(name=" + this.name + ", launchDate=" + this.launchDate + ", landingDate=" + this.landingDate + ", status=" + this.status + ", latestSolNumber=" + this.latestSol + ", lastUpdate=" + this.lastUpdate + ", imageCount=" + this.imageCount + ", solManifestList=" + this.solManifestList + ")";
    }
}
