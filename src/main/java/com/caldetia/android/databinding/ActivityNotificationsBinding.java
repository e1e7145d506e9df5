/*
 * Binds the activity_notifications layout, with a RelativeLayout root and four required children:
 * a toolbar, a list, an empty-state view and a refresh layout. inflate builds the tree and passes
 * its root to bind. bind resolves the four children by id in the constructor's parameter order and
 * throws on the first missing one, otherwise it constructs the holder. The fields are final and
 * non-null after construction.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field and its id are both spelled notificaitonsEmptyView, and the lookup in bind uses
   * R.id.notificaitonsEmptyView with that exact spelling.
   */
  @NonNull
  public final LitaEmptyView notificaitonsEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order, toolbar, recyclerView, empty view, refreshLayout, differs from the order
   * the fields are declared in. bind passes its arguments in this parameter order, and a call site
   * must do the same.
   */
  public ActivityNotificationsBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView recyclerView, @NonNull LitaEmptyView notificaitonsEmptyView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.notificaitonsEmptyView = notificaitonsEmptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout's own root. The
    // explicit addView below handles attachToParent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is looked up first, so a layout missing several of these views is reported by
      // the toolbar's id if the toolbar is among them.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.notificaitonsEmptyView;
      LitaEmptyView notificaitonsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notificaitonsEmptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The arguments follow the
      // constructor's parameter order, not the field order.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, toolbar, recyclerView,
          notificaitonsEmptyView, refreshLayout);
    }
    // For example, if toolbar and recyclerView are found but the empty view is missing, id equals
    // R.id.notificaitonsEmptyView and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
