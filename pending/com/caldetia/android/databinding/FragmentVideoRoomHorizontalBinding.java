package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.gift.view.LiveGiftComboBubbleView;
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView;

/**
 * View binding for the landscape layout of a video room. It holds an emoji keyboard, an EditText
 * for input, a gift combo bubble, and several numbered frames and images.
 */
public final class FragmentVideoRoomHorizontalBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final EmojiKeyBoardView emojiKeyBoardView;

    @NonNull
    public final LiveGiftComboBubbleView liveGiftComboBubbleView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final TextView textView;

    /**
     * Twelve views are stored as received. Several of them share a type, such as the three
     * FrameLayouts and the three ImageViews, so the argument order is the only thing that tells
     * them apart and a swap would compile silently.
     */
    public FragmentVideoRoomHorizontalBinding(@NonNull RelativeLayout relativeLayout1, @NonNull FrameLayout frameLayout1, @NonNull EmojiKeyBoardView emojiKeyBoardView, @NonNull LiveGiftComboBubbleView liveGiftComboBubbleView, @NonNull ImageView imageView1, @NonNull EditText editText, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull FrameLayout frameLayout2, @NonNull RelativeLayout relativeLayout2, @NonNull FrameLayout frameLayout3, @NonNull TextView textView) {
        this.rootView = relativeLayout1;
        this.frameLayout1 = frameLayout1;
        this.emojiKeyBoardView = emojiKeyBoardView;
        this.liveGiftComboBubbleView = liveGiftComboBubbleView;
        this.imageView1 = imageView1;
        this.editText = editText;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.frameLayout2 = frameLayout2;
        this.relativeLayout2 = relativeLayout2;
        this.frameLayout3 = frameLayout3;
        this.textView = textView;
    }

    /**
     * Returns relativeLayout1, which is distinct from the relativeLayout2 field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
