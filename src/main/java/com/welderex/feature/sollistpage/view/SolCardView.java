package com.welderex.feature.sollistpage.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
    private HashMap _$_findViewCache;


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
        Context context1 = getContext();
        // The dimension is read in whole pixels, so the corner radius follows screen density.
        setRadius(context1.getResources().getDimensionPixelSize(R.dimen.smallSpacing));
    }


    /**
     * Shows the sol number, earth date, image count and cameras of the given sol on this card.
     *
     * @param content The sol to show.
     */
    public final void setContent(final SolItem content) {
        // Each id must name an AppCompatTextView in the inflated layout. Another type throws
        // ClassCastException, and an id that is not there gives null and fails at setText.
        TextView view = (AppCompatTextView) findCachedViewById(R.id.sol_number);
        view.setText(content.getSolNumberName());
        TextView view1 = (AppCompatTextView) findCachedViewById(R.id.earth_date);
        view1.setText(content.getEarthDate());
        TextView view2 = (AppCompatTextView) findCachedViewById(R.id.image_count);
        view2.setText(content.getNumImages());
        TextView view3 = (AppCompatTextView) findCachedViewById(R.id.cameras1);
        view3.setText(content.getCameras1());
        TextView view4 = (AppCompatTextView) findCachedViewById(R.id.cameras2);
        view4.setText(content.getCameras2());
    }


    /**
     * The map is created on first use. A lookup that finds no view stores null, which reads back
     * as a miss, so that id is searched again on every call.
     */
    public View findCachedViewById(int node_id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View vTmp = (View) _$_findViewCache.get(Integer.valueOf(node_id));
        if (vTmp == null) {
            vTmp = findViewById(node_id);
            _$_findViewCache.put(Integer.valueOf(node_id), vTmp);
        }
        return vTmp;
    }
}
