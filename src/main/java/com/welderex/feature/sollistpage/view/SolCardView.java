package com.welderex.feature.sollistpage.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.mars.feature.galvenor.R;
import app.rover.model.SolItem;

import java.util.HashMap;

/**
 * Card that shows the information about one sol in the sol list.
 */
public final class SolCardView extends CardView {
    // Views already looked up by id.
    private HashMap viewCache;


    /**
     * Inflates the layout into this card first, so the child views exist before setContent looks
     * them up.
     */
    public SolCardView(final Context context) {
        super(context);
        View.inflate(context, R.layout.view_sol_list_item, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setClickable(true);
        setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.primaryColor));
        // The dimension is read in whole pixels, so the corner radius follows screen density.
        setRadius(getContext().getResources().getDimensionPixelSize(R.dimen.smallSpacing));
    }


    /**
     * Shows the sol number, earth date, image count and cameras of the given sol on this card.
     *
     * @param content The sol to show.
     */
    public final void setContent(final SolItem content) {
        // Each id must name an AppCompatTextView in the inflated layout. Another type throws
        // ClassCastException, and an id that is not there gives null and fails at setText.
        ((AppCompatTextView) findCachedViewById(R.id.sol_number)).setText(content.getSolNumberName());
        ((AppCompatTextView) findCachedViewById(R.id.earth_date)).setText(content.getEarthDate());
        ((AppCompatTextView) findCachedViewById(R.id.image_count)).setText(content.getNumImages());
        ((AppCompatTextView) findCachedViewById(R.id.cameras1)).setText(content.getCameras1());
        ((AppCompatTextView) findCachedViewById(R.id.cameras2)).setText(content.getCameras2());
    }


    /**
     * The map is created on first use. A lookup that finds no view stores null, which reads back
     * as a miss, so that id is searched again on every call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
