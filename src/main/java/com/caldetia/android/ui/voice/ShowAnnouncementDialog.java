/*
 * Shows a voice chat announcement in a scrollable text view, using the default dialog animation
 * style. The root layout and the close image both record the click and hide the dialog, and the
 * content text is emptied every time the dialog resumes.
 */
package com.caldetia.android.ui.voice;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;

public class ShowAnnouncementDialog extends BaseFragmentDialog {
    public ImageView closeImage;
    public TextView contentText;
    public RelativeLayout rootLayout;

    @Override
    public final int getDialogAnimation() {
        // The animation style resource this dialog reports to its base class.
        return R.style.DefaultDialogAnimationStyle;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_voice_chat_show_announcement;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        TextView textView = this.contentText;
        // The null check covers a resume before onViewCreated has assigned the field; otherwise
        // setText(null) leaves the text view empty.
        if (textView != null) {
            textView.setText(null);
        }
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.closeImage = (ImageView) view.findViewById(R.id.img_close);
        this.rootLayout = (RelativeLayout) view.findViewById(R.id.layout_root);
        this.contentText = (TextView) view.findViewById(R.id.text_content);
        // ScrollingMovementMethod lets text longer than the view's height be scrolled inside the
        // TextView itself instead of being cut off.
        this.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tracking.ClickTracker.trackClick(v);
                ShowAnnouncementDialog.this.tryHide();
            }
        });
        this.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tracking.ClickTracker.trackClick(v);
                ShowAnnouncementDialog.this.tryHide();
            }
        });
    }
}
