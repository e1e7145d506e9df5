/*
 * Inflates the view_component_list_a layout straight into a required parent and binds a content
 * layout, a header text, a list and a frame layout. The parent becomes the root, and bind checks
 * the four IDs in order, throwing a NullPointerException that names the first one it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewComponentListABinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final FrameLayout allLayout;

  @NonNull
  public final RecyclerView recyclerView;

  // recyclerView is accepted but not kept.
  public ViewComponentListABinding(@NonNull View rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView headerText, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout allLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.allLayout = allLayout;
    // The recyclerView argument is assigned here, so the field refers to the list found in bind.
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentListABinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      // A null parent is rejected with the message parent before inflation.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_component_list_a, parent);
    // Passing the parent to bind makes it the root, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewComponentListABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list is looked up third, after contentLayout and headerText, so those two are reported
      // first when several are absent.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.allLayout;
      FrameLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      // The argument order is rootView, contentLayout, headerText, recyclerView, allLayout; it
      // differs from the field order but matches the constructor.
      return new ViewComponentListABinding(rootView, contentLayout, headerText, recyclerView,
          allLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
