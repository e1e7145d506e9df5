package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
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

  @NonNull
  public static ActivityMomentFullScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentFullScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moment_full_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentFullScreenNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.imageThird;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.imageFourth;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.imageFifth;
      ImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
      if (imageFifth == null) {
        break missingId;
      }

      id = R.id.imageSixth;
      ImageView imageSixth = ViewBindings.findChildViewById(rootView, id);
      if (imageSixth == null) {
        break missingId;
      }

      id = R.id.skillView;
      LinkedSkillView skillView = ViewBindings.findChildViewById(rootView, id);
      if (skillView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spacerFirst;
      View spacerFirst = ViewBindings.findChildViewById(rootView, id);
      if (spacerFirst == null) {
        break missingId;
      }

      id = R.id.spacerSecond;
      View spacerSecond = ViewBindings.findChildViewById(rootView, id);
      if (spacerSecond == null) {
        break missingId;
      }

      id = R.id.spacerThird;
      View spacerThird = ViewBindings.findChildViewById(rootView, id);
      if (spacerThird == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.foldTextView;
      FoldTextView foldTextView = ViewBindings.findChildViewById(rootView, id);
      if (foldTextView == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.textFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.watermarkView;
      LitaWatermarkView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      return new ActivityMomentFullScreenNewBinding((FrameLayout) rootView, divider,
          constraintLayout, photoView, shapeableImageView, imageFirst, imageSecond, imageThird,
          imageFourth, imageFifth, imageSixth, skillView, progressBar, scrollView, spacerFirst,
          spacerSecond, spacerThird, textFirst, foldTextView, textSecond, textThird, textFourth,
          frameLayout, watermarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
