/*
 * Holds typed references to the views of the view_player_info_collect_box layout: a
 * ConstraintLayout root holding an AvatarBorderView, a PAGView and a TextView. A caller gets an
 * instance from inflate, which builds the layout and then calls bind, or calls bind on a view it
 * inflated itself. bind resolves each child by id and stops at the first one it cannot find,
 * throwing NullPointerException with that id's resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

import org.libpag.PAGView;

public final class ViewPlayerInfoCollectBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView titleText;

  public ViewPlayerInfoCollectBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarBorderView avatarBorder, @NonNull PAGView pagView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.pagView = pagView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerInfoCollectBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerInfoCollectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout_ attributes into
    // matching LayoutParams; attaching is done by hand below, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_player_info_collect_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerInfoCollectBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id on
    // the first child not found; with avatarBorder present and pagView absent, the message ends
    // with pagView's entry in the package:type/entry form getResourceName returns.
    missingId: {
      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other class throws
      // ClassCastException here, after all three children were found.
      return new ViewPlayerInfoCollectBoxBinding((ConstraintLayout) rootView, avatarBorder, pagView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
