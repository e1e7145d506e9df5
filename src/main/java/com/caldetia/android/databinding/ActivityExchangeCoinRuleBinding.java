/*
 * Binds the small activity_exchange_coin_rule layout: a LinearLayout root and three TextViews
 * found by id, backButton, idText and valueText. Both inflate overloads and direct calls to bind
 * end in the same three lookups. These either produce a complete binding or throw, naming the
 * first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_exchange_coin_rule.xml: the views that its callers use.
 */
public final class ActivityExchangeCoinRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout's view under this id must be a TextView or a subclass of one.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView valueText;

  /**
   * All three views share the TextView type, so bind's argument order alone decides which field
   * gets which view.
   */
  private ActivityExchangeCoinRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton, @NonNull TextView idText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.idText = idText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCoinRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView. Otherwise the root is added
   * only after inflation, so bind receives the layout root rather than the parent.
   */
  @NonNull
  public static ActivityExchangeCoinRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_coin_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCoinRuleBinding bind(@NonNull View rootView) {
    int id;
    // With only three lookups, the id reported on failure is backButton's, idText's or
    // valueText's, checked in that order.
    missingId: {
      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; another root class throws
      // ClassCastException at this cast.
      return new ActivityExchangeCoinRuleBinding((LinearLayout) rootView, backButton, idText,
          valueText);
    }
    // Example: if idText is absent, id still holds the idText id and the message ends in a name of
    // the form package:id/idText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
