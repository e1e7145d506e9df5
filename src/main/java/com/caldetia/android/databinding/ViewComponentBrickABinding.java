/*
 * Binds the view_component_brick_a layout, giving typed fields for its RelativeLayout root and
 * fourteen of its children. inflate creates the tree, attaches it to a parent on request and calls
 * bind. bind requires fifteen children by ID in a fixed order, container among them, and the first
 * absent ID ends binding with a NullPointerException naming it.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public final class ViewComponentBrickABinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final AvatarBorderView cardBorderView1;

  @NonNull
  public final AvatarBorderView cardBorderView2;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView topRightIv;

  // container is accepted but not kept.
  public ViewComponentBrickABinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerView, @NonNull ImageView coverImage, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull CardView cardView,
      @NonNull RoundedImageView avatarImage, @NonNull ProgressBar loadingBar,
      @NonNull RelativeLayout container, @NonNull TextView titleText,
      @NonNull ImageView arrowImage, @NonNull ImageView bgIv,
      @NonNull AvatarBorderView cardBorderView1, @NonNull AvatarBorderView cardBorderView2,
      @NonNull ImageView iconIv, @NonNull ImageView topRightIv) {
    // Each stored argument keeps its own name, so the parameter order matters only to callers of
    // this constructor.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bannerView = bannerView;
    this.cardView = cardView;
    this.arrowImage = arrowImage;
    this.bottomDivider = bottomDivider;
    this.coverImage = coverImage;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bgIv = bgIv;
    this.cardBorderView1 = cardBorderView1;
    this.cardBorderView2 = cardBorderView2;
    this.iconIv = iconIv;
    this.topRightIv = topRightIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentBrickABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentBrickABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_component_brick_a, parent, false);
    // A true flag needs a non-null parent, which this call dereferences.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentBrickABinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the child that was
    // absent.
    int id;
    missingId: {
      id = R.id.bannerView;
      // The assignment casts the found view to Banner, so a different class under bannerView
      // throws ClassCastException rather than reaching the missing-ID path.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.topDivider;
      // The two dividers are typed as plain View, so only their presence is checked.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      // avatarImage must be a RoundedImageView, a narrower type than the ImageView fields.
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.container;
      // container must be a RelativeLayout found below the root; a layout without it fails binding
      // even though no field refers to it.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cardBorderView1;
      // cardBorderView1 and cardBorderView2 are two separate AvatarBorderView lookups, and both
      // are required.
      AvatarBorderView cardBorderView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardBorderView1 == null) {
        break missingId;
      }

      id = R.id.cardBorderView2;
      AvatarBorderView cardBorderView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardBorderView2 == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.topRightIv;
      // The last lookup; reaching the return means all fifteen children were found.
      ImageView topRightIv = ViewBindings.findChildViewById(rootView, id);
      if (topRightIv == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so it is the last step that can fail.
      return new ViewComponentBrickABinding((RelativeLayout) rootView, bannerView, coverImage,
          topDivider, bottomDivider, cardView, avatarImage, loadingBar, container, titleText,
          arrowImage, bgIv, cardBorderView1, cardBorderView2, iconIv, topRightIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
