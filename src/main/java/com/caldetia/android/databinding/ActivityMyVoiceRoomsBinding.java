/*
 * Binds the activity_my_voice_rooms layout to five typed children under a RelativeLayout root.
 * inflate creates the view tree and passes the root to bind. bind resolves emptyView, coverImage,
 * recyclerView, refreshLayout and toolbar by id in that order and throws on the first one it
 * cannot find. On success it passes them to the constructor, so every field is non-null
 * afterwards.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyVoiceRoomsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The SmartRefreshLayout is found by id among the root's descendants, like the other children.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityMyVoiceRoomsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView coverImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.coverImage = coverImage;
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
  public static ActivityMyVoiceRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVoiceRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching happens below, only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_my_voice_rooms, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVoiceRoomsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id naming the view that was not found.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // A view under R.id.coverImage that is not an ImageView throws ClassCastException at this
      // typed assignment.
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only after all five lookups return views.
      return new ActivityMyVoiceRoomsBinding((RelativeLayout) rootView, emptyView, coverImage,
          recyclerView, refreshLayout, toolbar);
    }
    // For example, if emptyView is found but coverImage is not, id holds R.id.coverImage and the
    // message ends with that id's resource name. recyclerView and later views are not checked at
    // all in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
