/*
 * Immutable value holder for one favourite entry: an int index plus four strings for sol number,
 * camera name, earth date and image URL. Construction rejects null strings, and a default-argument
 * constructor lets callers leave out any field, which then becomes 0 or an empty string. Equality,
 * hash code and string form all use the same five fields.
 */
package app.favourite.content;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteContent {

    private final String earthDate;

    private final String solNumber;

    private final String imageUrl;

    private final int index;

    private final String cameraFullName;

    public FavouriteContent() {
        // The mask 31 has all five low bits set, so every field takes its default: index 0 and
        // four empty strings.
        this(0, null, null, null, null, 31, null);
    }

    /**
     * Each string must be non-null, or checkNotNullParameter throws before any field is set.
     */
    public FavouriteContent(int index, String solNumber, String cameraFullName, String earthDate, String imageUrl) {
        Intrinsics.checkNotNullParameter(solNumber, "solNumber");
        Intrinsics.checkNotNullParameter(cameraFullName, "cameraFullName");
        Intrinsics.checkNotNullParameter(earthDate, "earthDate");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.index = index;
        this.solNumber = solNumber;
        this.cameraFullName = cameraFullName;
        this.earthDate = earthDate;
        this.imageUrl = imageUrl;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public FavouriteContent(int index, String solNumber, String cameraFullName, String earthDate, String imageUrl, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to index, 2 to solNumber, 4 to cameraFullName, 8 to earthDate and 16 to
        // imageUrl; for example, mask 6 keeps index, earthDate and imageUrl but blanks solNumber
        // and cameraFullName.
        this((mask & 1) != 0 ? 0 : index, (mask & 2) != 0 ? "" : solNumber, (mask & 4) != 0 ? "" : cameraFullName, (mask & 8) != 0 ? "" : earthDate, (mask & 16) == 0 ? imageUrl : "");
    }

    public final String getCameraFullName() {
        return cameraFullName;
    }

    public final String getEarthDate() {
        return earthDate;
    }

    public final String getImageUrl() {
        return imageUrl;
    }


    public final int getIndex() {
        return index;
    }

    public final String getSolNumber() {
        return solNumber;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be a
        // FavouriteContent whose five fields all match.
        if (this != other) {
            if (other instanceof FavouriteContent) {
                FavouriteContent content = (FavouriteContent) other;
                if (this.index != content.index||!Intrinsics.areEqual(solNumber, ((FavouriteContent) other).solNumber) ||
                        !Intrinsics.areEqual(cameraFullName, ((FavouriteContent) other).cameraFullName) ||
                        !Intrinsics.areEqual(earthDate, ((FavouriteContent) other).earthDate) ||
                        !Intrinsics.areEqual(imageUrl, ((FavouriteContent) other).imageUrl)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, using multiplier 31, so equal objects get
        // equal hashes; an all-default instance hashes to 0 because index is 0 and each empty
        // string hashes to 0.
        int indexHash = index * 31;
        String solNumberValue = solNumber;
        int solNumberHash = (indexHash + (solNumberValue != null ? solNumberValue.hashCode() : 0)) * 31;
        String cameraValue = cameraFullName;
        int cameraHash = (solNumberHash + (cameraValue != null ? cameraValue.hashCode() : 0)) * 31;
        String earthDateValue = earthDate;
        int earthDateHash = (cameraHash + (earthDateValue != null ? earthDateValue.hashCode() : 0)) * 31;
        String imageUrlValue = imageUrl;
        return earthDateHash + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FavouriteContent(index=" + index + ", solNumber=" + solNumber + ", cameraFullName=" + cameraFullName +
                ", earthDate=" + earthDate + ", imageUrl=" + imageUrl + ")";
    }
}
