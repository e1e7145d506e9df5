/*
 * Holds typed references to the views of the fragment_moment layout. inflate creates the tree and
 * bind looks up each id under the root in a fixed order before building the object. A missing id
 * stops the lookups at once and is reported by resource name in a NullPointerException. The root
 * must be a RelativeLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;

/**
 * All fields are final and set once by the constructor that bind calls.
 */
public final class FragmentMomentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView backIcon;

  /**
   * Typed as AppCompatTextView, so a plain TextView under this id fails at bind's assignment.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final ImageView fabIcon;

  /**
   * Declared as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final View followingTitleTagView;

  @NonNull
  public final View hotTitleAllView;

  @NonNull
  public final View hotTitleTagView;

  @NonNull
  public final LinearLayout momentNotificationCountLayout;

  @NonNull
  public final ImageView newMomentIv;

  /**
   * Stores the references as given, with no checks; bind supplies only views it has found.
   */
  public FragmentMomentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout headerContainer, @NonNull ImageView backIcon,
      @NonNull AppCompatTextView titleText, @NonNull FrameLayout rightContainer,
      @NonNull ImageView shareIcon, @NonNull AppCompatTextView rightText,
      @NonNull FrameLayout tabContainer, @NonNull TextView emptyText, @NonNull ImageView banner,
      @NonNull RelativeLayout contentLayout, @NonNull ViewPager contentPager,
      @NonNull ImageView fabIcon, @NonNull View overlay, @NonNull View followingTitleTagView,
      @NonNull View hotTitleAllView, @NonNull View hotTitleTagView,
      @NonNull LinearLayout momentNotificationCountLayout, @NonNull ImageView newMomentIv) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.rightContainer = rightContainer;
    this.shareIcon = shareIcon;
    this.rightText = rightText;
    this.tabContainer = tabContainer;
    this.emptyText = emptyText;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.contentPager = contentPager;
    this.fabIcon = fabIcon;
    this.overlay = overlay;
    this.followingTitleTagView = followingTitleTagView;
    this.hotTitleAllView = hotTitleAllView;
    this.hotTitleTagView = hotTitleTagView;
    this.momentNotificationCountLayout = momentNotificationCountLayout;
    this.newMomentIv = newMomentIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same RelativeLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_moment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Only the first missing id in this order is reported; later lookups do not run.
      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      // The result is cast on assignment, so a view of another class throws ClassCastException
      // rather than breaking out.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.rightText;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentPager;
      // Must be a ViewPager or subclass under this id.
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.fabIcon;
      ImageView fabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fabIcon == null) {
        break missingId;
      }

      id = R.id.overlay;
      // A plain View lookup: only absence can fail it.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.followingTitleTagView;
      View followingTitleTagView = ViewBindings.findChildViewById(rootView, id);
      if (followingTitleTagView == null) {
        break missingId;
      }

      id = R.id.hotTitleAllView;
      View hotTitleAllView = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleAllView == null) {
        break missingId;
      }

      id = R.id.hotTitleTagView;
      View hotTitleTagView = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleTagView == null) {
        break missingId;
      }

      id = R.id.momentNotificationCountLayout;
      LinearLayout momentNotificationCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentNotificationCountLayout == null) {
        break missingId;
      }

      id = R.id.newMomentIv;
      ImageView newMomentIv = ViewBindings.findChildViewById(rootView, id);
      if (newMomentIv == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so another root class throws ClassCastException
      // even after every lookup succeeded.
      return new FragmentMomentBinding((RelativeLayout) rootView, headerContainer, backIcon,
          titleText, rightContainer, shareIcon, rightText, tabContainer, emptyText, banner,
          contentLayout, contentPager, fabIcon, overlay, followingTitleTagView, hotTitleAllView,
          hotTitleTagView, momentNotificationCountLayout, newMomentIv);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
