/*
 * Binds the dialog_new_voice_room_follow layout: a RelativeLayout root holding two ImageViews, two
 * CircleImageViews, an inner RelativeLayout and three TextViews. The inflate overloads create the
 * tree and return through bind, which can also be called on a root inflated elsewhere. bind walks
 * the eight ids in a fixed order and creates the holder only when all are found. The first absent
 * id ends the walk with a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

public final class DialogNewVoiceRoomFollowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * Typed as CircleImageView, so the view under this id must be that class or a subclass for bind
   * to assign it.
   */
  @NonNull
  public final CircleImageView firstAvatarView;

  @NonNull
  public final CircleImageView secondAvatarView;

  /**
   * An inner RelativeLayout, distinct from rootView, found by its own id.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public DialogNewVoiceRoomFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull CircleImageView firstAvatarView, @NonNull CircleImageView secondAvatarView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstAvatarView = firstAvatarView;
    this.secondAvatarView = secondAvatarView;
    this.relativeLayout = relativeLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVoiceRoomFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVoiceRoomFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the root; attachment, if asked for, is done separately,
    // so bind never receives parent.
    View root = inflater.inflate(R.layout.dialog_new_voice_room_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVoiceRoomFollowBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: with both avatar views missing, the break happens at
    // firstAvatarView, and secondAvatarView is neither checked nor named.
    missingId: {
      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.firstAvatarView;
      CircleImageView firstAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatarView == null) {
        break missingId;
      }

      id = R.id.secondAvatarView;
      CircleImageView secondAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // All eight children are non-null here; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new DialogNewVoiceRoomFollowBinding((RelativeLayout) rootView, firstImageView,
          secondImageView, firstAvatarView, secondAvatarView, relativeLayout, firstTextView,
          secondTextView, thirdTextView);
    }
    // getResourceName converts the integer id held at the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
