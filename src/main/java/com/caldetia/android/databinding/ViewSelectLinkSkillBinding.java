/*
 * Gives typed access to the views of the view_select_link_skill layout: a FrameLayout root and six
 * children found by ID. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every child beneath that root, casts the root to FrameLayout and hands all seven views
 * to the constructor. Each field is final and set once, so the binding never changes after it is
 * created. If any of the six IDs is absent, bind throws rather than returning a partly filled
 * binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.skill.LinkedSkillView;

public final class ViewSelectLinkSkillBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final ImageView skillIcon;

  @NonNull
  public final LinkedSkillView linkedSkillView;

  @NonNull
  public final LinearLayout linkedSkillContainer;

  @NonNull
  public final FrameLayout linkSkillLayout;

  @NonNull
  public final FrameLayout selectedSkillLayout;

  public ViewSelectLinkSkillBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linkContainer, @NonNull ImageView skillIcon,
      @NonNull LinkedSkillView linkedSkillView, @NonNull LinearLayout linkedSkillContainer,
      @NonNull FrameLayout linkSkillLayout, @NonNull FrameLayout selectedSkillLayout) {
    this.rootView = rootView;
    this.linkContainer = linkContainer;
    this.skillIcon = skillIcon;
    this.linkedSkillView = linkedSkillView;
    this.linkedSkillContainer = linkedSkillContainer;
    this.linkSkillLayout = linkSkillLayout;
    this.selectedSkillLayout = selectedSkillLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectLinkSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root has no parent and
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectLinkSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. parent only supplies layout params, and attaching is done separately below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_select_link_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectLinkSkillBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // child not found. For example, with linkContainer present but skillIcon absent, the second
    // check breaks with id equal to R.id.skillIcon and the later lookups never run.
    missingId: {
      id = R.id.linkContainer;
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.skillIcon;
      ImageView skillIcon = ViewBindings.findChildViewById(rootView, id);
      if (skillIcon == null) {
        break missingId;
      }

      id = R.id.linkedSkillView;
      LinkedSkillView linkedSkillView = ViewBindings.findChildViewById(rootView, id);
      if (linkedSkillView == null) {
        break missingId;
      }

      id = R.id.linkedSkillContainer;
      LinearLayout linkedSkillContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkedSkillContainer == null) {
        break missingId;
      }

      id = R.id.linkSkillLayout;
      FrameLayout linkSkillLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkSkillLayout == null) {
        break missingId;
      }

      id = R.id.selectedSkillLayout;
      FrameLayout selectedSkillLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedSkillLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a FrameLayout.
      return new ViewSelectLinkSkillBinding((FrameLayout) rootView, linkContainer, skillIcon,
          linkedSkillView, linkedSkillContainer, linkSkillLayout, selectedSkillLayout);
    }
    // Reached only after a break; the resource name makes the exception message say which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
