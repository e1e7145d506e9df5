/*
 * Holds typed references to the views of the fragment_user_center layout, plus two bindable data
 * slots, user and assignment, on top of the Data Binding library's ViewDataBinding. The inflate
 * overloads inflate that layout, add it to a parent when asked, and pass the resulting view to
 * bind, which constructs the FragmentUserCenterBindingImpl subclass; that subclass in turn calls
 * this class's constructor, which stores each child view in a final public field. Callers read
 * views straight from those fields and push data through setUser, whose body lives in the
 * subclass. Once the constructor returns, no view field changes, so the references stay fixed for
 * the binding's lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.CurrentUser;
import com.caldetia.android.data.model.ScoreAssignment;
import com.caldetia.android.ui.userCenter.view.UserCenterBannerView;
import com.caldetia.android.ui.userCenter.view.UserVipEntryView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.SwitchView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.view.lottery.UserCenterLotteryView;

import org.libpag.PAGView;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {

    /**
     * Handed to the ViewDataBinding constructor as the number of observable local fields the
     * binding tracks; with zero, the base class keeps no observer slots for local fields.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @Bindable
    public CurrentUser user;

    /**
     * Second Data Binding variable, holding a ScoreAssignment; it starts null, and this class
     * itself never writes it.
     */
    @Bindable
    public ScoreAssignment assignment;

    @NonNull
    public final UserCenterBannerView bannerView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final ImageView imageView3;

    /**
     * PAGView from the libpag library, which renders PAG animation files; the binding only holds
     * the reference, and starting or stopping playback is up to the caller.
     */
    @NonNull
    public final PAGView pagView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final UserCenterLotteryView topLotteryView;

    @NonNull
    public final RelativeLayout relativeLayout3;

    /**
     * Typed as plain View, like layoutGuildManagement, online, plainView, visitorsRedDotLayout,
     * voiceRoomLayout and scoreHintLayout below, so only View methods such as visibility or click
     * listeners are available on it without a cast.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final AvatarBorderView avatarBorderView;

    @NonNull
    public final UserVipEntryView vipEntryView;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final ConstraintLayout constraintLayout12;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final ConstraintLayout constraintLayout13;

    @NonNull
    public final LinearLayout dashboardLayout;

    @NonNull
    public final TextView dashboardNewTv;

    @NonNull
    public final TextView greetingStateTv;

    @NonNull
    public final LinearLayout inviteNewUserLayout;

    @NonNull
    public final LinearLayout joinUsLayout;

    @NonNull
    public final View layoutGuildManagement;

    @NonNull
    public final LinearLayout layoutOptions;

    @NonNull
    public final LinearLayout llKol;

    @NonNull
    public final LinearLayout nobleServiceLayout;

    @NonNull
    public final LinearLayout officialSocialMediaLayout;

    @NonNull
    public final View online;

    @NonNull
    public final View plainView;

    @NonNull
    public final LinearLayout scoreLayout;

    @NonNull
    public final LinearLayout taskLayout;

    @NonNull
    public final TextView tvBackpackNewView;

    @NonNull
    public final TextView tvVipWelfareNew;

    @NonNull
    public final LinearLayout vipServiceLayout;

    @NonNull
    public final LinearLayout vipWelfareLayout;

    @NonNull
    public final LinearLayout instantLayout;

    @NonNull
    public final LinearLayout greetingStateLayout;

    @NonNull
    public final LinearLayout unlockSkillLayout;

    @NonNull
    public final View visitorsRedDotLayout;

    @NonNull
    public final TextView myCouponTv;

    @NonNull
    public final TextView visitorsCount;

    @NonNull
    public final TextView visitorsRedDotCount;

    @NonNull
    public final TextView userInfoText;

    @NonNull
    public final View voiceRoomLayout;

    @NonNull
    public final View scoreHintLayout;

    /**
     * Receives the binding component, the root view and every child view in one fixed order. Many
     * parameters share a type, with more than a dozen each of TextView, LinearLayout and
     * ConstraintLayout, so a caller that swaps two arguments of the same type still compiles but
     * wires the wrong view to a field; any change to this list has to be matched by the caller
     * position for position.
     */
    public FragmentUserCenterBinding(Object obj, View view,
                                     UserCenterBannerView bannerView,
                                     TextView textView1, CardView cardView, TextView textView2,
                                     LinearLayout linearLayout1, TextView textView3,
                                     LinearLayout linearLayout2, TextView textView4,
                                     RelativeLayout relativeLayout1, TextView textView5,
                                     ConstraintLayout constraintLayout1, ImageView imageView1,
                                     ConstraintLayout constraintLayout2, ImageView imageView2,
                                     SwitchView switchView, RelativeLayout relativeLayout2,
                                     ConstraintLayout constraintLayout3,
                                     ConstraintLayout constraintLayout4,
                                     ConstraintLayout constraintLayout5,
                                     ConstraintLayout constraintLayout6,
                                     LinearLayout linearLayout3, LinearLayout linearLayout4,
                                     LinearLayout linearLayout5, LinearLayout linearLayout6,
                                     TextView textView6, LinearLayout linearLayout7,
                                     LinearLayout linearLayout8,
                                     ConstraintLayout constraintLayout7, TextView textView7,
                                     TextView textView8,
                                     ConstraintLayout constraintLayout8, ImageView imageView3,
                                     PAGView pagView, FrameLayout frameLayout,
                                     LinearLayout linearLayout9,
                                     TextView textView9, ConstraintLayout constraintLayout9,
                                     ImageView imageView4, UserCenterLotteryView topLotteryView,
                                     RelativeLayout relativeLayout3,
                                     View view2, TextView textView10, TextView textView11,
                                     LinearLayout linearLayout10,
                                     LinearLayout linearLayout11, TextView textView12,
                                     TextView textView13, TextView textView14,
                                     CircleImageView circleImageView,
                                     AvatarBorderView avatarBorderView,
                                     UserVipEntryView vipEntryView,
                                     ConstraintLayout constraintLayout10,
                                     ConstraintLayout constraintLayout11,
                                     ConstraintLayout constraintLayout12, TextView textView15,
                                     FrameLayout frameLayout2, TextView textView16,
                                     ConstraintLayout constraintLayout13, LinearLayout dashboardLayout, TextView dashboardNewTv, TextView greetingStateTv, LinearLayout inviteNewUserLayout, LinearLayout joinUsLayout, View layoutGuildManagement, LinearLayout layoutOptions, LinearLayout llKol, LinearLayout nobleServiceLayout, LinearLayout officialSocialMediaLayout, View online, View plainView, LinearLayout scoreLayout, LinearLayout taskLayout, TextView tvBackpackNewView, TextView tvVipWelfareNew, LinearLayout vipServiceLayout, LinearLayout vipWelfareLayout, LinearLayout instantLayout, LinearLayout greetingStateLayout, LinearLayout unlockSkillLayout, View visitorsRedDotLayout, TextView myCouponTv, TextView visitorsCount, TextView visitorsRedDotCount, TextView userInfoText, View voiceRoomLayout, View scoreHintLayout) {
        // Java requires this call first; obj is passed through as the binding component, view
        // becomes the binding's root, and LOCAL_FIELD_COUNT sizes the base class's local-field
        // observer storage before any field below is set.
        super(obj, view, LOCAL_FIELD_COUNT);
        // One-to-one stores from each parameter to the field of the same name; the constructor
        // neither searches the view tree nor checks its arguments, so each field holds exactly
        // what the caller found.
        this.bannerView = bannerView;
        this.textView1 = textView1;
        this.cardView = cardView;
        this.textView2 = textView2;
        this.linearLayout1 = linearLayout1;
        this.textView3 = textView3;
        this.linearLayout2 = linearLayout2;
        this.textView4 = textView4;
        this.relativeLayout1 = relativeLayout1;
        this.textView5 = textView5;
        this.constraintLayout1 = constraintLayout1;
        this.imageView1 = imageView1;
        this.constraintLayout2 = constraintLayout2;
        this.imageView2 = imageView2;
        this.switchView = switchView;
        this.relativeLayout2 = relativeLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.textView6 = textView6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.constraintLayout7 = constraintLayout7;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.constraintLayout8 = constraintLayout8;
        this.imageView3 = imageView3;
        this.pagView = pagView;
        this.frameLayout = frameLayout;
        this.linearLayout9 = linearLayout9;
        this.textView9 = textView9;
        this.constraintLayout9 = constraintLayout9;
        this.imageView4 = imageView4;
        this.topLotteryView = topLotteryView;
        this.relativeLayout3 = relativeLayout3;
        this.view2 = view2;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.circleImageView = circleImageView;
        this.avatarBorderView = avatarBorderView;
        this.vipEntryView = vipEntryView;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout12 = constraintLayout12;
        this.textView15 = textView15;
        this.frameLayout2 = frameLayout2;
        this.textView16 = textView16;
        this.constraintLayout13 = constraintLayout13;
        this.dashboardLayout = dashboardLayout;
        this.dashboardNewTv = dashboardNewTv;
        this.greetingStateTv = greetingStateTv;
        this.inviteNewUserLayout = inviteNewUserLayout;
        this.joinUsLayout = joinUsLayout;
        this.layoutGuildManagement = layoutGuildManagement;
        this.layoutOptions = layoutOptions;
        this.llKol = llKol;
        this.nobleServiceLayout = nobleServiceLayout;
        this.officialSocialMediaLayout = officialSocialMediaLayout;
        this.online = online;
        this.plainView = plainView;
        this.scoreLayout = scoreLayout;
        this.taskLayout = taskLayout;
        this.tvBackpackNewView = tvBackpackNewView;
        this.tvVipWelfareNew = tvVipWelfareNew;
        this.vipServiceLayout = vipServiceLayout;
        this.vipWelfareLayout = vipWelfareLayout;
        this.instantLayout = instantLayout;
        this.greetingStateLayout = greetingStateLayout;
        this.unlockSkillLayout = unlockSkillLayout;
        this.visitorsRedDotLayout = visitorsRedDotLayout;
        this.myCouponTv = myCouponTv;
        this.visitorsCount = visitorsCount;
        this.visitorsRedDotCount = visitorsRedDotCount;
        this.userInfoText = userInfoText;
        this.voiceRoomLayout = voiceRoomLayout;
        this.scoreHintLayout = scoreHintLayout;
    }

    public abstract void setUser(@Nullable CurrentUser user);

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; with a null parent the inflater does not
        // turn the layout root's layout_ attributes into LayoutParams, so the returned root has
        // none until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forced to false here so the inflater returns the inflated view itself
        // rather than root; a non-null root still supplies LayoutParams for the new view.
        View view = inflater.inflate(R.layout.fragment_user_center, root, false);
        // Attaching by hand afterwards keeps the binding rooted at the inflated view. With
        // attachToRoot true, root has to be non-null, or addView throws a NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        // bind runs after any attaching, so with attachToRoot true the binding's root is already a
        // child of root when it is returned.
        return bind(view);
    }

    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull View view) {
        // No child lookups happen here; bind constructs FragmentUserCenterBindingImpl with the
        // view and a null second argument and leaves locating the children to that subclass. Each
        // call creates a new object, so calling bind twice on one view yields two separate
        // bindings over the same views.
        return new FragmentUserCenterBindingImpl(view, null);
    }
}
