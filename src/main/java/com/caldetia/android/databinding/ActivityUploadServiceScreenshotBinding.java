/*
 * Binds the activity_upload_service_screenshot layout: a RelativeLayout root with ten children,
 * including an add image, a RecyclerView, a rounded preview image, a toolbar, and hint, count and
 * submit texts. inflate builds the tree and calls bind. bind resolves every child by id in a fixed
 * order and constructs the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUploadServiceScreenshotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * addImage and exampleIv are plain ImageViews, while previewImage is the only rounded one.
   */
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  /**
   * llMoreLevelegs is a RecyclerView, while llOneLevelegs is a LinearLayout. The declared types,
   * not the names, decide the casts in bind.
   */
  @NonNull
  public final RecyclerView llMoreLevelegs;

  /**
   * RoundedImageView comes from the makeramen library. The layout must declare that class at
   * R.id.previewImage for the cast to pass.
   */
  @NonNull
  public final RoundedImageView previewImage;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView exampleIv;

  @NonNull
  public final LinearLayout llOneLevelegs;

  /**
   * The parameter order differs from field order, with the RecyclerView second. With three
   * TextView and two ImageView parameters, a swap within one type compiles without warning.
   */
  public ActivityUploadServiceScreenshotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addImage, @NonNull RecyclerView llMoreLevelegs,
      @NonNull LinearLayout contentLayout, @NonNull TextView countText,
      @NonNull RoundedImageView previewImage, @NonNull Toolbar toolbar,
      @NonNull TextView hintText, @NonNull TextView submitText, @NonNull ImageView exampleIv,
      @NonNull LinearLayout llOneLevelegs) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.llMoreLevelegs = llMoreLevelegs;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.previewImage = previewImage;
    this.toolbar = toolbar;
    this.hintText = hintText;
    this.submitText = submitText;
    this.exampleIv = exampleIv;
    this.llOneLevelegs = llOneLevelegs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadServiceScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadServiceScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The parent, if any, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_upload_service_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadServiceScreenshotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow constructor order, from addImage to llOneLevelegs. id is set before each one,
    // so a break reports the failed view.
    missingId: {
      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.llMoreLevelegs;
      RecyclerView llMoreLevelegs = ViewBindings.findChildViewById(rootView, id);
      if (llMoreLevelegs == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.previewImage;
      RoundedImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.exampleIv;
      ImageView exampleIv = ViewBindings.findChildViewById(rootView, id);
      if (exampleIv == null) {
        break missingId;
      }

      id = R.id.llOneLevelegs;
      LinearLayout llOneLevelegs = ViewBindings.findChildViewById(rootView, id);
      if (llOneLevelegs == null) {
        break missingId;
      }

      // Reached after ten successful lookups. The root is cast, so bind must be given a
      // RelativeLayout.
      return new ActivityUploadServiceScreenshotBinding((RelativeLayout) rootView, addImage,
          llMoreLevelegs, contentLayout, countText, previewImage, toolbar, hintText, submitText,
          exampleIv, llOneLevelegs);
    }
    // For example, a layout lacking exampleIv passes eight lookups, and the message names
    // R.id.exampleIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
