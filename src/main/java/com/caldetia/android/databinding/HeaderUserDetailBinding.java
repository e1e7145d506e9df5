/*
 * Builds a plain view binding for the header_user_detail layout. inflate loads the layout straight
 * into a caller-supplied parent, and bind then finds eighteen required child views by id under the
 * root it is given. The lookups run in a fixed order inside a labeled block, and the first one
 * that comes back null leaves the block; its id is then turned into a resource name for the
 * exception message. When every lookup succeeds, the constructor just copies the references.
 * getRoot hands back whatever view bind received, which after inflate is the parent itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for header_user_detail.xml, with the views that its callers use.
 */
public final class HeaderUserDetailBinding implements ViewBinding {
  /**
   * This is the view that bind was called with, not necessarily a view from the layout. After
   * inflate it is the parent ViewGroup, so it may hold other children besides this header.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final AvatarBorderView avatarView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView followerCountTv;

  @NonNull
  public final TextView genderAgeTv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final ImageView imgFirstRechargeTag;

  @NonNull
  public final ImageView ivPlayerNewTag;

  @NonNull
  public final LinearLayout llPlayerNewTag;

  @NonNull
  public final TextView nameplateLetterTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView svipBadgeIv;

  @NonNull
  public final FrameLayout userDetailGenderLayout;

  @NonNull
  public final ImageView userDetailNobleLevelIv;

  @NonNull
  public final FrameLayout userDetailTagLayout;

  @NonNull
  public final ImageView userDetailVerifyIv;

  @NonNull
  public final TextView userNoTv;

  @NonNull
  public final View userDetailOnlineView;

  /**
   * Takes references only and performs no lookups or checks, so nothing ties the arguments to a
   * single hierarchy unless they come from bind.
   */
  public HeaderUserDetailBinding(@NonNull View rootView, @NonNull TextView actionView,
      @NonNull AvatarBorderView avatarView, @NonNull ConstraintLayout contentView,
      @NonNull TextView followerCountTv, @NonNull TextView genderAgeTv, @NonNull ImageView genderIv,
      @NonNull ImageView imgFirstRechargeTag, @NonNull ImageView ivPlayerNewTag,
      @NonNull LinearLayout llPlayerNewTag, @NonNull TextView nameplateLetterTv,
      @NonNull TextView nickTv, @NonNull ImageView svipBadgeIv,
      @NonNull FrameLayout userDetailGenderLayout, @NonNull ImageView userDetailNobleLevelIv,
      @NonNull FrameLayout userDetailTagLayout, @NonNull ImageView userDetailVerifyIv,
      @NonNull TextView userNoTv, @NonNull View userDetailOnlineView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.followerCountTv = followerCountTv;
    this.genderAgeTv = genderAgeTv;
    this.genderIv = genderIv;
    this.imgFirstRechargeTag = imgFirstRechargeTag;
    this.ivPlayerNewTag = ivPlayerNewTag;
    this.llPlayerNewTag = llPlayerNewTag;
    this.nameplateLetterTv = nameplateLetterTv;
    this.nickTv = nickTv;
    this.svipBadgeIv = svipBadgeIv;
    this.userDetailGenderLayout = userDetailGenderLayout;
    this.userDetailNobleLevelIv = userDetailNobleLevelIv;
    this.userDetailTagLayout = userDetailTagLayout;
    this.userDetailVerifyIv = userDetailVerifyIv;
    this.userNoTv = userNoTv;
    this.userDetailOnlineView = userDetailOnlineView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout is always added to parent, and the returned binding is
   * rooted at parent.
   */
  @NonNull
  public static HeaderUserDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException with the message "parent" before any
    // inflation happens. The @NonNull annotation does not enforce this at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the layout's views as
    // children of parent and returns parent. That is why its result is ignored here.
    inflater.inflate(R.layout.header_user_detail, parent);
    // Binding against parent means every lookup searches the whole parent subtree, so other
    // children of parent are searched as well as this header.
    return bind(parent);
  }

  @NonNull
  public static HeaderUserDetailBinding bind(@NonNull View rootView) {
    // Set just before each search, so when the code breaks out it names exactly the view that was
    // missing.
    int id;
    // A labeled block, not a loop. Each break jumps past the constructor call to the error path
    // below, and the return inside the block is the only way out on success.
    missingId: {
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarBorderView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.followerCountTv;
      TextView followerCountTv = ViewBindings.findChildViewById(rootView, id);
      if (followerCountTv == null) {
        break missingId;
      }

      id = R.id.genderAgeTv;
      TextView genderAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTv == null) {
        break missingId;
      }

      id = R.id.genderIv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.imgFirstRechargeTag;
      ImageView imgFirstRechargeTag = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstRechargeTag == null) {
        break missingId;
      }

      id = R.id.ivPlayerNewTag;
      ImageView ivPlayerNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerNewTag == null) {
        break missingId;
      }

      id = R.id.llPlayerNewTag;
      LinearLayout llPlayerNewTag = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerNewTag == null) {
        break missingId;
      }

      id = R.id.nameplateLetterTv;
      TextView nameplateLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (nameplateLetterTv == null) {
        break missingId;
      }

      id = R.id.nickTv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.svipBadgeIv;
      ImageView svipBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (svipBadgeIv == null) {
        break missingId;
      }

      id = R.id.userDetailGenderLayout;
      FrameLayout userDetailGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailGenderLayout == null) {
        break missingId;
      }

      id = R.id.userDetailNobleLevelIv;
      ImageView userDetailNobleLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailNobleLevelIv == null) {
        break missingId;
      }

      id = R.id.userDetailTagLayout;
      FrameLayout userDetailTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailTagLayout == null) {
        break missingId;
      }

      id = R.id.userDetailVerifyIv;
      ImageView userDetailVerifyIv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailVerifyIv == null) {
        break missingId;
      }

      id = R.id.userNoTv;
      TextView userNoTv = ViewBindings.findChildViewById(rootView, id);
      if (userNoTv == null) {
        break missingId;
      }

      id = R.id.userDetailOnlineView;
      View userDetailOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailOnlineView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have found a view, so every argument here is
      // non-null.
      return new HeaderUserDetailBinding(rootView, actionView, avatarView, contentView,
          followerCountTv, genderAgeTv, genderIv, imgFirstRechargeTag, ivPlayerNewTag, llPlayerNewTag,
          nameplateLetterTv, nickTv, svipBadgeIv, userDetailGenderLayout, userDetailNobleLevelIv,
          userDetailTagLayout, userDetailVerifyIv, userNoTv, userDetailOnlineView);
    }
    // getResourceName gives the full package:id/name form. For example, if genderIv is missing,
    // the message ends in id/genderIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
