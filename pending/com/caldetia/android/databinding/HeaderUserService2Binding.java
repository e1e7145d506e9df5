package com.caldetia.android.databinding;

import android.view.View;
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

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.discount.PriceView;
import com.caldetia.android.ui.user.view.PlayerSkillAuthView;
import com.caldetia.android.ui.user.view.UserDetailFeaturedMomentsView;
import com.caldetia.android.ui.user.view.UserServiceImagesView;
import com.caldetia.android.ui.view.FolderTextView;
import com.caldetia.android.ui.view.TagGroup;

/**
 * Holds the header views of a user service page. The root is a plain View.
 */
public final class HeaderUserService2Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView badgeImage;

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

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ImageView coverImage;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references.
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

  /**
   * Many same-typed views are passed by position in an order unlike the field order. Check call
   * sites against this list when adding or moving a view, since a mix-up still compiles.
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
      @NonNull ImageView userVipImage, @NonNull ProgressBar progressBar) {
    // Each stored view comes from the argument of the same name.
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
    // lottieView and progressBar are independent indicators. Neither field affects the other.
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
    // divider is a plain View, so only visibility and size apply to it.
    this.divider = divider;
    this.userVipImage = userVipImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
