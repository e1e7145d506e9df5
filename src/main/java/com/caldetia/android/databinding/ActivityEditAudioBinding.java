/*
 * Binds a layout rooted at a LinearLayout to ten child views: six TextViews, an ImageView, a
 * FrameLayout, a divider View and a Toolbar. inflate builds the tree and passes its root to bind.
 * bind looks each child up by id in constructor order, throws with the name of the first id not
 * found, and otherwise casts the root and builds the binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityEditAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView hintTv;

  /**
   * Arguments are stored unchecked. titleText, durationText, tagText, saveText, deleteTv and
   * hintTv are all TextViews, so their positions alone decide which field each view lands in.
   */
  public ActivityEditAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView coverImage, @NonNull FrameLayout playerContainer,
      @NonNull TextView durationText, @NonNull TextView tagText, @NonNull TextView saveText,
      @NonNull View divider, @NonNull Toolbar toolbar, @NonNull TextView deleteTv,
      @NonNull TextView hintTv) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.playerContainer = playerContainer;
    this.durationText = durationText;
    this.tagText = tagText;
    this.saveText = saveText;
    this.divider = divider;
    this.toolbar = toolbar;
    this.deleteTv = deleteTv;
    this.hintTv = hintTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent, while the parent still
    // supplies LayoutParams. The addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAudioBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress for the failure message.
    int id;
    // Any break skips the return. With saveText and hintTv both missing, five lookups succeed and
    // the sixth breaks on saveText. hintTv is never checked, so only saveText is reported.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityEditAudioBinding((LinearLayout) rootView, titleText, coverImage,
          playerContainer, durationText, tagText, saveText, divider, toolbar, deleteTv, hintTv);
    }
    // The failed id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here means no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
