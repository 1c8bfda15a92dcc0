package app.content.mapping;

import android.webkit.URLUtil;

import app.imagebrowser.model.ImageBrowserContent;
import app.imagebrowser.model.ImageItem;
import app.imagebrowser.model.camerainfo.CameraInfoItem;
import app.imagebrowser.model.camerainfo.CameraInfoItemList;
import com.welderex.repository.model.FavouriteStatus;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ImageContentMapper {
    /**
     * Filtering happens first, so the item list, the camera groups and the camera info list all
     * describe the same photos.
     */
    public static final ImageBrowserContent toImageContent(List<FavouriteStatus> $this$toImageContent, String roverName) {
        Intrinsics.checkNotNullParameter($this$toImageContent, "$this$toImageContent");
        Intrinsics.checkNotNullParameter(roverName, "roverName");
        List favouriteList = filterByRover($this$toImageContent, roverName);
        List<ImageItem> imageItems = toImageItems(favouriteList);
        return new ImageBrowserContent(imageItems, groupByCamera(imageItems), new CameraInfoItemList(distinctCameras(favouriteList)));
    }

    public static final String toImageName(String $this$toImageName) {
        Intrinsics.checkNotNullParameter($this$toImageName, "$this$toImageName");
        String name = URLUtil.guessFileName($this$toImageName, null, null);
        // A null from guessFileName falls back to a fixed name, so callers always get a non-null
        // string.
        return name != null ? name : "rover-image.jpg";
    }

    /**
     * Same filter as the full-screen mapper: output is grouped by the rover's camera order, and
     * unlisted cameras are dropped.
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

    /**
     * The index is the position in the filtered list, and the label counts from one. Example: the
     * third of five photos gets index 2 and label "3/5".
     */
    private static final List<ImageItem> toImageItems(List<FavouriteStatus> $this$toImageItems) {
        Iterable photos = $this$toImageItems;
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
        int index = 0;
        for (Object element : photos) {
            // Stops the int index from silently wrapping negative on an input longer than
            // Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            FavouriteStatus item = (FavouriteStatus) element;
            // Position label in the form "position/total"
            items.add(new ImageItem(index, CameraMapper.toContentCameraName(item.getCameraName()), item.getThumbnailUrl(), (index + 1) + "/" + $this$toImageItems.size()));
            ++index;
        }
        List result = (List) items;
        return result;
    }

    /**
     * LinkedHashMap keeps cameras in first-seen order, which after filtering is the rover's list
     * order. Items keep their order inside each group.
     */
    private static final LinkedHashMap<String, List<ImageItem>> groupByCamera(List<ImageItem> $this$groupByCamera) {
        LinkedHashMap groups = new LinkedHashMap();
        for (Object element : $this$groupByCamera) {
            String key = ((ImageItem) element).getCameraType();
            Object group = (List) groups.get(key);
            if (group == null) {
                group = new ArrayList();
                groups.put(key, group);
            }
            ((List) group).add(element);
        }
        return groups;
    }

    /**
     * Keeps the first photo per raw camera name, before mapping. Two raw ids that map to one
     * content name, such as left and right navigation cameras, still yield two info entries.
     */
    private static final List<CameraInfoItem> distinctCameras(List<FavouriteStatus> $this$distinctCameras) {
        HashSet seen = new HashSet();
        List<FavouriteStatus> distinct = new ArrayList<>();
        for (FavouriteStatus next : $this$distinctCameras) {
            if (seen.add(next.getCameraName()))
                distinct.add(next);
        }
        Iterable cameras = distinct;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(cameras, 10));
        for (Object item : cameras) {
            FavouriteStatus it = (FavouriteStatus) item;
            destination.add(new CameraInfoItem(CameraMapper.toContentCameraName(it.getCameraName()), it.getCameraFullName()));
        }
        List result = (List) destination;
        return result;
    }
}
