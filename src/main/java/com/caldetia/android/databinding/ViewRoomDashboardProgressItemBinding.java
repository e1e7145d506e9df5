/*
 * Binds view_room_dashboard_progress_item by inflating its content directly into a caller-supplied
 * parent and binding that parent, so getRoot returns the caller's view. bind finds two ImageViews
 * and a TextView by id and throws NullPointerException with the first missing id's resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewRoomDashboardProgressItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView dotIv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView levelTv;

  /**
   * dotIv and levelIv are both ImageViews; the argument order decides which field gets
   * which.
   */
  public ViewRoomDashboardProgressItemBinding(@NonNull View rootView,
      @NonNull ImageView dotIv, @NonNull ImageView levelIv, @NonNull TextView levelTv) {
    this.rootView = rootView;
    this.dotIv = dotIv;
    this.levelIv = levelIv;
    this.levelTv = levelTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDashboardProgressItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check throws NullPointerException with
    // message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches parent, so
    // a view already in parent with one of these ids may be found instead of the new one.
    inflater.inflate(R.layout.view_room_dashboard_progress_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoomDashboardProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // dotIv is checked first, then levelIv, then levelTv; if only levelTv is missing, both images
    // are found and the message names levelTv.
    missingId: {
      id = R.id.dotIv;
      ImageView dotIv = ViewBindings.findChildViewById(rootView, id);
      if (dotIv == null) {
        break missingId;
      }

      id = R.id.levelIv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View works as rootView.
      return new ViewRoomDashboardProgressItemBinding(rootView, dotIv, levelIv,
          levelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
