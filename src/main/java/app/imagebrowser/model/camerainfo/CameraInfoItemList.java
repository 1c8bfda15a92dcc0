/*
 * Parcelable wrapper around a list of camera info items. It is written as an int count followed by
 * each item's own two-string layout, with no per-item type header. The creator reads the count and
 * rebuilds exactly that many items through CameraInfoItem's creator. The no-argument constructor
 * goes through the flagged constructor to start from an empty list, and equality and hashing
 * delegate to the wrapped list.
 */
package app.imagebrowser.model.camerainfo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class CameraInfoItemList implements Parcelable {
    private final List<CameraInfoItem> cameraInfoItemList;

    public static final Parcelable.Creator<CameraInfoItemList> CREATOR = new CameraInfoItemListCreator();
    public CameraInfoItemList() {
        // Passing 1 sets the only flag bit checked, so the null list is replaced by an empty list
        // before the non-null check runs.
        this(null, 1, null);
    }

    public CameraInfoItemList(List<CameraInfoItem> cameraInfoItemList) {
        Intrinsics.checkNotNullParameter(cameraInfoItemList, "cameraInfoItemList");

        this.cameraInfoItemList = cameraInfoItemList;
    }

    public final List<CameraInfoItem> getCameraInfoItemList() {
        return cameraInfoItemList;
    }
    // Bit 1 of flags replaces the list with an empty one
    public CameraInfoItemList(List cameraInfoItemList, int i, DefaultConstructorMarker marker) {
        // Any flag value with its lowest bit clear, such as 0 or 2, keeps the given list, which
        // must then be non-null.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : cameraInfoItemList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CameraInfoItemList) {
                CameraInfoItemList otherList = (CameraInfoItemList) other;
                if (Intrinsics.areEqual(cameraInfoItemList, otherList.cameraInfoItemList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return cameraInfoItemList != null ? cameraInfoItemList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CameraInfoItemList(cameraInfoItemList=" + cameraInfoItemList + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        List<CameraInfoItem> cameraInfoItemList2 = this.cameraInfoItemList;
        parcel.writeInt(cameraInfoItemList2.size());
        for (CameraInfoItem item : cameraInfoItemList2) {
            // Items are written inline rather than through writeParcelable, so no class name is
            // stored; the reader must therefore call CameraInfoItem's creator directly, as below.
            item.writeToParcel(parcel, 0);
        }
    }

    public static final class CameraInfoItemListCreator implements Creator<CameraInfoItemList> {
        @Override
        public final CameraInfoItemList createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            int length = in.readInt();
            // The count sets the initial capacity; a count of 0 skips the loop and yields an empty
            // list.
            List<CameraInfoItem> arrayList = new ArrayList<>(length);
            while (length != 0) {
                length--;
                arrayList.add(CameraInfoItem.CREATOR.createFromParcel(in));
            }
            return new CameraInfoItemList(arrayList);
        }

        @Override
        public final CameraInfoItemList[] newArray(int size) {
            return new CameraInfoItemList[size];
        }
    }
}
