/*
 * Wraps dialog_date_picker so callers get its save and reset texts, a close image, a date row
 * container, and start-date, end-date and tip texts as final fields. inflate builds the tree and
 * passes it to bind, which looks up all seven children in a fixed order and constructs the binding
 * only when each is found, otherwise throwing NullPointerException that names the missing one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_date_picker.xml: the views that its callers use.
 */
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView; bind's generic lookup casts whatever view has this ID to that class.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind is the only caller and supplies the found views positionally in lookup order.
   */
  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutDate, @NonNull TextView tvEndDate,
      @NonNull TextView tvReset, @NonNull TextView tvStartDate, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.layoutDate = layoutDate;
    this.tvEndDate = tvEndDate;
    this.tvReset = tvReset;
    this.tvStartDate = tvStartDate;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the value passed to bind is the layout's own root; an attaching
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnSave;
      // The generic lookup returns whatever view has this ID; assigning it to a TextView variable
      // casts it, so a view of an unrelated class throws ClassCastException here rather than
      // breaking to the missing-view path.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else ClassCastException.
      return new DialogDatePickerBinding((LinearLayout) rootView, btnSave, ivClose, layoutDate,
          tvEndDate, tvReset, tvStartDate, tvTip);
    }
    // Example: without tvReset, four lookups pass, id stays R.id.tvReset, and the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
