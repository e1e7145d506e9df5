/*
 * Wraps the views of the activity_edit_intro layout. The static inflate overloads build the view
 * tree and hand it to bind. bind looks up seven child views by ID and stores them, with the
 * LinearLayout root, in final fields. bind stops at the first ID it cannot find and throws, so a
 * binding exists only once every listed view is present.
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

/**
 * Every field is assigned once in the constructor and never reassigned, so a binding keeps
 * pointing at the same view objects for its whole lifetime.
 */
public final class ActivityEditIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText editIntroField;

  @NonNull
  public final View stateBarSpaceView;

  public ActivityEditIntroBinding(@NonNull LinearLayout rootView, @NonNull EditText nameInput,
      @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull View divider,
      @NonNull Toolbar toolbar, @NonNull EditText editIntroField, @NonNull View stateBarSpaceView) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.divider = divider;
    this.toolbar = toolbar;
    this.editIntroField = editIntroField;
    this.stateBarSpaceView = stateBarSpaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and
    // attaching is left to the next step. Passing attachToParent true with a null parent therefore
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_edit_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIntroBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup jumps out with break as soon as a view is absent,
    // leaving id set to the ID that failed.
    missingId: {
      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.editIntroField;
      EditText editIntroField = ViewBindings.findChildViewById(rootView, id);
      if (editIntroField == null) {
        break missingId;
      }

      id = R.id.stateBarSpaceView;
      View stateBarSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (stateBarSpaceView == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityEditIntroBinding((LinearLayout) rootView, nameInput, primaryText,
          secondaryText, divider, toolbar, editIntroField, stateBarSpaceView);
    }
    // For example, if the first four lookups pass and toolbar is missing, id still holds
    // R.id.toolbar and the message ends in the resource name for id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
