/*
 * Binds the seven child views of a university course item onto a parent that the caller supplies.
 * inflate adds the layout's views directly into that parent and then binds the parent itself, so
 * the parent becomes rootView. bind checks each id in turn and throws, naming the first one it
 * cannot find.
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
 * View binding for item_university.xml, with the views that its callers use.
 */
public final class ItemUniversityBinding implements ViewBinding {
  /**
   * It is a plain View rather than a layout type, because it is whatever view bind was given,
   * which is the parent when the binding comes from inflate.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView courseCompletedIv;

  @NonNull
  public final ImageView courseCoverIv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalVideosTv;

  @NonNull
  public final TextView watchVideosTv;

  @NonNull
  public final View clickArea;

  public ItemUniversityBinding(@NonNull View rootView, @NonNull ImageView courseCompletedIv,
      @NonNull ImageView courseCoverIv, @NonNull TextView desTv, @NonNull TextView titleTv,
      @NonNull TextView totalVideosTv, @NonNull TextView watchVideosTv,
      @NonNull View clickArea) {
    this.rootView = rootView;
    this.courseCompletedIv = courseCompletedIv;
    this.courseCoverIv = courseCoverIv;
    this.desTv = desTv;
    this.titleTv = titleTv;
    this.totalVideosTv = totalVideosTv;
    this.watchVideosTv = watchVideosTv;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniversityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time; this check turns one into a
    // NullPointerException with the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent when parent is not null,
    // which the check above ensures; its return value is not needed because binding is done on
    // parent.
    inflater.inflate(R.layout.item_university, parent);
    // The lookups search all of parent's children, not only the ones just added, and the binding's
    // root is parent itself.
    return bind(parent);
  }

  @NonNull
  public static ItemUniversityBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id still set to that view's id, which the
    // exception message below uses.
    missingId: {
      id = R.id.courseCompletedIv;
      ImageView courseCompletedIv = ViewBindings.findChildViewById(rootView, id);
      if (courseCompletedIv == null) {
        break missingId;
      }

      id = R.id.courseCoverIv;
      ImageView courseCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (courseCoverIv == null) {
        break missingId;
      }

      id = R.id.desTv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalVideosTv;
      TextView totalVideosTv = ViewBindings.findChildViewById(rootView, id);
      if (totalVideosTv == null) {
        break missingId;
      }

      id = R.id.watchVideosTv;
      TextView watchVideosTv = ViewBindings.findChildViewById(rootView, id);
      if (watchVideosTv == null) {
        break missingId;
      }

      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      return new ItemUniversityBinding(rootView, courseCompletedIv, courseCoverIv,
          desTv, titleTv, totalVideosTv, watchVideosTv, clickArea);
    }
    // For example, if titleTv is absent, the three views before it were found, id is R.id.titleTv,
    // and the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
