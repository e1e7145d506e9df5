/*
 * Binds the activity_order_grabbing_hall layout, with a RelativeLayout root and four required
 * children: a material TabLayout, a toolbar, a ViewPager and a filter image. inflate builds the
 * tree and passes its root to bind. bind resolves the four children by id in that order and throws
 * on the first missing one, otherwise it constructs the holder. All fields are final and non-null
 * once bind returns.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderGrabbingHallBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The tab layout is found under R.id.grabbingHallTabLayout, not under a generic tab layout id.
   */
  @NonNull
  public final TabLayout grabbingHallTabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The pager's class here is androidx.viewpager.widget.ViewPager, not ViewPager2. A layout that
   * uses the other class makes the typed lookup throw ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView filterImage;

  public ActivityOrderGrabbingHallBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout grabbingHallTabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager,
      @NonNull ImageView filterImage) {
    this.rootView = rootView;
    this.grabbingHallTabLayout = grabbingHallTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.filterImage = filterImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderGrabbingHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderGrabbingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout's own root. The
    // explicit addView below handles attachToParent.
    View root = inflater.inflate(R.layout.activity_order_grabbing_hall, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderGrabbingHallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block while id holds the id that was not found.
    missingId: {
      id = R.id.grabbingHallTabLayout;
      TabLayout grabbingHallTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (grabbingHallTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.filterImage;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The arguments follow the
      // constructor's parameter order.
      return new ActivityOrderGrabbingHallBinding((RelativeLayout) rootView, grabbingHallTabLayout, toolbar,
          viewPager, filterImage);
    }
    // For example, if the tab layout and toolbar are found but viewPager is missing, id equals
    // R.id.viewPager and the message carries its resource name. filterImage is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
