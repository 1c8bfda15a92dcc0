/*
 * Immutable Parcelable pairing a camera's short name with its full name. The constructor rejects
 * null for either name. writeToParcel writes the short name then the full name, and the creator
 * reads the two strings back in that order, so a parcel holding a null string fails in the
 * constructor instead of yielding an item. CameraInfoItemList calls this class's writeToParcel and
 * CREATOR directly to store its items inline.
 */
package app.imagebrowser.model.camerainfo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CameraInfoItem implements Parcelable {

    private final String cameraShortName;
    private final String cameraFullName;

    public CameraInfoItem(String cameraShortName, String cameraFullName) {
        Intrinsics.checkNotNullParameter(cameraShortName, "cameraShortName");
        Intrinsics.checkNotNullParameter(cameraFullName, "cameraFullName");
        this.cameraShortName = cameraShortName;
        this.cameraFullName = cameraFullName;
    }

    public final String getCameraFullName() {
        return cameraFullName;
    }

    public final String getCameraShortName() {
        return cameraShortName;
    }

    public static final Parcelable.Creator<CameraInfoItem> CREATOR = new CameraInfoItemCreator();
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CameraInfoItem) {
                CameraInfoItem cameraInfoItem = (CameraInfoItem) other;
                if (Intrinsics.areEqual(cameraShortName, cameraInfoItem.cameraShortName) && Intrinsics.areEqual(cameraFullName, cameraInfoItem.cameraFullName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the short name's hash times 31 plus the full name's hash, so swapping the
        // two names generally gives a different hash. This matches equals, which treats the fields
        // as ordered.
        int result = (cameraShortName != null ? cameraShortName.hashCode() : 0) * 31;
        return result + (cameraFullName != null ? cameraFullName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CameraInfoItem(cameraShortName=" + cameraShortName + ", cameraFullName=" + cameraFullName + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.cameraShortName);
        parcel.writeString(this.cameraFullName);
    }

    public static final class CameraInfoItemCreator implements Creator<CameraInfoItem> {
        @Override
        public final CameraInfoItem createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, so the first string read becomes the short
            // name, just as it was written first.
            return new CameraInfoItem(in.readString(), in.readString());
        }

        @Override
        public final CameraInfoItem[] newArray(int size) {
            return new CameraInfoItem[size];
        }
    }
}
