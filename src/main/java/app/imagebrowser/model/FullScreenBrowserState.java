/*
 * Immutable Parcelable holder for a single int, the current item position, so it can be saved and
 * restored through an Android Parcel. writeToParcel writes that one int, and the nested creator
 * reads one int back to rebuild an equal instance. Equality and hashing depend on that int alone.
 */
package app.imagebrowser.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenBrowserState implements Parcelable {

    private final int currentItem;

    public FullScreenBrowserState(int currentItem) {
        this.currentItem = currentItem;
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling, so it must stay
     * public and static and keep this exact name.
     */
    public static final Parcelable.Creator<FullScreenBrowserState> CREATOR = new FullScreenBrowserStateCreator();
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FullScreenBrowserState) {
                FullScreenBrowserState otherState=(FullScreenBrowserState) other;
                return (currentItem == otherState.currentItem);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the int itself, so currentItem 7 hashes to 7, consistent with equals
        // comparing only this field.
        int result=currentItem;
        return result;
    }

    @Override
    public String toString() {
        return "FullScreenBrowserState(currentItem="+currentItem+")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(currentItem);
    }

    public static final class FullScreenBrowserStateCreator implements Parcelable.Creator<FullScreenBrowserState> {
        @Override
        public final FullScreenBrowserState createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new FullScreenBrowserState(in.readInt());
        }

        @Override
        public final FullScreenBrowserState[] newArray(int size) {
            return new FullScreenBrowserState[size];
        }
    }
}
