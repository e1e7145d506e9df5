/*
 * Binds activity_moment_full_screen_new: a FrameLayout root holding a PhotoView, a
 * ShapeableImageView, a LinkedSkillView, a FoldTextView, a LitaWatermarkView, a ProgressBar, a
 * ScrollView, a nested ConstraintLayout and FrameLayout, a LinearLayout, and many ImageViews,
 * TextViews and spacer Views. Both inflate overloads build the tree and pass its root to bind.
 * bind resolves thirty-eight ids in a fixed order and constructs the binding only when every one
 * is present. The constructor copies bind's results into final fields, so one instance refers to
 * one tree.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityMomentFullScreenNewBinding implements ViewBinding {
  /**
   * Cast from the root only after every lookup passes, so a missing id is reported before a wrong
   * root class would be.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * First id checked, so a layout lacking it is rejected before any other lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout below the root; lookups never match the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as PhotoView, so callers reach its zoom methods without a cast; bind enforces that
   * class.
   */
  @NonNull
  public final PhotoView imageView;

  /**
   * Material ShapeableImageView, cast on lookup like every other typed field.
   */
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

  /**
   * The project's LinkedSkillView, exposed with its own type.
   */
  @NonNull
  public final LinkedSkillView momentLinkedSkillView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The ScrollView itself; scrollContent is a separate TextView found under its own id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View spacerFirst;

  @NonNull
  public final View spacerSecond;

  @NonNull
  public final View spacerThird;

  /**
   * textFirst through textFourth are plain TextViews, while foldTextView between them is typed to
   * its own class.
   */
  @NonNull
  public final TextView textFirst;

  /**
   * Sits in the lookup order between textFirst and textSecond, so its absence is reported before
   * textSecond is checked.
   */
  @NonNull
  public final FoldTextView foldTextView;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * A FrameLayout below the root, and therefore a different view from rootView even though both
   * share the class.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as LitaWatermarkView; a plain View under R.id.watermarkView would fail the cast in bind.
   */
  @NonNull
  public final LitaWatermarkView watermarkView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgHi;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView scrollContent;

  /**
   * A plain View under R.id.spaceView, separate from the three spacer ids; as a View, any widget
   * class there satisfies the cast.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  /**
   * A LinearLayout and the last id bind checks, so it is reported missing only when all
   * thirty-seven earlier lookups passed.
   */
  @NonNull
  public final LinearLayout videoContainer;

  /**
   * Thirty-nine parameters in bind's order: the root, then divider through videoContainer. Many
   * share a class, so the order has to be kept in step with bind for each field to get its own
   * view.
   */
  public ActivityMomentFullScreenNewBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout constraintLayout, @NonNull PhotoView imageView,
      @NonNull ShapeableImageView shapeableImageView, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull ImageView imageFourth, @NonNull ImageView imageFifth, @NonNull ImageView imageSixth,
      @NonNull LinkedSkillView momentLinkedSkillView, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull View spacerFirst, @NonNull View spacerSecond,
      @NonNull View spacerThird, @NonNull TextView textFirst, @NonNull FoldTextView foldTextView,
      @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth,
      @NonNull FrameLayout frameLayout, @NonNull LitaWatermarkView watermarkView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgBack, @NonNull ImageView imgComment,
      @NonNull ImageView imgFollow, @NonNull ImageView imgHi, @NonNull ImageView imgLike,
      @NonNull ImageView imgMore, @NonNull TextView scrollContent, @NonNull View spaceView,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvHi,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNickname,
      @NonNull LinearLayout videoContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.shapeableImageView = shapeableImageView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.momentLinkedSkillView = momentLinkedSkillView;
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
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.imgComment = imgComment;
    this.imgFollow = imgFollow;
    this.imgHi = imgHi;
    this.imgLike = imgLike;
    this.imgMore = imgMore;
    this.scrollContent = scrollContent;
    this.spaceView = spaceView;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvHi = tvHi;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.videoContainer = videoContainer;
  }

  /**
   * Returns the FrameLayout root, the ancestor of every other field's view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and false: the tree stays detached, and its root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityMomentFullScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentFullScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if given, only drives the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_moment_full_screen_new, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentFullScreenNewBinding bind(@NonNull View rootView) {
    // Reassigned before each of the thirty-eight lookups; after a break it holds the id that came
    // back null.
    int id;
    // The labeled block routes every failed lookup to the throw after it, skipping all later
    // lookups and the return.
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

      id = R.id.imageView;
      // The lookup result is cast to PhotoView on assignment, so a plain ImageView under
      // R.id.imageView throws ClassCastException here instead of breaking out.
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.momentLinkedSkillView;
      // The search covers the root's descendants in child order; if R.id.momentLinkedSkillView
      // occurs twice, the match under the earliest child is used.
      LinkedSkillView momentLinkedSkillView = ViewBindings.findChildViewById(rootView, id);
      if (momentLinkedSkillView == null) {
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
      // Cast to FoldTextView, so a plain TextView with this id fails with ClassCastException
      // rather than the missing-view error.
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

      // From here the img and tv ids follow. Each needs its own element in the layout, since no
      // lookup falls back to another.
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgHi;
      ImageView imgHi = ViewBindings.findChildViewById(rootView, id);
      if (imgHi == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      TextView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all thirty-eight views are non-null. The root is cast to FrameLayout
      // here, so a root of another class fails only after every id was found.
      return new ActivityMomentFullScreenNewBinding((FrameLayout) rootView, divider,
          constraintLayout, imageView, shapeableImageView, imageFirst, imageSecond, imageThird,
          imageFourth, imageFifth, imageSixth, momentLinkedSkillView, progressBar, scrollView, spacerFirst,
          spacerSecond, spacerThird, textFirst, foldTextView, textSecond, textThird, textFourth,
          frameLayout, watermarkView, imgAvatar, imgBack, imgComment, imgFollow, imgHi, imgLike,
          imgMore, scrollContent, spaceView, tvCommentCount, tvContent, tvHi, tvLikeCount,
          tvNickname, videoContainer);
    }
    // Example: if divider through imageThird resolve but imageFourth is missing, id is
    // R.id.imageFourth and the thirty lookups after it never run. The message ends with
    // package:id/imageFourth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
