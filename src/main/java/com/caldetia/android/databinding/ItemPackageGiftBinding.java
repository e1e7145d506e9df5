/*
 * Holds typed references to the icon, name, count and price views of the item_package_gift layout.
 * The two-argument inflate inflates the layout, adds its root to the parent, then resolves the
 * four required children in order and builds the binding. The three-argument inflate calls it and
 * detaches the root again when attachment is not wanted. Any missing child ends in a
 * NullPointerException naming its resource id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemPackageGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView priceView;

  /**
   * Not a separate view: the constructor points this at the same ImageView as iconView, so a
   * change made through either field shows on both.
   */
  @NonNull
  public final ImageView abvProfilePicBorder;

  public ItemPackageGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView nameView, @NonNull TextView countView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.countView = countView;
    this.priceView = priceView;
    this.abvProfilePicBorder = iconView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflating against parent without attaching lets the root take the parent's layout params;
    // the root is attached by hand on the next line.
    View rootView = inflater.inflate(R.layout.item_package_gift, parent, false);
    // parent is dereferenced here, so both inflate overloads need a non-null parent. If a lookup
    // below fails, the root has already been added and stays in parent, even on the three-argument
    // path.
    parent.addView(rootView);
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      return new ItemPackageGiftBinding((RelativeLayout) rootView, iconView, nameView, countView,
          priceView);
    }
    // Reached only through a break. id then holds the first required id that was not found, for
    // example R.id.countView when the icon and name resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPackageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ItemPackageGiftBinding binding = inflate(inflater, parent);
    // Attachment always happens inside the two-argument inflate, so a false flag is honoured by
    // removing the root afterwards.
    if (!attachToParent) {
      parent.removeView(binding.getRoot());
    }
    return binding;
  }
}
