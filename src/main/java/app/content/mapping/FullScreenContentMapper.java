package app.content.mapping;

import app.imagebrowser.model.FullScreenImageItem;
import com.welderex.repository.model.FavouriteStatus;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class FullScreenContentMapper {
    /**
     * Output is grouped by camera in the rover's list order, with input order kept within each
     * camera. Photos whose mapped camera is not listed are dropped, and an unknown rover gives an
     * empty list. Cost is cameras times photos.
     */
    private static final List<FavouriteStatus> filterByRover(List<FavouriteStatus> $this$filterByRover, String roverName) {
        List<FavouriteStatus> filtered = new ArrayList<>();
        for (String cameraName : CameraMapper.camerasForRover(roverName)) {
            Iterable photos = $this$filterByRover;
            Collection matching = new ArrayList();
            Iterator iterator = photos.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                FavouriteStatus it = (FavouriteStatus) element;
                if (Intrinsics.areEqual(CameraMapper.toContentCameraName(it.getCameraName()), cameraName)) {
                    matching.add(element);
                }
            }
            filtered.addAll(matching);
        }
        return filtered;
    }

    public static final FullScreenImageItem toFullScreenContent(FavouriteStatus $this$toFullScreenContent) {
        Intrinsics.checkNotNullParameter($this$toFullScreenContent, "$this$toFullScreenContent");
        // The display name is guessed from the image URL; the full URL is passed alongside it
        // unchanged.
        return new FullScreenImageItem($this$toFullScreenContent.getId(), $this$toFullScreenContent.getCameraFullName(), ImageContentMapper.toImageName($this$toFullScreenContent.getImageUrl()), $this$toFullScreenContent.getImageUrl(), $this$toFullScreenContent.isFavourite());
    }

    /**
     * Filters by rover and keeps camera grouping; this variant does not sort by sol.
     */
    public static final List<FullScreenImageItem> toFullScreenListContent(List<FavouriteStatus> $this$toFullScreenListContent, String roverName) {
        Intrinsics.checkNotNullParameter($this$toFullScreenListContent, "$this$toFullScreenListContent");
        Intrinsics.checkNotNullParameter(roverName, "roverName");
        List favouriteList = filterByRover($this$toFullScreenListContent, roverName);
        Iterable photos = favouriteList;
        // Capacity hint only: the real size for a collection, otherwise 10.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (Object item : photos) {
            FavouriteStatus it = (FavouriteStatus) item;
            destination.add(toFullScreenContent(it));
        }
        List result = (List) destination;
        return result;
    }

    /**
     * No rover filtering is done here, so every input photo appears once, newest sol first. The
     * sort is stable, so photos from the same sol keep their input order.
     */
    public static final List<FullScreenImageItem> toFullScreenSolSortedListContent(List<FavouriteStatus> $this$toFullScreenSolSortedListContent) {
        Intrinsics.checkNotNullParameter($this$toFullScreenSolSortedListContent, "$this$toFullScreenSolSortedListContent");
        // Newest sol first
        List<FavouriteStatus> sorted = CollectionsKt.sortedWith($this$toFullScreenSolSortedListContent, new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                // Arguments are swapped to reverse the order: b before a gives descending sols.
                return ComparisonsKt.compareValues(((FavouriteStatus) b).getSol(), ((FavouriteStatus) a).getSol());
            }
        });
        Iterable photos = sorted;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (Object item : photos) {
            FavouriteStatus it = (FavouriteStatus) item;
            destination.add(toFullScreenContent(it));
        }
        List result = (List) destination;
        return result;
    }
}
