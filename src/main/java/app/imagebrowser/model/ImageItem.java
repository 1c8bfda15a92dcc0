/*
 * Immutable Parcelable describing one image in a list: its int position, a camera type string, an
 * image URL and a browse indicator string. writeToParcel writes the int and then the three strings
 * in field order, and the creator reads them back in that order into the four-argument
 * constructor. The constructor rejects null strings, so a parcel that yields a null string makes
 * createFromParcel throw rather than produce an item. Equality and hashing use all four fields.
 */
package app.imagebrowser.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItem implements Parcelable {

    private final int position;
    private final String cameraType;
    private final String imageUrl;
    private final String browseIndicator;

    public ImageItem(int position, String cameraType, String imageUrl, String browseIndicator) {
        Intrinsics.checkNotNullParameter(cameraType, "cameraType");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(browseIndicator, "browseIndicator");
        this.position = position;
        this.cameraType = cameraType;
        this.imageUrl = imageUrl;
        this.browseIndicator = browseIndicator;
    }

    public final String getCameraType() {
        return this.cameraType;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getPosition() {
        return this.position;
    }

    public static final Parcelable.Creator<ImageItem> CREATOR = new ImageItemCreator();
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageItem) {
                ImageItem otherImageItem = (ImageItem) other;
                if (position == otherImageItem.position && Intrinsics.areEqual(cameraType, otherImageItem.cameraType) && Intrinsics.areEqual(imageUrl, otherImageItem.imageUrl) && Intrinsics.areEqual(browseIndicator, otherImageItem.browseIndicator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier chain over all four fields. For example, position 2 contributes
        // 62 before cameraType's hash is added, each later field shifts the earlier ones by
        // another factor of 31, and int overflow simply wraps.
        int result = (position * 31) + (cameraType != null ? cameraType.hashCode() : 0);
        result = (result * 31) + (imageUrl != null ? imageUrl.hashCode() : 0);
        return (result * 31) + (browseIndicator != null ? browseIndicator.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ImageItem(position=" + position + ", cameraType=" + cameraType + ", imageUrl=" + imageUrl + ", browseIndicator=" + browseIndicator + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(position);
        parcel.writeString(cameraType);
        parcel.writeString(imageUrl);
        parcel.writeString(browseIndicator);
    }

    public static final class ImageItemCreator implements Creator<ImageItem> {
        @Override
        public final ImageItem createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the three readString calls fill
            // cameraType, imageUrl and browseIndicator in the same order writeToParcel wrote them.
            return new ImageItem(in.readInt(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    }
}
