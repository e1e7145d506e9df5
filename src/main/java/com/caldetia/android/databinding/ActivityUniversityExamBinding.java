package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.ui.view.EmptyView;
import com.caldetia.android.R;

/**
 * Holds the exam screen. The root must be a RelativeLayout, because inflate casts the inflated
 * view to that type.
 */
public final class ActivityUniversityExamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout universityExamBottomLayout;

  @NonNull
  public final View statebarSpaceView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView bottomLeftTv;

  @NonNull
  public final LinearLayout universityExamProgressLayout;

  /**
   * Arguments follow the lookup order in inflate, not the field declaration order.
   */
  public ActivityUniversityExamBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView scoreText, @NonNull TextView submitText,
      @NonNull EmptyView emptyView, @NonNull View statebarSpaceView,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout universityExamBottomLayout, @NonNull TextView timeText, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager, @NonNull TextView bottomLeftTv,
      @NonNull LinearLayout universityExamProgressLayout) {
    this.rootView = rootView;
    this.scoreText = scoreText;
    this.submitText = submitText;
    this.emptyView = emptyView;
    this.statebarSpaceView = statebarSpaceView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.universityExamBottomLayout = universityExamBottomLayout;
    this.timeText = timeText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.bottomLeftTv = bottomLeftTv;
    this.universityExamProgressLayout = universityExamProgressLayout;
  }

  // Inflates the layout and binds its child views; throws if a required view is missing.
  @NonNull
  public static ActivityUniversityExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching. The caller must add the returned root to
    // a container itself.
    View view = inflater.inflate(2131558568, null, false);
    // id is set before each lookup. On failure it names the view that was missing, so that view's
    // name appears in the exception.
    int id = 2131362217;
    TextView scoreText = (TextView) ViewBindings.findChildViewById(view, 2131362217);
    // Lookups are nested, so the first missing view stops the search. Only that one view is
    // reported, even if later views are also absent.
    if (scoreText != null) {
      id = 2131362223;
      TextView submitText = (TextView) ViewBindings.findChildViewById(view, 2131362223);
      if (submitText != null) {
        id = 2131362803;
        EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(view, 2131362803);
        if (emptyView != null) {
          id = 2131365801;
          View statebarSpaceView = ViewBindings.findChildViewById(view, 2131365801);
          if (statebarSpaceView != null) {
            id = 2131366751;
            LinearLayout contentLayout =
                (LinearLayout) ViewBindings.findChildViewById(view, 2131366751);
            if (contentLayout != null) {
              id = 2131366754;
              ProgressBar progressBar =
                  (ProgressBar) ViewBindings.findChildViewById(view, 2131366754);
              if (progressBar != null) {
                id = 2131366755;
                LinearLayout universityExamBottomLayout =
                    (LinearLayout) ViewBindings.findChildViewById(view, 2131366755);
                if (universityExamBottomLayout != null) {
                  id = 2131366756;
                  TextView timeText = (TextView) ViewBindings.findChildViewById(view, 2131366756);
                  if (timeText != null) {
                    id = 2131366757;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131366757);
                    if (toolbar != null) {
                      id = 2131366758;
                      ViewPager2 viewPager =
                          (ViewPager2) ViewBindings.findChildViewById(view, 2131366758);
                      if (viewPager != null) {
                        // Reached only when every lookup has returned non-null. A root that is not
                        // a RelativeLayout throws ClassCastException here.
                        id = R.id.bottomLeftTv;
                        TextView bottomLeftTv = ViewBindings.findChildViewById(view, id);
                        if (bottomLeftTv != null) {
                          id = R.id.universityExamProgressLayout;
                          LinearLayout universityExamProgressLayout = ViewBindings.findChildViewById(view, id);
                          if (universityExamProgressLayout != null) {
                            return new ActivityUniversityExamBinding((RelativeLayout) view,
                              scoreText, submitText, emptyView, statebarSpaceView, contentLayout,
                              progressBar, universityExamBottomLayout, timeText, toolbar, viewPager,
                              bottomLeftTv, universityExamProgressLayout);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Looks up the resource name of the last id tried, which belongs to the missing view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
