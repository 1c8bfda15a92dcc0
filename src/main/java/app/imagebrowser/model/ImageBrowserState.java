/*
 * Parcelable state for the image browser: the current item position plus a map from string keys to
 * saved Parcelable scroll states. writeToParcel lays out the position, then the entry count, then
 * each key followed by its value. The nested creator reads the same sequence back into a new
 * HashMap, so the two methods must change together. The map is held by reference, not copied, and
 * equality covers both fields.
 */
package app.imagebrowser.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class ImageBrowserState implements Parcelable {
    private final int currentItem;
    private final HashMap<String, Parcelable> scrollStates;

    public ImageBrowserState(int currentItem, HashMap<String, Parcelable> scrollStates) {
        Intrinsics.checkNotNullParameter(scrollStates, "scrollStates");
        this.currentItem = currentItem;
        this.scrollStates = scrollStates;
    }

    public final int getCurrentItem() {
        return this.currentItem;
    }

    public final HashMap<String, Parcelable> getScrollStates() {
        return this.scrollStates;
    }

    /**
     * Android looks up this public static field by the name CREATOR when recreating the object.
     */
    public static final Parcelable.Creator<ImageBrowserState> CREATOR = new ImageBrowserStateCreator();
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageBrowserState) {
                ImageBrowserState otherState = (ImageBrowserState) other;
                if (currentItem == otherState.currentItem && Intrinsics.areEqual(scrollStates, otherState.scrollStates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = currentItem * 31;
        HashMap<String, Parcelable> scrollStates2 = scrollStates;
        return result + (scrollStates2 != null ? scrollStates2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ImageBrowserState(currentItem=" + currentItem + ", scrollStates=" + scrollStates + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(currentItem);
        Map<String, Parcelable> scrollStates2 = scrollStates;
        // The count is written before the entries so the reader knows how many key/value pairs
        // follow; an empty map writes 0 and nothing else.
        parcel.writeInt(scrollStates2.size());
        for (Map.Entry<String, Parcelable> entry : scrollStates2.entrySet()) {
            parcel.writeString(entry.getKey());
            // writeParcelable records each value's class name along with its data, which lets the
            // reader rebuild values of differing Parcelable types.
            parcel.writeParcelable(entry.getValue(), flags);
        }
    }

    public static final class ImageBrowserStateCreator implements Creator<ImageBrowserState> {
        @Override
        public final ImageBrowserState createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            int currentItem = in.readInt();
            int elementCount = in.readInt();
            // Sizing the map from the count only sets its starting capacity. With a count of 0 the
            // loop below is skipped and an empty map results.
            HashMap<String, Parcelable> scrollStates = new HashMap<>(elementCount);
            while (elementCount != 0) {
                elementCount--;
                // The key is read before the value, matching the write order. The class loader of
                // this class is used to find each value's Parcelable class.
                scrollStates.put(in.readString(), in.readParcelable(ImageBrowserState.class.getClassLoader()));
            }
            return new ImageBrowserState(currentItem, scrollStates);
        }

        @Override
        public final ImageBrowserState[] newArray(int size) {
            return new ImageBrowserState[size];
        }
    }
}
