/*
 * Binds the fragment_send_gift_group layout: a RelativeLayout root with eight required children,
 * among them two Material TabLayouts, a ViewPager, two FrameLayouts and two plain Views. inflate
 * hands the inflated root to bind. bind resolves the children by ID in a fixed order and builds
 * the holder, or throws naming the first one absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSendGiftGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  /**
   * tabLayout and giftTabLayout share the TabLayout type, so only their IDs and their argument
   * positions tell them apart. The constructor takes tabLayout before giftTabLayout, and bind
   * passes them in that order.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout giftBackpackLayout;

  @NonNull
  public final TabLayout giftTabLayout;

  @NonNull
  public final View giftBackpackRedDotView;

  public FragmentSendGiftGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull FrameLayout container, @NonNull View divider,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull FrameLayout giftBackpackLayout, @NonNull TabLayout giftTabLayout,
      @NonNull View giftBackpackRedDotView) {
    this.rootView = rootView;
    // giftBackpackRedDotView is assigned ahead of the others although it is the last parameter.
    // Each final field is written exactly once, so the order of these assignments has no effect.
    this.giftBackpackRedDotView = giftBackpackRedDotView;
    this.backIcon = backIcon;
    this.container = container;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.giftBackpackLayout = giftBackpackLayout;
    this.giftTabLayout = giftTabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendGiftGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendGiftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. With attachToParent true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_send_gift_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendGiftGroupBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id naming that view. For example, if giftTabLayout is
    // missing, the six earlier views were found, giftBackpackRedDotView is never searched, and the
    // exception names giftTabLayout.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.giftBackpackLayout;
      FrameLayout giftBackpackLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftBackpackLayout == null) {
        break missingId;
      }

      id = R.id.giftTabLayout;
      TabLayout giftTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftTabLayout == null) {
        break missingId;
      }

      id = R.id.giftBackpackRedDotView;
      View giftBackpackRedDotView = ViewBindings.findChildViewById(rootView, id);
      if (giftBackpackRedDotView == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentSendGiftGroupBinding((RelativeLayout) rootView, backIcon, container,
          divider, tabLayout, viewPager, giftBackpackLayout, giftTabLayout, giftBackpackRedDotView);
    }
    // getResourceName converts the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
