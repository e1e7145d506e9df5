/*
 * Binds the header_user_service2 layout by inflating it into a parent the caller supplies and
 * treating that parent as the root. bind resolves several dozen children by ID in one fixed
 * sequence: texts, containers, tag groups, image views, a ConstraintLayout Group, Lottie views,
 * progress bars and custom service views. It throws naming the first ID it cannot find. Only when
 * every lookup succeeds does it pass the views to the constructor, whose parameter order follows
 * that sequence.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.discount.PriceView;
import com.caldetia.android.ui.user.view.PlayerSkillAuthView;
import com.caldetia.android.ui.user.view.UserDetailFeaturedMomentsView;
import com.caldetia.android.ui.user.view.UserServiceImagesView;
import com.caldetia.android.ui.view.FolderTextView;
import com.caldetia.android.ui.view.TagGroup;

public final class HeaderUserService2Binding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent inflate received, or whatever view bind was given,
   * with no requirement on its class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView badgeImage;

  /**
   * progressBar and voiceProgressBar are separate required ProgressBars. Likewise, lottieView and
   * voiceAnimationView are two Lottie views bound from different IDs.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView skillText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final FolderTextView descriptionText;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final FrameLayout momentsContainer;

  @NonNull
  public final TextView ratingText;

  /**
   * tagGroup and commentTagGroup share the app's TagGroup type, and serviceImagesView and
   * skillLevelImagesView share UserServiceImagesView. Within each pair the two are told apart only
   * by ID.
   */
  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ImageView coverImage;

  /**
   * A ConstraintLayout Group. Setting its visibility changes the visibility of every view it
   * references in the layout; it has no content of its own to show.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final UserDetailFeaturedMomentsView featuredMomentsView;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final UserServiceImagesView serviceImagesView;

  @NonNull
  public final PlayerSkillAuthView skillAuthView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout skillContainer;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final LinearLayout ordersContainer;

  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final TextView extraTitleText;

  @NonNull
  public final TextView extraSubtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView userVipImage;

  @NonNull
  public final TextView audioSecondsTv;

  @NonNull
  public final FrameLayout commentAllReviewLayout;

  @NonNull
  public final TagGroup commentTagGroup;

  @NonNull
  public final FrameLayout detailTopContainerLayout;

  @NonNull
  public final ImageView imgSkillAuth;

  @NonNull
  public final ImageView ivPlayerCoverNewTag;

  /**
   * layoutFirstOrderRefundTip, layoutOtherSkills and layoutSkillAuthBubble are typed as plain
   * View, so any view class under those IDs satisfies bind.
   */
  @NonNull
  public final View layoutFirstOrderRefundTip;

  @NonNull
  public final View layoutOtherSkills;

  @NonNull
  public final View layoutSkillAuthBubble;

  @NonNull
  public final LinearLayout llKolNewTag;

  @NonNull
  public final LinearLayout llPlayerNewTag;

  @NonNull
  public final TextView orderNumHintTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView promotionTv;

  @NonNull
  public final FrameLayout skillInfoLayout;

  @NonNull
  public final UserServiceImagesView skillLevelImagesView;

  @NonNull
  public final RelativeLayout skillLevelLayout;

  @NonNull
  public final FrameLayout skillPositionLayout;

  @NonNull
  public final TextView starTopTv;

  @NonNull
  public final TextView tvAnchorOrder;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final ProgressBar voiceProgressBar;

  /**
   * Parameters follow bind's lookup order, starting with skillText, not the field declaration
   * order. With dozens of TextView, LinearLayout and FrameLayout parameters side by side, a slip
   * in position still compiles and binds a field to the wrong view. A new child must therefore be
   * inserted at the same position in this list and in bind's constructor call.
   */
  public HeaderUserService2Binding(@NonNull View rootView, @NonNull TextView skillText,
      @NonNull LinearLayout descriptionContainer, @NonNull TagGroup tagGroup,
      @NonNull LinearLayout extraContainer, @NonNull TextView ageText,
      @NonNull FrameLayout momentsContainer,
      @NonNull UserDetailFeaturedMomentsView featuredMomentsView, @NonNull Group group,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull ImageView coverImage, @NonNull ConstraintLayout bodyLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull PlayerSkillAuthView skillAuthView,
      @NonNull LinearLayout infoContainer, @NonNull RelativeLayout emptyLayout,
      @NonNull LinearLayout imageContainer, @NonNull LinearLayout skillContainer,
      @NonNull TextView titleText, @NonNull TextView rankText, @NonNull PriceView priceView,
      @NonNull TextView ratingText, @NonNull RecyclerView commentsList,
      @NonNull FolderTextView descriptionText, @NonNull LinearLayout ordersContainer,
      @NonNull UserServiceImagesView serviceImagesView, @NonNull LinearLayout reviewContainer,
      @NonNull TextView durationText, @NonNull TextView genderText, @NonNull View divider,
      @NonNull TextView priceText, @NonNull LinearLayout detailContainer,
      @NonNull TextView tipText, @NonNull TextView timeText, @NonNull TextView locationText,
      @NonNull TextView orderCountText, @NonNull TextView reviewCountText,
      @NonNull TextView extraTitleText, @NonNull TextView extraSubtitleText,
      @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout couponLayout,
      @NonNull ImageView userVipImage, @NonNull ProgressBar progressBar,
      @NonNull TextView audioSecondsTv, @NonNull FrameLayout commentAllReviewLayout,
      @NonNull TagGroup commentTagGroup, @NonNull FrameLayout detailTopContainerLayout,
      @NonNull ImageView imgSkillAuth, @NonNull ImageView ivPlayerCoverNewTag,
      @NonNull View layoutFirstOrderRefundTip, @NonNull View layoutOtherSkills,
      @NonNull View layoutSkillAuthBubble, @NonNull LinearLayout llKolNewTag,
      @NonNull LinearLayout llPlayerNewTag, @NonNull TextView orderNumHintTv,
      @NonNull TextView orderNumTv, @NonNull TextView promotionTv,
      @NonNull FrameLayout skillInfoLayout, @NonNull UserServiceImagesView skillLevelImagesView,
      @NonNull RelativeLayout skillLevelLayout, @NonNull FrameLayout skillPositionLayout,
      @NonNull TextView starTopTv, @NonNull TextView tvAnchorOrder, @NonNull TextView tvWin,
      @NonNull LottieAnimationView voiceAnimationView, @NonNull FrameLayout voiceLayout,
      @NonNull ImageView voicePlayIv, @NonNull ProgressBar voiceProgressBar) {
    // Assignments follow the field order, not the parameter order. Each line pairs a field with
    // the parameter of the same name, not with its neighbour in the list.
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.progressBar = progressBar;
    this.skillText = skillText;
    this.ageText = ageText;
    this.descriptionText = descriptionText;
    this.bodyLayout = bodyLayout;
    this.descriptionContainer = descriptionContainer;
    this.titleText = titleText;
    this.rankText = rankText;
    this.momentsContainer = momentsContainer;
    this.ratingText = ratingText;
    this.tagGroup = tagGroup;
    this.commentsList = commentsList;
    this.coverImage = coverImage;
    this.group = group;
    this.durationText = durationText;
    this.extraContainer = extraContainer;
    this.priceView = priceView;
    this.emptyLayout = emptyLayout;
    this.featuredMomentsView = featuredMomentsView;
    this.genderText = genderText;
    this.serviceImagesView = serviceImagesView;
    this.skillAuthView = skillAuthView;
    this.lottieView = lottieView;
    this.couponLayout = couponLayout;
    this.priceText = priceText;
    this.infoContainer = infoContainer;
    this.imageContainer = imageContainer;
    this.headerLayout = headerLayout;
    this.detailContainer = detailContainer;
    this.tipText = tipText;
    this.timeText = timeText;
    this.skillContainer = skillContainer;
    this.locationText = locationText;
    this.orderCountText = orderCountText;
    this.ordersContainer = ordersContainer;
    this.reviewContainer = reviewContainer;
    this.reviewCountText = reviewCountText;
    this.extraTitleText = extraTitleText;
    this.extraSubtitleText = extraSubtitleText;
    this.divider = divider;
    this.userVipImage = userVipImage;
    this.audioSecondsTv = audioSecondsTv;
    this.commentAllReviewLayout = commentAllReviewLayout;
    this.commentTagGroup = commentTagGroup;
    this.detailTopContainerLayout = detailTopContainerLayout;
    this.imgSkillAuth = imgSkillAuth;
    this.ivPlayerCoverNewTag = ivPlayerCoverNewTag;
    this.layoutFirstOrderRefundTip = layoutFirstOrderRefundTip;
    this.layoutOtherSkills = layoutOtherSkills;
    this.layoutSkillAuthBubble = layoutSkillAuthBubble;
    this.llKolNewTag = llKolNewTag;
    this.llPlayerNewTag = llPlayerNewTag;
    this.orderNumHintTv = orderNumHintTv;
    this.orderNumTv = orderNumTv;
    this.promotionTv = promotionTv;
    this.skillInfoLayout = skillInfoLayout;
    this.skillLevelImagesView = skillLevelImagesView;
    this.skillLevelLayout = skillLevelLayout;
    this.skillPositionLayout = skillPositionLayout;
    this.starTopTv = starTopTv;
    this.tvAnchorOrder = tvAnchorOrder;
    this.tvWin = tvWin;
    this.voiceAnimationView = voiceAnimationView;
    this.voiceLayout = voiceLayout;
    this.voicePlayIv = voicePlayIv;
    this.voiceProgressBar = voiceProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserService2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Enforces the @NonNull annotation at runtime: the two-argument inflate below attaches to
    // parent and bind then searches parent, so neither step can run without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this form of inflate attaches the layout's content to it, after any
    // children parent already has.
    inflater.inflate(R.layout.header_user_service2, parent);
    // bind searches every child of parent, not just the new content. A view with one of these IDs
    // that parent held before this call is therefore found first and bound instead.
    return bind(parent);
  }

  @NonNull
  public static HeaderUserService2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and the labeled block is left on the first null, so the code
    // after the block always reports the earliest missing ID in this sequence.
    missingId: {
      id = R.id.skillText;
      // The search covers rootView's children and their descendants but never rootView itself. If
      // rootView is not a ViewGroup, this first lookup already fails and the message names
      // skillText.
      TextView skillText = ViewBindings.findChildViewById(rootView, id);
      if (skillText == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.extraContainer;
      LinearLayout extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.momentsContainer;
      FrameLayout momentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (momentsContainer == null) {
        break missingId;
      }

      id = R.id.featuredMomentsView;
      // featuredMomentsView is resolved right after momentsContainer. The search does not check
      // that one lies inside the other, only that both IDs exist somewhere under rootView.
      UserDetailFeaturedMomentsView featuredMomentsView = ViewBindings.findChildViewById(rootView, id);
      if (featuredMomentsView == null) {
        break missingId;
      }

      id = R.id.group;
      // A Group draws no content of its own, yet it is required here exactly like a visible child.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      // bodyLayout and headerLayout must both be ConstraintLayouts. A different class under either
      // ID throws ClassCastException at the assignment instead of the missing-view exception.
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.skillAuthView;
      // Each lookup searches the whole tree under rootView, so imgSkillAuth, looked up later, need
      // not be inside skillAuthView. The layout's nesting is never checked.
      PlayerSkillAuthView skillAuthView = ViewBindings.findChildViewById(rootView, id);
      if (skillAuthView == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // bind sets no visibility on emptyLayout or any other child, so every view keeps whatever
      // visibility the layout declares.
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.skillContainer;
      LinearLayout skillContainer = ViewBindings.findChildViewById(rootView, id);
      if (skillContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.priceView;
      // PriceView is an app class from its discount package. As with every typed lookup, a view of
      // another class under this ID fails with ClassCastException.
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.commentsList;
      // bind only resolves commentsList and sets no adapter or layout manager. A RecyclerView
      // needs both before it can show items.
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      // FolderTextView is an app class. The layout must declare it, or a subclass, under
      // descriptionText, or the assignment throws ClassCastException.
      FolderTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.ordersContainer;
      LinearLayout ordersContainer = ViewBindings.findChildViewById(rootView, id);
      if (ordersContainer == null) {
        break missingId;
      }

      id = R.id.serviceImagesView;
      UserServiceImagesView serviceImagesView = ViewBindings.findChildViewById(rootView, id);
      if (serviceImagesView == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      LinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so the divider may be any view class in the layout.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.priceText;
      // priceText is a TextView separate from priceView above. Both are required, so a layout that
      // shows the price only one way still needs the other ID present.
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.orderCountText;
      TextView orderCountText = ViewBindings.findChildViewById(rootView, id);
      if (orderCountText == null) {
        break missingId;
      }

      id = R.id.reviewCountText;
      TextView reviewCountText = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountText == null) {
        break missingId;
      }

      id = R.id.extraTitleText;
      TextView extraTitleText = ViewBindings.findChildViewById(rootView, id);
      if (extraTitleText == null) {
        break missingId;
      }

      id = R.id.extraSubtitleText;
      TextView extraSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (extraSubtitleText == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // If two views carry the lottieView ID, the one under the earliest child of rootView wins,
      // because the search returns its first match.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      // The cast to RelativeLayout happens at this assignment, so a LinearLayout under
      // couponLayout throws ClassCastException here.
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.userVipImage;
      ImageView userVipImage = ViewBindings.findChildViewById(rootView, id);
      if (userVipImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // This is the general progressBar. The voice section's own voiceProgressBar is resolved
      // separately near the end of the sequence.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.audioSecondsTv;
      TextView audioSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (audioSecondsTv == null) {
        break missingId;
      }

      id = R.id.commentAllReviewLayout;
      FrameLayout commentAllReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentAllReviewLayout == null) {
        break missingId;
      }

      id = R.id.commentTagGroup;
      // commentTagGroup shares the TagGroup type with tagGroup above, and the two are told apart
      // only by ID. A layout that swapped those IDs would bind without error but fill the wrong
      // fields.
      TagGroup commentTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentTagGroup == null) {
        break missingId;
      }

      id = R.id.detailTopContainerLayout;
      FrameLayout detailTopContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTopContainerLayout == null) {
        break missingId;
      }

      id = R.id.imgSkillAuth;
      ImageView imgSkillAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgSkillAuth == null) {
        break missingId;
      }

      id = R.id.ivPlayerCoverNewTag;
      ImageView ivPlayerCoverNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCoverNewTag == null) {
        break missingId;
      }

      id = R.id.layoutFirstOrderRefundTip;
      // The three layout-prefixed IDs are plain View lookups, so they succeed for any view class,
      // unlike the typed lookups around them.
      View layoutFirstOrderRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstOrderRefundTip == null) {
        break missingId;
      }

      id = R.id.layoutOtherSkills;
      View layoutOtherSkills = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherSkills == null) {
        break missingId;
      }

      id = R.id.layoutSkillAuthBubble;
      View layoutSkillAuthBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkillAuthBubble == null) {
        break missingId;
      }

      id = R.id.llKolNewTag;
      // llKolNewTag and llPlayerNewTag are consecutive LinearLayout lookups. A layout missing both
      // reports llKolNewTag, since it is checked first.
      LinearLayout llKolNewTag = ViewBindings.findChildViewById(rootView, id);
      if (llKolNewTag == null) {
        break missingId;
      }

      id = R.id.llPlayerNewTag;
      LinearLayout llPlayerNewTag = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerNewTag == null) {
        break missingId;
      }

      id = R.id.orderNumHintTv;
      TextView orderNumHintTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumHintTv == null) {
        break missingId;
      }

      id = R.id.orderNumTv;
      // orderNumHintTv and orderNumTv are separate from orderCountText, which is found earlier.
      // All three IDs must exist.
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTv == null) {
        break missingId;
      }

      id = R.id.skillInfoLayout;
      FrameLayout skillInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillInfoLayout == null) {
        break missingId;
      }

      id = R.id.skillLevelImagesView;
      // skillLevelImagesView has the same UserServiceImagesView type as serviceImagesView, found
      // earlier. Their separate IDs keep the two instances apart.
      UserServiceImagesView skillLevelImagesView = ViewBindings.findChildViewById(rootView, id);
      if (skillLevelImagesView == null) {
        break missingId;
      }

      id = R.id.skillLevelLayout;
      RelativeLayout skillLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillLevelLayout == null) {
        break missingId;
      }

      id = R.id.skillPositionLayout;
      FrameLayout skillPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillPositionLayout == null) {
        break missingId;
      }

      id = R.id.starTopTv;
      TextView starTopTv = ViewBindings.findChildViewById(rootView, id);
      if (starTopTv == null) {
        break missingId;
      }

      id = R.id.tvAnchorOrder;
      // tvAnchorOrder and tvWin are the last TextViews checked before the voice block, so a layout
      // missing only tvWin passes every earlier lookup first.
      TextView tvAnchorOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorOrder == null) {
        break missingId;
      }

      id = R.id.tvWin;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.voiceAnimationView;
      // The four voice children, voiceAnimationView through voiceProgressBar, come last. A layout
      // without any of them reports voiceAnimationView, the first of them checked.
      LottieAnimationView voiceAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimationView == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      FrameLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voicePlayIv;
      ImageView voicePlayIv = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayIv == null) {
        break missingId;
      }

      id = R.id.voiceProgressBar;
      ProgressBar voiceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceProgressBar == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter list exactly. Most
      // neighbouring arguments share types, so only that list, not the compiler, guards against a
      // swap.
      return new HeaderUserService2Binding(rootView, skillText, descriptionContainer, tagGroup,
          extraContainer, ageText, momentsContainer, featuredMomentsView, group, avatarImage,
          badgeImage, coverImage, bodyLayout, headerLayout, skillAuthView, infoContainer, emptyLayout,
          imageContainer, skillContainer, titleText, rankText, priceView, ratingText, commentsList,
          descriptionText, ordersContainer, serviceImagesView, reviewContainer, durationText,
          genderText, divider, priceText, detailContainer, tipText, timeText, locationText,
          orderCountText, reviewCountText, extraTitleText, extraSubtitleText, lottieView,
          couponLayout, userVipImage, progressBar, audioSecondsTv, commentAllReviewLayout,
          commentTagGroup, detailTopContainerLayout, imgSkillAuth, ivPlayerCoverNewTag,
          layoutFirstOrderRefundTip, layoutOtherSkills, layoutSkillAuthBubble, llKolNewTag,
          llPlayerNewTag, orderNumHintTv, orderNumTv, promotionTv, skillInfoLayout,
          skillLevelImagesView, skillLevelLayout, skillPositionLayout, starTopTv, tvAnchorOrder,
          tvWin, voiceAnimationView, voiceLayout, voicePlayIv, voiceProgressBar);
    }
    // Reached only by a break. For example, if every view except tvWin is present, id still holds
    // R.id.tvWin and the message ends with :id/tvWin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
