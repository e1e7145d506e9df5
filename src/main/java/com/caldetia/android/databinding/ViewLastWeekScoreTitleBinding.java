/*
 * Inflates or wraps view_last_week_score_title and exposes its RelativeLayout root plus six
 * TextViews. Both inflate overloads end in bind. bind checks all six ids in a fixed order and
 * either returns a binding holding every view or throws with the first missing id. The constructor
 * stores each argument in the matching final field.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewLastWeekScoreTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root into it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView itemActualTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final TextView itemTotalTv;

  /**
   * All six children are TextViews, so the order of parameters here is the only thing tying each
   * view to its field; bind supplies them in lookup order.
   */
  public ViewLastWeekScoreTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView itemActualTv, @NonNull TextView itemTitleTv, @NonNull TextView itemTotalTv) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.itemActualTv = itemActualTv;
    this.itemTitleTv = itemTitleTv;
    this.itemTotalTv = itemTotalTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLastWeekScoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLastWeekScoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_last_week_score_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLastWeekScoreTitleBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception after the block can name it.
    int id;
    missingId: {
      // firstText through thirdText are checked before the item* views. Missing secondText and
      // itemTotalTv together, for example, yields a message naming only secondText.
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.itemActualTv;
      TextView itemActualTv = ViewBindings.findChildViewById(rootView, id);
      if (itemActualTv == null) {
        break missingId;
      }

      id = R.id.itemTitleTv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // The last of the six lookups. Passing it means every required child exists.
      id = R.id.itemTotalTv;
      TextView itemTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new ViewLastWeekScoreTitleBinding((RelativeLayout) rootView, firstText, secondText,
          thirdText, itemActualTv, itemTitleTv, itemTotalTv);
    }
    // The numeric id becomes its package:id/entry name, such as package:id/itemTitleTv, in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
