/*
 * Holds one sol's entry in the manifest: the sol number, its Earth date, the photo count and the
 * names of the cameras used. Gson fills the fields by their JSON keys after the no-argument
 * constructor has set defaults. The four getters expose the fields, and equals and hashCode
 * combine all four.
 */
package app.model.manifest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SolManifestData {
    @SerializedName("earth_date")
    private String earthDate;
    @SerializedName("total_photos")
    private int imageCount;
    @SerializedName("sol")
    private int solNumber;
    @SerializedName("cameras")
    private List<String> usedCameraList;

    public SolManifestData() {
        // Mask 15 sets all four bits, giving sol 0, an empty date, count 0 and an empty camera
        // list.
        this(0, null, 0, null, 15, null);
    }

    public SolManifestData(int solNumber, String earthDate, int imageCount, List<String> usedCameraList) {
        this.solNumber = solNumber;
        this.earthDate = earthDate;
        this.imageCount = imageCount;
        this.usedCameraList = usedCameraList;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public SolManifestData(int solNumber, String earthDate, int imageCount, List usedCameraList, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : solNumber, (defaultsMask & 2) != 0 ? "" : earthDate, (defaultsMask & 4) != 0 ? 0 : imageCount, (defaultsMask & 8) != 0 ? CollectionsKt.emptyList() : usedCameraList);
    }

    public final String getEarthDate() {
        return this.earthDate;
    }

    public final int getImageCount() {
        return this.imageCount;
    }

    public final int getSolNumber() {
        return this.solNumber;
    }

    public final List<String> getUsedCameraList() {
        return this.usedCameraList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SolManifestData) && this.solNumber == ((SolManifestData) obj).solNumber && Intrinsics.areEqual(this.earthDate, ((SolManifestData) obj).earthDate) && this.imageCount == ((SolManifestData) obj).imageCount && Intrinsics.areEqual(this.usedCameraList, ((SolManifestData) obj).usedCameraList);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in constructor order. Sol 1 with a null date,
        // count 0 and a null list gives ((31+0)*31+0)*31 = 29791, while a defaulted object hashes
        // to 1 because of its empty list.
        int solHash = this.solNumber * 31;
        String earthDate = this.earthDate;
        int listHash = 0;
        int hash = (((solHash + (earthDate != null ? earthDate.hashCode() : 0)) * 31) + this.imageCount) * 31;
        List<String> list = this.usedCameraList;
        if (list != null) {
            listHash = list.hashCode();
        }
        return hash + listHash;
    }

    @Override
    public String toString() {
        return "SolManifestData(solNumber=" + this.solNumber + ", earthDate=" + this.earthDate + ", imageCount=" + this.imageCount + ", usedCameraList=" + this.usedCameraList + ")";
    }
}
