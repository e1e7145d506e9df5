/*
 * A custom FrameLayout that inflates the home lottery layout into itself from every constructor
 * and keeps its PAG animation view. It pauses and flushes that animation whenever the view is
 * hidden.
 */
package com.caldetia.android.ui.view.lottery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;

import org.libpag.PAGView;

public class HomeLotteryView extends FrameLayout {
    public PAGView pagView;

    public HomeLotteryView(Context context) {
        super(context);
        initView(context);
    }

    public HomeLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeLotteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this as the root attaches the layout's children directly to this frame.
        View rootView = LayoutInflater.from(context).inflate(R.layout.home_lottery_view_layout, this);
        TextView tv = rootView.findViewById(R.id.tv_tips);
        RecyclerView rv = rootView.findViewById(R.id.rv);
        pagView = rootView.findViewById(R.id.pag_view);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Both INVISIBLE and GONE stop the animation, and becoming visible again does not restart
        // it here.
        if (visibility != View.VISIBLE) {
            pagView.pause();
            pagView.flush();
        }

    }
}
