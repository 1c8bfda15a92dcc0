/*
 * Immutable summary of one sol for a rover: its Earth date, how many images it has, the list of
 * camera names and a timestamp. A constructor stores the values and getters expose them. equals,
 * hashCode and toString each cover all seven fields in the same order.
 */
package com.welderex.database.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MarsSolEntity {

    private final int idKey;

    private final String roverName;

    private final int solNumber;

    private final String earthDate;

    private final int imageCount;

    /**
     * Holds the caller's list reference as passed, since the constructor makes no copy. Later
     * changes to that list therefore show through getCameras, equals and hashCode.
     */
    private final List<String> cameras;

    private final long timeStamp;

    public MarsSolEntity(int idKey, String roverName, int solNumber,
                         String earthDate, int imageCount, List<String> cameras,
                         long timeStamp) {
        Intrinsics.checkNotNullParameter(roverName, "roverName");
        Intrinsics.checkNotNullParameter(earthDate, "earthDate");
        // The three object arguments must be non-null. Each check names its parameter, and no
        // field is set until all of them pass.
        Intrinsics.checkNotNullParameter(cameras, "cameras");
        this.idKey = idKey;
        this.roverName = roverName;
        this.solNumber = solNumber;
        this.earthDate = earthDate;
        this.imageCount = imageCount;
        this.cameras = cameras;
        this.timeStamp = timeStamp;
    }

    // Default-argument constructor: bit 0 of the mask replaces idKey with 0.
    public MarsSolEntity(int idKey, String roverName, int solNumber,
                         String earthDate, int imageCount, List cameras,
                         long timeStamp, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 0 of the mask is read: mask 1 forces idKey to 0, while mask 0 keeps the given
        // value. The raw List is handed on unchecked to the List<String> constructor.
        this((defaultsMask & 1) != 0 ? 0 : idKey, roverName, solNumber, earthDate, imageCount, cameras, timeStamp);
    }

    public final List<String> getCameras() {
        return this.cameras;
    }

    public final String getEarthDate() {
        return this.earthDate;
    }

    public final int getIdKey() {
        return this.idKey;
    }

    public final int getImageCount() {
        return this.imageCount;
    }

    public final String getRoverName() {
        return this.roverName;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MarsSolEntity) {
                MarsSolEntity other = (MarsSolEntity) o;
                // cameras compares with List.equals, so two lists match only when they hold the
                // same elements in the same order.
                if (idKey == other.idKey && Intrinsics.areEqual(roverName, other.roverName) && solNumber == other.solNumber
                        && Intrinsics.areEqual(earthDate, other.earthDate) && imageCount == other.imageCount
                        && Intrinsics.areEqual(cameras, other.cameras) && timeStamp == other.timeStamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getSolNumber() {
        return this.solNumber;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    @Override
    public int hashCode() {
        // Uses the field order of equals with a multiplier of 31 and adds timeStamp last without a
        // multiply. Example: solNumber 10 and imageCount 3 each add their plain int value before
        // the following multiply.
        int result = idKey * 31;
        result = (result + (roverName != null ? roverName.hashCode() : 0)) * 31;
        result = (result + solNumber) * 31;
        result = (result + (earthDate != null ? earthDate.hashCode() : 0)) * 31;
        result = (result + imageCount) * 31;
        result = (result + (cameras != null ? cameras.hashCode() : 0)) * 31;
        return result + Long.hashCode(timeStamp);
    }

    @Override
    public String toString() {
        return "MarsSolEntity(idKey=" + idKey + ", roverName=" + roverName + ", solNumber=" + solNumber
                + ", earthDate=" + earthDate + ", imageCount=" + imageCount + ", cameras=" + cameras
                + ", timeStamp=" + timeStamp + ")";
    }
}
