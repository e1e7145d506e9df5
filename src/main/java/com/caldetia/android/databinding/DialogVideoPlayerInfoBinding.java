/*
 * Holds typed references to the views of the dialog_video_player_info layout, including the app's
 * AvatarBorderView and CircleImageView and a RecyclerView. Callers get an instance from inflate or
 * by calling bind on a root they inflated themselves. inflate builds the view tree, attaches it to
 * a parent if asked, and passes the root to bind. bind resolves every id under that root in a
 * fixed order and uses the private constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for dialog_video_player_info.xml: the views that its callers use.
 */
public final class DialogVideoPlayerInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set only in the constructor. bind never constructs an instance
   * with a null view, so callers need no null checks on them.
   */
  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final LinearLayout compereDashBoardLayout;

  @NonNull
  public final LinearLayout dashBoardLayout;

  @NonNull
  public final TextView kickTv;

  @NonNull
  public final TextView noMessageTv;

  /**
   * Declared as the app's AvatarBorderView, so the view with this id must be that class or a
   * subclass. The generic result of findChildViewById is cast at the assignment in bind, and a
   * mismatch throws ClassCastException there.
   */
  @NonNull
  public final AvatarBorderView playerInfoAvatarBorderIv;

  @NonNull
  public final CircleImageView playerInfoAvatarIv;

  @NonNull
  public final TextView playerInfoChatTv;

  @NonNull
  public final LinearLayout playerInfoContentLayout;

  @NonNull
  public final TextView playerInfoDescTv;

  @NonNull
  public final TextView playerInfoFollowTv;

  @NonNull
  public final TextView playerInfoIdTv;

  @NonNull
  public final LinearLayout playerInfoInteractiveLayout;

  @NonNull
  public final View playerInfoLoadingView;

  @NonNull
  public final TextView playerInfoNameTv;

  @NonNull
  public final ImageView playerInfoReportIv;

  /**
   * A descendant found by its own id, separate from rootView. findChildViewById skips the root
   * itself, so this id cannot refer to the root.
   */
  @NonNull
  public final LinearLayout playerInfoRootLayout;

  @NonNull
  public final ImageView playerInfoSettingIv;

  /**
   * This binding only stores the reference; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  /**
   * Private and called only from bind. Its positional parameters must stay in the same order as
   * the arguments in bind's call.
   */
  private DialogVideoPlayerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpaceView, @NonNull LinearLayout compereDashBoardLayout,
      @NonNull LinearLayout dashBoardLayout, @NonNull TextView kickTv,
      @NonNull TextView noMessageTv, @NonNull AvatarBorderView playerInfoAvatarBorderIv,
      @NonNull CircleImageView playerInfoAvatarIv, @NonNull TextView playerInfoChatTv,
      @NonNull LinearLayout playerInfoContentLayout, @NonNull TextView playerInfoDescTv,
      @NonNull TextView playerInfoFollowTv, @NonNull TextView playerInfoIdTv,
      @NonNull LinearLayout playerInfoInteractiveLayout, @NonNull View playerInfoLoadingView,
      @NonNull TextView playerInfoNameTv, @NonNull ImageView playerInfoReportIv,
      @NonNull LinearLayout playerInfoRootLayout, @NonNull ImageView playerInfoSettingIv,
      @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.bottomSpaceView = bottomSpaceView;
    this.compereDashBoardLayout = compereDashBoardLayout;
    this.dashBoardLayout = dashBoardLayout;
    this.kickTv = kickTv;
    this.noMessageTv = noMessageTv;
    this.playerInfoAvatarBorderIv = playerInfoAvatarBorderIv;
    this.playerInfoAvatarIv = playerInfoAvatarIv;
    this.playerInfoChatTv = playerInfoChatTv;
    this.playerInfoContentLayout = playerInfoContentLayout;
    this.playerInfoDescTv = playerInfoDescTv;
    this.playerInfoFollowTv = playerInfoFollowTv;
    this.playerInfoIdTv = playerInfoIdTv;
    this.playerInfoInteractiveLayout = playerInfoInteractiveLayout;
    this.playerInfoLoadingView = playerInfoLoadingView;
    this.playerInfoNameTv = playerInfoNameTv;
    this.playerInfoReportIv = playerInfoReportIv;
    this.playerInfoRootLayout = playerInfoRootLayout;
    this.playerInfoSettingIv = playerInfoSettingIv;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes yield no LayoutParams, and the
    // caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root, not parent. parent still
    // supplies LayoutParams, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_video_player_info, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerInfoBinding bind(@NonNull View rootView) {
    // Last id attempted. A null result leaves it set when control breaks out, and it becomes the
    // name in the exception.
    int id;
    // Single exit for all failed lookups. The return inside runs only if every id resolves, and
    // any break skips straight to the throw.
    missingId: {
      id = R.id.bottomSpaceView;
      // Ids are tried from bottomSpaceView down to tagRecyclerView. If kickTv and tagRecyclerView
      // were both absent, the lookup stops at kickTv and the message names it alone.
      View bottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.compereDashBoardLayout;
      LinearLayout compereDashBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (compereDashBoardLayout == null) {
        break missingId;
      }

      id = R.id.dashBoardLayout;
      LinearLayout dashBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashBoardLayout == null) {
        break missingId;
      }

      id = R.id.kickTv;
      TextView kickTv = ViewBindings.findChildViewById(rootView, id);
      if (kickTv == null) {
        break missingId;
      }

      id = R.id.noMessageTv;
      TextView noMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (noMessageTv == null) {
        break missingId;
      }

      id = R.id.playerInfoAvatarBorderIv;
      AvatarBorderView playerInfoAvatarBorderIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoAvatarBorderIv == null) {
        break missingId;
      }

      id = R.id.playerInfoAvatarIv;
      CircleImageView playerInfoAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoAvatarIv == null) {
        break missingId;
      }

      id = R.id.playerInfoChatTv;
      TextView playerInfoChatTv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoChatTv == null) {
        break missingId;
      }

      id = R.id.playerInfoContentLayout;
      LinearLayout playerInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.playerInfoDescTv;
      TextView playerInfoDescTv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoDescTv == null) {
        break missingId;
      }

      id = R.id.playerInfoFollowTv;
      TextView playerInfoFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoFollowTv == null) {
        break missingId;
      }

      id = R.id.playerInfoIdTv;
      TextView playerInfoIdTv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoIdTv == null) {
        break missingId;
      }

      id = R.id.playerInfoInteractiveLayout;
      LinearLayout playerInfoInteractiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoInteractiveLayout == null) {
        break missingId;
      }

      id = R.id.playerInfoLoadingView;
      View playerInfoLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoLoadingView == null) {
        break missingId;
      }

      id = R.id.playerInfoNameTv;
      TextView playerInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoNameTv == null) {
        break missingId;
      }

      id = R.id.playerInfoReportIv;
      ImageView playerInfoReportIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoReportIv == null) {
        break missingId;
      }

      id = R.id.playerInfoRootLayout;
      LinearLayout playerInfoRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoRootLayout == null) {
        break missingId;
      }

      id = R.id.playerInfoSettingIv;
      ImageView playerInfoSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoSettingIv == null) {
        break missingId;
      }

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root class throws
      // ClassCastException even with every child found.
      return new DialogVideoPlayerInfoBinding((LinearLayout) rootView, bottomSpaceView,
          compereDashBoardLayout, dashBoardLayout, kickTv, noMessageTv, playerInfoAvatarBorderIv,
          playerInfoAvatarIv, playerInfoChatTv, playerInfoContentLayout, playerInfoDescTv,
          playerInfoFollowTv, playerInfoIdTv, playerInfoInteractiveLayout, playerInfoLoadingView,
          playerInfoNameTv, playerInfoReportIv, playerInfoRootLayout, playerInfoSettingIv,
          tagRecyclerView);
    }
    // getResourceName gives the package:type/entry form, for example ending in :id/kickTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
