/*
 * Declares the data-binding class for activity_score. It holds the root views and the two bindable
 * model values, while ActivityScoreBindingImpl does the actual binding. Both inflate methods and
 * bind end in creating that Impl, which passes eight views to this constructor; four more are
 * looked up here by id. Callers give model data through the two abstract setters, which the Impl
 * implements.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.data.model.ScoreAssignment;
import com.caldetia.android.data.model.UserScoreWrapper;
import com.caldetia.android.ui.score.view.LitaScoreProgress;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding for activity_score.xml. The views that the Impl binds come in through the
 * constructor; the other views that the callers use are looked up by id.
 */
public abstract class ActivityScoreBinding extends ViewDataBinding {
  /**
   * The eight fields up to toolBar come in through the constructor. The four after it are looked
   * up in the constructor with findViewById.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LitaScoreProgress scoreProgress;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TextView gradeBadge;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView activityLevelImg;

  @NonNull
  public final TextView activityLevelTxt;

  @NonNull
  public final View stateBarSpaceView;

  @NonNull
  public final View topSpaceView;

  /**
   * Marked Bindable so the data-binding machinery can watch it. Callers change it through
   * setScoreAssignment rather than by writing the field.
   */
  @Bindable
  protected ScoreAssignment scoreAssignment;

  @Bindable
  protected UserScoreWrapper userScoreWrapper;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the Impl tracks. The
   * other arguments are the views the Impl has already located.
   */
  protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LitaScoreProgress scoreProgress, RecyclerView rankList,
      TextView gradeBadge, TextView gradeText, LinearLayout headerContainer, TextView pointsText,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.scoreProgress = scoreProgress;
    this.rankList = rankList;
    this.gradeBadge = gradeBadge;
    this.gradeText = gradeText;
    this.headerContainer = headerContainer;
    this.pointsText = pointsText;
    this.toolBar = toolBar;
    // findViewById searches the whole tree starting at _root and returns null if no view in it has
    // the id.
    this.activityLevelImg = _root.findViewById(R.id.activityLevelImg);
    this.activityLevelTxt = _root.findViewById(R.id.activityLevelTxt);
    this.stateBarSpaceView = _root.findViewById(R.id.stateBarSpaceView);
    this.topSpaceView = _root.findViewById(R.id.topSpaceView);
  }

  /**
   * Implemented by the Impl. A null value is accepted, as the Nullable annotation states.
   */
  public abstract void setScoreAssignment(@Nullable ScoreAssignment scoreAssignment);

  public abstract void setUserScoreWrapper(@Nullable UserScoreWrapper userScoreWrapper);

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with attach false so that the result is the layout root itself, which bind needs.
    View view = inflater.inflate(R.layout.activity_score, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View view) {
    // A null binding component means no custom binding component is supplied to the Impl.
    return new ActivityScoreBindingImpl(null, view);
  }
}
