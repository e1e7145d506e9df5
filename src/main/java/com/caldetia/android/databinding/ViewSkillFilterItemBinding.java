/*
 * Inflates view_skill_filter_item and exposes its badge, icon, label and root through final
 * fields. The two-argument inflate does all the work: it inflates with attachToRoot false, adds
 * the root to parent whenever parent is non-null, then checks three children by ID. The
 * three-argument overload calls it and then corrects attachment to match attachToParent. The root
 * is stored both as rootView and as filterContainer, and the icon both as filterIcon and
 * filterItemIconIv.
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

public final class ViewSkillFilterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView filterBadge;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final ImageView filterItemIconIv;

  public ViewSkillFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filterBadge, @NonNull LinearLayout filterContainer,
      @NonNull ImageView filterIcon, @NonNull TextView filterLabel) {
    this.rootView = rootView;
    this.filterBadge = filterBadge;
    this.filterContainer = filterContainer;
    this.filterIcon = filterIcon;
    this.filterLabel = filterLabel;
    // filterItemIconIv holds the same ImageView as filterIcon, so changes made through either
    // field affect one view.
    this.filterItemIconIv = filterIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkillFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot false returns the layout's root so it can be cast and searched. At this point
    // the parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.view_skill_filter_item, parent, false);
    // Here, attachment depends only on whether a parent was supplied.
    if (parent != null) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.filter_badge;
      ImageView filterBadge = ViewBindings.findChildViewById(root, id);
      if (filterBadge == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(root, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_label;
      TextView filterLabel = ViewBindings.findChildViewById(root, id);
      if (filterLabel == null) {
        break missingId;
      }

      // There is no lookup for the container: the inflated root itself is used, cast to
      // LinearLayout, which throws ClassCastException if the root is another type.
      LinearLayout filterContainer = (LinearLayout) root;

      // The same LinearLayout goes in as both rootView and filterContainer.
      return new ViewSkillFilterItemBinding(filterContainer, filterBadge, filterContainer,
          filterIcon, filterLabel);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSkillFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ViewSkillFilterItemBinding binding = inflate(inflater, parent);
    // The two-argument call already attached the root when parent was non-null, so this branch
    // adds it only when nothing did. A true flag needs a non-null parent.
    if (attachToParent && binding.getRoot().getParent() == null) {
      parent.addView(binding.getRoot());
    } else if (!attachToParent && binding.getRoot().getParent() != null) {
      parent.removeView(binding.getRoot());
    }
    return binding;
  }
}
