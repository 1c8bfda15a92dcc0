/*
 * An immutable value object for one sol row. It holds seven fields that the getters expose, except
 * imageCatalogUrl, and that equals, hashCode and toString all cover. SolContentBuilder creates it
 * through the masked constructor, so a null catalog URL becomes an empty string.
 */
package app.rover.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SolItem {
    private final int solNumber;
    private final String solNumberName;
    private final String earthDate;
    private final String imageCatalogUrl;
    /**
     * The image count is kept as text; SolContentBuilder fills it with String.valueOf of the sol's
     * total photos.
     */
    private final String numImages;
    /**
     * cameras1 and cameras2 hold the newline-joined label lines from SolContentBuilder, primary
     * and secondary respectively.
     */
    private final String cameras1;
    private final String cameras2;

    public final int getSolNumber() {
        return this.solNumber;
    }

    public final String getEarthDate() {
        return this.earthDate;
    }

    public final String getNumImages() {
        return this.numImages;
    }

    public final String getCameras1() {
        return this.cameras1;
    }

    public final String getCameras2() {
        return this.cameras2;
    }

    /**
     * Every reference argument must be non-null, or checkNotNullParameter throws, so no field is
     * null after construction. Callers without a value must go through the masked constructor to
     * get "" instead.
     */
    public SolItem(int solNumber, String solNumberName, String earthDate, String imageCatalogUrl, String numImages, String cameras1, String cameras2) {
        Intrinsics.checkNotNullParameter(solNumberName, "solNumberName");
        Intrinsics.checkNotNullParameter(earthDate, "earthDate");
        Intrinsics.checkNotNullParameter(imageCatalogUrl, "imageCatalogUrl");
        Intrinsics.checkNotNullParameter(numImages, "numImages");
        Intrinsics.checkNotNullParameter(cameras1, "cameras1");
        Intrinsics.checkNotNullParameter(cameras2, "cameras2");

        this.solNumber = solNumber;
        this.solNumberName = solNumberName;
        this.earthDate = earthDate;
        this.imageCatalogUrl = imageCatalogUrl;
        this.numImages = numImages;
        this.cameras1 = cameras1;
        this.cameras2 = cameras2;
    }

    // Each set bit in mask replaces the matching argument with its default (0 or "")
    public SolItem(int solNumber, String solNumberName, String earthDate, String imageCatalogUrl, String numImages, String cameras1, String cameras2, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 map to the seven parameters in order. For example, mask 8
        // swaps only imageCatalogUrl for "", and mask 127 sets all seven bits.
        this((mask & 1) != 0 ? 0 : solNumber, (mask & 2) != 0 ? "" : solNumberName, (mask & 4) != 0 ? "" : earthDate, (mask & 8) != 0 ? "" : imageCatalogUrl, (mask & 16) != 0 ? "" : numImages, (mask & 32) != 0 ? "" : cameras1, (mask & 64) != 0 ? "" : cameras2);
    }


    public final String getSolNumberName() {
        return this.solNumberName;
    }

    @Override
    public final String toString() {
        return "SolItem(solNumber=" + this.solNumber + ", solNumberName=" + this.solNumberName + ", earthDate=" + this.earthDate + ", imageCatalogUrl=" + this.imageCatalogUrl + ", numImages=" + this.numImages + ", cameras1=" + this.cameras1 + ", cameras2=" + this.cameras2 + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields in declaration order with multiplier 31. It uses the same fields
        // as equals, so equal items hash equally.
        int result = (this.solNumber * 31 + (this.solNumberName != null ? this.solNumberName.hashCode() : 0)) * 31;
        result = (result + (this.earthDate != null ? this.earthDate.hashCode() : 0)) * 31;
        result = (result + (this.imageCatalogUrl != null ? this.imageCatalogUrl.hashCode() : 0)) * 31;
        result = (result + (this.numImages != null ? this.numImages.hashCode() : 0)) * 31;
        result = (result + (this.cameras1 != null ? this.cameras1.hashCode() : 0)) * 31;
        return result + (this.cameras2 != null ? this.cameras2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise every field must match, with areEqual
        // comparing the strings by equals.
        if (this != other) {
            if (other instanceof SolItem) {
                SolItem item = (SolItem) other;
                if (this.solNumber == item.solNumber && Intrinsics.areEqual(this.solNumberName, item.solNumberName) && Intrinsics.areEqual(this.earthDate, item.earthDate) && Intrinsics.areEqual(this.imageCatalogUrl, item.imageCatalogUrl) && Intrinsics.areEqual(this.numImages, item.numImages) && Intrinsics.areEqual(this.cameras1, item.cameras1) && Intrinsics.areEqual(this.cameras2, item.cameras2)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public SolItem() {
        // Mask 127 has all seven bits set, so every null here is replaced, and the result is
        // solNumber 0 with six empty strings.
        this(0, null, null, null, null, null, null, 127, null);
    }
}
