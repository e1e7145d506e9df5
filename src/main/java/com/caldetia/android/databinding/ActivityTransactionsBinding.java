/*
 * Binds the activity_transactions layout: a LinearLayout root with a back image, a Material
 * TabLayout and a ViewPager. inflate builds the views and calls bind. bind resolves the three
 * children by id in that order and throws a NullPointerException naming the first one not found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTransactionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TabLayout transactionsTablayout;

  /**
   * This is the androidx ViewPager. Any link to the TabLayout is made outside this class, which
   * only stores references.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull TabLayout transactionsTablayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.transactionsTablayout = transactionsTablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. The root joins it through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that came back null.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.transactionsTablayout;
      TabLayout transactionsTablayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three children were found at this point. The root is cast to LinearLayout, which
      // throws ClassCastException if it is another type.
      return new ActivityTransactionsBinding((LinearLayout) rootView, backImage, transactionsTablayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
