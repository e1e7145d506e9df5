/*
 * Gives typed, final references to the required child views of the activity_visitors layout and to
 * its ConstraintLayout root. inflate builds the tree from R.layout.activity_visitors and passes
 * the root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.caldetia.android.ui.visitors.VisitorLockView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVisitorsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final VisitorLockView lockView;

  @NonNull
  public final LitaEmptyView visitorsEmptyView;

  /**
   * A RecyclerView found by id with nothing attached; the adapter and layout manager are left to
   * the caller.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityVisitorsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull VisitorLockView lockView, @NonNull LitaEmptyView visitorsEmptyView,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.lockView = lockView;
    this.visitorsEmptyView = visitorsEmptyView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the new root. When attachToParent is
   * true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if backImage and lockView are present but visitorsEmptyView is absent, the block is
   * left with id set to R.id.visitorsEmptyView, and the exception names that entry.
   */
  @NonNull
  public static ActivityVisitorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImage;
      // Only descendants are searched, never the root. A view of another class under this id
      // raises ClassCastException on assignment.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.lockView;
      VisitorLockView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.visitorsEmptyView;
      LitaEmptyView visitorsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (visitorsEmptyView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all five lookups succeed, so a wrong root
      // class is reported after any missing id.
      return new ActivityVisitorsBinding((ConstraintLayout) rootView, backImage, lockView,
          visitorsEmptyView, listView, refreshLayout);
    }
    // Throws Resources.NotFoundException instead if rootView's resources cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
