/*
 * A card for one saved favourite image. The constructor inflates the item layout into the card and
 * sets full width, a background colour and a corner radius. bind fills in the sol, camera and date
 * text, loads the image and wires two click actions. Child views are looked up through a per-view
 * cache, so repeated binds reuse the same lookups. The remove button reports the image URL, while
 * a tap anywhere else on the card reports the content's index.
 */
package com.welderex.feature.favourites.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import app.image.glide.ImageTransformation;
import app.favourites.FavouriteColorIds;
import app.favourites.FavouriteDimenIds;
import app.favourites.FavouriteIconIds;
import app.favourites.FavouriteIds;
import app.favourites.FavouriteLayoutIds;
import app.favourite.content.FavouriteContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.HashMap;

public final class FavouriteItemView extends CardView {

    /**
     * Created lazily on the first lookup; maps a view id to the view found for it.
     */
    private HashMap viewCache;

    public FavouriteItemView(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's views as children of the card, and
        // findCachedViewById relies on that.
        View.inflate(context, FavouriteLayoutIds.favouriteItemLayout, this);

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setCardBackgroundColor(ContextCompat.getColor(getContext(), FavouriteColorIds.favouriteColor));

        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext()");
        Resources resources = context2.getResources();

        // The corner radius reuses the favourite spacing dimension, converted to whole pixels and
        // then to float.
        this.setRadius((float) resources.getDimensionPixelSize(FavouriteDimenIds.favouriteSpacing));
    }

    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A miss, including an id with no matching child, triggers findViewById. A null result is
        // stored too, but get then returns null again, so that id is searched on every call.
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public final void bind(FavouriteContent content,
                           Function1<? super Integer, Unit> onNavigation,
                           Function1<? super String, Unit> removeFavouriteAction) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onNavigation, "onNavigation");
        Intrinsics.checkNotNullParameter(removeFavouriteAction, "removeFavouriteAction");

        AppCompatTextView sol_number = (AppCompatTextView) findCachedViewById(FavouriteIds.solNumber);
        Intrinsics.checkNotNullExpressionValue(sol_number, "sol_number");
        sol_number.setText(content.getSolNumber());

        AppCompatTextView camera_full_name = (AppCompatTextView) findCachedViewById(FavouriteIds.cameraFullName);
        Intrinsics.checkNotNullExpressionValue(camera_full_name, "camera_full_name");
        camera_full_name.setText(content.getCameraFullName());

        AppCompatTextView earth_date = (AppCompatTextView) findCachedViewById(FavouriteIds.earthDate);
        Intrinsics.checkNotNullExpressionValue(earth_date, "earth_date");
        earth_date.setText(content.getEarthDate());

        // Shows the placeholder icon until the image arrives, crops the image to fill the view,
        // then applies the image transformation.
        Glide.with(this)
                .load(content.getImageUrl()).centerCrop().placeholder(FavouriteIconIds.favouriteIcon)
                .transform(new ImageTransformation(getContext()))
                .into((AppCompatImageView) findCachedViewById(FavouriteIds.image));

        AppCompatImageView remove_button =
                (AppCompatImageView) findCachedViewById(FavouriteIds.removeButton);

        // setOnClickListener replaces the previous listener, so after a rebind only the latest
        // content's URL and index are reported.
        remove_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                removeFavouriteAction.invoke(content.getImageUrl());
            }
        });

        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onNavigation.invoke(content.getIndex());
            }
        });
    }
}
