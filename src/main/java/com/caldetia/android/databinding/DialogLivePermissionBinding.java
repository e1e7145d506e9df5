/*
 * Binds the dialog_live_permission layout: seven ImageViews, three LinearLayouts and four
 * TextViews under a LinearLayout root. inflate builds the tree and hands the root to bind. bind
 * fetches all fourteen children in declaration order, stopping at the first absent one to throw
 * with its resource name. On success it returns a binding that holds the final references. No view
 * state is set here; the views come back exactly as the layout defines them.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_live_permission.xml: the views that its callers use.
 */
public final class DialogLivePermissionBinding implements ViewBinding {
  /**
   * Private; returned by getRoot with its LinearLayout type kept.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView fields come first in both declaration and lookup order, so a missing image is
   * reported before any missing row or text.
   */
  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHaveCameraPermission;

  @NonNull
  public final ImageView ivHaveRecordingPermission;

  @NonNull
  public final ImageView ivHaveWritePermission;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final LinearLayout llStartLive;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView tvWrite;

  /**
   * Private, so only bind creates instances. Its fourteen parameters follow the same order as the
   * lookups and must stay aligned with the call in bind, because several share a type and a swap
   * would still compile.
   */
  private DialogLivePermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivClose, @NonNull ImageView ivHaveCameraPermission,
      @NonNull ImageView ivHaveRecordingPermission, @NonNull ImageView ivHaveWritePermission,
      @NonNull ImageView ivRecording, @NonNull ImageView ivWrite, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llRecording, @NonNull LinearLayout llStartLive,
      @NonNull TextView tvCamera, @NonNull TextView tvGallery, @NonNull TextView tvRecording,
      @NonNull TextView tvWrite) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivHaveCameraPermission = ivHaveCameraPermission;
    this.ivHaveRecordingPermission = ivHaveRecordingPermission;
    this.ivHaveWritePermission = ivHaveWritePermission;
    this.ivRecording = ivRecording;
    this.ivWrite = ivWrite;
    this.llCamera = llCamera;
    this.llRecording = llRecording;
    this.llStartLive = llStartLive;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvRecording = tvRecording;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params while attaching is deferred, so the
    // root is added once at most. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePermissionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup. Because id is assigned before
    // each lookup, the throw after the block knows which view failed.
    missingId: {
      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Fourteen lookups run in sequence. With, for example, only ivHaveWritePermission and
      // tvWrite absent, the error names ivHaveWritePermission, the fifth lookup, and the later
      // ones are never tried.
      id = R.id.ivHaveCameraPermission;
      ImageView ivHaveCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveCameraPermission == null) {
        break missingId;
      }

      id = R.id.ivHaveRecordingPermission;
      ImageView ivHaveRecordingPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveRecordingPermission == null) {
        break missingId;
      }

      id = R.id.ivHaveWritePermission;
      ImageView ivHaveWritePermission = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveWritePermission == null) {
        break missingId;
      }

      id = R.id.ivRecording;
      ImageView ivRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.ivWrite;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llRecording;
      LinearLayout llRecording = ViewBindings.findChildViewById(rootView, id);
      if (llRecording == null) {
        break missingId;
      }

      id = R.id.llStartLive;
      LinearLayout llStartLive = ViewBindings.findChildViewById(rootView, id);
      if (llStartLive == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvRecording;
      TextView tvRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tvWrite;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // Reached only after all fourteen views are non-null. A root that is not a LinearLayout
      // causes a ClassCastException here.
      return new DialogLivePermissionBinding((LinearLayout) rootView, ivCamera, ivClose,
          ivHaveCameraPermission, ivHaveRecordingPermission, ivHaveWritePermission, ivRecording,
          ivWrite, llCamera, llRecording, llStartLive, tvCamera, tvGallery, tvRecording, tvWrite);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
