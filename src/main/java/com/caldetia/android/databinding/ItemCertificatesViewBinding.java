/*
 * Binds the item_certificates_view layout: four text views, one plain View and the LinearLayout
 * root, all held as final references. inflate creates the view tree and hands it to bind. bind
 * resolves each child by ID in order and passes them to the constructor. It fails with a
 * NullPointerException naming the first ID it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_certificates_view.xml, with the views that its callers use.
 */
public final class ItemCertificatesViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View, so no narrower type is required at its ID.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final TextView courseTitleTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameter order differs from field order: gradientView comes last, after the four text views.
   * This matches the order in which bind finds and passes them, so anyone calling the constructor
   * directly must use the same order.
   */
  public ItemCertificatesViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseTitleTv, @NonNull TextView dateTv, @NonNull TextView nickTv,
      @NonNull TextView titleTv, @NonNull View gradientView) {
    this.gradientView = gradientView;
    this.rootView = rootView;
    this.courseTitleTv = courseTitleTv;
    this.dateTv = dateTv;
    this.nickTv = nickTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificatesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificatesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the return value is the inflated root; the parent, if given,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_certificates_view, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificatesViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. id always holds the ID of
    // the lookup that broke out. Example: if titleTv is missing, the first three views are found,
    // the break skips gradientView, and the error names titleTv.
    missingId: {
      id = R.id.courseTitleTv;
      TextView courseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.nickTv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemCertificatesViewBinding((LinearLayout) rootView, courseTitleTv, dateTv, nickTv,
          titleTv, gradientView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
