/*
 * Binds one dispatch order list item: a skill image, five text views and one view typed only as
 * View, all under a LinearLayout root. The two inflate overloads load R.layout.item_dispatch_order
 * and delegate to bind. bind is the single place where child views are found and checked; the
 * constructor only stores what bind passes it. The fields are fixed to the tree they came from, so
 * a binding is used together with that root.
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
 * View binding for item_dispatch_order.xml, with the views that its callers use.
 */
public final class ItemDispatchOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dispatchOrderFinsihedTv;

  @NonNull
  public final TextView dispatchOrderNodesTv;

  @NonNull
  public final TextView dispatchOrderPriceTv;

  @NonNull
  public final ImageView dispatchOrderSkillIv;

  @NonNull
  public final TextView dispatchOrderSkillNameTv;

  @NonNull
  public final TextView dispatchOrderStateTv;

  /**
   * Exposed only as View; bind requests no narrower type, so any view class under this id
   * satisfies it.
   */
  @NonNull
  public final View dispatchOrderWidthView;

  /**
   * Stores the root and seven children without checks; their non-null state is ensured by bind
   * before this runs.
   */
  public ItemDispatchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dispatchOrderFinsihedTv, @NonNull TextView dispatchOrderNodesTv,
      @NonNull TextView dispatchOrderPriceTv, @NonNull ImageView dispatchOrderSkillIv,
      @NonNull TextView dispatchOrderSkillNameTv, @NonNull TextView dispatchOrderStateTv,
      @NonNull View dispatchOrderWidthView) {
    this.rootView = rootView;
    this.dispatchOrderFinsihedTv = dispatchOrderFinsihedTv;
    this.dispatchOrderNodesTv = dispatchOrderNodesTv;
    this.dispatchOrderPriceTv = dispatchOrderPriceTv;
    this.dispatchOrderSkillIv = dispatchOrderSkillIv;
    this.dispatchOrderSkillNameTv = dispatchOrderSkillNameTv;
    this.dispatchOrderStateTv = dispatchOrderStateTv;
    this.dispatchOrderWidthView = dispatchOrderWidthView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, the only combination in which the parent argument
    // may be null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false. If it were true, the inflater would return the
    // parent instead of the item root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_dispatch_order, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach; a null parent at this point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: for a root lacking dispatchOrderSkillIv, the first three text lookups succeed and the
   * fourth returns null. The error then names dispatchOrderSkillIv, and the last three lookups
   * never run.
   */
  @NonNull
  public static ItemDispatchOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dispatchOrderFinsihedTv;
      TextView dispatchOrderFinsihedTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchOrderFinsihedTv == null) {
        break missingId;
      }

      id = R.id.dispatchOrderNodesTv;
      TextView dispatchOrderNodesTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchOrderNodesTv == null) {
        break missingId;
      }

      id = R.id.dispatchOrderPriceTv;
      TextView dispatchOrderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchOrderPriceTv == null) {
        break missingId;
      }

      id = R.id.dispatchOrderSkillIv;
      ImageView dispatchOrderSkillIv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchOrderSkillIv == null) {
        break missingId;
      }

      id = R.id.dispatchOrderSkillNameTv;
      TextView dispatchOrderSkillNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchOrderSkillNameTv == null) {
        break missingId;
      }

      id = R.id.dispatchOrderStateTv;
      TextView dispatchOrderStateTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchOrderStateTv == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, control falls through to the constructor call instead of
      // the error path.
      id = R.id.dispatchOrderWidthView;
      View dispatchOrderWidthView = ViewBindings.findChildViewById(rootView, id);
      if (dispatchOrderWidthView == null) {
        break missingId;
      }

      return new ItemDispatchOrderBinding((LinearLayout) rootView, dispatchOrderFinsihedTv,
          dispatchOrderNodesTv, dispatchOrderPriceTv, dispatchOrderSkillIv, dispatchOrderSkillNameTv,
          dispatchOrderStateTv, dispatchOrderWidthView);
    }
    // Converts the id left in id by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
