/*
 * Binds view_top_supporters_avatars, a RelativeLayout with three CircleImageView avatars, three
 * plain ImageView avatar slots and two divider views. inflate creates the layout and passes the
 * root to bind. bind finds all eight children by id, in the order the fields are declared, and
 * passes them to the constructor. The constructor keeps them in final fields, so the binding
 * cannot be retargeted later. If any child is missing, bind stops at the first absent one and
 * throws a NullPointerException with its resource name. getRoot returns the RelativeLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

public final class ViewTopSupportersAvatarsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The dividers are typed as plain View, so any widget class with these ids is accepted.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final CircleImageView firstAvatar;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final CircleImageView thirdAvatar;

  /**
   * These three ImageView slots are separate from the three CircleImageView avatars above; bind
   * requires all six to exist.
   */
  @NonNull
  public final ImageView topSupportersAvatarView1;

  @NonNull
  public final ImageView topSupportersAvatarView2;

  @NonNull
  public final ImageView topSupportersAvatarView3;

  /**
   * Parameters follow the order of bind's lookups, so each argument lines up with the field of the
   * same name.
   */
  public ViewTopSupportersAvatarsBinding(@NonNull RelativeLayout rootView,
      @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull CircleImageView firstAvatar, @NonNull CircleImageView secondAvatar,
      @NonNull CircleImageView thirdAvatar, @NonNull ImageView topSupportersAvatarView1,
      @NonNull ImageView topSupportersAvatarView2, @NonNull ImageView topSupportersAvatarView3) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.topSupportersAvatarView1 = topSupportersAvatarView1;
    this.topSupportersAvatarView2 = topSupportersAvatarView2;
    this.topSupportersAvatarView3 = topSupportersAvatarView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopSupportersAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopSupportersAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent shapes layout params only. When attachToParent is true,
    // the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_top_supporters_avatars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopSupportersAvatarsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so breaking out of this block leaves it naming the child
    // that was not found.
    missingId: {
      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The avatars are CircleImageView, and findChildViewById returns whatever view has the id,
      // typed by the variable it is assigned to.
      id = R.id.firstAvatar;
      CircleImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.secondAvatar;
      CircleImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = R.id.thirdAvatar;
      CircleImageView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatar == null) {
        break missingId;
      }

      id = R.id.topSupportersAvatarView1;
      ImageView topSupportersAvatarView1 = ViewBindings.findChildViewById(rootView, id);
      if (topSupportersAvatarView1 == null) {
        break missingId;
      }

      id = R.id.topSupportersAvatarView2;
      ImageView topSupportersAvatarView2 = ViewBindings.findChildViewById(rootView, id);
      if (topSupportersAvatarView2 == null) {
        break missingId;
      }

      id = R.id.topSupportersAvatarView3;
      ImageView topSupportersAvatarView3 = ViewBindings.findChildViewById(rootView, id);
      if (topSupportersAvatarView3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ViewTopSupportersAvatarsBinding((RelativeLayout) rootView, firstDivider,
          secondDivider, firstAvatar, secondAvatar, thirdAvatar, topSupportersAvatarView1,
          topSupportersAvatarView2, topSupportersAvatarView3);
    }
    // Example: if topSupportersAvatarView2 is missing, the first six lookups pass and the block
    // exits with id equal to R.id.topSupportersAvatarView2. getResourceName returns its
    // package:id/entry form, and the lookup for topSupportersAvatarView3 never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
