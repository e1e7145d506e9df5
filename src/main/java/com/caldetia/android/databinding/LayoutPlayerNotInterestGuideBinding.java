/*
 * Binds the player not-interested guide, a layout rooted in a ConstraintLayout, exposing its
 * content and OK texts. inflate builds the tree, optionally adds it to a parent, then passes it to
 * bind, which requires four text views before building the binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class LayoutPlayerNotInterestGuideBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOK;

  public LayoutPlayerNotInterestGuideBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView guideFirstText, @NonNull TextView guideSecondText,
      @NonNull TextView tvContent, @NonNull TextView tvOK) {
    // rootLayout is the cast root that bind passes in.
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutPlayerNotInterestGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the view comes back detached without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerNotInterestGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without attaching;
    // the addView below attaches when asked.
    View root = inflater.inflate(R.layout.layout_player_not_interest_guide, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerNotInterestGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // guideFirstText and guideSecondText are required: if either is missing, bind throws before
      // tvContent is even checked.
      id = R.id.guideFirstText;
      TextView guideFirstText = ViewBindings.findChildViewById(rootView, id);
      if (guideFirstText == null) {
        break missingId;
      }

      id = R.id.guideSecondText;
      TextView guideSecondText = ViewBindings.findChildViewById(rootView, id);
      if (guideSecondText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Last required view; reaching past it means all four texts exist.
      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after every lookup passed; another root class
      // throws ClassCastException.
      return new LayoutPlayerNotInterestGuideBinding((ConstraintLayout) rootView, guideFirstText,
          guideSecondText, tvContent, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
