/*
 * Wraps the R.layout.dialog_voice_room_follow_users view tree in an object whose final fields give
 * typed access to its views. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and then hand the root to bind. bind looks up each required id in a
 * fixed order inside a labelled block. The first id not found breaks out, and its resource name
 * goes into a NullPointerException, so a binding is only built when every view is present. The
 * root itself must be a RelativeLayout because bind casts it.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.voiceRoom.view.AutoPollRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogVoiceRoomFollowUsersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView fddRoomNameTv;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AutoPollRecyclerView userList;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final AutoPollRecyclerView fddAutoPollRv;

  /**
   * Declared as plain View, so any view type carrying this id passes bind, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View fddBgRly;

  @NonNull
  public final TextView fddFollowTv;

  @NonNull
  public final ImageView fddRoomCoverIv;

  /**
   * The parameter order differs from the field declaration order. bind passes arguments in this
   * order, and several parameters share a type, so a reordering that is not mirrored in bind still
   * compiles and silently assigns the wrong views.
   */
  public DialogVoiceRoomFollowUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull RelativeLayout header,
      @NonNull AutoPollRecyclerView userList, @NonNull ShapeableImageView avatar,
      @NonNull TextView fddRoomNameTv, @NonNull TextView statusText, @NonNull ImageView closeIv,
      @NonNull AutoPollRecyclerView fddAutoPollRv, @NonNull View fddBgRly, @NonNull TextView fddFollowTv,
      @NonNull ImageView fddRoomCoverIv) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.userList = userList;
    this.avatar = avatar;
    this.fddRoomNameTv = fddRoomNameTv;
    this.statusText = statusText;
    this.closeIv = closeIv;
    this.fddAutoPollRv = fddAutoPollRv;
    this.fddBgRly = fddBgRly;
    this.fddFollowTv = fddFollowTv;
    this.fddRoomCoverIv = fddRoomCoverIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomFollowUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomFollowUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout params from the parent's
    // type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_voice_room_follow_users, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException. Because
      // bind runs after this, a later missing-id failure leaves the root already added to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomFollowUsersBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. Its result type comes from the assignment, so a
      // view of the wrong class under this id fails with ClassCastException rather than the
      // missing-id error.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.userList;
      AutoPollRecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fddRoomNameTv;
      TextView fddRoomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fddRoomNameTv == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.fddAutoPollRv;
      AutoPollRecyclerView fddAutoPollRv = ViewBindings.findChildViewById(rootView, id);
      if (fddAutoPollRv == null) {
        break missingId;
      }

      id = R.id.fddBgRly;
      // When an id occurs more than once, the first match in child order is returned.
      View fddBgRly = ViewBindings.findChildViewById(rootView, id);
      if (fddBgRly == null) {
        break missingId;
      }

      id = R.id.fddFollowTv;
      TextView fddFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (fddFollowTv == null) {
        break missingId;
      }

      id = R.id.fddRoomCoverIv;
      ImageView fddRoomCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (fddRoomCoverIv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. If the root is not a RelativeLayout, this
      // cast throws ClassCastException even though every child view was found.
      return new DialogVoiceRoomFollowUsersBinding((RelativeLayout) rootView, closeButton, header,
          userList, avatar, fddRoomNameTv, statusText, closeIv, fddAutoPollRv, fddBgRly,
          fddFollowTv, fddRoomCoverIv);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
