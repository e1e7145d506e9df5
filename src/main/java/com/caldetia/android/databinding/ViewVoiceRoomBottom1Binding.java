/*
 * Data-binding base for the view_voice_room_bottom1 layout. It exposes many child views and a
 * bindable VoiceRoomActions model. The constructor stores positional views under two sets of names
 * and looks up a further thirteen views by id from the root. inflate either attaches the new view
 * to a parent or returns it unattached, and bind hands construction to the
 * ViewVoiceRoomBottom1BindingImpl subclass, which also has to implement setViewModel.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomActions;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBannerView;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomGiftUpgradeView;

import org.libpag.PAGView;

/**
 * Being abstract, this class is never instantiated directly; bind returns a
 * ViewVoiceRoomBottom1BindingImpl.
 */
public abstract class ViewVoiceRoomBottom1Binding extends ViewDataBinding {
    /**
     * This field is assigned in the static initializer rather than at its declaration, so it is
     * not a compile-time constant. Callers read it at run time instead of having the value
     * inlined.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final PAGView animationOne;
    @NonNull
    public final PAGView animationThree;
    @NonNull
    public final PAGView animationTwo;
    @NonNull
    public final AvatarBorderView avatarFive;
    @NonNull
    public final AvatarBorderView avatarFour;
    @NonNull
    public final AvatarBorderView avatarOne;
    @NonNull
    public final AvatarBorderView avatarSix;
    @NonNull
    public final AvatarBorderView avatarThree;
    @NonNull
    public final AvatarBorderView avatarTwo;
    @NonNull
    public final VoiceRoomBannerView bannerView;
    @NonNull
    public final CircleImageView circleAvatar;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final VoiceRoomGiftUpgradeView giftUpgradeView;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final FrameLayout frameFive;
    @NonNull
    public final FrameLayout frameFour;
    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final FrameLayout frameSix;
    @NonNull
    public final FrameLayout frameThree;
    @NonNull
    public final FrameLayout frameTwo;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final RelativeLayout relativeTwo;
    @NonNull
    public final View spacerView;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwo;

    /**
     * This field and the fifteen after it are second names for views that also sit in the first
     * group of fields. For example, flDismiss is the same object as avatarSix, and llClose is the
     * same object as textOne.
     */
    @NonNull
    public final AvatarBorderView flDismiss;

    @NonNull
    public final ConstraintLayout flHide;

    @NonNull
    public final RelativeLayout giftGuideLayout;

    @NonNull
    public final ImageView imgMoreTag;

    @NonNull
    public final FrameLayout ivDismissAll;

    @NonNull
    public final FrameLayout livRoot;

    @NonNull
    public final ImageView llAvatar;

    @NonNull
    public final TextView llClose;

    @NonNull
    public final AvatarBorderView llGift;

    @NonNull
    public final FrameLayout llLike;

    @NonNull
    public final FrameLayout llMore;

    @NonNull
    public final AvatarBorderView llRefresh;

    @NonNull
    public final FrameLayout llView;

    @NonNull
    public final RelativeLayout newGiftGuideLayout;

    @NonNull
    public final TextView tvChatMessageCount;

    @NonNull
    public final TextView tvGiftGuideTimer;

    /**
     * These thirteen fields are not constructor arguments. The constructor fills them by searching
     * the root view for their ids.
     */
    @NonNull
    public final TextView bottomMuteSwitchButton;

    @NonNull
    public final View bottomMuteSwitchButton2;

    @NonNull
    public final ImageView civChatUserAvatar;

    @NonNull
    public final FrameLayout flChatMessage;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView ivBottomActivity;

    @NonNull
    public final PAGView ivGift;

    @NonNull
    public final ImageView ivLoveGift;

    @NonNull
    public final ImageView llBossPic;

    @NonNull
    public final LinearLayout llBottomRemind;

    @NonNull
    public final TextView tvApplyOrder;

    @NonNull
    public final TextView tvBossPickCount;

    @NonNull
    public final ImageView tvMutedButton;
    /**
     * Holds the current actions model for the layout's binding expressions; setViewModel,
     * implemented by the subclass, is what assigns it.
     */
    @Bindable
    protected VoiceRoomActions mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subclass decides how a new model is stored and what updates follow. getViewModel just
     * returns the stored field.
     */
    public abstract void setViewModel(@Nullable VoiceRoomActions voiceRoomActions);

    /**
     * Arguments are positional, and several share a type. For example, six AvatarBorderViews and
     * six FrameLayouts appear in an interleaved order, so each argument has to line up with the
     * assignments below.
     */
    public ViewVoiceRoomBottom1Binding(Object obj, View view, AvatarBorderView avatarBorderView, AvatarBorderView avatarBorderView2, VoiceRoomBannerView voiceRoomBannerView, CircleImageView circleImageView, FrameLayout frameLayout, RelativeLayout relativeLayout, VoiceRoomGiftUpgradeView voiceRoomGiftUpgradeView, ImageView imageView, AvatarBorderView avatarBorderView3, ImageView imageView2, FrameLayout frameLayout2, ImageView imageView3, AvatarBorderView avatarBorderView4, PAGView pAGView, AvatarBorderView avatarBorderView5, FrameLayout frameLayout3, TextView textView, ConstraintLayout constraintLayout, FrameLayout frameLayout4, FrameLayout frameLayout5, RelativeLayout relativeLayout2, PAGView pAGView2, PAGView pAGView3, FrameLayout frameLayout6, TextView textView2, TextView textView3, TextView textView4, AvatarBorderView avatarBorderView6, TextView textView5, TextView textView6, View view2) {
        // super receives the binding component obj, the root view, and zero as the count of local
        // observable fields.
        super(obj, view, 0);
        this.avatarOne = avatarBorderView;
        this.avatarTwo = avatarBorderView2;
        this.bannerView = voiceRoomBannerView;
        this.circleAvatar = circleImageView;
        this.frameOne = frameLayout;
        this.relativeContainer = relativeLayout;
        this.giftUpgradeView = voiceRoomGiftUpgradeView;
        this.imageOne = imageView;
        this.avatarThree = avatarBorderView3;
        this.imageTwo = imageView2;
        this.frameTwo = frameLayout2;
        this.imageThree = imageView3;
        this.avatarFour = avatarBorderView4;
        this.animationOne = pAGView;
        this.avatarFive = avatarBorderView5;
        this.frameThree = frameLayout3;
        this.textOne = textView;
        this.constraintRoot = constraintLayout;
        this.frameFour = frameLayout4;
        this.frameFive = frameLayout5;
        this.relativeTwo = relativeLayout2;
        this.animationTwo = pAGView2;
        this.animationThree = pAGView3;
        this.frameSix = frameLayout6;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.avatarSix = avatarBorderView6;
        this.textFive = textView5;
        this.textSix = textView6;
        this.spacerView = view2;
        // These assignments reuse the same arguments under a second name. flHide is
        // constraintRoot, giftGuideLayout is relativeContainer, llMore is frameOne, llLike is
        // frameTwo, llView is frameThree, ivDismissAll is frameFive, livRoot is frameSix, and the
        // rest follow the same pattern.
        this.flDismiss = avatarBorderView6;
        this.flHide = constraintLayout;
        this.giftGuideLayout = relativeLayout;
        this.imgMoreTag = imageView3;
        this.ivDismissAll = frameLayout5;
        this.livRoot = frameLayout6;
        this.llAvatar = imageView2;
        this.llClose = textView;
        this.llGift = avatarBorderView5;
        this.llLike = frameLayout2;
        this.llMore = frameLayout;
        this.llRefresh = avatarBorderView4;
        this.llView = frameLayout3;
        this.newGiftGuideLayout = relativeLayout2;
        this.tvChatMessageCount = textView3;
        this.tvGiftGuideTimer = textView4;
        // findChildViewById searches the descendants of view and returns null when no view has the
        // id. The constructor adds no check of its own, so any of these fields can be null when
        // the layout lacks that id.
        this.bottomMuteSwitchButton = ViewBindings.findChildViewById(view, R.id.bottomMuteSwitchButton);
        this.bottomMuteSwitchButton2 = ViewBindings.findChildViewById(view, R.id.bottomMuteSwitchButton2);
        this.civChatUserAvatar = ViewBindings.findChildViewById(view, R.id.civChatUserAvatar);
        this.flChatMessage = ViewBindings.findChildViewById(view, R.id.flChatMessage);
        this.imgMore = ViewBindings.findChildViewById(view, R.id.imgMore);
        this.ivBottomActivity = ViewBindings.findChildViewById(view, R.id.ivBottomActivity);
        this.ivGift = ViewBindings.findChildViewById(view, R.id.ivGift);
        this.ivLoveGift = ViewBindings.findChildViewById(view, R.id.ivLoveGift);
        this.llBossPic = ViewBindings.findChildViewById(view, R.id.llBossPic);
        this.llBottomRemind = ViewBindings.findChildViewById(view, R.id.llBottomRemind);
        this.tvApplyOrder = ViewBindings.findChildViewById(view, R.id.tvApplyOrder);
        this.tvBossPickCount = ViewBindings.findChildViewById(view, R.id.tvBossPickCount);
        this.tvMutedButton = ViewBindings.findChildViewById(view, R.id.tvMutedButton);
    }

    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    @Nullable
    public VoiceRoomActions getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewVoiceRoomBottom1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVoiceRoomBottom1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false lets the parent provide layout params without adding
        // the view. addView follows only when attachToRoot is true, and then root must be
        // non-null.
        View view = inflater.inflate(R.layout.view_voice_room_bottom1, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewVoiceRoomBottom1Binding bind(@NonNull View view) {
        // Unlike the view bindings, this bind checks no ids itself. It constructs
        // ViewVoiceRoomBottom1BindingImpl with the view and null, so what gets validated depends
        // on that subclass.
        return new ViewVoiceRoomBottom1BindingImpl(view, null);
    }
}
