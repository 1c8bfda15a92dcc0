/*
 * A frame that shows one camera's short and full name. The constructor inflates its layout into
 * the frame itself. setContent copies both names from a CameraInfoItem into two text views found
 * through a lazily built id-to-view cache.
 */
package com.welderex.feature.imagebrowser.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources.ids.FragmentLayouts;
import app.resources.ids.ImageBrowserIds;
import app.imagebrowser.model.camerainfo.CameraInfoItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CameraInfoView extends FrameLayout  {

    private HashMap viewCache;

    public CameraInfoView(Context context) {
        super(context);
        View.inflate(context, FragmentLayouts.cameraInfo, this);
    }

    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Found views are kept for later calls. An id with no matching child yields null and is
        // searched again the next time.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public final void setContent(CameraInfoItem content) {
        Intrinsics.checkNotNullParameter(content, "content");

        // checkNotNullExpressionValue throws, naming the view, if the layout lacks it, before
        // setText is reached.
        TextView camera_short_name = (TextView) findCachedViewById(ImageBrowserIds.cameraShortName);
        Intrinsics.checkNotNullExpressionValue(camera_short_name, "camera_short_name");
        camera_short_name.setText(content.getCameraShortName());

        TextView camera_full_name = (TextView) findCachedViewById(ImageBrowserIds.cameraFullName);
        Intrinsics.checkNotNullExpressionValue(camera_full_name, "camera_full_name");
        camera_full_name.setText(content.getCameraFullName());
    }
}
