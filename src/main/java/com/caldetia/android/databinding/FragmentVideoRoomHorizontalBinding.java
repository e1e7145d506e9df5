/*
 * Binds fragment_video_room_horizontal: a RelativeLayout root and fourteen children, among them an
 * EmojiKeyBoardView, a LiveGiftComboBubbleView, an EditText, three ImageViews, five FrameLayouts
 * and a view under layoutHorizontalChat. bind searches the fourteen ids in the same order as the
 * constructor's parameters, stopping at the first that is absent and throwing a
 * NullPointerException with its resource name; only if all are found does it build the binding.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass its root to
 * bind.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.gift.view.LiveGiftComboBubbleView;
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView;

public final class FragmentVideoRoomHorizontalBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final EmojiKeyBoardView emojiKeyBoardView;

    @NonNull
    public final LiveGiftComboBubbleView comboBubbleView;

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

    @NonNull
    public final FrameLayout chatLayout;

    /**
     * Typed as plain View, so any widget under this id satisfies the lookup, and only View methods
     * are available without a cast.
     */
    @NonNull
    public final View layoutHorizontalChat;

    @NonNull
    public final FrameLayout streamLayout;

    /**
     * Five FrameLayout and three ImageView parameters sit among the fifteen, so swapped arguments
     * of the same type compile yet cross-wire fields; bind passes them in exactly this order.
     */
    public FragmentVideoRoomHorizontalBinding(@NonNull RelativeLayout relativeLayout1, @NonNull FrameLayout frameLayout1, @NonNull EmojiKeyBoardView emojiKeyBoardView, @NonNull LiveGiftComboBubbleView comboBubbleView, @NonNull ImageView imageView1, @NonNull EditText editText, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull FrameLayout frameLayout2, @NonNull RelativeLayout relativeLayout2, @NonNull FrameLayout frameLayout3, @NonNull TextView textView,
        @NonNull FrameLayout chatLayout, @NonNull View layoutHorizontalChat,
        @NonNull FrameLayout streamLayout) {
        this.rootView = relativeLayout1;
        this.frameLayout1 = frameLayout1;
        this.emojiKeyBoardView = emojiKeyBoardView;
        this.comboBubbleView = comboBubbleView;
        this.imageView1 = imageView1;
        this.editText = editText;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.frameLayout2 = frameLayout2;
        this.relativeLayout2 = relativeLayout2;
        this.frameLayout3 = frameLayout3;
        this.textView = textView;
        this.chatLayout = chatLayout;
        this.layoutHorizontalChat = layoutHorizontalChat;
        this.streamLayout = streamLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoRoomHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoRoomHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root itself; attaching
        // afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_video_room_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoRoomHorizontalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is overwritten before every lookup, so a break leaves it naming the failed one;
            // for example, if only streamLayout is absent, thirteen lookups succeed first and the
            // message ends with the resource name of R.id.streamLayout.
            id = R.id.frameLayout1;
            FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout1 == null) {
                break missingId;
            }

            id = R.id.emojiKeyBoardView;
            EmojiKeyBoardView emojiKeyBoardView = ViewBindings.findChildViewById(rootView, id);
            if (emojiKeyBoardView == null) {
                break missingId;
            }

            id = R.id.comboBubbleView;
            LiveGiftComboBubbleView comboBubbleView = ViewBindings.findChildViewById(rootView, id);
            if (comboBubbleView == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.frameLayout2;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            // This RelativeLayout is a child found by id, separate from the root RelativeLayout
            // that bind casts at the end.
            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.frameLayout3;
            FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.chatLayout;
            FrameLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLayout == null) {
                break missingId;
            }

            id = R.id.layoutHorizontalChat;
            View layoutHorizontalChat = ViewBindings.findChildViewById(rootView, id);
            if (layoutHorizontalChat == null) {
                break missingId;
            }

            // findChildViewById is generic, so the cast to FrameLayout happens at this assignment;
            // a widget of another type under this id would throw ClassCastException here instead
            // of reaching the absent-view error, and the same holds for every typed lookup above.
            id = R.id.streamLayout;
            FrameLayout streamLayout = ViewBindings.findChildViewById(rootView, id);
            if (streamLayout == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the root is cast to RelativeLayout,
            // so bind has to receive the layout's own root view.
            return new FragmentVideoRoomHorizontalBinding((RelativeLayout) rootView, frameLayout1,
                    emojiKeyBoardView, comboBubbleView, imageView1, editText, imageView2,
                    imageView3, frameLayout2, relativeLayout2, frameLayout3, textView, chatLayout,
                layoutHorizontalChat, streamLayout);
        }
        // Only the first absent id is reported; later ids were never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
