/*
 * Immutable value object describing one image for full-screen display: an id, a camera full name,
 * an image name, an image URL and a favourite flag. It is not Parcelable. The five-argument
 * constructor rejects null strings through Intrinsics. The flagged constructor substitutes empty
 * strings or false for chosen arguments and then delegates to it, and the no-argument constructor
 * uses that path to build an all-default item. equals, hashCode and toString cover all five
 * fields.
 */
package app.imagebrowser.model;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenImageItem {

    private final String id;
    private final String cameraFullName;
    private final String imageName;
    private final String imageUrl;
    private final boolean isFavourite;

    public FullScreenImageItem() {
        // 31 is 1+2+4+8+16, so every bit is set and all five arguments are replaced with four
        // empty strings and false; the nulls passed here are never used.
        this(null, null, null, null, false, 31, null);
    }

    public FullScreenImageItem(String id, String cameraFullName, String imageName, String imageUrl, boolean isFavourite) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cameraFullName, "cameraFullName");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.cameraFullName = cameraFullName;
        this.imageName = imageName;
        this.imageUrl = imageUrl;
        this.isFavourite = isFavourite;
    }

    // Each set bit in flags replaces the matching argument with its default value
    public FullScreenImageItem(String id, String cameraFullName, String imageName, String imageUrl, boolean isFavourite, int flags, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, flags 2 keeps id, imageName, imageUrl and isFavourite as passed but turns
        // cameraFullName into an empty string. The imageUrl test is written inverted but follows
        // the same bit rule.
        this((flags & 1) != 0 ? "" : id, (flags & 2) != 0 ? "" : cameraFullName, (flags & 4) != 0 ? "" : imageName, (flags & 8) == 0 ? imageUrl : "", (flags & 16) != 0 ? false : isFavourite);
    }

    public final String getCameraFullName() {
        return cameraFullName;
    }

    public final String getId() {
        return id;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final boolean isFavourite() {
        return this.isFavourite;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FullScreenImageItem) {
                FullScreenImageItem otherItem = (FullScreenImageItem) other;
                if (Intrinsics.areEqual(id, otherItem.id) && Intrinsics.areEqual(cameraFullName, otherItem.cameraFullName) && Intrinsics.areEqual(imageName, otherItem.imageName) && Intrinsics.areEqual(imageUrl, otherItem.imageUrl) && isFavourite == otherItem.isFavourite) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (cameraFullName != null ? cameraFullName.hashCode() : 0)) * 31;
        result = (result + (imageName != null ? imageName.hashCode() : 0)) * 31;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        // The favourite flag is added last without a further multiply, so two items differing only
        // in isFavourite have hashes exactly 1 apart.
        return result + (isFavourite ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FullScreenImageItem(id=" + id + ", cameraFullName=" + cameraFullName + ", imageName=" + imageName + ", imageUrl=" + imageUrl + ", isFavourite=" + isFavourite + ")";
    }
}
