/*
 * Binds the course item layout in a different way from a detached inflate: its single inflate
 * overload adds the layout's views straight into a caller's parent and then binds that parent, so
 * the parent becomes rootView. bind looks up seven children by id in a fixed order and throws on
 * the first one missing. No cast is applied to the root, so any View is accepted, though a lookup
 * can only succeed when the root is a ViewGroup.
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

/**
 * View binding for view_lita_university_course_item.xml, with the views that its callers use.
 */
public final class ViewLitaUniversityCourseItemBinding implements ViewBinding {
  /**
   * A plain View because it is whatever bind received; after inflate it is the caller's parent,
   * not a view created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView courseDesTv;

  @NonNull
  public final ImageView firstTaskIv;

  @NonNull
  public final TextView firstTaskTv;

  /**
   * Declared as plain View, so the cast in bind cannot fail for this id whatever view class the
   * layout uses.
   */
  @NonNull
  public final View itemRl;

  @NonNull
  public final ImageView secondTaskIv;

  @NonNull
  public final ImageView taskPassedIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores references unchecked; bind is the path that guarantees each argument was found under
   * rootView.
   */
  public ViewLitaUniversityCourseItemBinding(@NonNull View rootView, @NonNull TextView courseDesTv,
      @NonNull ImageView firstTaskIv, @NonNull TextView firstTaskTv, @NonNull View itemRl,
      @NonNull ImageView secondTaskIv, @NonNull ImageView taskPassedIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.courseDesTv = courseDesTv;
    this.firstTaskIv = firstTaskIv;
    this.firstTaskTv = firstTaskTv;
    this.itemRl = itemRl;
    this.secondTaskIv = secondTaskIv;
    this.taskPassedIv = taskPassedIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLitaUniversityCourseItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is inflated into parent and parent is then bound; a
    // null would otherwise fail later with a less specific error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the views to parent; calling this
    // twice on one parent adds two copies, and bind then returns the first match for each id.
    inflater.inflate(R.layout.view_lita_university_course_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLitaUniversityCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the first missing
    // view in this order.
    missingId: {
      id = R.id.courseDesTv;
      TextView courseDesTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDesTv == null) {
        break missingId;
      }

      id = R.id.firstTaskIv;
      ImageView firstTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (firstTaskIv == null) {
        break missingId;
      }

      id = R.id.firstTaskTv;
      TextView firstTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTaskTv == null) {
        break missingId;
      }

      id = R.id.itemRl;
      View itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.secondTaskIv;
      ImageView secondTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (secondTaskIv == null) {
        break missingId;
      }

      id = R.id.taskPassedIv;
      ImageView taskPassedIv = ViewBindings.findChildViewById(rootView, id);
      if (taskPassedIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // No cast on rootView, unlike the LinearLayout-rooted bindings, so only the children's types
      // can fail.
      return new ViewLitaUniversityCourseItemBinding(rootView, courseDesTv, firstTaskIv,
          firstTaskTv, itemRl, secondTaskIv, taskPassedIv, titleTv);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
