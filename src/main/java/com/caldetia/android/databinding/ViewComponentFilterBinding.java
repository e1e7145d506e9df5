/*
 * Inflates the view_component_filter layout straight into a required parent and binds two
 * SkillFilterView children, filterView and languageFilterView. The parent becomes the binding's
 * root, and the lookups search its subtree, throwing a NullPointerException that names any child
 * that is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.categorizedSkill.view.SkillFilterView;

public final class ViewComponentFilterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SkillFilterView filterView;

  @NonNull
  public final SkillFilterView languageFilterView;

  public ViewComponentFilterBinding(@NonNull View rootView, @NonNull SkillFilterView filterView,
      @NonNull SkillFilterView languageFilterView) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.languageFilterView = languageFilterView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails at once with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to the non-null parent.
    inflater.inflate(R.layout.view_component_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewComponentFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterView;
      // Both children share the SkillFilterView type; a different class under either ID throws
      // ClassCastException on assignment.
      SkillFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.languageFilterView;
      SkillFilterView languageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (languageFilterView == null) {
        break missingId;
      }

      return new ViewComponentFilterBinding(rootView, filterView, languageFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
