/*
 * Builds an object whose final fields point at the child views of the dialog_svip_relegation
 * layout, so callers skip their own lookups. Either inflate overload creates the view tree and
 * passes its root to bind. bind finds each required id under that root in a fixed order, and only
 * when all are found does it call the private constructor. A missing id stops the lookups and is
 * reported by name through a NullPointerException, so every binding that bind returns has all its
 * fields set.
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

/**
 * View binding for dialog_svip_relegation.xml: the views that its callers use.
 */
public final class DialogSvipRelegationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once in the constructor. Because bind throws before construction
   * when any lookup returns null, none of them is null in a binding that bind returns.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView privilegeIv1;

  @NonNull
  public final ImageView privilegeIv2;

  @NonNull
  public final ImageView privilegeIv3;

  @NonNull
  public final LinearLayout privilegeLayout1;

  @NonNull
  public final LinearLayout privilegeLayout2;

  @NonNull
  public final LinearLayout privilegeLayout3;

  @NonNull
  public final TextView privilegeTv1;

  @NonNull
  public final TextView privilegeTv2;

  @NonNull
  public final TextView privilegeTv3;

  @NonNull
  public final TextView titleTv;

  private DialogSvipRelegationBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView confirmTv, @NonNull LinearLayout contentLayout,
      @NonNull ImageView privilegeIv1, @NonNull ImageView privilegeIv2,
      @NonNull ImageView privilegeIv3, @NonNull LinearLayout privilegeLayout1,
      @NonNull LinearLayout privilegeLayout2, @NonNull LinearLayout privilegeLayout3,
      @NonNull TextView privilegeTv1, @NonNull TextView privilegeTv2,
      @NonNull TextView privilegeTv3, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.contentLayout = contentLayout;
    this.privilegeIv1 = privilegeIv1;
    this.privilegeIv2 = privilegeIv2;
    this.privilegeIv3 = privilegeIv3;
    this.privilegeLayout1 = privilegeLayout1;
    this.privilegeLayout2 = privilegeLayout2;
    this.privilegeLayout3 = privilegeLayout3;
    this.privilegeTv1 = privilegeTv1;
    this.privilegeTv2 = privilegeTv2;
    this.privilegeTv3 = privilegeTv3;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipRelegationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipRelegationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply LayoutParams for the root's layout_ attributes. Forcing
    // attachToRoot to false keeps inflate returning the layout root itself; with true it would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_svip_relegation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipRelegationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A null result breaks out with this id still set, so
    // the code after the block can name exactly which view was absent.
    int id;
    // The labeled block gives all failed lookups one exit. The return inside is reached only when
    // every lookup succeeds, and any break falls through to the throw.
    missingId: {
      id = R.id.closeIv;
      // findChildViewById searches the descendants of rootView, not rootView itself. The lookups
      // run in this order, so if both closeIv and titleTv were missing, the message would name
      // closeIv, the first one tried.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.privilegeIv1;
      ImageView privilegeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (privilegeIv1 == null) {
        break missingId;
      }

      id = R.id.privilegeIv2;
      ImageView privilegeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (privilegeIv2 == null) {
        break missingId;
      }

      id = R.id.privilegeIv3;
      ImageView privilegeIv3 = ViewBindings.findChildViewById(rootView, id);
      if (privilegeIv3 == null) {
        break missingId;
      }

      id = R.id.privilegeLayout1;
      LinearLayout privilegeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (privilegeLayout1 == null) {
        break missingId;
      }

      id = R.id.privilegeLayout2;
      LinearLayout privilegeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (privilegeLayout2 == null) {
        break missingId;
      }

      id = R.id.privilegeLayout3;
      LinearLayout privilegeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (privilegeLayout3 == null) {
        break missingId;
      }

      id = R.id.privilegeTv1;
      TextView privilegeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTv1 == null) {
        break missingId;
      }

      id = R.id.privilegeTv2;
      TextView privilegeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTv2 == null) {
        break missingId;
      }

      id = R.id.privilegeTv3;
      TextView privilegeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTv3 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new DialogSvipRelegationBinding((LinearLayout) rootView, closeIv, confirmTv,
          contentLayout, privilegeIv1, privilegeIv2, privilegeIv3, privilegeLayout1,
          privilegeLayout2, privilegeLayout3, privilegeTv1, privilegeTv2, privilegeTv3, titleTv);
    }
    // getResourceName returns the package:type/entry form, so a missing titleTv gives a message
    // ending in :id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
