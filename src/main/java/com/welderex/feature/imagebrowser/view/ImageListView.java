/*
 * A full-size frame holding a grid RecyclerView of image thumbnails. The constructor sets a no-op
 * scroll action, creates the adapter and inflates the layout, and only then configures the grid,
 * because setup needs both the adapter and the inflated list. setImages hands a click callback and
 * the items to the adapter. Every scroll calls whatever scroll action is current. saveLayoutState
 * and restoreLayoutState pass the grid's layout-manager state to and from the caller as a
 * Parcelable.
 */
package com.welderex.feature.imagebrowser.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.FragmentLayouts;
import app.resources.ids.ImageBrowserIds;
import app.mars.feature.imagebrowser.IntegerIds;
import app.imagebrowser.adapter.GridSpacingDecoration;
import app.imagebrowser.adapter.ThumbnailAdapter;
import app.imagebrowser.model.ImageItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

public final class ImageListView extends FrameLayout {

    private HashMap viewCache;

    /**
     * Never null: it starts as the shared no-op, and the setter rejects null.
     */
    private kotlin.jvm.functions.Function0<Unit> onScrollAction;

    private final ThumbnailAdapter adapter;

    public ImageListView(Context context) {
        super(context);
        // Set before setupRecyclerView registers the scroll listener, so a scroll event never
        // finds the action unset.
        onScrollAction = NoOpScrollAction.INSTANCE;
        this.adapter = new ThumbnailAdapter();

        View.inflate(context, FragmentLayouts.imageList, this);

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        setupRecyclerView(context);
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

    public final void restoreLayoutState(Parcelable state) {
        RecyclerView image_list = (RecyclerView) findCachedViewById(ImageBrowserIds.imageList);
        Intrinsics.checkNotNullExpressionValue(image_list, "image_list");
        RecyclerView.LayoutManager layoutManager = image_list.getLayoutManager();
        // When the list has no layout manager, the state is dropped silently.
        if (layoutManager != null) {
            layoutManager.onRestoreInstanceState(state);
        }
    }

    public final Parcelable saveLayoutState() {
        RecyclerView image_list = (RecyclerView) findCachedViewById(ImageBrowserIds.imageList);
        Intrinsics.checkNotNullExpressionValue(image_list, "image_list");
        RecyclerView.LayoutManager layoutManager = image_list.getLayoutManager();
        // Returns null when the list has no layout manager.
        if (layoutManager != null)
            return layoutManager.onSaveInstanceState();
        else
            return null;
    }

    private final void setupRecyclerView(Context context) {

        // One span count from resources drives both the grid manager and the spacing decoration,
        // so the gaps line up with the columns. For example, a value of 3 gives three columns.
        int spanCount = this.getResources().getInteger(IntegerIds.gridSpanCount);

        RecyclerView image_list = (RecyclerView) findCachedViewById(ImageBrowserIds.imageList);

        image_list.setAdapter(this.adapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        image_list.setLayoutManager(gridLayoutManager);

        Resources resources = image_list.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        image_list.addItemDecoration(new GridSpacingDecoration(resources, spanCount));

        // Tells RecyclerView that adapter changes will not alter its own size, which lets it skip
        // relayout of its parent.
        image_list.setHasFixedSize(true);
        image_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // The action is read on each scroll rather than captured once, so
                // setOnScrollAction takes effect without re-registering the listener.
                ImageListView.this.getOnScrollAction().invoke();
            }
        });
    }

    public final void setImages(List<ImageItem> content, Function1<? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(action, "action");

        adapter.setOnItemClick(action);
        adapter.setItems(content);
    }

    public final kotlin.jvm.functions.Function0<Unit> getOnScrollAction() {
        return this.onScrollAction;
    }

    public final void setOnScrollAction(kotlin.jvm.functions.Function0<Unit> onScrollAction) {
        Intrinsics.checkNotNullParameter(onScrollAction, "<set-?>");
        this.onScrollAction = onScrollAction;
    }
}
