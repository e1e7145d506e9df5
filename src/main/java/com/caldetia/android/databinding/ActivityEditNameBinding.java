/*
 * Holds typed references to the eight child views of the activity_edit_name layout, plus its
 * LinearLayout root. Callers either inflate the layout through an inflate overload or pass an
 * already inflated tree to bind; both paths end in bind. bind resolves each ID in turn and throws
 * NullPointerException naming the first absent one. The constructor is called only after all
 * lookups succeed.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editNameField;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final View editNameSave;

  @NonNull
  public final View stateBarSpaceView;

  /**
   * The parameters come in a different order from the fields, with divider first and the root
   * third. Arguments must follow this signature, as bind does, not the field order.
   */
  public ActivityEditNameBinding(@NonNull View divider, @NonNull EditText editNameField,
      @NonNull LinearLayout rootView, @NonNull TextView labelView, @NonNull TextView hintView,
      @NonNull TextView counterView, @NonNull Toolbar toolbar, @NonNull View editNameSave,
      @NonNull View stateBarSpaceView) {
    this.rootView = rootView;
    this.editNameField = editNameField;
    this.labelView = labelView;
    this.hintView = hintView;
    this.divider = divider;
    this.toolbar = toolbar;
    this.counterView = counterView;
    this.editNameSave = editNameSave;
    this.stateBarSpaceView = stateBarSpaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The one-argument overload passes a null parent, so the root then gets no parent-derived
    // layout params.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches inside the root's children, so the root itself never
    // counts as a match even if it carries one of these IDs.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editNameField;
      EditText editNameField = ViewBindings.findChildViewById(rootView, id);
      if (editNameField == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.counterView;
      TextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.editNameSave;
      View editNameSave = ViewBindings.findChildViewById(rootView, id);
      if (editNameSave == null) {
        break missingId;
      }

      id = R.id.stateBarSpaceView;
      View stateBarSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (stateBarSpaceView == null) {
        break missingId;
      }

      // The cast happens last, after every one of the eight lookups has returned a view.
      return new ActivityEditNameBinding(divider, editNameField, (LinearLayout) rootView, labelView,
          hintView, counterView, toolbar, editNameSave, stateBarSpaceView);
    }
    // id still holds the ID of the lookup that broke out. For instance, a missing counterView
    // leaves R.id.counterView, and getResourceName turns it into a readable package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
