/*
 * Binds fragment_video_room_vertical: a RelativeLayout root and thirty children, among them an
 * EditText, a gift combo bubble, a global room notification view, a VideoGiftView, five
 * FrameLayouts and four TextView/View pairs named allText, otherText, otherTab and giftText. bind
 * searches the thirty ids in constructor-parameter order, stops at the first that no descendant
 * carries and throws a NullPointerException naming it, and otherwise builds the binding around the
 * cast root. The inflate overloads inflate the layout, add it to a parent when asked, and pass the
 * root to bind.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.gift.view.LiveGiftComboBubbleView;
import com.caldetia.android.ui.view.gift.VideoGiftView;
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView;

public final class FragmentVideoRoomVerticalBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * One of ten fields typed only as View (view1 to view4, iconSecondaryActionOne, statusBarView
     * and the four tag views); any widget under the id satisfies the lookup, and only View methods
     * are available without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LiveGiftComboBubbleView giftComboBubbleView;

    @NonNull
    public final View view2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final GlobalRoomNotificationView globalRoomNotificationView;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final VideoGiftView liveGiftView;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout chatLayout;

    @NonNull
    public final EditText etChat;

    @NonNull
    public final FrameLayout flChatContainer;

    @NonNull
    public final View iconSecondaryActionOne;

    @NonNull
    public final LinearLayout secondaryActionLayout;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final FrameLayout streamLayout;

    /**
     * The four text fields from here to giftTextView each come with a View field whose name ends
     * in TagView; in both the constructor and bind, each TextView directly precedes its View
     * partner.
     */
    @NonNull
    public final TextView allTextView;

    @NonNull
    public final View allTextTagView;

    @NonNull
    public final TextView otherTextView;

    @NonNull
    public final View otherTextTagView;

    @NonNull
    public final TextView otherTabTextView;

    @NonNull
    public final View otherTabTagView;

    @NonNull
    public final TextView giftTextView;

    @NonNull
    public final View giftTextTagView;

    /**
     * Thirty-one parameters with heavy type repetition, ten View, six TextView, five LinearLayout
     * and five FrameLayout, so swapped arguments of the same type compile yet store views under
     * the wrong names; bind passes them in exactly this order.
     */
    public FragmentVideoRoomVerticalBinding(@NonNull RelativeLayout relativeLayout1, @NonNull View view1, @NonNull TextView textView1, @NonNull LinearLayout linearLayout1, @NonNull FrameLayout frameLayout1, @NonNull LinearLayout linearLayout2, @NonNull LiveGiftComboBubbleView giftComboBubbleView, @NonNull View view2, @NonNull TextView textView2, @NonNull LinearLayout linearLayout3, @NonNull GlobalRoomNotificationView globalRoomNotificationView, @NonNull LinearLayout linearLayout4, @NonNull VideoGiftView liveGiftView, @NonNull View view3, @NonNull View view4, @NonNull FrameLayout frameLayout2,
        @NonNull FrameLayout chatLayout, @NonNull EditText etChat,
        @NonNull FrameLayout flChatContainer, @NonNull View iconSecondaryActionOne,
        @NonNull LinearLayout secondaryActionLayout, @NonNull View statusBarView,
        @NonNull FrameLayout streamLayout, @NonNull TextView allTextView, @NonNull View allTextTagView, @NonNull TextView otherTextView, @NonNull View otherTextTagView, @NonNull TextView otherTabTextView, @NonNull View otherTabTagView, @NonNull TextView giftTextView, @NonNull View giftTextTagView) {
        this.rootView = relativeLayout1;
        // Fields are assigned in a different order from the parameters, which has no effect: each
        // field is final and written once from its own parameter.
        this.giftTextTagView = giftTextTagView;
        this.giftTextView = giftTextView;
        this.otherTabTagView = otherTabTagView;
        this.otherTabTextView = otherTabTextView;
        this.otherTextTagView = otherTextTagView;
        this.otherTextView = otherTextView;
        this.allTextTagView = allTextTagView;
        this.allTextView = allTextView;
        this.view1 = view1;
        this.textView1 = textView1;
        this.linearLayout1 = linearLayout1;
        this.frameLayout1 = frameLayout1;
        this.linearLayout2 = linearLayout2;
        this.giftComboBubbleView = giftComboBubbleView;
        this.view2 = view2;
        this.textView2 = textView2;
        this.linearLayout3 = linearLayout3;
        this.globalRoomNotificationView = globalRoomNotificationView;
        this.linearLayout4 = linearLayout4;
        this.liveGiftView = liveGiftView;
        this.view3 = view3;
        this.view4 = view4;
        this.frameLayout2 = frameLayout2;
        this.chatLayout = chatLayout;
        this.etChat = etChat;
        this.flChatContainer = flChatContainer;
        this.iconSecondaryActionOne = iconSecondaryActionOne;
        this.secondaryActionLayout = secondaryActionLayout;
        this.statusBarView = statusBarView;
        this.streamLayout = streamLayout;
    }

    /**
     * Returns the root passed to the constructor, never one of the children.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoRoomVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflater gives the layout root no LayoutParams until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoRoomVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the layout root; attaching by hand
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_video_room_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoRoomVerticalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reset before each lookup so a break leaves it naming the failed one; for
            // example, if etChat is absent, sixteen lookups succeed first, id is R.id.etChat, and
            // the thirteen ids after it are never searched.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.frameLayout1;
            FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout1 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // Kept with its LiveGiftComboBubbleView type, so its own methods are callable without
            // a cast.
            id = R.id.giftComboBubbleView;
            LiveGiftComboBubbleView giftComboBubbleView = ViewBindings.findChildViewById(rootView, id);
            if (giftComboBubbleView == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.globalRoomNotificationView;
            GlobalRoomNotificationView globalRoomNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (globalRoomNotificationView == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.liveGiftView;
            VideoGiftView liveGiftView = ViewBindings.findChildViewById(rootView, id);
            if (liveGiftView == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // view3 and view4 are found under separate ids, so they are distinct views even though
            // both are typed as plain View.
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.frameLayout2;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.chatLayout;
            FrameLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLayout == null) {
                break missingId;
            }

            // The only EditText in the binding; findChildViewById is generic, so a different
            // widget type under this id would pass the null check but fail at this assignment with
            // ClassCastException, as with every typed lookup here.
            id = R.id.etChat;
            EditText etChat = ViewBindings.findChildViewById(rootView, id);
            if (etChat == null) {
                break missingId;
            }

            // A FrameLayout under its own id, so it is a separate view from chatLayout even though
            // both have the same type.
            id = R.id.flChatContainer;
            FrameLayout flChatContainer = ViewBindings.findChildViewById(rootView, id);
            if (flChatContainer == null) {
                break missingId;
            }

            id = R.id.iconSecondaryActionOne;
            View iconSecondaryActionOne = ViewBindings.findChildViewById(rootView, id);
            if (iconSecondaryActionOne == null) {
                break missingId;
            }

            id = R.id.secondaryActionLayout;
            LinearLayout secondaryActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondaryActionLayout == null) {
                break missingId;
            }

            id = R.id.statusBarView;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.streamLayout;
            FrameLayout streamLayout = ViewBindings.findChildViewById(rootView, id);
            if (streamLayout == null) {
                break missingId;
            }

            // The tab-pair lookups come last, after streamLayout, so a layout lacking both
            // streamLayout and a pair reports streamLayout.
            id = R.id.allTextView;
            TextView allTextView = ViewBindings.findChildViewById(rootView, id);
            if (allTextView == null) {
                break missingId;
            }

            // Each tag view is looked up right after its TextView, so if allTextView is present
            // but its tag view is absent, id names R.id.allTextTagView.
            id = R.id.allTextTagView;
            View allTextTagView = ViewBindings.findChildViewById(rootView, id);
            if (allTextTagView == null) {
                break missingId;
            }

            id = R.id.otherTextView;
            TextView otherTextView = ViewBindings.findChildViewById(rootView, id);
            if (otherTextView == null) {
                break missingId;
            }

            id = R.id.otherTextTagView;
            View otherTextTagView = ViewBindings.findChildViewById(rootView, id);
            if (otherTextTagView == null) {
                break missingId;
            }

            id = R.id.otherTabTextView;
            TextView otherTabTextView = ViewBindings.findChildViewById(rootView, id);
            if (otherTabTextView == null) {
                break missingId;
            }

            id = R.id.otherTabTagView;
            View otherTabTagView = ViewBindings.findChildViewById(rootView, id);
            if (otherTabTagView == null) {
                break missingId;
            }

            id = R.id.giftTextView;
            TextView giftTextView = ViewBindings.findChildViewById(rootView, id);
            if (giftTextView == null) {
                break missingId;
            }

            // Final lookup; giftTextTagView is searched only if all twenty-nine ids before it were
            // found.
            id = R.id.giftTextTagView;
            View giftTextTagView = ViewBindings.findChildViewById(rootView, id);
            if (giftTextTagView == null) {
                break missingId;
            }

            // Reached only when all thirty lookups succeed; the root is cast, not looked up, so
            // bind has to receive the layout's own RelativeLayout root.
            return new FragmentVideoRoomVerticalBinding((RelativeLayout) rootView, view1, textView1,
                    linearLayout1, frameLayout1, linearLayout2, giftComboBubbleView, view2,
                    textView2, linearLayout3, globalRoomNotificationView, linearLayout4,
                    liveGiftView, view3, view4, frameLayout2, chatLayout, etChat, flChatContainer,
                iconSecondaryActionOne, secondaryActionLayout, statusBarView, streamLayout, allTextView, allTextTagView, otherTextView, otherTextTagView, otherTabTextView, otherTabTagView, giftTextView, giftTextTagView);
        }
        // Only the first absent id reaches the message, as the resource name of the id value left
        // by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
