/*
 * Wraps a single PhotoManifestData read from the JSON key photo_manifest, so Gson can parse a
 * response whose manifest sits one level down. equals, hashCode and toString all defer to that one
 * field.
 */
package app.model.manifest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageManifestData {
    @SerializedName("photo_manifest")
    private PhotoManifestData photoManifest;

    public ImageManifestData() {
        // Passes mask 1, so the field starts as a fully defaulted PhotoManifestData instead of
        // null.
        this(null, 1, null);
    }

    public ImageManifestData(PhotoManifestData photoManifest) {
        this.photoManifest = photoManifest;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ImageManifestData(PhotoManifestData photoManifestData, int defaultsMask, DefaultConstructorMarker marker) {
        // The inner call uses mask 255, which sets all eight bits, so the nested manifest gets
        // empty strings, zero counts and an empty list.
        this((defaultsMask & 1) != 0 ? new PhotoManifestData(null, null, null, null, 0, null, 0, null, 255, null) : photoManifestData);
    }

    public final PhotoManifestData getPhotoManifest() {
        return this.photoManifest;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImageManifestData) && Intrinsics.areEqual(this.photoManifest, ((ImageManifestData) obj).photoManifest);
        }
        return true;
    }

    @Override
    public int hashCode() {
        PhotoManifestData photoManifestData = this.photoManifest;
        // A null manifest hashes to 0, which matches equals, where two null manifests compare as
        // equal.
        if (photoManifestData != null) {
            return photoManifestData.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ImageManifestData(photoManifest=" + this.photoManifest + ")";
    }
}
