/*
 * Binds view_score_level: a LinearLayout root with eight BenefitItemViews, a ViewPager2 named
 * levelPager and a RecyclerView named scoreLevelViewPager. inflate builds the layout without
 * attaching it, optionally adds it to a parent and calls bind. bind finds all ten children in a
 * fixed order and throws NullPointerException with the first missing id's resource name before it
 * casts the root. The eight benefit fields share one type, so their order in the constructor call
 * is the only thing tying each field to its view.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;
import com.caldetia.android.ui.score.view.BenefitItemView;

public final class ViewScoreLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BenefitItemView benefitEight;

  @NonNull
  public final BenefitItemView benefitFive;

  @NonNull
  public final BenefitItemView benefitFour;

  @NonNull
  public final BenefitItemView benefitOne;

  @NonNull
  public final BenefitItemView benefitSeven;

  @NonNull
  public final BenefitItemView benefitSix;

  @NonNull
  public final BenefitItemView benefitThree;

  @NonNull
  public final BenefitItemView benefitTwo;

  @NonNull
  public final ViewPager2 levelPager;

  @NonNull
  public final RecyclerView scoreLevelViewPager;

  /**
   * The eight BenefitItemView parameters are in alphabetical order of their names (Eight, Five,
   * Four, One, Seven, Six, Three, Two), not numeric order; bind passes them the same way, and
   * since they share a type a reordering compiles but attaches each field to another benefit view.
   */
  public ViewScoreLevelBinding(@NonNull LinearLayout rootView,
      @NonNull BenefitItemView benefitEight, @NonNull BenefitItemView benefitFive,
      @NonNull BenefitItemView benefitFour, @NonNull BenefitItemView benefitOne,
      @NonNull BenefitItemView benefitSeven, @NonNull BenefitItemView benefitSix,
      @NonNull BenefitItemView benefitThree, @NonNull BenefitItemView benefitTwo,
      @NonNull ViewPager2 levelPager, @NonNull RecyclerView scoreLevelViewPager) {
    this.rootView = rootView;
    this.benefitEight = benefitEight;
    this.benefitFive = benefitFive;
    this.benefitFour = benefitFour;
    this.benefitOne = benefitOne;
    this.benefitSeven = benefitSeven;
    this.benefitSix = benefitSix;
    this.benefitThree = benefitThree;
    this.benefitTwo = benefitTwo;
    this.levelPager = levelPager;
    this.scoreLevelViewPager = scoreLevelViewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScoreLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here supplies LayoutParams only; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_score_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScoreLevelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the same alphabetical order, so if benefitTwo and benefitEight are both
    // missing, benefitEight is checked first and is the one named in the message.
    missingId: {
      id = R.id.benefitEight;
      BenefitItemView benefitEight = ViewBindings.findChildViewById(rootView, id);
      if (benefitEight == null) {
        break missingId;
      }

      id = R.id.benefitFive;
      BenefitItemView benefitFive = ViewBindings.findChildViewById(rootView, id);
      if (benefitFive == null) {
        break missingId;
      }

      id = R.id.benefitFour;
      BenefitItemView benefitFour = ViewBindings.findChildViewById(rootView, id);
      if (benefitFour == null) {
        break missingId;
      }

      id = R.id.benefitOne;
      BenefitItemView benefitOne = ViewBindings.findChildViewById(rootView, id);
      if (benefitOne == null) {
        break missingId;
      }

      id = R.id.benefitSeven;
      BenefitItemView benefitSeven = ViewBindings.findChildViewById(rootView, id);
      if (benefitSeven == null) {
        break missingId;
      }

      id = R.id.benefitSix;
      BenefitItemView benefitSix = ViewBindings.findChildViewById(rootView, id);
      if (benefitSix == null) {
        break missingId;
      }

      id = R.id.benefitThree;
      BenefitItemView benefitThree = ViewBindings.findChildViewById(rootView, id);
      if (benefitThree == null) {
        break missingId;
      }

      id = R.id.benefitTwo;
      BenefitItemView benefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (benefitTwo == null) {
        break missingId;
      }

      id = R.id.levelPager;
      ViewPager2 levelPager = ViewBindings.findChildViewById(rootView, id);
      if (levelPager == null) {
        break missingId;
      }

      id = R.id.scoreLevelViewPager;
      // Only a RecyclerView or subclass with this id passes; a view of another class with the id
      // makes the generic assignment throw ClassCastException instead of the missing-view error.
      RecyclerView scoreLevelViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scoreLevelViewPager == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs after all ten children resolve.
      return new ViewScoreLevelBinding((LinearLayout) rootView, benefitEight, benefitFive,
          benefitFour, benefitOne, benefitSeven, benefitSix, benefitThree, benefitTwo, levelPager,
          scoreLevelViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
