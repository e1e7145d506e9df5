/*
 * Binds R.layout.activity_auto_greeting, rooted in a LinearLayout, to ten children. These include
 * two EditTexts, a SwitchView in a FrameLayout, a toolbar, a counter text and a save button.
 * inflate inflates the layout and calls bind. bind checks the ids in field order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds a holder of final fields
 * and keeps no other state.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.SwitchView;

public final class ActivityAutoGreetingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * One of two EditTexts; greetingEditText is the other, and the constructor does not tell them
   * apart by type.
   */
  @NonNull
  public final EditText nameEdit;

  /**
   * The FrameLayout around switchView; both are looked up separately by their own ids.
   */
  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  /**
   * SwitchView is an app view class, and bind only locates it.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Shares the TextView type with title, titleTv and saveButton.
   */
  @NonNull
  public final TextView counterText;

  @NonNull
  public final EditText greetingEditText;

  @NonNull
  public final LinearLayout greetingInputLayout;

  @NonNull
  public final TextView saveButton;

  /**
   * The parameter order matches the field order, with toolbar last.
   */
  public ActivityAutoGreetingBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEdit,
      @NonNull FrameLayout switchContainer, @NonNull TextView title, @NonNull TextView titleTv,
      @NonNull SwitchView switchView, @NonNull Toolbar toolbar, @NonNull TextView counterText,
      @NonNull EditText greetingEditText, @NonNull LinearLayout greetingInputLayout,
      @NonNull TextView saveButton) {
    // Swapping any pair among title, titleTv, counterText and saveButton still compiles and binds
    // the wrong view, because they share the TextView type. The same holds for nameEdit and
    // greetingEditText, which share EditText.
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.switchContainer = switchContainer;
    this.title = title;
    this.titleTv = titleTv;
    this.switchView = switchView;
    this.toolbar = toolbar;
    this.counterText = counterText;
    this.greetingEditText = greetingEditText;
    this.greetingInputLayout = greetingInputLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auto_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoGreetingBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id on the failed lookup, and the code after the block reports it.
    missingId: {
      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      FrameLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.switchView;
      // The lookup's declared type makes the assignment cast the view, so a view of another type
      // with this id throws ClassCastException here.
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.greetingEditText;
      EditText greetingEditText = ViewBindings.findChildViewById(rootView, id);
      if (greetingEditText == null) {
        break missingId;
      }

      id = R.id.greetingInputLayout;
      LinearLayout greetingInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (greetingInputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityAutoGreetingBinding((LinearLayout) rootView, nameEdit, switchContainer,
          title, titleTv, switchView, toolbar, counterText, greetingEditText, greetingInputLayout,
          saveButton);
    }
    // Converts the failing numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
