/*
 * Inflates the view_component_brick layout directly into a required parent and binds its left and
 * right column containers. The parent becomes the binding's root, and bind searches under it for
 * both columns, failing with a NullPointerException that names any missing one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewComponentBrickBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  public ViewComponentBrickBinding(@NonNull View rootView, @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout rightColumn) {
    this.rootView = rootView;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentBrickBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      // The explicit check turns a null parent into an immediate NullPointerException with the
      // message parent.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_component_brick, parent);
    // The parent is bound, so both column lookups search its whole subtree, including any same-ID
    // views already there.
    return bind(parent);
  }

  @NonNull
  public static ViewComponentBrickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftColumn;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View can serve as the root.
      return new ViewComponentBrickBinding(rootView, leftColumn, rightColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
