/*
 * Inflates view_university_exam_option and binds its two option TextViews, with the root
 * LinearLayout doubling as optionContainer. The three-argument inflate does the lookups inline,
 * with no separate bind method, and adds the root to parent when attachToParent is true. The
 * two-argument overload attaches whenever a parent is given.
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

public final class ViewUniversityExamOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView optionFirstText;

  @NonNull
  public final TextView optionSecondText;

  @NonNull
  public final LinearLayout optionContainer;

  /**
   * The constructor takes optionContainer second, ahead of the two texts, which differs from the
   * field order.
   */
  public ViewUniversityExamOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionContainer, @NonNull TextView optionFirstText,
      @NonNull TextView optionSecondText) {
    this.rootView = rootView;
    this.optionFirstText = optionFirstText;
    this.optionSecondText = optionSecondText;
    this.optionContainer = optionContainer;

  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUniversityExamOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the option's own root so it can be searched and cast. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_university_exam_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.option_first_text;
      TextView optionFirstText = ViewBindings.findChildViewById(root, id);
      if (optionFirstText == null) {
        break missingId;
      }

      id = R.id.option_second_text;
      TextView optionSecondText = ViewBindings.findChildViewById(root, id);
      if (optionSecondText == null) {
        break missingId;
      }

      // The container is the inflated root itself, cast to LinearLayout; any other root type
      // throws ClassCastException.
      LinearLayout optionContainer = (LinearLayout) root;

      // The same LinearLayout is passed twice, so rootView and optionContainer refer to one view.
      return new ViewUniversityExamOptionBinding(optionContainer, optionContainer,
          optionFirstText, optionSecondText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewUniversityExamOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Attaches exactly when a parent exists; for example, inflate(inflater, null) returns a
    // detached root.
    return inflate(inflater, parent, parent != null);
  }
}
