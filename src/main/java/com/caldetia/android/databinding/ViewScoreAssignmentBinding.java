/*
 * Turns the score assignment views into typed fields. These views are placed directly into a
 * caller-supplied parent instead of under a root of their own. inflate attaches the layout's views
 * to parent and then calls bind on parent itself, so parent becomes the binding's root and the
 * eight children are searched for under it. bind stops at the first absent id and throws a
 * NullPointerException with its resource name. No inflate overload works without a parent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_score_assignment.xml, with the views that its callers use.
 */
public final class ViewScoreAssignmentBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the views were inflated into, or
   * whatever view was passed to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView assignmentBottomTv;

  @NonNull
  public final FrameLayout assignmentListLayout;

  @NonNull
  public final ImageView assignmentPriceIv;

  @NonNull
  public final FrameLayout assignmentPriceLayout;

  @NonNull
  public final TextView assignmentPriceTv;

  @NonNull
  public final TextView assignmentTitleTv;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageView succeedIv;

  public ViewScoreAssignmentBinding(@NonNull View rootView, @NonNull TextView assignmentBottomTv,
      @NonNull FrameLayout assignmentListLayout, @NonNull ImageView assignmentPriceIv,
      @NonNull FrameLayout assignmentPriceLayout, @NonNull TextView assignmentPriceTv,
      @NonNull TextView assignmentTitleTv, @NonNull ProgressBar progressView,
      @NonNull ImageView succeedIv) {
    this.rootView = rootView;
    this.assignmentBottomTv = assignmentBottomTv;
    this.assignmentListLayout = assignmentListLayout;
    this.assignmentPriceIv = assignmentPriceIv;
    this.assignmentPriceLayout = assignmentPriceLayout;
    this.assignmentPriceTv = assignmentPriceTv;
    this.assignmentTitleTv = assignmentTitleTv;
    this.progressView = progressView;
    this.succeedIv = succeedIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreAssignmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this explicit check fails early with the
    // parameter name instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so each call adds another
    // set of them to it; bind is then called on parent because that is where the views now live.
    inflater.inflate(R.layout.view_score_assignment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScoreAssignmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break reaches the throw it names the first missing
    // view. For example, a layout without succeedIv passes seven lookups and fails on the eighth.
    missingId: {
      id = R.id.assignmentBottomTv;
      TextView assignmentBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (assignmentBottomTv == null) {
        break missingId;
      }

      id = R.id.assignmentListLayout;
      FrameLayout assignmentListLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignmentListLayout == null) {
        break missingId;
      }

      id = R.id.assignmentPriceIv;
      ImageView assignmentPriceIv = ViewBindings.findChildViewById(rootView, id);
      if (assignmentPriceIv == null) {
        break missingId;
      }

      id = R.id.assignmentPriceLayout;
      FrameLayout assignmentPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignmentPriceLayout == null) {
        break missingId;
      }

      id = R.id.assignmentPriceTv;
      TextView assignmentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (assignmentPriceTv == null) {
        break missingId;
      }

      id = R.id.assignmentTitleTv;
      TextView assignmentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (assignmentTitleTv == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.succeedIv;
      ImageView succeedIv = ViewBindings.findChildViewById(rootView, id);
      if (succeedIv == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View that contains the eight children is
      // accepted as the root.
      return new ViewScoreAssignmentBinding(rootView, assignmentBottomTv, assignmentListLayout,
          assignmentPriceIv, assignmentPriceLayout, assignmentPriceTv, assignmentTitleTv,
          progressView, succeedIv);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
