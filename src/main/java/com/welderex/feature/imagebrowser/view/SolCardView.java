/*
 * A full-width card showing one image from a sol. The constructor inflates its layout into the
 * card and rounds its corners with a small dimension resource. setContent loads the item's image
 * URL through Glide into the card's image view, which it finds through a lazily created id-to-view
 * cache.
 */
package com.welderex.feature.imagebrowser.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import app.image.glide.ImageTransformation;
import app.resources.ids.DimenResIds;
import app.mars.feature.imagebrowser.DrawableIds;
import app.resources.ids.FragmentLayouts;
import app.resources.ids.ImageBrowserIds;
import app.imagebrowser.model.ImageItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SolCardView extends CardView  {

    private HashMap viewCache;

    public SolCardView(Context context) {
        super(context);
        View.inflate(context, FragmentLayouts.solCard, this);

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Resources resources = context.getResources();

        // getDimensionPixelSize converts the dimension to whole pixels before the float cast.
        this.setRadius((float) resources.getDimensionPixelSize(DimenResIds.smallDimenRes));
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

    public final void setContent(ImageItem content) {
        Intrinsics.checkNotNullParameter(content, "content");

        // Shows the placeholder drawable until loading ends, crops the image centrally to fill the
        // view, then applies the image transformation.
        Glide.with(this)
                .load(content.getImageUrl()).centerCrop().placeholder(DrawableIds.imagePlaceholder)
                .transform(new ImageTransformation(getContext()))
                .into((AppCompatImageView) findCachedViewById(ImageBrowserIds.solImage));
    }
}
