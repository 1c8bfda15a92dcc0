// Stand-in for com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller (not the real library,
// which no registry here serves): a FrameLayout that wraps the RecyclerView it scrolls (its child in
// the layout) and draws a handle along its right edge. Dragging the handle scrolls the list; the
// HandleStateListener hears onEngaged() when the drag starts and onReleased() when it ends.
package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewFastScroller extends FrameLayout {

    /**
     * Only engage and release reach the listener; the library's listener also has
     * onDragged(offset, position), which this stub never calls.
     */
    public interface HandleStateListener {
        void onEngaged();

        void onReleased();
    }

    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF handleRect = new RectF();
    private final float handleWidth;
    private final float handleHeight;
    /** Width of the strip along the right edge where a touch grabs the handle. */
    private final float touchWidth;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            invalidate();
        }
    };
    private RecyclerView recyclerView;
    private HandleStateListener handleStateListener;
    private boolean dragging;
    /** Handle position (0 top .. 1 bottom) while dragging; otherwise it follows the list. */
    private float dragFraction;

    /**
     * Custom XML attributes are ignored and the handle is a fixed grey bar with no track or popup
     * bubble, whereas the library reads its styleable attributes for the handle, track and popup.
     */
    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleWidth = 6 * density;
        handleHeight = 48 * density;
        touchWidth = 24 * density;
        handlePaint.setColor(0xAA808080);
    }

    public void setHandleStateListener(HandleStateListener handleStateListener) {
        this.handleStateListener = handleStateListener;
    }

    /** The first RecyclerView added as a child (in the layout or in code) is the list it scrolls. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (recyclerView == null && child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /** Answers for the wrapped list, so a SwipeRefreshLayout around this view sees the list's scroll. */
    @Override
    public boolean canScrollVertically(int direction) {
        return recyclerView != null ? recyclerView.canScrollVertically(direction) : super.canScrollVertically(direction);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (updateHandleRect()) {
            canvas.drawRoundRect(handleRect, handleWidth / 2, handleWidth / 2, handlePaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragging || (event.getActionMasked() == MotionEvent.ACTION_DOWN && isOnHandle(event));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!isOnHandle(event)) {
                    return super.onTouchEvent(event);
                }
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (handleStateListener != null) {
                    handleStateListener.onEngaged();
                }
                scrollTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    scrollTo(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (handleStateListener != null) {
                        handleStateListener.onReleased();
                    }
                    invalidate();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnHandle(MotionEvent event) {
        return updateHandleRect() && event.getX() >= getWidth() - touchWidth
                && event.getY() >= handleRect.top - handleHeight / 2 && event.getY() <= handleRect.bottom + handleHeight / 2;
    }

    /** Places the handle; false when there is no handle to show (no list, list hidden or not scrollable). */
    private boolean updateHandleRect() {
        if (recyclerView == null || recyclerView.getVisibility() != VISIBLE || getHeight() <= handleHeight) {
            return false;
        }
        int scrollable = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        if (scrollable <= 0) {
            return false;
        }
        float fraction = dragging ? dragFraction
                : Math.min(1f, (float) recyclerView.computeVerticalScrollOffset() / scrollable);
        float top = fraction * (getHeight() - handleHeight);
        handleRect.set(getWidth() - handleWidth, top, getWidth(), top + handleHeight);
        return true;
    }

    /** Puts the handle's middle under the finger and scrolls the list to the same share of its items. */
    private void scrollTo(float y) {
        dragFraction = Math.max(0f, Math.min(1f, (y - handleHeight / 2) / (getHeight() - handleHeight)));
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            int position = Math.round(dragFraction * (adapter.getItemCount() - 1));
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                recyclerView.scrollToPosition(position);
            }
        }
        invalidate();
    }
}
