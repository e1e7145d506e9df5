/*
 * Binds the activity_settings layout to twenty-five typed child references plus the RelativeLayout
 * root. inflate creates the tree and delegates to bind. bind resolves every child by id in a fixed
 * order and calls the constructor only after all of them are found. A single id that cannot be
 * found aborts the whole binding with a NullPointerException that names it, so code using an
 * instance from bind can read any field without null checks.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * notificationItem and the numbered items through tenthItem are typed RelativeLayout. The
   * assignments in bind therefore fail with ClassCastException if the layout uses another
   * container for those ids.
   */
  @NonNull
  public final RelativeLayout notificationItem;

  @NonNull
  public final RelativeLayout secondItem;

  @NonNull
  public final RelativeLayout thirdItem;

  @NonNull
  public final RelativeLayout fourthItem;

  @NonNull
  public final RelativeLayout fifthItem;

  @NonNull
  public final RelativeLayout sixthItem;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout seventhItem;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RelativeLayout eighthItem;

  @NonNull
  public final RelativeLayout ninthItem;

  /**
   * avatarImage is the only ImageView in this binding. Replacing it in the layout with another
   * widget type breaks the cast at its lookup.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout tenthItem;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one, and the layout must use that
   * class for the cast in bind to pass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * cacheItem and the other View-typed rows are kept as plain View. Only View methods, such as
   * click listeners or visibility, are available on them without a cast.
   */
  @NonNull
  public final View cacheItem;

  @NonNull
  public final LinearLayout changePhoneNumberLayout;

  /**
   * developerLayout is required like every other field, and removing it from the layout makes bind
   * throw for the whole screen.
   */
  @NonNull
  public final LinearLayout developerLayout;

  @NonNull
  public final View feedbackItem;

  @NonNull
  public final LinearLayout incognitoHomepageLayout;

  @NonNull
  public final View languageItem;

  @NonNull
  public final View passwordItem;

  @NonNull
  public final View profileItem;

  @NonNull
  public final View signOutItem;

  @NonNull
  public final View blockedItem;

  @NonNull
  public final View aboutItem;

  /**
   * Takes twenty-six parameters in the same order as the fields, with the root first. Many share a
   * type, so a swapped pair of RelativeLayouts or Views compiles and binds the wrong views.
   */
  public ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notificationItem, @NonNull RelativeLayout secondItem,
      @NonNull RelativeLayout thirdItem, @NonNull RelativeLayout fourthItem,
      @NonNull RelativeLayout fifthItem, @NonNull RelativeLayout sixthItem,
      @NonNull TextView versionText, @NonNull RelativeLayout seventhItem,
      @NonNull TextView valueText, @NonNull RelativeLayout eighthItem,
      @NonNull RelativeLayout ninthItem, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout tenthItem, @NonNull Toolbar toolbar, @NonNull View cacheItem,
      @NonNull LinearLayout changePhoneNumberLayout, @NonNull LinearLayout developerLayout,
      @NonNull View feedbackItem, @NonNull LinearLayout incognitoHomepageLayout,
      @NonNull View languageItem, @NonNull View passwordItem, @NonNull View profileItem,
      @NonNull View signOutItem, @NonNull View blockedItem, @NonNull View aboutItem) {
    this.rootView = rootView;
    this.notificationItem = notificationItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.versionText = versionText;
    this.seventhItem = seventhItem;
    this.valueText = valueText;
    this.eighthItem = eighthItem;
    this.ninthItem = ninthItem;
    this.avatarImage = avatarImage;
    this.tenthItem = tenthItem;
    this.toolbar = toolbar;
    this.cacheItem = cacheItem;
    this.changePhoneNumberLayout = changePhoneNumberLayout;
    this.developerLayout = developerLayout;
    this.feedbackItem = feedbackItem;
    this.incognitoHomepageLayout = incognitoHomepageLayout;
    this.languageItem = languageItem;
    this.passwordItem = passwordItem;
    this.profileItem = profileItem;
    this.signOutItem = signOutItem;
    this.blockedItem = blockedItem;
    this.aboutItem = aboutItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than the
    // parent. The explicit addView then attaches it when requested.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-five lookups run in declaration order, from notificationItem to aboutItem. id is
    // reassigned before each one, so a break leaves it on the first view not found.
    missingId: {
      id = R.id.notificationItem;
      RelativeLayout notificationItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationItem == null) {
        break missingId;
      }

      id = R.id.secondItem;
      RelativeLayout secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      RelativeLayout thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.fourthItem;
      RelativeLayout fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = R.id.fifthItem;
      RelativeLayout fifthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthItem == null) {
        break missingId;
      }

      id = R.id.sixthItem;
      RelativeLayout sixthItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthItem == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.seventhItem;
      RelativeLayout seventhItem = ViewBindings.findChildViewById(rootView, id);
      if (seventhItem == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.eighthItem;
      RelativeLayout eighthItem = ViewBindings.findChildViewById(rootView, id);
      if (eighthItem == null) {
        break missingId;
      }

      id = R.id.ninthItem;
      RelativeLayout ninthItem = ViewBindings.findChildViewById(rootView, id);
      if (ninthItem == null) {
        break missingId;
      }

      // Lookups go through ViewBindings.findChildViewById, which searches below rootView rather
      // than matching rootView itself.
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tenthItem;
      RelativeLayout tenthItem = ViewBindings.findChildViewById(rootView, id);
      if (tenthItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cacheItem;
      View cacheItem = ViewBindings.findChildViewById(rootView, id);
      if (cacheItem == null) {
        break missingId;
      }

      // The LinearLayout containers are checked in between the plain View rows. The order only
      // matters for which id the error reports.
      id = R.id.changePhoneNumberLayout;
      LinearLayout changePhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.developerLayout;
      LinearLayout developerLayout = ViewBindings.findChildViewById(rootView, id);
      if (developerLayout == null) {
        break missingId;
      }

      // For example, if only feedbackItem were absent, the seventeen lookups before it would
      // succeed, id would then be set to R.id.feedbackItem, and the exception would name that
      // resource.
      id = R.id.feedbackItem;
      View feedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.incognitoHomepageLayout;
      LinearLayout incognitoHomepageLayout = ViewBindings.findChildViewById(rootView, id);
      if (incognitoHomepageLayout == null) {
        break missingId;
      }

      id = R.id.languageItem;
      View languageItem = ViewBindings.findChildViewById(rootView, id);
      if (languageItem == null) {
        break missingId;
      }

      id = R.id.passwordItem;
      View passwordItem = ViewBindings.findChildViewById(rootView, id);
      if (passwordItem == null) {
        break missingId;
      }

      id = R.id.profileItem;
      View profileItem = ViewBindings.findChildViewById(rootView, id);
      if (profileItem == null) {
        break missingId;
      }

      id = R.id.signOutItem;
      View signOutItem = ViewBindings.findChildViewById(rootView, id);
      if (signOutItem == null) {
        break missingId;
      }

      id = R.id.blockedItem;
      View blockedItem = ViewBindings.findChildViewById(rootView, id);
      if (blockedItem == null) {
        break missingId;
      }

      id = R.id.aboutItem;
      View aboutItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutItem == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The root is never looked up, only
      // cast, so it must be a RelativeLayout.
      return new ActivitySettingsBinding((RelativeLayout) rootView, notificationItem, secondItem,
          thirdItem, fourthItem, fifthItem, sixthItem, versionText, seventhItem, valueText,
          eighthItem, ninthItem, avatarImage, tenthItem, toolbar, cacheItem,
          changePhoneNumberLayout, developerLayout, feedbackItem, incognitoHomepageLayout,
          languageItem, passwordItem, profileItem, signOutItem, blockedItem, aboutItem);
    }
    // Shared failure path for every break above. getResourceName expands the numeric id into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
