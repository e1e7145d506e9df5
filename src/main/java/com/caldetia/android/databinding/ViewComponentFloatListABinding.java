/*
 * Inflates the view_component_float_list_a layout into a required parent and binds its single
 * RecyclerView. The parent serves as root, and a missing recyclerView ID ends binding with a
 * NullPointerException naming it.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewComponentFloatListABinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  // recyclerView is accepted but not kept.
  public ViewComponentFloatListABinding(@NonNull RecyclerView recyclerView,
      @NonNull View rootView) {
    this.rootView = rootView;
    // The recyclerView argument is stored in this field, so callers reach the list through it.
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentFloatListABinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused immediately with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_component_float_list_a, parent);
    // Binding the parent means the lookup covers everything in it, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static ViewComponentFloatListABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewComponentFloatListABinding(recyclerView, rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
