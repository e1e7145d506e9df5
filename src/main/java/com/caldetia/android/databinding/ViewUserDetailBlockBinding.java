/*
 * Gives typed access to the view_user_detail_block layout: a LinearLayout root with three
 * TextViews, for a title, content and cancelBlockTv. inflate builds the tree unattached, adds it
 * to a parent when requested, then calls bind. bind searches beneath the root and throws if any of
 * the three texts is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewUserDetailBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final TextView blockContent;

  @NonNull
  public final TextView cancelBlockTv;

  public ViewUserDetailBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockTitle, @NonNull TextView blockContent,
      @NonNull TextView cancelBlockTv) {
    this.rootView = rootView;
    this.blockTitle = blockTitle;
    this.blockContent = blockContent;
    this.cancelBlockTv = cancelBlockTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the block's own root. parent only provides layout params here,
    // and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.view_user_detail_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailBlockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run blockTitle, blockContent, cancelBlockTv, with id set before each. The first
    // failure breaks out with that ID, and later lookups are skipped.
    missingId: {
      id = R.id.blockTitle;
      TextView blockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      id = R.id.blockContent;
      TextView blockContent = ViewBindings.findChildViewById(rootView, id);
      if (blockContent == null) {
        break missingId;
      }

      id = R.id.cancelBlockTv;
      TextView cancelBlockTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelBlockTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewUserDetailBlockBinding((LinearLayout) rootView, blockTitle, blockContent,
          cancelBlockTv);
    }
    // Builds the exception message from the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
