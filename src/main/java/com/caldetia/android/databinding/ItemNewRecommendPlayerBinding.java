/*
 * Binds the item_new_recommend_player layout to typed fields. The two-argument inflate inflates
 * the layout detached, looks up each required child by ID in a fixed order, and either passes the
 * found views to the constructor or throws an exception naming the first absent child. The
 * three-argument inflate wraps it and can attach the root to a parent. Many field names differ
 * from the IDs they are bound from, and nine fields are second names for views already held by
 * other fields, so both names always refer to the same object.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.discount.NewListPriceView;
import com.caldetia.android.ui.view.SkillNameplateInfoView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewRecommendPlayerBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot; inflate casts it from View, so the layout
   * root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Bound from R.id.group_ensure_win; groupEnsureWin refers to the same Group.
   */
  @NonNull
  public final Group infoGroup;

  /**
   * Bound from R.id.group_online and shared with groupOnline.
   */
  @NonNull
  public final Group tagGroup;

  /**
   * Bound from R.id.img_avatar; imgAvatar is the same view.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Bound from R.id.img_dismiss.
   */
  @NonNull
  public final ImageView arrowIcon;

  /**
   * Bound from R.id.img_kol and also exposed as imgKol.
   */
  @NonNull
  public final ImageView badgeIcon;

  /**
   * Bound from R.id.img_not_interested.
   */
  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * The five tag layouts are bound from IDs that match their names and are looked up in order, One
   * through Five.
   */
  @NonNull
  public final LinearLayout tagLayoutOne;

  @NonNull
  public final LinearLayout tagLayoutTwo;

  @NonNull
  public final LinearLayout tagLayoutThree;

  @NonNull
  public final LinearLayout tagLayoutFour;

  @NonNull
  public final LinearLayout tagLayoutFive;

  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * Bound from R.id.nameplateInfo and shared with llPlayerNewTag.
   */
  @NonNull
  public final SkillNameplateInfoView nameplateInfo;

  /**
   * Bound from R.id.avatarBorder and shared with playerBg.
   */
  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final NewListPriceView priceView;

  /**
   * Bound from R.id.progressBar; progressVoice is the same ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from R.id.countText_3.
   */
  @NonNull
  public final TextView countText;

  /**
   * Bound from R.id.tv_desc; tvDesc refers to the same TextView.
   */
  @NonNull
  public final TextView fansText;

  /**
   * Bound from R.id.tv_ensure_win_role.
   */
  @NonNull
  public final TextView followText;

  /**
   * Bound from R.id.tv_ensure_win_title.
   */
  @NonNull
  public final TextView levelText;

  /**
   * Bound from R.id.tv_inner_tip.
   */
  @NonNull
  public final TextView lossText;

  @NonNull
  public final TextView nameText;

  /**
   * Bound from R.id.tv_not_interested.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Bound from R.id.tv_order_nums.
   */
  @NonNull
  public final TextView rankText;

  /**
   * Bound from R.id.tv_role.
   */
  @NonNull
  public final TextView scoreText;

  /**
   * Bound from R.id.subtitleText_3.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Bound from R.id.titleText_5.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView winText;

  /**
   * Bound from R.id.animationView_2 and shared with voiceAnimationView.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The fields from here down to playerBg get no view of their own; the constructor copies each
   * one from an earlier field. A change to visibility or content made through either name shows
   * under both.
   */
  @NonNull
  public final Group groupEnsureWin;

  @NonNull
  public final Group groupOnline;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgKol;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ProgressBar progressVoice;

  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final SkillNameplateInfoView llPlayerNewTag;

  @NonNull
  public final AvatarBorderView playerBg;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSkillLevel;

  @NonNull
  public final LinearLayout layoutNotInterested;

  @NonNull
  public final LinearLayout layoutRole;

  @NonNull
  public final LinearLayout layoutSkillAuth;

  @NonNull
  public final LinearLayout layoutSkillInfo;

  @NonNull
  public final LinearLayout layoutSkillLevel;

  @NonNull
  public final TextView tvAudioSecond;

  /**
   * Stores each argument unchanged and derives the alias fields from them. It performs no lookups
   * itself, so the order of arguments in inflate is the only thing that ties each view to its
   * field.
   */
  public ItemNewRecommendPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull Group infoGroup,
      @NonNull Group tagGroup, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView arrowIcon, @NonNull ImageView badgeIcon, @NonNull ImageView crownIcon,
      @NonNull ImageView flagIcon, @NonNull ImageView levelIcon, @NonNull ImageView statusIcon,
      @NonNull ConstraintLayout infoLayout, @NonNull LinearLayout tagLayoutOne,
      @NonNull LinearLayout tagLayoutTwo, @NonNull LinearLayout tagLayoutThree,
      @NonNull LinearLayout tagLayoutFour, @NonNull LinearLayout tagLayoutFive,
      @NonNull ConstraintLayout buttonLayout, @NonNull SkillNameplateInfoView nameplateInfo,
      @NonNull AvatarBorderView avatarBorder, @NonNull NewListPriceView priceView,
      @NonNull ProgressBar progressBar, @NonNull TextView countText, @NonNull TextView fansText,
      @NonNull TextView followText, @NonNull TextView levelText, @NonNull TextView lossText,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView rankText,
      @NonNull TextView scoreText, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView winText, @NonNull LottieAnimationView animationView,
      @NonNull ImageView imgPlay,
      @NonNull ImageView imgSkillLevel,
      @NonNull LinearLayout layoutNotInterested,
      @NonNull LinearLayout layoutRole,
      @NonNull LinearLayout layoutSkillAuth,
      @NonNull LinearLayout layoutSkillInfo,
      @NonNull LinearLayout layoutSkillLevel,
      @NonNull TextView tvAudioSecond) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.infoGroup = infoGroup;
    this.tagGroup = tagGroup;
    this.avatarImage = avatarImage;
    this.arrowIcon = arrowIcon;
    this.badgeIcon = badgeIcon;
    this.crownIcon = crownIcon;
    this.flagIcon = flagIcon;
    this.levelIcon = levelIcon;
    this.statusIcon = statusIcon;
    this.infoLayout = infoLayout;
    this.tagLayoutOne = tagLayoutOne;
    this.tagLayoutTwo = tagLayoutTwo;
    this.tagLayoutThree = tagLayoutThree;
    this.tagLayoutFour = tagLayoutFour;
    this.tagLayoutFive = tagLayoutFive;
    this.buttonLayout = buttonLayout;
    this.nameplateInfo = nameplateInfo;
    this.avatarBorder = avatarBorder;
    this.priceView = priceView;
    this.progressBar = progressBar;
    this.countText = countText;
    this.fansText = fansText;
    this.followText = followText;
    this.levelText = levelText;
    this.lossText = lossText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.winText = winText;
    this.animationView = animationView;
    // From here each field is assigned from a parameter already stored above, not from a separate
    // view.
    this.groupEnsureWin = infoGroup;
    this.groupOnline = tagGroup;
    this.imgAvatar = avatarImage;
    this.imgKol = badgeIcon;
    this.tvDesc = fansText;
    this.progressVoice = progressBar;
    this.voiceAnimationView = animationView;
    this.llPlayerNewTag = nameplateInfo;
    this.playerBg = avatarBorder;
    this.imgPlay = imgPlay;
    this.imgSkillLevel = imgSkillLevel;
    this.layoutNotInterested = layoutNotInterested;
    this.layoutRole = layoutRole;
    this.layoutSkillAuth = layoutSkillAuth;
    this.layoutSkillInfo = layoutSkillInfo;
    this.layoutSkillLevel = layoutSkillLevel;
    this.tvAudioSecond = tvAudioSecond;
  }

  /**
   * Inflates with attachToRoot false even when parent is given, so parent only supplies layout
   * params; the three-argument overload does any attaching.
   */
  @NonNull
  public static ItemNewRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_new_recommend_player, parent, false);
    // The first required child that cannot be found is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById returns null when no view under the root carries the ID, and that null
      // sends control to the break below.
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(root, id);
      if (topDivider == null) {
        break missingId;
      }

      // Presence-only check: the view must exist for binding to succeed, but its result is not
      // passed to the constructor.
      id = R.id.item_new_recommend_player_view_016b;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(root, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.group_ensure_win;
      Group infoGroup = ViewBindings.findChildViewById(root, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.group_online;
      Group tagGroup = ViewBindings.findChildViewById(root, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(root, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView arrowIcon = ViewBindings.findChildViewById(root, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.img_kol;
      ImageView badgeIcon = ViewBindings.findChildViewById(root, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // Required only to exist, like the earlier presence-only check.
      id = R.id.img_mask;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.img_not_interested;
      ImageView crownIcon = ViewBindings.findChildViewById(root, id);
      if (crownIcon == null) {
        break missingId;
      }

      // Required only to exist.
      id = R.id.img_online;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.flagIcon;
      ImageView flagIcon = ViewBindings.findChildViewById(root, id);
      if (flagIcon == null) {
        break missingId;
      }

      // Required only to exist.
      id = R.id.item_new_recommend_player_view_06eb;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(root, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(root, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Required only to exist.
      id = R.id.item_new_recommend_player_view_0700;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(root, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tagLayoutOne;
      LinearLayout tagLayoutOne = ViewBindings.findChildViewById(root, id);
      if (tagLayoutOne == null) {
        break missingId;
      }

      id = R.id.tagLayoutTwo;
      LinearLayout tagLayoutTwo = ViewBindings.findChildViewById(root, id);
      if (tagLayoutTwo == null) {
        break missingId;
      }

      id = R.id.tagLayoutThree;
      LinearLayout tagLayoutThree = ViewBindings.findChildViewById(root, id);
      if (tagLayoutThree == null) {
        break missingId;
      }

      id = R.id.tagLayoutFour;
      LinearLayout tagLayoutFour = ViewBindings.findChildViewById(root, id);
      if (tagLayoutFour == null) {
        break missingId;
      }

      id = R.id.tagLayoutFive;
      LinearLayout tagLayoutFive = ViewBindings.findChildViewById(root, id);
      if (tagLayoutFive == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(root, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to the project view type happens at this
      // assignment; a view of another class under this ID fails with ClassCastException rather
      // than a null.
      id = R.id.nameplateInfo;
      SkillNameplateInfoView nameplateInfo = ViewBindings.findChildViewById(root, id);
      if (nameplateInfo == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(root, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.priceView;
      NewListPriceView priceView = ViewBindings.findChildViewById(root, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.countText_3;
      TextView countText = ViewBindings.findChildViewById(root, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView fansText = ViewBindings.findChildViewById(root, id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.tv_ensure_win_role;
      TextView followText = ViewBindings.findChildViewById(root, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tv_ensure_win_title;
      TextView levelText = ViewBindings.findChildViewById(root, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_inner_tip;
      TextView lossText = ViewBindings.findChildViewById(root, id);
      if (lossText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_not_interested;
      TextView priceText = ViewBindings.findChildViewById(root, id);
      if (priceText == null) {
        break missingId;
      }

      // Required only to exist; no field receives this view.
      id = R.id.tv_online;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tv_order_nums;
      TextView rankText = ViewBindings.findChildViewById(root, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView scoreText = ViewBindings.findChildViewById(root, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.subtitleText_3;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText_5;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.winText;
      TextView winText = ViewBindings.findChildViewById(root, id);
      if (winText == null) {
        break missingId;
      }

      id = R.id.animationView_2;
      LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
      if (animationView == null) {
        break missingId;
      }

      // The lookups from here on use IDs that match their field names and feed the trailing
      // constructor parameters in the same order.
      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(root, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgSkillLevel;
      ImageView imgSkillLevel = ViewBindings.findChildViewById(root, id);
      if (imgSkillLevel == null) {
        break missingId;
      }

      id = R.id.layoutNotInterested;
      LinearLayout layoutNotInterested = ViewBindings.findChildViewById(root, id);
      if (layoutNotInterested == null) {
        break missingId;
      }

      id = R.id.layoutRole;
      LinearLayout layoutRole = ViewBindings.findChildViewById(root, id);
      if (layoutRole == null) {
        break missingId;
      }

      id = R.id.layoutSkillAuth;
      LinearLayout layoutSkillAuth = ViewBindings.findChildViewById(root, id);
      if (layoutSkillAuth == null) {
        break missingId;
      }

      id = R.id.layoutSkillInfo;
      LinearLayout layoutSkillInfo = ViewBindings.findChildViewById(root, id);
      if (layoutSkillInfo == null) {
        break missingId;
      }

      id = R.id.layoutSkillLevel;
      LinearLayout layoutSkillLevel = ViewBindings.findChildViewById(root, id);
      if (layoutSkillLevel == null) {
        break missingId;
      }

      // Last check; reaching the return below means every required child was found.
      id = R.id.tvAudioSecond;
      TextView tvAudioSecond = ViewBindings.findChildViewById(root, id);
      if (tvAudioSecond == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two views of the same
      // type would still compile but bind them to the wrong fields. The cast throws
      // ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemNewRecommendPlayerBinding((ConstraintLayout) root, topDivider,
          bottomDivider, infoGroup, tagGroup, avatarImage, arrowIcon, badgeIcon, crownIcon,
          flagIcon, levelIcon, statusIcon, infoLayout, tagLayoutOne, tagLayoutTwo,
          tagLayoutThree, tagLayoutFour, tagLayoutFive, buttonLayout, nameplateInfo,
          avatarBorder, priceView, progressBar, countText, fansText, followText, levelText,
          lossText, nameText, priceText, rankText, scoreText, subtitleText, titleText, winText,
          animationView,
          imgPlay, imgSkillLevel, layoutNotInterested, layoutRole, layoutSkillAuth, layoutSkillInfo, layoutSkillLevel, tvAudioSecond);
    }
    // Reached only through a break, so id is the first required ID whose lookup returned null; for
    // example, if every earlier child exists but tv_online does not, R.id.tv_online's resource
    // name is reported.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Returns the ConstraintLayout root, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates to the two-argument inflate, so an absent child throws before any attaching happens.
   */
  @NonNull
  public static ItemNewRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ItemNewRecommendPlayerBinding binding = inflate(inflater, parent);
    // The root comes back without a parent, so the getParent check passes whenever attachToParent
    // is true. A null parent with attachToParent true then throws NullPointerException at addView.
    if (attachToParent && binding.getRoot().getParent() == null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
