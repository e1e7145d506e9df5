package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.ui.score.view.BenefitItemView;

/**
 * Holds eight benefit item views and a level pager under a LinearLayout.
 */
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

  /**
   * The benefits are passed in alphabetical order by name (Eight, Five, Four, One, Seven, Six,
   * Three, Two), not numeric order. All eight share a type, so an argument out of place compiles
   * and shows the wrong benefit.
   */
  public ViewScoreLevelBinding(@NonNull LinearLayout rootView,
      @NonNull BenefitItemView benefitEight, @NonNull BenefitItemView benefitFive,
      @NonNull BenefitItemView benefitFour, @NonNull BenefitItemView benefitOne,
      @NonNull BenefitItemView benefitSeven, @NonNull BenefitItemView benefitSix,
      @NonNull BenefitItemView benefitThree, @NonNull BenefitItemView benefitTwo,
      @NonNull ViewPager2 levelPager) {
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
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
