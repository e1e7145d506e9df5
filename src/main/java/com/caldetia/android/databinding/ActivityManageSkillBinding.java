/*
 * Binds activity_manage_skill: a LinearLayout root with four image views, a LitaEmptyView, a
 * RecyclerView, a TextView, nested LinearLayouts, a divider and a spacer. Both inflate overloads
 * end in bind, which checks eleven ids in order and builds the binding only when all are found.
 * Fields are final and set once from bind's results.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;

public final class ActivityManageSkillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Typed as the project's LitaEmptyView; bind casts the lookup result to that class.
   */
  @NonNull
  public final LitaEmptyView llEmptyView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View spacer;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llSkillAllView;

  /**
   * bind casts to ImageView, so the element with this id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView vvBottomButtonBg;

  /**
   * Parameters arrive in bind's lookup order, from imageFirst to vvBottomButtonBg.
   */
  public ActivityManageSkillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFirst, @NonNull View divider, @NonNull ImageView imageSecond,
      @NonNull LitaEmptyView llEmptyView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull View spacer,
      @NonNull ImageView imgSetting, @NonNull LinearLayout llSkillAllView,
      @NonNull ImageView vvBottomButtonBg) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.divider = divider;
    this.imageSecond = imageSecond;
    this.llEmptyView = llEmptyView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.spacer = spacer;
    this.imgSetting = imgSetting;
    this.llSkillAllView = llSkillAllView;
    this.vvBottomButtonBg = vvBottomButtonBg;
  }

  /**
   * Returns the LinearLayout root. Because lookups never return the root itself, linearLayout and
   * llSkillAllView are views inside it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent: nothing is attached and no container layout params apply.
   */
  @NonNull
  public static ActivityManageSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater; the parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_manage_skill, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSkillBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path can report it.
    int id;
    // Any null breaks out at once; ids after it stay unchecked, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LitaEmptyView llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.llSkillAllView;
      LinearLayout llSkillAllView = ViewBindings.findChildViewById(rootView, id);
      if (llSkillAllView == null) {
        break missingId;
      }

      id = R.id.vvBottomButtonBg;
      ImageView vvBottomButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (vvBottomButtonBg == null) {
        break missingId;
      }

      // All eleven views were found; the root is cast to LinearLayout here.
      return new ActivityManageSkillBinding((LinearLayout) rootView, imageFirst, divider,
          imageSecond, llEmptyView, linearLayout, recyclerView, textView, spacer, imgSetting,
          llSkillAllView, vvBottomButtonBg);
    }
    // Example: imageFirst, divider and imageSecond are found but llEmptyView is missing, so the
    // message ends with package:id/llEmptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
