/*
 * Keeps typed references to the 8 child views of a comment row whose root is a LinearLayout.
 * inflate builds the tree, and bind resolves every child ID in turn. The first ID not found ends
 * the search and is reported in a NullPointerException, so a binding exists only when all 8 views
 * do. commentVipIcon and commentVipMask share the AvatarBorderView type but come from separate
 * IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_moment_comment.xml, with the views that its callers use.
 */
public final class ItemMomentCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView commentBoxIcon;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final TextView commentNickname;

  @NonNull
  public final AvatarBorderView commentVipIcon;

  @NonNull
  public final AvatarBorderView commentVipMask;

  @NonNull
  public final ImageView momentCommentAvatarIv;

  @NonNull
  public final TextView momentCommentContentTv;

  @NonNull
  public final TextView momentCommentTimeTv;

  public ItemMomentCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentBoxIcon,
      @NonNull FrameLayout commentLayout, @NonNull TextView commentNickname,
      @NonNull AvatarBorderView commentVipIcon, @NonNull AvatarBorderView commentVipMask,
      @NonNull ImageView momentCommentAvatarIv, @NonNull TextView momentCommentContentTv,
      @NonNull TextView momentCommentTimeTv) {
    this.rootView = rootView;
    this.commentBoxIcon = commentBoxIcon;
    this.commentLayout = commentLayout;
    this.commentNickname = commentNickname;
    this.commentVipIcon = commentVipIcon;
    this.commentVipMask = commentVipMask;
    this.momentCommentAvatarIv = momentCommentAvatarIv;
    this.momentCommentContentTv = momentCommentContentTv;
    this.momentCommentTimeTv = momentCommentTimeTv;
  }

  /**
   * Returns the root typed as View even though it is stored as a LinearLayout; callers that need
   * LinearLayout methods can use the rootView field instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no LayoutParams, and the
   * container that adds the view applies its own defaults.
   */
  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_comment, parent, false);
    // A true flag requires a non-null parent. The view is added before bind runs, so it stays
    // attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.commentBoxIcon;
      ImageView commentBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentBoxIcon == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      // The assignment casts the found view to FrameLayout; if a view of another class sits under
      // this ID, a ClassCastException is raised instead of the missing-view error.
      FrameLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentNickname;
      TextView commentNickname = ViewBindings.findChildViewById(rootView, id);
      if (commentNickname == null) {
        break missingId;
      }

      id = R.id.commentVipIcon;
      AvatarBorderView commentVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentVipIcon == null) {
        break missingId;
      }

      id = R.id.commentVipMask;
      AvatarBorderView commentVipMask = ViewBindings.findChildViewById(rootView, id);
      if (commentVipMask == null) {
        break missingId;
      }

      id = R.id.momentCommentAvatarIv;
      ImageView momentCommentAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (momentCommentAvatarIv == null) {
        break missingId;
      }

      id = R.id.momentCommentContentTv;
      TextView momentCommentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (momentCommentContentTv == null) {
        break missingId;
      }

      id = R.id.momentCommentTimeTv;
      TextView momentCommentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (momentCommentTimeTv == null) {
        break missingId;
      }

      // Reached only when all 8 lookups succeeded, and the root itself must be a LinearLayout for
      // this cast to pass.
      return new ItemMomentCommentBinding((LinearLayout) rootView, commentBoxIcon, commentLayout,
          commentNickname, commentVipIcon, commentVipMask, momentCommentAvatarIv,
          momentCommentContentTv, momentCommentTimeTv);
    }
    // Example: a layout that lacks momentCommentTimeTv passes the first 7 lookups and breaks on
    // the eighth, and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
