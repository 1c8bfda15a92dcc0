/*
 * A full-screen container around a pinch-zoom image view. The constructor inflates the layout and
 * installs a touch listener. On each touch event, that listener tells the parent to stop
 * intercepting touches while the image is zoomed in. setContent loads the item's image through
 * Glide into the same zoom view. Child lookups go through a lazily filled id-to-view cache.
 */
package com.welderex.feature.imagebrowser.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.glide.ImageTransformation;
import app.mars.feature.imagebrowser.DrawableIds;
import app.resources.ids.FragmentLayouts;
import app.resources.ids.ImageBrowserIds;
import app.imagebrowser.model.FullScreenImageItem;

import com.bumptech.glide.Glide;
import com.ortiz.touchview.TouchImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@SuppressLint("ClickableViewAccessibility")
public final class ZoomableImageView extends ConstraintLayout {

    private HashMap viewCache;

    public ZoomableImageView(Context context) {
        super(context);
        View.inflate(context, FragmentLayouts.zoomableImage, this);

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // While zoomed in, keep the parent from stealing the touch gestures.
        ((TouchImageView) findCachedViewById(ImageBrowserIds.touchImage)).setOnTouchListener(new OnTouchListener() {
            @Override
            public final boolean onTouch(View it, MotionEvent event) {
                // Example: zoom 2.0 passes true, so the parent cannot take the gesture for its own
                // scrolling. Zoom 1.0 passes false, and the parent may intercept again.
                ZoomableImageView.this.getParent().requestDisallowInterceptTouchEvent(((TouchImageView) ZoomableImageView.this
                        .findCachedViewById(ImageBrowserIds.touchImage))
                        .getCurrentZoom() > 1.0f);
                // Returning false leaves the event unconsumed, so the image view still handles it
                // for zoom and pan.
                return false;
            }
        });
    }

    public final void setContent(FullScreenImageItem content) {
        Intrinsics.checkNotNullParameter(content, "content");

        // Unlike the card views, no centerCrop is applied here, so how the image fits is left to
        // the zoom view.
        Glide.with(this)
                .load(content.getImageUrl()).placeholder(DrawableIds.imagePlaceholder)
                .transform(new ImageTransformation(getContext())).into((TouchImageView)
                findCachedViewById(ImageBrowserIds.touchImage));
    }

    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
