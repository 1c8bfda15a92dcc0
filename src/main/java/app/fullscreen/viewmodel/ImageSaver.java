package app.fullscreen.viewmodel;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageSaver {

    public static final ImageSaver INSTANCE = new ImageSaver();

    private ImageSaver() {}

    /**
     * Loads the image at the URL as a Bitmap and writes it to the MediaStore Images collection as a JPEG.
     * The entry is marked IS_PENDING while it is written.
     */
    public final void saveImageFromUrl(
            Context context,
            String fileName,
            String url,
            Function0<Unit> onSuccess,
            Function1<? super Throwable, Unit> onFailure
    ) {
        // Nothing is written until Glide delivers the bitmap to this target.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // This runs on the thread Glide delivers results on, so the MediaStore write
                // happens there too.
                writeJpegToMediaStore(context, fileName, bitmap, onSuccess, onFailure);
            }

            // The bitmap is not kept after writing, so there is nothing to release here.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                onFailure.invoke(new IOException("Could not load " + url));
            }
        });
    }

    private void writeJpegToMediaStore(
            Context context,
            String fileName,
            Bitmap bitmap,
            Function0<Unit> onSuccess,
            Function1<? super Throwable, Unit> onFailure
    ) {

        ContentResolver contentResolver = context.getContentResolver();
        Uri imageUri = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Mark as pending while writing
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            // VOLUME_EXTERNAL_PRIMARY and IS_PENDING need API 29 or later.
            Uri collection = MediaStore.Images.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL_PRIMARY
            );
            imageUri = contentResolver.insert(collection, values);
            // A refused insert is reported as a failure.
            if (imageUri == null) {
                throw new IOException("MediaStore refused the insert");
            }
            // The stream is closed before the pending flag is cleared, so the entry becomes
            // visible only once fully written.
            try (OutputStream output = contentResolver.openOutputStream(imageUri)) {
                // JPEG quality 100
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            }
            // Cleared so that the update changes only IS_PENDING.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            contentResolver.update(imageUri, values, null, null);
            // The entry is complete, so a failure after this point does not delete it.
            imageUri = null;
            onSuccess.invoke();
        } catch (Exception e) {
            // Errors from insert, opening, closing the stream or the update all end up here. An
            // entry that was inserted but not completed is deleted, so no empty pending item stays.
            if (imageUri != null) {
                contentResolver.delete(imageUri, null, null);
            }
            onFailure.invoke(e);
        }
    }
}
