/*
 * Binds view_component_title by inflating it straight into a required parent, which then serves as
 * the binding's root. Only one child, title, is looked up under it. A null parent throws a
 * NullPointerException with the message "parent", and a missing title throws one that names the
 * id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewComponentTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView title;

  public ViewComponentTitleBinding(@NonNull View rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this offers no detached inflate, because the layout has to be added
   * to a parent.
   */
  @NonNull
  public static ViewComponentTitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. bind therefore receives parent, not
    // the view this call returns.
    inflater.inflate(R.layout.view_component_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewComponentTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is kept as a plain View, since the root is whatever parent the caller supplied.
      return new ViewComponentTitleBinding(rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
