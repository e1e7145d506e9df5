/*
 * Binds the view_album_item layout to typed fields for a RoundedImageView, a tip text, an avatar
 * ImageView and a second text view under a FrameLayout root. The inflate overloads build the tree
 * and pass it to bind. bind resolves four ids in order and, before any binding exists, throws
 * naming the first id it could not find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewAlbumItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundedImageView fivAlbumImg;

  @NonNull
  public final TextView fivAlbumTvTip;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView textView;

  /**
   * Field values come straight from bind, in lookup order: fivAlbumImg, fivAlbumTvTip, avatarIv,
   * textView.
   */
  public ViewAlbumItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView fivAlbumImg, @NonNull TextView fivAlbumTvTip,
      @NonNull ImageView avatarIv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.fivAlbumImg = fivAlbumImg;
    this.fivAlbumTvTip = fivAlbumTvTip;
    this.avatarIv = avatarIv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching happens only through addView below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: if avatarIv is absent, for example, id
    // equals R.id.avatarIv when control leaves the block.
    missingId: {
      id = R.id.fivAlbumImg;
      RoundedImageView fivAlbumImg = ViewBindings.findChildViewById(rootView, id);
      if (fivAlbumImg == null) {
        break missingId;
      }

      id = R.id.fivAlbumTvTip;
      TextView fivAlbumTvTip = ViewBindings.findChildViewById(rootView, id);
      if (fivAlbumTvTip == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewAlbumItemBinding((FrameLayout) rootView, fivAlbumImg, fivAlbumTvTip, avatarIv,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
