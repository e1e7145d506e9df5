/*
 * Binds the view_avatar_banner layout into a parent supplied by the caller, which then acts as the
 * binding's root. inflate adds the layout's views to parent. bind checks nine child ids in order
 * before building the binding: four CircleImageViews, then a plain View, three ImageViews and an
 * AvatarBorderView. The first id that cannot be found ends binding with an exception naming its
 * resource.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ViewAvatarBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View bottomEmptyView;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final AvatarBorderView ivAvatar4;

  /**
   * Parameters mirror bind's lookup order, so adding a view means changing this signature, bind
   * and the constructor call together; the four CircleImageView arguments come first.
   */
  public ViewAvatarBannerBinding(@NonNull View rootView, @NonNull CircleImageView leftAvatar,
      @NonNull CircleImageView rightAvatar, @NonNull CircleImageView topLeftAvatar,
      @NonNull CircleImageView topRightAvatar, @NonNull View bottomEmptyView,
      @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatar3,
      @NonNull AvatarBorderView ivAvatar4) {
    this.rootView = rootView;
    this.bottomEmptyView = bottomEmptyView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected immediately with a NullPointerException carrying the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the views land inside parent and
    // parent is what bind searches.
    inflater.inflate(R.layout.view_avatar_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAvatarBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; if, say, topRightAvatar is absent, the break
    // leaves id at R.id.topRightAvatar and the thrown message ends with id/topRightAvatar.
    missingId: {
      id = R.id.leftAvatar;
      CircleImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.rightAvatar;
      CircleImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.topLeftAvatar;
      CircleImageView topLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (topLeftAvatar == null) {
        break missingId;
      }

      id = R.id.topRightAvatar;
      CircleImageView topRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (topRightAvatar == null) {
        break missingId;
      }

      id = R.id.bottomEmptyView;
      View bottomEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmptyView == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      ImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivAvatar4;
      AvatarBorderView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views; rootView is passed uncast.
      return new ViewAvatarBannerBinding(rootView, leftAvatar, rightAvatar, topLeftAvatar,
          topRightAvatar, bottomEmptyView, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4);
    }
    // getResourceName yields the package:type/entry form of the id, which becomes the suffix of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
