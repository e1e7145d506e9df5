/*
 * Holds final references to twelve views of one screen so callers use them directly instead of
 * looking them up, and getRoot reports rootLayout as the root. There is no inflate or bind method
 * here; the constructor only stores the views it is handed, so the caller must find and pass each
 * one.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.moment.view.RoomShareItemView;
import com.caldetia.android.ui.skill.SelectLinkSkillView;

public final class ActivityNewMomentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout toolbarContainer;
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final ImageView photoButton;
    @NonNull
    public final ImageView emojiButton;
    @NonNull
    public final TextView publishButton;
    @NonNull
    public final RoomShareItemView roomShareView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SelectLinkSkillView linkSkillView;

    /**
     * Arguments are positional and several share a type (two RelativeLayouts, three TextViews, two
     * ImageViews), so a swapped pair compiles but binds the wrong view.
     */
    public ActivityNewMomentBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout toolbarContainer, @NonNull EditText contentInput, @NonNull TextView locationText, @NonNull ImageView photoButton, @NonNull ImageView emojiButton, @NonNull TextView publishButton, @NonNull RoomShareItemView roomShareView, @NonNull Toolbar toolbar, @NonNull View divider, @NonNull TextView titleText, @NonNull SelectLinkSkillView linkSkillView) {
        this.rootLayout = rootLayout;
        this.toolbarContainer = toolbarContainer;
        this.contentInput = contentInput;
        this.locationText = locationText;
        this.photoButton = photoButton;
        this.emojiButton = emojiButton;
        this.publishButton = publishButton;
        this.roomShareView = roomShareView;
        this.toolbar = toolbar;
        this.divider = divider;
        this.titleText = titleText;
        this.linkSkillView = linkSkillView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the RelativeLayout given as the first constructor argument.
        return rootLayout;
    }
}
