// Stand-in for NewbieGuide's guide handle (com.app.hubert.guide.core.Controller, huburt-Hu, JitPack
// only). show() lays the guide page's layout (the library's GuidePage.setLayoutRes), dimmed, or a
// plain dimmed placeholder layer, the framework's word OK in its middle, when none is given, over the
// activity's content and remove() takes it away
// again; the library's highlights are not rebuilt. A click listener given with
// setOnGuideClickListener receives the taps on the layer (the library's pages take taps through
// their inflated layout).
package com.app.hubert.guide.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Controller {

    private final Activity activity;
    private final int layoutRes;
    private View guideLayer;
    private View.OnClickListener guideClickListener;

    public Controller(Activity activity) {
        this(activity, 0);
    }

    public Controller(Activity activity, int layoutRes) {
        this.activity = activity;
        this.layoutRes = layoutRes;
    }

    public void show() {
        if (guideLayer != null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (layoutRes == 0) {
            TextView layer = new TextView(activity);
            layer.setText(android.R.string.ok);
            layer.setTextColor(Color.WHITE);
            layer.setGravity(Gravity.CENTER);
            guideLayer = layer;
        } else {
            guideLayer = LayoutInflater.from(activity).inflate(layoutRes, content, false);
        }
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
