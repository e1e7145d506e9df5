/*
 * Binds the activity_university_exam layout to twelve typed child references under a
 * RelativeLayout root. Unlike the bindings built through bind, this class does the inflation and
 * all child lookups in a single one-argument inflate, using nested if blocks. Several fields are
 * filled from ids whose names differ from the field names, so the mapping in inflate, not the
 * field name, tells which view a field holds. If any child cannot be found, the method ends with a
 * NullPointerException naming its id.
 */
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

public final class ActivityUniversityExamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the LinearLayout found under R.id.contentLayout_4.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the EmptyView found under R.id.lineView, not under an id named emptyView.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * Holds the LinearLayout found under R.id.footerLayout.
   */
  @NonNull
  public final LinearLayout universityExamBottomLayout;

  /**
   * Holds the view found under R.id.headerSpace.
   */
  @NonNull
  public final View statebarSpaceView;

  /**
   * Filled from R.id.progressBar_2.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView submitText;

  /**
   * Filled from R.id.timeText_2.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a ViewPager2, so it takes a RecyclerView.Adapter rather than a PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView bottomLeftTv;

  @NonNull
  public final LinearLayout universityExamProgressLayout;

  /**
   * The parameter order differs from field order, with scoreText and submitText first after the
   * root. With four TextView and three LinearLayout parameters, a swap within one type compiles
   * without any error.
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
    // Inflates with a null parent and no attach, so the root receives no parent-derived layout
    // params.
    View view = inflater.inflate(R.layout.activity_university_exam, null, false);
    // id is updated before every lookup. When any nested check fails and control falls out of the
    // if chain, the throw below names that view. For example, a layout without R.id.footerLayout
    // passes six checks and then reports footerLayout.
    int id = R.id.scoreText;
    TextView scoreText = (TextView) ViewBindings.findChildViewById(view, R.id.scoreText);
    if (scoreText != null) {
      id = R.id.submitText;
      TextView submitText = (TextView) ViewBindings.findChildViewById(view, R.id.submitText);
      if (submitText != null) {
        id = R.id.lineView;
        EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(view, R.id.lineView);
        if (emptyView != null) {
          id = R.id.headerSpace;
          View statebarSpaceView = ViewBindings.findChildViewById(view, R.id.headerSpace);
          if (statebarSpaceView != null) {
            id = R.id.contentLayout_4;
            LinearLayout contentLayout =
                (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentLayout_4);
            if (contentLayout != null) {
              id = R.id.progressBar_2;
              ProgressBar progressBar =
                  (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar_2);
              if (progressBar != null) {
                id = R.id.footerLayout;
                LinearLayout universityExamBottomLayout =
                    (LinearLayout) ViewBindings.findChildViewById(view, R.id.footerLayout);
                if (universityExamBottomLayout != null) {
                  id = R.id.timeText_2;
                  TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.timeText_2);
                  if (timeText != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                      id = R.id.viewPager;
                      ViewPager2 viewPager =
                          (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                      if (viewPager != null) {
                        id = R.id.bottomLeftTv;
                        TextView bottomLeftTv = ViewBindings.findChildViewById(view, id);
                        if (bottomLeftTv != null) {
                          id = R.id.universityExamProgressLayout;
                          LinearLayout universityExamProgressLayout = ViewBindings.findChildViewById(view, id);
                          if (universityExamProgressLayout != null) {
                            // Reached only when all twelve children were found. The root must be a
                            // RelativeLayout for this cast.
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
    // Every failed check in the chain falls through to here.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
