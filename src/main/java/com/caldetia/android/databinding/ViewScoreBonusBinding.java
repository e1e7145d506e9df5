/*
 * Binds view_score_bonus: a RelativeLayout root with one bonus TextView. inflate creates the
 * layout detached, optionally attaches it to a parent and calls bind, which throws
 * NullPointerException naming bonusText's id if that child is absent, then casts the root.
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

public final class ViewScoreBonusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bonusText;

  public ViewScoreBonusBinding(@NonNull RelativeLayout rootView, @NonNull TextView bonusText) {
    this.rootView = rootView;
    this.bonusText = bonusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScoreBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams only; the addView below attaches and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_score_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScoreBonusBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the only message bind can produce names bonusText.
    missingId: {
      id = R.id.bonusText;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException once bonusText is found.
      return new ViewScoreBonusBinding((RelativeLayout) rootView, bonusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
