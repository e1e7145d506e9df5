package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.moment.view.LitaWatermarkView;
import com.caldetia.android.ui.skill.LinkedSkillView;
import com.caldetia.android.ui.view.FoldTextView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds references for the full-screen moment view, with a zoomable PhotoView, a fold text view, a
 * watermark and a progress bar.
 */
public final class ActivityMomentFullScreenNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final LinkedSkillView skillView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View spacerFirst;

  @NonNull
  public final View spacerSecond;

  @NonNull
  public final View spacerThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final FoldTextView foldTextView;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LitaWatermarkView watermarkView;

  /**
   * Twenty-four arguments map one to one onto final fields; all are set once, and the order here
   * must match every call site.
   */
  public ActivityMomentFullScreenNewBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout constraintLayout, @NonNull PhotoView photoView,
      @NonNull ShapeableImageView shapeableImageView, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull ImageView imageFourth, @NonNull ImageView imageFifth, @NonNull ImageView imageSixth,
      @NonNull LinkedSkillView skillView, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull View spacerFirst, @NonNull View spacerSecond,
      @NonNull View spacerThird, @NonNull TextView textFirst, @NonNull FoldTextView foldTextView,
      @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth,
      @NonNull FrameLayout frameLayout, @NonNull LitaWatermarkView watermarkView) {
    this.rootView = rootView;
    this.divider = divider;
    this.constraintLayout = constraintLayout;
    this.photoView = photoView;
    this.shapeableImageView = shapeableImageView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.skillView = skillView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.spacerFirst = spacerFirst;
    this.spacerSecond = spacerSecond;
    this.spacerThird = spacerThird;
    this.textFirst = textFirst;
    this.foldTextView = foldTextView;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.frameLayout = frameLayout;
    this.watermarkView = watermarkView;
  }

  /**
   * Returns the outer FrameLayout, not the inner frameLayout field; only the root goes to
   * setContentView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
