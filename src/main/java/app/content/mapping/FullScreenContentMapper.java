/*
 * Turns FavouriteStatus records into FullScreenImageItem entries for a full-screen viewer. There
 * are two ways to build the list: keep only the photos whose translated camera key belongs to the
 * named rover, or keep every photo and sort it newest sol first. Both build each entry through
 * toFullScreenContent, which borrows ImageContentMapper.toImageName for the file name.
 */
package app.content.mapping;

import app.imagebrowser.model.FullScreenImageItem;
import com.welderex.repository.model.FavouriteStatus;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class FullScreenContentMapper {
    /**
     * The outer loop runs over the rover's camera keys and the inner loop over the photos, so the
     * output is grouped in camera-list order and keeps input order within each camera. For
     * example, keys [FHAZ, NAV] with photos [nav1, fhaz1, nav2] give [fhaz1, nav1, nav2]. Photos
     * whose key is not in the list are dropped.
     */
    private static final List<FavouriteStatus> filterByRover(List<FavouriteStatus> photos, String roverName) {
        List<FavouriteStatus> filtered = new ArrayList<>();
        for (String cameraName : CameraMapper.camerasForRover(roverName)) {
            for (FavouriteStatus photo : photos) {
                if (Intrinsics.areEqual(CameraMapper.toContentCameraName(photo.getCameraName()), cameraName)) {
                    filtered.add(photo);
                }
            }
        }
        return filtered;
    }

    public static final FullScreenImageItem toFullScreenContent(FavouriteStatus photo) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        // The item's name is derived from the image URL, and the full-size URL is passed through
        // unchanged.
        return new FullScreenImageItem(photo.getId(), photo.getCameraFullName(), ImageContentMapper.toImageName(photo.getImageUrl()), photo.getImageUrl(), photo.isFavourite());
    }

    public static final List<FullScreenImageItem> toFullScreenListContent(List<FavouriteStatus> photos, String roverName) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(roverName, "roverName");
        List<FavouriteStatus> favouriteList = filterByRover(photos, roverName);
        // The list is presized to the filtered count, so adding the items does not grow it.
        List<FullScreenImageItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favouriteList, 10));
        for (FavouriteStatus item : favouriteList) {
            destination.add(toFullScreenContent(item));
        }
        return destination;
    }

    /**
     * Does no rover filtering, so every photo passed in appears in the result.
     */
    public static final List<FullScreenImageItem> toFullScreenSolSortedListContent(List<FavouriteStatus> photos) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        // Newest sol first
        List<FavouriteStatus> sorted = CollectionsKt.sortedWith(photos, new Comparator<FavouriteStatus>() {
            @Override
            public final int compare(FavouriteStatus a, FavouriteStatus b) {
                // The arguments are swapped (b before a) to reverse the natural order. For
                // example, sols 5, 12, 7 come out as 12, 7, 5. The sort is stable, so photos from
                // the same sol keep their input order.
                return ComparisonsKt.compareValues(b.getSol(), a.getSol());
            }
        });
        List<FullScreenImageItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (FavouriteStatus item : sorted) {
            destination.add(toFullScreenContent(item));
        }
        return destination;
    }
}
