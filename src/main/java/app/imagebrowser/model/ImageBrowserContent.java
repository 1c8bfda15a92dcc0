/*
 * Immutable bundle of loaded browser data: a flat list of image items, a map from string keys to
 * image-item lists, and a camera information list. The constructor rejects null for each argument
 * and stores the references as given, so later changes to the caller's collections show through.
 * Value equality and hashing are defined over all three fields.
 */
package app.imagebrowser.model;

import app.imagebrowser.model.camerainfo.CameraInfoItemList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class ImageBrowserContent {

    private final List<ImageItem> cameraImageList;
    private final Map<String, List<ImageItem>> cameraImageListMap;
    private final CameraInfoItemList cameraInfoList;

    @SuppressWarnings("unchecked")
    public ImageBrowserContent(List<ImageItem> cameraImageList, Map<String, ? extends List<ImageItem>> cameraImageListMap, CameraInfoItemList cameraInfoList) {
        Intrinsics.checkNotNullParameter(cameraImageList, "cameraImageList");
        Intrinsics.checkNotNullParameter(cameraImageListMap, "cameraImageListMap");
        Intrinsics.checkNotNullParameter(cameraInfoList, "cameraInfoList");
        this.cameraImageList = cameraImageList;
        // The double cast only relabels the wildcard map type so it fits the field. No copy is
        // made and no element is checked, so the stored map is the caller's own object.
        this.cameraImageListMap = (Map<String, List<ImageItem>>) (Map) cameraImageListMap;
        this.cameraInfoList = cameraInfoList;
    }

    public final Map<String, List<ImageItem>> getCameraImageListMap() {
        return this.cameraImageListMap;
    }

    public final CameraInfoItemList getCameraInfoList() {
        return this.cameraInfoList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageBrowserContent) {
                ImageBrowserContent otherContent = (ImageBrowserContent) other;
                // Lists compare element by element in order and maps compare entry by entry. Two
                // contents built from equal collections are therefore equal even when they are
                // different objects.
                if (Intrinsics.areEqual(cameraImageList, otherContent.cameraImageList) && Intrinsics.areEqual(cameraImageListMap, otherContent.cameraImageListMap) && Intrinsics.areEqual(cameraInfoList, otherContent.cameraInfoList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<ImageItem> list = cameraImageList;
        int result = (list != null ? list.hashCode() : 0) * 31;
        Map<String, List<ImageItem>> map = cameraImageListMap;
        int result2 = (result + (map != null ? map.hashCode() : 0)) * 31;
        CameraInfoItemList cameraInfoItemList = cameraInfoList;
        return result2 + (cameraInfoItemList != null ? cameraInfoItemList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ImageBrowserContent(cameraImageList=" + cameraImageList + ", cameraImageListMap=" + cameraImageListMap + ", cameraInfoList=" + cameraInfoList + ")";
    }
}
