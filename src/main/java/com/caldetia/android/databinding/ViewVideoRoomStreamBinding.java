/*
 * Gives typed access to the nineteen required views of the view_video_room_stream layout. Those
 * views are frame, linear and relative layouts, image and text views, a progress bar, and three
 * PAGView animation views from the libpag library. inflate builds the root view and, only if
 * asked, adds it to parent. bind then searches below that root for each view by id in declared
 * order. It returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id that was missing. The binding only holds references and
 * does no work of its own, so showing or hiding these views is up to its callers.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import org.libpag.PAGView;

/**
 * View binding for view_video_room_stream.xml, with the views that its callers use.
 */
public final class ViewVideoRoomStreamBinding implements ViewBinding {
  /**
   * Result of getRoot; bind casts the given root to LinearLayout, so the layout's root element
   * must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id below the root, like every field here; none is the root itself, since the search
   * covers only descendants.
   */
  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView imgControllerInfoAvatar;

  @NonNull
  public final ImageView imgControllerInfoGift;

  @NonNull
  public final ImageView imgEnterLandscape;

  @NonNull
  public final ImageView imgExitLandscape;

  @NonNull
  public final LinearLayout llHostVideoView;

  @NonNull
  public final LinearLayout llMuteVideoView;

  /**
   * PAGView comes from the libpag library; the generic lookup in bind checks its class at the
   * assignment, so a view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final PAGView pagControllerInfoFollow;

  @NonNull
  public final PAGView pagGift;

  @NonNull
  public final PAGView pagMuteVideo;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlHorizontalCoverView;

  @NonNull
  public final RelativeLayout rlPortraitCoverView;

  @NonNull
  public final TextView tvControllerInfoTitle;

  @NonNull
  public final TextView tvHorizontalResolution;

  @NonNull
  public final TextView tvPortraitResolution;

  /**
   * rlLoading, playLoading and rlNoNet are declared as plain View, so any view class passes bind
   * for them and callers must cast to use subclass methods.
   */
  @NonNull
  public final View rlLoading;

  @NonNull
  public final View playLoading;

  @NonNull
  public final View rlNoNet;

  /**
   * Twenty positional parameters, several of the same type, such as four ImageViews and three
   * PAGViews; swapping two of one type still compiles but binds the wrong view, so the order must
   * match the fields.
   */
  public ViewVideoRoomStreamBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView imgControllerInfoAvatar,
      @NonNull ImageView imgControllerInfoGift, @NonNull ImageView imgEnterLandscape,
      @NonNull ImageView imgExitLandscape, @NonNull LinearLayout llHostVideoView,
      @NonNull LinearLayout llMuteVideoView, @NonNull PAGView pagControllerInfoFollow,
      @NonNull PAGView pagGift, @NonNull PAGView pagMuteVideo, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlHorizontalCoverView, @NonNull RelativeLayout rlPortraitCoverView,
      @NonNull TextView tvControllerInfoTitle, @NonNull TextView tvHorizontalResolution,
      @NonNull TextView tvPortraitResolution, @NonNull View rlLoading,
      @NonNull View playLoading, @NonNull View rlNoNet) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.imgControllerInfoAvatar = imgControllerInfoAvatar;
    this.imgControllerInfoGift = imgControllerInfoGift;
    this.imgEnterLandscape = imgEnterLandscape;
    this.imgExitLandscape = imgExitLandscape;
    this.llHostVideoView = llHostVideoView;
    this.llMuteVideoView = llMuteVideoView;
    this.pagControllerInfoFollow = pagControllerInfoFollow;
    this.pagGift = pagGift;
    this.pagMuteVideo = pagMuteVideo;
    this.pbLoading = pbLoading;
    this.rlHorizontalCoverView = rlHorizontalCoverView;
    this.rlPortraitCoverView = rlPortraitCoverView;
    this.tvControllerInfoTitle = tvControllerInfoTitle;
    this.tvHorizontalResolution = tvHorizontalResolution;
    this.tvPortraitResolution = tvPortraitResolution;
    this.rlLoading = rlLoading;
    this.playLoading = playLoading;
    this.rlNoNet = rlNoNet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoRoomStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout_ attributes are not applied until a caller adds it
    // with explicit params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoRoomStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs to cast and search; with
    // true the inflater would return parent.
    View root = inflater.inflate(R.layout.view_video_room_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoRoomStreamBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so the break path reports exactly the first of the nineteen
    // lookups that returned null, checked in the order listed.
    missingId: {
      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.imgControllerInfoAvatar;
      ImageView imgControllerInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgControllerInfoAvatar == null) {
        break missingId;
      }

      id = R.id.imgControllerInfoGift;
      ImageView imgControllerInfoGift = ViewBindings.findChildViewById(rootView, id);
      if (imgControllerInfoGift == null) {
        break missingId;
      }

      id = R.id.imgEnterLandscape;
      ImageView imgEnterLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imgEnterLandscape == null) {
        break missingId;
      }

      id = R.id.imgExitLandscape;
      ImageView imgExitLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imgExitLandscape == null) {
        break missingId;
      }

      id = R.id.llHostVideoView;
      LinearLayout llHostVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llHostVideoView == null) {
        break missingId;
      }

      id = R.id.llMuteVideoView;
      LinearLayout llMuteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llMuteVideoView == null) {
        break missingId;
      }

      id = R.id.pagControllerInfoFollow;
      PAGView pagControllerInfoFollow = ViewBindings.findChildViewById(rootView, id);
      if (pagControllerInfoFollow == null) {
        break missingId;
      }

      id = R.id.pagGift;
      PAGView pagGift = ViewBindings.findChildViewById(rootView, id);
      if (pagGift == null) {
        break missingId;
      }

      id = R.id.pagMuteVideo;
      PAGView pagMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (pagMuteVideo == null) {
        break missingId;
      }

      // ProgressBar is checked like the others: a null result exits the block, and a view of
      // another class throws ClassCastException at this assignment.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlHorizontalCoverView;
      RelativeLayout rlHorizontalCoverView = ViewBindings.findChildViewById(rootView, id);
      if (rlHorizontalCoverView == null) {
        break missingId;
      }

      id = R.id.rlPortraitCoverView;
      RelativeLayout rlPortraitCoverView = ViewBindings.findChildViewById(rootView, id);
      if (rlPortraitCoverView == null) {
        break missingId;
      }

      id = R.id.tvControllerInfoTitle;
      TextView tvControllerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvControllerInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvHorizontalResolution;
      TextView tvHorizontalResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalResolution == null) {
        break missingId;
      }

      id = R.id.tvPortraitResolution;
      TextView tvPortraitResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitResolution == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      View rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.playLoading;
      View playLoading = ViewBindings.findChildViewById(rootView, id);
      if (playLoading == null) {
        break missingId;
      }

      id = R.id.rlNoNet;
      View rlNoNet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoNet == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views, so the binding never
      // holds a null field.
      return new ViewVideoRoomStreamBinding((LinearLayout) rootView, flVideoContainer,
          imgControllerInfoAvatar, imgControllerInfoGift, imgEnterLandscape, imgExitLandscape,
          llHostVideoView, llMuteVideoView, pagControllerInfoFollow, pagGift, pagMuteVideo, pbLoading,
          rlHorizontalCoverView, rlPortraitCoverView, tvControllerInfoTitle, tvHorizontalResolution,
          tvPortraitResolution, rlLoading, playLoading, rlNoNet);
    }
    // Converts the saved int id into its resource name; if rlNoNet is missing, the message ends in
    // id/rlNoNet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
