/*
 * Binds the view_gift_combo layout: a LinearLayout root holding four TextViews and four libpag
 * PAGView animation views. The inflate overloads hand the inflated root to bind. bind resolves the
 * eight children in declaration order and returns a binding when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The binding exposes the views as final fields
 * and keeps no other state.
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

import org.libpag.PAGView;

public final class ViewGiftComboBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared TextView, as is icDebris, while icNum1 and icNum2 are PAGViews. bind's typed
   * assignments require exactly these classes or subclasses in the layout.
   */
  @NonNull
  public final TextView icCombo;

  @NonNull
  public final TextView icDebris;

  @NonNull
  public final PAGView icNum1;

  @NonNull
  public final PAGView icNum2;

  @NonNull
  public final TextView countText;

  @NonNull
  public final PAGView effectView1;

  @NonNull
  public final TextView giftComboCountHintTv;

  @NonNull
  public final PAGView stageAnimationView;

  /**
   * Same-typed neighbours such as icNum1 and icNum2 are matched to fields only by position;
   * passing them swapped would compile.
   */
  public ViewGiftComboBinding(@NonNull LinearLayout rootView, @NonNull TextView icCombo,
      @NonNull TextView icDebris, @NonNull PAGView icNum1, @NonNull PAGView icNum2,
      @NonNull TextView countText, @NonNull PAGView effectView1,
      @NonNull TextView giftComboCountHintTv, @NonNull PAGView stageAnimationView) {
    this.rootView = rootView;
    this.icCombo = icCombo;
    this.icDebris = icDebris;
    this.icNum1 = icNum1;
    this.icNum2 = icNum2;
    this.countText = countText;
    this.effectView1 = effectView1;
    this.giftComboCountHintTv = giftComboCountHintTv;
    this.stageAnimationView = stageAnimationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams at this point.
    View root = inflater.inflate(R.layout.view_gift_combo, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftComboBinding bind(@NonNull View rootView) {
    // Each lookup records its id here first, so a break leaves the missing id behind.
    int id;
    missingId: {
      id = R.id.icCombo;
      TextView icCombo = ViewBindings.findChildViewById(rootView, id);
      if (icCombo == null) {
        break missingId;
      }

      id = R.id.icDebris;
      TextView icDebris = ViewBindings.findChildViewById(rootView, id);
      if (icDebris == null) {
        break missingId;
      }

      id = R.id.icNum1;
      // Assigning to PAGView casts the result, so a non-PAGView under icNum1 throws
      // ClassCastException here.
      PAGView icNum1 = ViewBindings.findChildViewById(rootView, id);
      if (icNum1 == null) {
        break missingId;
      }

      id = R.id.icNum2;
      PAGView icNum2 = ViewBindings.findChildViewById(rootView, id);
      if (icNum2 == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.effectView1;
      PAGView effectView1 = ViewBindings.findChildViewById(rootView, id);
      if (effectView1 == null) {
        break missingId;
      }

      id = R.id.giftComboCountHintTv;
      TextView giftComboCountHintTv = ViewBindings.findChildViewById(rootView, id);
      if (giftComboCountHintTv == null) {
        break missingId;
      }

      id = R.id.stageAnimationView;
      PAGView stageAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (stageAnimationView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last; any other root class throws ClassCastException.
      return new ViewGiftComboBinding((LinearLayout) rootView, icCombo, icDebris, icNum1, icNum2,
          countText, effectView1, giftComboCountHintTv, stageAnimationView);
    }
    // The message names the first absent id in lookup order, starting from icCombo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
