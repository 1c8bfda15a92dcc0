/*
 * Builds the ImageBrowserContent for one rover. It keeps the photos whose translated camera key is
 * in the rover's list, turns them into numbered ImageItems, groups those items by camera key, and
 * collects one camera-info entry per distinct raw camera name. It also exposes toImageName, which
 * the full-screen mapper shares.
 */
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class ImageContentMapper {
    public static final ImageBrowserContent toImageContent(List<FavouriteStatus> photos, String roverName) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(roverName, "roverName");
        // The same filtered list feeds the items, the groups and the camera info, so all three
        // describe the same subset of photos.
        List<FavouriteStatus> favouriteList = filterByRover(photos, roverName);
        List<ImageItem> imageItems = toImageItems(favouriteList);
        return new ImageBrowserContent(imageItems, groupByCamera(imageItems), new CameraInfoItemList(distinctCameras(favouriteList)));
    }

    public static final String toImageName(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // Lets the platform derive a file name from the URL. The default name is used only when
        // that call returns null.
        String name = URLUtil.guessFileName(imageUrl, null, null);
        return name != null ? name : "rover-image.jpg";
    }

    /**
     * Works the same way as the full-screen mapper's filter: the output is ordered by the rover's
     * camera list first, then by input order.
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

    /**
     * The index is 0-based and serves as the item position, while the label is 1-based over the
     * filtered count. For example, three photos get indices 0, 1, 2 and labels "1/3", "2/3",
     * "3/3".
     */
    private static final List<ImageItem> toImageItems(List<FavouriteStatus> photos) {
        List<ImageItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
        int index = 0;
        for (FavouriteStatus item : photos) {
            // Guards against the counter wrapping negative past Integer.MAX_VALUE, in the style of
            // Kotlin's indexed iteration.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Position label in the form "position/total"
            items.add(new ImageItem(index, CameraMapper.toContentCameraName(item.getCameraName()), item.getThumbnailUrl(), (index + 1) + "/" + photos.size()));
            ++index;
        }
        return items;
    }

    /**
     * LinkedHashMap keeps keys in first-seen order. Because the items arrive already ordered by
     * camera, the groups follow the rover's camera list.
     */
    private static final LinkedHashMap<String, List<ImageItem>> groupByCamera(List<ImageItem> items) {
        LinkedHashMap<String, List<ImageItem>> groups = new LinkedHashMap<>();
        for (ImageItem item : items) {
            String key = item.getCameraType();
            List<ImageItem> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(item);
        }
        return groups;
    }

    private static final List<CameraInfoItem> distinctCameras(List<FavouriteStatus> photos) {
        HashSet<String> seen = new HashSet<>();
        List<FavouriteStatus> distinct = new ArrayList<>();
        for (FavouriteStatus next : photos) {
            // HashSet.add returns false for a name it already holds, so only the first photo per
            // camera name is kept. Deduplication uses the raw code, not the translated key, so two
            // raw codes that map to FHAZ produce two entries.
            if (seen.add(next.getCameraName()))
                distinct.add(next);
        }
        List<CameraInfoItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinct, 10));
        for (FavouriteStatus item : distinct) {
            destination.add(new CameraInfoItem(CameraMapper.toContentCameraName(item.getCameraName()), item.getCameraFullName()));
        }
        return destination;
    }
}
