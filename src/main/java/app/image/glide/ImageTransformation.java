/*
 * Glide bitmap transformation that rounds corners with a radius read once from resources in the
 * constructor. equals, hashCode and the disk cache key are all derived from that radius plus the
 * fixed ID string, so Glide can reuse results across instances.
 */
package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import app.resources.ids.DimenResIds;

import java.security.MessageDigest;

/**
 * Rounds the image corners by the smallDimenRes dimension, the corner radius of the sol cards.
 */
public final class ImageTransformation extends BitmapTransformation {

    private static final String ID = "app.image.glide.ImageTransformation";

    private final int radius;

    public ImageTransformation(Context context) {
        // The radius is in whole pixels for the current display density and stays fixed for the
        // life of this instance.
        this.radius = context.getResources().getDimensionPixelSize(DimenResIds.smallDimenRes);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    // Glide keys its caches on these, so equal radii share cached results.
    @Override
    public boolean equals(Object other) {
        return other instanceof ImageTransformation && ((ImageTransformation) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is ID followed by the radius, so a 16-pixel radius appends 16, encoded in
        // Glide's CHARSET; a different radius therefore gets its own disk cache entry.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
