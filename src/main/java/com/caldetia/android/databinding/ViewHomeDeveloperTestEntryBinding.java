/*
 * Inflates view_home_developer_test_entry directly into a supplied parent and binds the
 * FloatLayout and FrameLayout container beneath it. The parent doubles as the binding's root, so
 * getRoot hands back the caller's own container.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.test.developer.FloatLayout;

public final class ViewHomeDeveloperTestEntryBinding implements ViewBinding {
  /**
   * The view passed to bind. Via inflate, this is the parent container itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FloatLayout floatLayout;

  @NonNull
  public final FrameLayout containerLayout;

  public ViewHomeDeveloperTestEntryBinding(@NonNull View rootView,
      @NonNull FloatLayout floatLayout, @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.floatLayout = floatLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeDeveloperTestEntryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with NullPointerException("parent") before touching the inflater,
    // because the two-argument inflate below would not attach to a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call adds the layout's views to parent immediately.
    inflater.inflate(R.layout.view_home_developer_test_entry, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeDeveloperTestEntryBinding bind(@NonNull View rootView) {
    int id;
    // floatLayout is resolved first and containerLayout second. A break carries the current id to
    // the error message.
    missingId: {
      id = R.id.floatLayout;
      FloatLayout floatLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      return new ViewHomeDeveloperTestEntryBinding(rootView, floatLayout, containerLayout);
    }
    // Turns the numeric id into its package:id/entry name, e.g. package:id/containerLayout, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
