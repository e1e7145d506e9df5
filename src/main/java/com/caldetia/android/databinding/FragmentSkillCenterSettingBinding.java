/*
 * Binds the skill-center setting layout: bind resolves an ImageView, four TextViews and two nested
 * LinearLayouts under a LinearLayout root, in the order the constructor takes them. inflate
 * creates the tree and defers to bind. A missing id ends the lookups and is reported by name.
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
 * View binding for fragment_skill_center_setting.xml: the views that its callers use.
 */
public final class FragmentSkillCenterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in reverse of the constructor parameters; wiring depends only on parameter
   * positions.
   */
  @NonNull
  public final TextView tvNoPromotionHintTv;

  @NonNull
  public final TextView promotionHintTv;

  @NonNull
  public final LinearLayout rootRcss;

  @NonNull
  public final LinearLayout rootDiff;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView switchIv;

  /**
   * Four parameters are TextViews and two are LinearLayouts, so exchanging two of the same type at
   * the call in bind compiles yet binds each field to the other's view.
   */
  private FragmentSkillCenterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView switchIv, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull LinearLayout rootDiff, @NonNull LinearLayout rootRcss, @NonNull TextView promotionHintTv, @NonNull TextView tvNoPromotionHintTv) {
    this.tvNoPromotionHintTv = tvNoPromotionHintTv;
    this.promotionHintTv = promotionHintTv;
    this.rootRcss = rootRcss;
    this.rootDiff = rootDiff;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPrice = tvPrice;
    this.rootView = rootView;
    this.switchIv = switchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillCenterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind searches.
    // Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_skill_center_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillCenterSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // switchIv is checked first; if the layout lacks both switchIv and tvPrice, the exception
      // names switchIv only.
      id = R.id.switchIv;
      ImageView switchIv = ViewBindings.findChildViewById(rootView, id);
      if (switchIv == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.rootDiff;
      LinearLayout rootDiff = ViewBindings.findChildViewById(rootView, id);
      if (rootDiff == null) {
        break missingId;
      }

      id = R.id.rootRcss;
      LinearLayout rootRcss = ViewBindings.findChildViewById(rootView, id);
      if (rootRcss == null) {
        break missingId;
      }

      id = R.id.promotionHintTv;
      TextView promotionHintTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionHintTv == null) {
        break missingId;
      }

      id = R.id.tvNoPromotionHintTv;
      TextView tvNoPromotionHintTv = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPromotionHintTv == null) {
        break missingId;
      }

      // The root cast runs last, after all seven child views resolve; a non-LinearLayout root
      // fails with ClassCastException.
      return new FragmentSkillCenterSettingBinding((LinearLayout) rootView, switchIv, tvPrice, tvPriceTitle, rootDiff, rootRcss, promotionHintTv, tvNoPromotionHintTv);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
