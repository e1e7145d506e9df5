package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.caldetia.android.ui.view.CircleImageView;

/**
 * Holds the views of a notification banner, with a background image behind the avatar and texts.
 */
public final class LayoutBillionaireNotificationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final SimpleDraweeView backgroundImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView messageText;

    public LayoutBillionaireNotificationBinding(@NonNull ConstraintLayout rootLayout,
                                                @NonNull SimpleDraweeView backgroundImage, @NonNull CircleImageView avatar,
                                                @NonNull TextView nameText, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.avatar = avatar;
        this.nameText = nameText;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
