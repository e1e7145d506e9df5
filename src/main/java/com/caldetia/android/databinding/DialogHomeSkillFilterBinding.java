/*
 * Binds the dialog_home_skill_filter layout: fourteen views, namely three LinearLayouts, three
 * RecyclerViews and eight TextViews, held under a LinearLayout root. Callers get an instance only
 * through inflate or bind, because the constructor is private. bind resolves every view once, in
 * declaration order, and returns a fully populated binding. If any view is absent, it throws, and
 * nothing partial is returned. The binding keeps no state beyond these final references, so it
 * stays valid only as long as the inflated tree it came from.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_home_skill_filter.xml: the views that its callers use.
 */
public final class DialogHomeSkillFilterBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot; the other fields are public, so callers read them
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFirstOption;

  @NonNull
  public final LinearLayout llSecondOption;

  @NonNull
  public final LinearLayout llThirdOption;

  /**
   * The three RecyclerViews are handed back exactly as inflated. Nothing here sets an adapter or
   * layout manager, so the caller must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFirstOption;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvSecondOption;

  @NonNull
  public final TextView tvSortTitle;

  @NonNull
  public final TextView tvThirdOption;

  /**
   * Takes views that bind has already checked for null, so the NonNull annotations hold for every
   * field of an instance made by this class.
   */
  private DialogHomeSkillFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFirstOption, @NonNull LinearLayout llSecondOption,
      @NonNull LinearLayout llThirdOption, @NonNull RecyclerView rvLevel,
      @NonNull RecyclerView rvPosition, @NonNull RecyclerView rvSort, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvFirstOption, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvPositionTitle, @NonNull TextView tvSecondOption,
      @NonNull TextView tvSortTitle, @NonNull TextView tvThirdOption) {
    this.rootView = rootView;
    this.llFirstOption = llFirstOption;
    this.llSecondOption = llSecondOption;
    this.llThirdOption = llThirdOption;
    this.rvLevel = rvLevel;
    this.rvPosition = rvPosition;
    this.rvSort = rvSort;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFirstOption = tvFirstOption;
    this.tvLevelTitle = tvLevelTitle;
    this.tvPositionTitle = tvPositionTitle;
    this.tvSecondOption = tvSecondOption;
    this.tvSortTitle = tvSortTitle;
    this.tvThirdOption = tvThirdOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSkillFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSkillFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false in this call; adding happens below, so the root is
    // added to the parent at most once. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_home_skill_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSkillFilterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw. Because id is
    // updated before each lookup, it always names the view that came back null.
    missingId: {
      id = R.id.llFirstOption;
      LinearLayout llFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (llFirstOption == null) {
        break missingId;
      }

      id = R.id.llSecondOption;
      LinearLayout llSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOption == null) {
        break missingId;
      }

      id = R.id.llThirdOption;
      LinearLayout llThirdOption = ViewBindings.findChildViewById(rootView, id);
      if (llThirdOption == null) {
        break missingId;
      }

      // Lookup order follows field order rather than screen position. If both rvLevel and rvSort
      // were missing, the error would name rvLevel.
      id = R.id.rvLevel;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rvPosition;
      RecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.rvSort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFirstOption;
      TextView tvFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOption == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvPositionTitle;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondOption;
      TextView tvSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOption == null) {
        break missingId;
      }

      id = R.id.tvSortTitle;
      TextView tvSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTitle == null) {
        break missingId;
      }

      id = R.id.tvThirdOption;
      TextView tvThirdOption = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdOption == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The cast to LinearLayout fails with
      // ClassCastException if the layout's root is some other view type.
      return new DialogHomeSkillFilterBinding((LinearLayout) rootView, llFirstOption,
          llSecondOption, llThirdOption, rvLevel, rvPosition, rvSort, tvCancel, tvConfirm,
          tvFirstOption, tvLevelTitle, tvPositionTitle, tvSecondOption, tvSortTitle, tvThirdOption);
    }
    // Turns the integer ID into its resource name for the message, so the exception identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
