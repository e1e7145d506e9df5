/*
 * Turns a score card layout with a LinearLayout root into typed fields: a CardView, several text
 * views, an ImageView and a FrameLayout. The inflate methods inflate the layout and pass its root
 * to bind; bind can also be called on a root that is already inflated. bind looks up the eight
 * children in a fixed order and throws a NullPointerException naming the first one that is absent.
 * Once all are found, it casts the root and hands everything to the constructor, which stores the
 * views as given.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_score_card.xml, with the views that its callers use.
 */
public final class ViewScoreCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ImageView scoreCardExplainFoldIv;

  @NonNull
  public final FrameLayout scoreCardExplainLayout;

  @NonNull
  public final TextView scoreCardExplainTv;

  @NonNull
  public final TextView scoreCardHintTv;

  @NonNull
  public final TextView valueText;

  /**
   * Stores its arguments without checking them; only bind ensures that each one was actually found
   * under the root.
   */
  public ViewScoreCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView nameText, @NonNull TextView pointsText,
      @NonNull ImageView scoreCardExplainFoldIv, @NonNull FrameLayout scoreCardExplainLayout,
      @NonNull TextView scoreCardExplainTv, @NonNull TextView scoreCardHintTv,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.nameText = nameText;
    this.pointsText = pointsText;
    this.scoreCardExplainFoldIv = scoreCardExplainFoldIv;
    this.scoreCardExplainLayout = scoreCardExplainLayout;
    this.scoreCardExplainTv = scoreCardExplainTv;
    this.scoreCardHintTv = scoreCardHintTv;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned root is the layout's own
    // LinearLayout and not parent. Attaching is done through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_score_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScoreCardBinding bind(@NonNull View rootView) {
    int id;
    // The last value of id tells the throw which view was missing. For example, without
    // scoreCardHintTv the first six lookups succeed, the seventh breaks, valueText is never looked
    // up, and the message names scoreCardHintTv.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.scoreCardExplainFoldIv;
      ImageView scoreCardExplainFoldIv = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardExplainFoldIv == null) {
        break missingId;
      }

      id = R.id.scoreCardExplainLayout;
      FrameLayout scoreCardExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardExplainLayout == null) {
        break missingId;
      }

      id = R.id.scoreCardExplainTv;
      TextView scoreCardExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardExplainTv == null) {
        break missingId;
      }

      id = R.id.scoreCardHintTv;
      TextView scoreCardHintTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardHintTv == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child is found; a different root type
      // throws ClassCastException here instead of the missing-id exception.
      return new ViewScoreCardBinding((LinearLayout) rootView, cardView, nameText, pointsText,
          scoreCardExplainFoldIv, scoreCardExplainLayout, scoreCardExplainTv, scoreCardHintTv,
          valueText);
    }
    // Reached only by a break; the numeric id is turned into its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
