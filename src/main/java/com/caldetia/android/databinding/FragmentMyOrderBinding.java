/*
 * Holds typed references to the tab bar, toolbar and one more view under the RelativeLayout root
 * of the fragment_my_order layout. They are found by bind, which names the first missing id in a
 * NullPointerException.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout orderTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as plain View, so any class under this id is accepted.
   */
  @NonNull
  public final View orderListTablayout;

  public FragmentMyOrderBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout orderTabs,
      @NonNull Toolbar toolbar, @NonNull View orderListTablayout) {
    this.rootView = rootView;
    this.orderTabs = orderTabs;
    this.toolbar = toolbar;
    this.orderListTablayout = orderListTablayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, with id still naming the view that was not found.
    missingId: {
      id = R.id.orderTabs;
      // A view under this id that is not a TabLayout throws ClassCastException on assignment.
      TabLayout orderTabs = ViewBindings.findChildViewById(rootView, id);
      if (orderTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.orderListTablayout;
      View orderListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (orderListTablayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new FragmentMyOrderBinding((RelativeLayout) rootView, orderTabs, toolbar,
          orderListTablayout);
    }
    // The resource name of the missing id ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
