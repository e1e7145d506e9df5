// Stand-in for NewbieGuide's guide handle (com.app.hubert.guide.core.Controller, huburt-Hu, JitPack
// only). show() lays a plain dimmed placeholder layer, the framework's word OK in its middle, over
// the activity's content and remove() takes it away again; the library's highlight pages (with their
// own words) are not rebuilt. A click listener given with
// setOnGuideClickListener receives the taps on the layer (the library's pages take taps through
// their inflated layout).
package com.app.hubert.guide.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Controller {

    private final Activity activity;
    private View guideLayer;
    private View.OnClickListener guideClickListener;

    public Controller(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (guideLayer != null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        TextView layer = new TextView(activity);
        layer.setText(android.R.string.ok);
        layer.setTextColor(Color.WHITE);
        layer.setGravity(Gravity.CENTER);
        guideLayer = layer;
        guideLayer.setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
        guideLayer.setClickable(true);
        guideLayer.setOnClickListener(guideClickListener);
        content.addView(guideLayer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnGuideClickListener(View.OnClickListener listener) {
        guideClickListener = listener;
        if (guideLayer != null) {
            guideLayer.setOnClickListener(listener);
        }
    }

    public void remove() {
        if (guideLayer != null && guideLayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) guideLayer.getParent()).removeView(guideLayer);
        }
        guideLayer = null;
    }
}
