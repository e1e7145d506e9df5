/*
 * Gives typed access to the views of the activity_last_week_score layout: a RelativeLayout root
 * holding a RecyclerView, a Toolbar, several TextViews and two plain Views. Both inflate overloads
 * build the tree and pass its root to bind. bind resolves ten ids in a fixed order and hands the
 * views to the constructor. All fields are final, so one instance describes exactly one inflated
 * tree.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityLastWeekScoreBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so a tree whose top view is another class
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dataRangeTxt;

  @NonNull
  public final TextView lastWeekScoreTv;

  @NonNull
  public final View topSpaceView;

  @NonNull
  public final TextView weekTxt;

  public ActivityLastWeekScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rankList, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull Toolbar toolBar, @NonNull TextView textThird,
      @NonNull View divider, @NonNull TextView dataRangeTxt, @NonNull TextView lastWeekScoreTv,
      @NonNull View topSpaceView, @NonNull TextView weekTxt) {
    this.rootView = rootView;
    this.rankList = rankList;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.toolBar = toolBar;
    this.textThird = textThird;
    this.divider = divider;
    this.dataRangeTxt = dataRangeTxt;
    this.lastWeekScoreTv = lastWeekScoreTv;
    this.topSpaceView = topSpaceView;
    this.weekTxt = weekTxt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The inflater then has no container to build layout
   * params from, so the root's layout_width and layout_height are not applied here.
   */
  @NonNull
  public static ActivityLastWeekScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastWeekScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with false, so it only shapes the root's layout params;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_last_week_score, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastWeekScoreBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.rankList;
      // The search covers the root's descendants but not the root itself. The result is cast to
      // RecyclerView on assignment, so a view of another class under this id throws
      // ClassCastException.
      RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.textThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dataRangeTxt;
      TextView dataRangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataRangeTxt == null) {
        break missingId;
      }

      id = R.id.lastWeekScoreTv;
      TextView lastWeekScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekScoreTv == null) {
        break missingId;
      }

      id = R.id.topSpaceView;
      View topSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceView == null) {
        break missingId;
      }

      id = R.id.weekTxt;
      TextView weekTxt = ViewBindings.findChildViewById(rootView, id);
      if (weekTxt == null) {
        break missingId;
      }

      return new ActivityLastWeekScoreBinding((RelativeLayout) rootView, rankList, textFirst,
          textSecond, toolBar, textThird, divider, dataRangeTxt, lastWeekScoreTv, topSpaceView,
          weekTxt);
    }
    // Example: if rankList and textFirst resolve but textSecond is missing, id is R.id.textSecond
    // and later ids are never looked up. The message names the view as package:id/textSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
