/*
 * Binds R.layout.activity_about to typed references for twelve child views plus the root. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each child by id
 * in a fixed order. If it finds all of them, it builds this holder; otherwise it throws a
 * NullPointerException naming the first id it could not find. The holder keeps no state beyond its
 * final fields, so callers read views from it instead of calling findViewById.
 */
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
 * Nothing changes after construction: every field is final and is set exactly once by the
 * constructor.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * This is the layout's top-level view. bind casts the given root to LinearLayout, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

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
  public final TextView versionText;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout broadcasterAgreementLayout;

  @NonNull
  public final LinearLayout communityGuidelineLayout;

  @NonNull
  public final LinearLayout serviceAgreementLayout;

  @NonNull
  public final LinearLayout squareLayout;

  /**
   * The parameter order differs from the field order: versionText comes third. Pass arguments in the
   * order of this signature.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView versionText, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout firstInfoSpace, @NonNull LinearLayout secondInfoSpace,
      @NonNull LinearLayout thirdInfoSpace, @NonNull LinearLayout fourthInfoSpace,
      @NonNull LinearLayout aboutUsLayout, @NonNull LinearLayout broadcasterAgreementLayout,
      @NonNull LinearLayout communityGuidelineLayout, @NonNull LinearLayout serviceAgreementLayout,
      @NonNull LinearLayout squareLayout) {
    // The constructor stores each argument as given and does no null checks of its own. bind only
    // calls it after every lookup has returned a view.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.versionText = versionText;
    this.contentContainer = contentContainer;
    this.firstInfoSpace = firstInfoSpace;
    this.secondInfoSpace = secondInfoSpace;
    this.thirdInfoSpace = thirdInfoSpace;
    this.fourthInfoSpace = fourthInfoSpace;
    this.aboutUsLayout = aboutUsLayout;
    this.broadcasterAgreementLayout = broadcasterAgreementLayout;
    this.communityGuidelineLayout = communityGuidelineLayout;
    this.serviceAgreementLayout = serviceAgreementLayout;
    this.squareLayout = squareLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the view that was handed to bind. When the holder came from inflate, that is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater still uses parent to build layout params
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing view fails only after its root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup. When a lookup breaks out of the block, id therefore
    // still holds the resource id that was not found.
    int id;
    // The labelled block lets each failed lookup jump to the single error path below with one
    // break, rather than repeating the throw at every check.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById returns null when no view under rootView carries this id. The first null
      // stops the sequence, so later ids are never checked, and this order decides which id the
      // error reports.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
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

      id = R.id.aboutUsLayout;
      LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.broadcasterAgreementLayout;
      LinearLayout broadcasterAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (broadcasterAgreementLayout == null) {
        break missingId;
      }

      id = R.id.communityGuidelineLayout;
      LinearLayout communityGuidelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelineLayout == null) {
        break missingId;
      }

      id = R.id.serviceAgreementLayout;
      LinearLayout serviceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.squareLayout;
      LinearLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLayout == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded. The cast additionally
      // requires the root itself to be a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, toolbar, versionText,
          contentContainer, firstInfoSpace, secondInfoSpace, thirdInfoSpace, fourthInfoSpace,
          aboutUsLayout, broadcasterAgreementLayout, communityGuidelineLayout,
          serviceAgreementLayout, squareLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; for
    // example, an absent toolbar yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to catch layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
