package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * Holds the about-screen views. Every field is final and set once in the constructor, so a binding
 * always points at the same views.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar aboutToolbar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout firstInfoSpace;

  @NonNull
  public final LinearLayout fourthInfoSpace;

  @NonNull
  public final LinearLayout secondInfoSpace;

  @NonNull
  public final LinearLayout thirdInfoSpace;

  @NonNull
  public final TextView versionTv;

  /**
   * The parameter order differs from the field order: versionTv comes third. Pass arguments in the
   * order of this signature.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar aboutToolbar,
      @NonNull TextView versionTv, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout firstInfoSpace, @NonNull LinearLayout secondInfoSpace,
      @NonNull LinearLayout thirdInfoSpace, @NonNull LinearLayout fourthInfoSpace) {
    this.rootView = rootView;
    this.aboutToolbar = aboutToolbar;
    this.versionTv = versionTv;
    this.contentContainer = contentContainer;
    this.firstInfoSpace = firstInfoSpace;
    this.secondInfoSpace = secondInfoSpace;
    this.thirdInfoSpace = thirdInfoSpace;
    this.fourthInfoSpace = fourthInfoSpace;
  }

  /**
   * Returns the LinearLayout passed in as rootView, which is the view to install as the screen
   * content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aboutToolbar;
      Toolbar aboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbar == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.firstInfoSpace;
      LinearLayout firstInfoSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoSpace == null) {
        break missingId;
      }

      id = R.id.secondInfoSpace;
      LinearLayout secondInfoSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoSpace == null) {
        break missingId;
      }

      id = R.id.thirdInfoSpace;
      LinearLayout thirdInfoSpace = ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoSpace == null) {
        break missingId;
      }

      id = R.id.fourthInfoSpace;
      LinearLayout fourthInfoSpace = ViewBindings.findChildViewById(rootView, id);
      if (fourthInfoSpace == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, aboutToolbar, versionTv,
          contentContainer, firstInfoSpace, secondInfoSpace, thirdInfoSpace, fourthInfoSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
