/*
 * Binds fragment_video_room_contribution, keeping fourteen required children of its LinearLayout
 * root: avatar and rank views, a MagicIndicator with a ViewPager, text and layout containers, and
 * a CountdownTextView. Inflation through either inflate overload goes to bind. bind looks each
 * child up in a fixed order and constructs the binding only once every lookup succeeds. Any lookup
 * that fails ends bind with a NullPointerException naming that child's id, and a root that is not
 * a LinearLayout fails at the final cast.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.caldetia.android.ui.kolLottery.view.countdownview.CountdownTextView;

/**
 * View binding for fragment_video_room_contribution.xml: the views that its callers use.
 */
public final class FragmentVideoRoomContributionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarBorderView avatarView;

  @NonNull
  public final TextView bottomHintTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView tvContributionMeGold;

  @NonNull
  public final TextView tvContributionMeName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ViewPager vpContribution;

  /**
   * Declared after the other fields and looked up last in bind, so it is reported missing only
   * when every other child was found.
   */
  @NonNull
  public final CountdownTextView tvDeadline;

  /**
   * Private, so instances come only from bind, which passes only non-null views it has found under
   * the root.
   */
  private FragmentVideoRoomContributionBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView avatarView, @NonNull TextView bottomHintTv, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout dateLayout, @NonNull ImageView imgAvatar,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView rankIv, @NonNull TextView rankTv,
      @NonNull LinearLayout scoreLayout, @NonNull TextView tvContributionMeGold,
      @NonNull TextView tvContributionMeName, @NonNull TextView tvRule,
      @NonNull ViewPager vpContribution, @NonNull CountdownTextView tvDeadline) {
    this.rootView = rootView;
    // The fields are assigned in a different order from the parameters, which has no effect
    // because each assignment is independent.
    this.tvDeadline = tvDeadline;
    this.avatarView = avatarView;
    this.bottomHintTv = bottomHintTv;
    this.bottomLayout = bottomLayout;
    this.dateLayout = dateLayout;
    this.imgAvatar = imgAvatar;
    this.magicIndicator = magicIndicator;
    this.rankIv = rankIv;
    this.rankTv = rankTv;
    this.scoreLayout = scoreLayout;
    this.tvContributionMeGold = tvContributionMeGold;
    this.tvContributionMeName = tvContributionMeName;
    this.tvRule = tvRule;
    this.vpContribution = vpContribution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRoomContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRoomContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is done separately so
    // that root stays the inflated LinearLayout handed to bind.
    View root = inflater.inflate(R.layout.fragment_video_room_contribution, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRoomContributionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if both avatarView
    // and tvRule are absent, the exception names avatarView, because the break happens before
    // tvRule is tried.
    missingId: {
      id = R.id.avatarView;
      AvatarBorderView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottomHintTv;
      TextView bottomHintTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintTv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rankIv;
      ImageView rankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tvContributionMeGold;
      TextView tvContributionMeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionMeGold == null) {
        break missingId;
      }

      id = R.id.tvContributionMeName;
      TextView tvContributionMeName = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionMeName == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.vpContribution;
      ViewPager vpContribution = ViewBindings.findChildViewById(rootView, id);
      if (vpContribution == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      CountdownTextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      // All fourteen locals are non-null here, matching the @NonNull fields they fill.
      return new FragmentVideoRoomContributionBinding((LinearLayout) rootView, avatarView,
          bottomHintTv, bottomLayout, dateLayout, imgAvatar, magicIndicator, rankIv, rankTv,
          scoreLayout, tvContributionMeGold, tvContributionMeName, tvRule, vpContribution, tvDeadline);
    }
    // getResourceName formats the id as package:type/entry, giving a message like Missing required
    // view with ID: com.caldetia.android:id/tvDeadline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
