/*
 * Holds typed references to the views of the header_player_service layout plus one bindable
 * PlayerSkillDetail variable, and leaves the binding logic to HeaderPlayerServiceBindingImpl.
 * Callers get an instance through inflate, which inflates the layout and hands the new view to
 * bind, and bind always constructs a fresh Impl around that view. Thirty-two views arrive as
 * constructor arguments, and eleven more are looked up by id under the root. Once it is built,
 * callers push data in through setPlayerSkillDetail and read it back through getPlayerSkillDetail.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.data.model.PlayerSkillDetail;
import com.caldetia.android.ui.discount.PriceView;
import com.caldetia.android.ui.player.view.PlayerServiceBannerView;
import com.caldetia.android.ui.userCenter.view.SkillManagerBannerView;
import com.caldetia.android.ui.view.FolderTextView;
import com.caldetia.android.ui.view.PromotionView;

/**
 * Data binding for header_player_service.xml, holding the views and variables that HeaderPlayerServiceBindingImpl binds.
 */
public abstract class HeaderPlayerServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioSeconds;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final RelativeLayout featuredMoments;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView orderNumHintTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final ImageView view7;

  @NonNull
  public final PlayerServiceBannerView serviceImagePlaceholder;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final PromotionView promotionView;

  @NonNull
  public final TextView skillAudioSeconds;

  @NonNull
  public final LinearLayout colorView;

  @NonNull
  public final TextView skillAvgStar;

  @NonNull
  public final TextView operationText;

  @NonNull
  public final FolderTextView descriptionText;

  @NonNull
  public final LinearLayout descriptionTextViewMore;

  @NonNull
  public final ImageView skillLevelIv;

  @NonNull
  public final LinearLayout bannerDivider;

  @NonNull
  public final TextView skillLevelNameTv;

  @NonNull
  public final View serviceDetailContainer;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final LinearLayout playInfoContainer;

  @NonNull
  public final TextView skillNameTv;

  @NonNull
  public final TextView skillPositionTv;

  @NonNull
  public final TextView starBottomTv;

  @NonNull
  public final ImageView appointmentEnabled;

  @NonNull
  public final TextView starTopTv;

  @NonNull
  public final TextView verifyDescribTv;

  @NonNull
  public final LottieAnimationView descriptionViewMore;

  @NonNull
  public final TextView commentRateStars;

  @NonNull
  public final ImageView commentPreview;

  @NonNull
  public final RelativeLayout commentViewMore;

  /**
   * This field and the ten after it are not constructor arguments. The constructor fills them by
   * searching under the root by id, so each one holds null if the inflated layout has no
   * descendant with that id.
   */
  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final FrameLayout skillPositionLayout;

  @NonNull
  public final RelativeLayout skillLevelLayout;

  @NonNull
  public final FrameLayout skillInfoLayout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final LinearLayout llKol;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final ImageView hostOrderServiceIv;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final SkillManagerBannerView bannerView;

  @Bindable
  protected PlayerSkillDetail playerSkillDetail;

  /**
   * Stores every passed view exactly as given, without null checks, and then fills the remaining
   * fields by id lookups under _root.
   */
  public HeaderPlayerServiceBinding(Object _bindingComponent, View _root, TextView audioSeconds,
      ImageView avatarIv, RelativeLayout featuredMoments, TextView nickname,
      TextView orderNumHintTv, TextView orderNumTv, ImageView view7,
      PlayerServiceBannerView serviceImagePlaceholder, PriceView priceView,
      PromotionView promotionView, TextView skillAudioSeconds, LinearLayout colorView,
      TextView skillAvgStar, TextView operationText, FolderTextView descriptionText,
      LinearLayout descriptionTextViewMore, ImageView skillLevelIv, LinearLayout bannerDivider,
      TextView skillLevelNameTv, View serviceDetailContainer, TextView skillName,
      LinearLayout playInfoContainer, TextView skillNameTv, TextView skillPositionTv,
      TextView starBottomTv, ImageView appointmentEnabled, TextView starTopTv,
      TextView verifyDescribTv, LottieAnimationView descriptionViewMore, TextView commentRateStars,
      ImageView commentPreview, RelativeLayout commentViewMore) {
    // The 0 is ViewDataBinding's count of observable local fields, so this binding registers no
    // observers for fields of its own.
    super(_bindingComponent, _root, 0);
    this.audioSeconds = audioSeconds;
    this.avatarIv = avatarIv;
    this.featuredMoments = featuredMoments;
    this.nickname = nickname;
    this.orderNumHintTv = orderNumHintTv;
    this.orderNumTv = orderNumTv;
    this.view7 = view7;
    this.serviceImagePlaceholder = serviceImagePlaceholder;
    this.priceView = priceView;
    this.promotionView = promotionView;
    this.skillAudioSeconds = skillAudioSeconds;
    this.colorView = colorView;
    this.skillAvgStar = skillAvgStar;
    this.operationText = operationText;
    this.descriptionText = descriptionText;
    this.descriptionTextViewMore = descriptionTextViewMore;
    this.skillLevelIv = skillLevelIv;
    this.bannerDivider = bannerDivider;
    this.skillLevelNameTv = skillLevelNameTv;
    this.serviceDetailContainer = serviceDetailContainer;
    this.skillName = skillName;
    this.playInfoContainer = playInfoContainer;
    this.skillNameTv = skillNameTv;
    this.skillPositionTv = skillPositionTv;
    this.starBottomTv = starBottomTv;
    this.appointmentEnabled = appointmentEnabled;
    this.starTopTv = starTopTv;
    this.verifyDescribTv = verifyDescribTv;
    this.descriptionViewMore = descriptionViewMore;
    this.commentRateStars = commentRateStars;
    this.commentPreview = commentPreview;
    this.commentViewMore = commentViewMore;
    // findChildViewById searches the subtree below _root rather than only its direct children, and
    // it returns null when no view carries the id.
    this.voiceLayout = ViewBindings.findChildViewById(_root, R.id.voiceLayout);
    this.skillPositionLayout = ViewBindings.findChildViewById(_root, R.id.skillPositionLayout);
    this.skillLevelLayout = ViewBindings.findChildViewById(_root, R.id.skillLevelLayout);
    this.skillInfoLayout = ViewBindings.findChildViewById(_root, R.id.skillInfoLayout);
    this.nickTv = ViewBindings.findChildViewById(_root, R.id.nickTv);
    this.llKol = ViewBindings.findChildViewById(_root, R.id.llKol);
    this.introTv = ViewBindings.findChildViewById(_root, R.id.introTv);
    this.hostOrderServiceIv = ViewBindings.findChildViewById(_root, R.id.hostOrderServiceIv);
    this.commentNumTv = ViewBindings.findChildViewById(_root, R.id.commentNumTv);
    this.commentLayout = ViewBindings.findChildViewById(_root, R.id.commentLayout);
    this.bannerView = ViewBindings.findChildViewById(_root, R.id.bannerView);
  }

  /**
   * The Impl decides how a new detail is stored and pushed into the views. The annotation allows
   * null, which clears the value that getPlayerSkillDetail reports.
   */
  public abstract void setPlayerSkillDetail(@Nullable PlayerSkillDetail playerSkillDetail);

  @Nullable
  public PlayerSkillDetail getPlayerSkillDetail() {
    return playerSkillDetail;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
   * and the view is left unattached.
   */
  @NonNull
  public static HeaderPlayerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPlayerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attach set to false makes LayoutInflater return the new layout root rather
    // than the parent, which is the view bind needs. When root is non-null it still supplies
    // LayoutParams at this step.
    View view = inflater.inflate(R.layout.header_player_service, root, false);
    // Attaching is done by hand here, so root must be non-null whenever attachToRoot is true,
    // because addView is called on it directly.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HeaderPlayerServiceBinding bind(@NonNull View view) {
    // Each call builds a new Impl around the given view and caches nothing, so binding the same
    // view twice yields two independent objects.
    return new HeaderPlayerServiceBindingImpl(null, view);
  }
}
