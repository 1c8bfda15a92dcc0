package com.welderex.feature.sollistpage.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that shows the target view while the list scrolls down and hides it otherwise.
 */
public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    private final View targetView;

    public ScrollVisibilityListener(final View view) {
        this.targetView = view;
    }

    /**
     * Makes the target view visible when scrolling down and gone otherwise.
     *
     * @param recyclerView The scrolled RecyclerView.
     * @param dx The horizontal scroll amount.
     * @param dy The vertical scroll amount.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolling and a dy of zero both hide the view.
        this.targetView.setVisibility(dy > 0 ? View.VISIBLE : View.GONE);
    }
}
