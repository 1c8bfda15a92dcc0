/*
 * Immutable record of one rover image: its rover, sol, camera names, full and thumbnail URLs,
 * Earth date, favourite flag and timestamp. Values go in once through a constructor and come out
 * only through getters, and nothing changes them afterwards. equals, hashCode and toString all
 * read the same eleven fields. Two instances are therefore equal only when every field matches,
 * including idKey, isFavourite and timeStamp, and equal instances always produce equal hashes.
 */
package com.welderex.database.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarsImageEntity {

    /**
     * Included in equals and hashCode like every other field, so two records for the same image
     * with different idKey values are not equal.
     */
    private final int idKey;

    private final String id;

    private final String roverName;

    private final int solNumber;

    private final String cameraShortName;

    private final String cameraFullName;

    private final String imageUrl;

    private final String imageUrlThumbnail;

    private final String earthDate;

    /**
     * Part of equality: the same image held once as a favourite and once not gives two unequal
     * objects.
     */
    private final boolean isFavourite;

    private final long timeStamp;

    /**
     * The seven String arguments are each passed to Intrinsics.checkNotNullParameter with their own
     * name before any field is assigned.
     */
    public MarsImageEntity(int idKey, String id, String roverName,
                           int solNumber, String cameraShortName, String cameraFullName,
                           String imageUrl, String imageUrlThumbnail,
                           String earthDate, boolean isFavourite, long timeStamp) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(roverName, "roverName");
        Intrinsics.checkNotNullParameter(cameraShortName, "cameraShortName");
        Intrinsics.checkNotNullParameter(cameraFullName, "cameraFullName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageUrlThumbnail, "imageUrlThumbnail");
        Intrinsics.checkNotNullParameter(earthDate, "earthDate");
        // Assignment starts only after all seven null checks pass, so a null String argument never
        // yields a partly built object.
        this.idKey = idKey;
        this.id = id;
        this.roverName = roverName;
        this.solNumber = solNumber;
        this.cameraShortName = cameraShortName;
        this.cameraFullName = cameraFullName;
        this.imageUrl = imageUrl;
        this.imageUrlThumbnail = imageUrlThumbnail;
        this.earthDate = earthDate;
        this.isFavourite = isFavourite;
        this.timeStamp = timeStamp;
    }

    // Default-argument constructor: bit 0 of the mask replaces idKey with 0.
    public MarsImageEntity(int idKey, String id, String roverName,
                           int solNumber, String cameraShortName, String cameraFullName,
                           String imageUrl, String imageUrlThumbnail,
                           String earthDate, boolean isFavourite, long timeStamp,
                           int defaultsMask, DefaultConstructorMarker marker) {
        // Example: idKey 7 with defaultsMask 1 stores 0. With defaultsMask 0 or 2 it stores 7,
        // since only bit 0 is tested. All other arguments pass through unchanged.
        this((defaultsMask & 1) != 0 ? 0 : idKey, id, roverName, solNumber, cameraShortName, cameraFullName,
                imageUrl, imageUrlThumbnail, earthDate, isFavourite, timeStamp);
    }

    public final String getCameraFullName() {
        return this.cameraFullName;
    }

    public final String getCameraShortName() {
        return this.cameraShortName;
    }

    public final String getEarthDate() {
        return this.earthDate;
    }

    public final String getId() {
        return this.id;
    }

    public final int getIdKey() {
        return this.idKey;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true. Null or any other type fails instanceof and
        // reaches return false.
        if (this != o) {
            if (o instanceof MarsImageEntity) {
                MarsImageEntity other = (MarsImageEntity) o;
                // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal
                // and otherwise uses equals. Primitives compare with ==.
                if (idKey == other.idKey && Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(roverName, other.roverName)
                        && solNumber == other.solNumber && Intrinsics.areEqual(cameraShortName, other.cameraShortName)
                        && Intrinsics.areEqual(cameraFullName, other.cameraFullName) && Intrinsics.areEqual(imageUrl, other.imageUrl)
                        && Intrinsics.areEqual(imageUrlThumbnail, other.imageUrlThumbnail) && Intrinsics.areEqual(earthDate, other.earthDate)
                        && isFavourite == other.isFavourite && timeStamp == other.timeStamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getImageUrlThumbnail() {
        return this.imageUrlThumbnail;
    }

    public final String getRoverName() {
        return this.roverName;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and multiplies by 31, in the same field order as equals,
        // and int overflow wraps silently. Example: idKey 1 gives 31, then (31 + id.hashCode()) *
        // 31, and so on.
        int result = idKey * 31;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        result = (result + (roverName != null ? roverName.hashCode() : 0)) * 31;
        result = (result + solNumber) * 31;
        result = (result + (cameraShortName != null ? cameraShortName.hashCode() : 0)) * 31;
        result = (result + (cameraFullName != null ? cameraFullName.hashCode() : 0)) * 31;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        result = (result + (imageUrlThumbnail != null ? imageUrlThumbnail.hashCode() : 0)) * 31;
        result = (result + (earthDate != null ? earthDate.hashCode() : 0)) * 31;
        // The boolean contributes 1 when true and 0 when false.
        result = (result + (isFavourite ? 1 : 0)) * 31;
        // timeStamp is added last without a multiply. Long.hashCode XORs the high and low 32 bits,
        // so timeStamp 5 adds 5.
        return result + Long.hashCode(timeStamp);
    }

    public final int getSolNumber() {
        return this.solNumber;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final boolean isFavourite() {
        return this.isFavourite;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, so the text includes both full image URLs.
        return "MarsImageEntity(idKey=" + idKey + ", id=" + id + ", roverName=" + roverName + ", solNumber=" + solNumber
                + ", cameraShortName=" + cameraShortName + ", cameraFullName=" + cameraFullName + ", imageUrl="
                + imageUrl + ", imageUrlThumbnail=" + imageUrlThumbnail + ", earthDate=" + earthDate
                + ", isFavourite=" + isFavourite + ", timeStamp=" + timeStamp + ")";
    }
}
