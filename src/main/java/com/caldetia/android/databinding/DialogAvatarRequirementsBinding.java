/*
 * Inflates a dialog layout and binds its LinearLayout root and five children: an ImageView, a
 * RoundedImageView, a FrameLayout, a RecyclerView and a plain View. inflate creates the view
 * unattached, optionally adds it to parent and calls bind. bind looks up the children one at a
 * time and builds the binding only when every lookup succeeds.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for the avatar requirements dialog; the constructor takes closeImage before
 * exampleAvatarIv, unlike the field order.
 */
public final class DialogAvatarRequirementsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView exampleAvatarIv;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View loadingView;

  public DialogAvatarRequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull RoundedImageView exampleAvatarIv,
      @NonNull FrameLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull View loadingView) {
    this.rootView = rootView;
    this.exampleAvatarIv = exampleAvatarIv;
    this.containerLayout = containerLayout;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.dialog_avatar_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarRequirementsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view. With
    // closeImage present but exampleAvatarIv absent, the exception names exampleAvatarIv.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.exampleAvatarIv;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of yielding null.
      RoundedImageView exampleAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (exampleAvatarIv == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogAvatarRequirementsBinding((LinearLayout) rootView, closeImage, exampleAvatarIv,
          containerLayout, recyclerView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break; the message carries the resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
