/*
 * Binds the activity_university_exam_result layout to twenty required child views and its
 * LinearLayout root. Each inflate method inflates the layout and passes the root to bind, and a
 * caller may also call bind directly on a root it inflated itself. bind looks up the ids one after
 * another in a labelled block and builds the holder only if every lookup succeeds. A missing id
 * stops the lookup with a NullPointerException naming that id, and a root or child of the wrong
 * class stops it with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_university_exam_result.xml: the views that its callers use.
 */
public final class ActivityUniversityExamResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  /**
   * A plain View, so any widget class may carry this id in the layout.
   */
  @NonNull
  public final View examResultBottomActionView;

  @NonNull
  public final LinearLayout examResultBottomVideoLayout;

  @NonNull
  public final TextView examResultDescTv;

  @NonNull
  public final TextView examResultHintTv;

  @NonNull
  public final ImageView examResultIv;

  @NonNull
  public final TextView examResultNeedLabelTv;

  @NonNull
  public final TextView examResultNeedNumTv;

  @NonNull
  public final TextView examResultOkTv;

  @NonNull
  public final TextView examResultRightLabelTv;

  @NonNull
  public final TextView examResultRightNumTv;

  /**
   * examResultToolbar and toolbar are two different ids, and both are required. A layout that has
   * only one of them fails in bind.
   */
  @NonNull
  public final Toolbar examResultToolbar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView needText;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView scoreText;

  /**
   * Untyped View. bind checks only that the id exists, not what kind of view it is.
   */
  @NonNull
  public final View statebarSpaceView;

  @NonNull
  public final TextView subHeaderText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives all twenty views already checked by bind. Since many parameters share a type, only
   * the order of arguments in bind links each field to the correct view.
   */
  private ActivityUniversityExamResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descText, @NonNull View examResultBottomActionView,
      @NonNull LinearLayout examResultBottomVideoLayout, @NonNull TextView examResultDescTv,
      @NonNull TextView examResultHintTv, @NonNull ImageView examResultIv,
      @NonNull TextView examResultNeedLabelTv, @NonNull TextView examResultNeedNumTv,
      @NonNull TextView examResultOkTv, @NonNull TextView examResultRightLabelTv,
      @NonNull TextView examResultRightNumTv, @NonNull Toolbar examResultToolbar,
      @NonNull TextView headerText, @NonNull TextView needText, @NonNull ImageView resultImage,
      @NonNull TextView scoreText, @NonNull View statebarSpaceView, @NonNull TextView subHeaderText,
      @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.descText = descText;
    this.examResultBottomActionView = examResultBottomActionView;
    this.examResultBottomVideoLayout = examResultBottomVideoLayout;
    this.examResultDescTv = examResultDescTv;
    this.examResultHintTv = examResultHintTv;
    this.examResultIv = examResultIv;
    this.examResultNeedLabelTv = examResultNeedLabelTv;
    this.examResultNeedNumTv = examResultNeedNumTv;
    this.examResultOkTv = examResultOkTv;
    this.examResultRightLabelTv = examResultRightLabelTv;
    this.examResultRightNumTv = examResultRightNumTv;
    this.examResultToolbar = examResultToolbar;
    this.headerText = headerText;
    this.needText = needText;
    this.resultImage = resultImage;
    this.scoreText = scoreText;
    this.statebarSpaceView = statebarSpaceView;
    this.subHeaderText = subHeaderText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach. The caller must add the returned root to the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root. With true, LayoutInflater.inflate would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_university_exam_result, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in the fixed order of the statements below. If several ids are missing, only
   * the first one in that order appears in the exception.
   */
  @NonNull
  public static ActivityUniversityExamResultBinding bind(@NonNull View rootView) {
    // Each lookup assigns this before searching, so after a break it holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.descText;
      // Searches only below rootView, returning the first descendant with the id or null. A view
      // of a different class throws ClassCastException on this typed assignment.
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.examResultBottomActionView;
      View examResultBottomActionView = ViewBindings.findChildViewById(rootView, id);
      if (examResultBottomActionView == null) {
        break missingId;
      }

      id = R.id.examResultBottomVideoLayout;
      LinearLayout examResultBottomVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (examResultBottomVideoLayout == null) {
        break missingId;
      }

      id = R.id.examResultDescTv;
      TextView examResultDescTv = ViewBindings.findChildViewById(rootView, id);
      if (examResultDescTv == null) {
        break missingId;
      }

      id = R.id.examResultHintTv;
      TextView examResultHintTv = ViewBindings.findChildViewById(rootView, id);
      if (examResultHintTv == null) {
        break missingId;
      }

      id = R.id.examResultIv;
      ImageView examResultIv = ViewBindings.findChildViewById(rootView, id);
      if (examResultIv == null) {
        break missingId;
      }

      id = R.id.examResultNeedLabelTv;
      TextView examResultNeedLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (examResultNeedLabelTv == null) {
        break missingId;
      }

      id = R.id.examResultNeedNumTv;
      TextView examResultNeedNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examResultNeedNumTv == null) {
        break missingId;
      }

      id = R.id.examResultOkTv;
      TextView examResultOkTv = ViewBindings.findChildViewById(rootView, id);
      if (examResultOkTv == null) {
        break missingId;
      }

      id = R.id.examResultRightLabelTv;
      TextView examResultRightLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (examResultRightLabelTv == null) {
        break missingId;
      }

      id = R.id.examResultRightNumTv;
      TextView examResultRightNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examResultRightNumTv == null) {
        break missingId;
      }

      id = R.id.examResultToolbar;
      // The Toolbar type here must match the class the layout declares for this id, or the
      // assignment throws ClassCastException.
      Toolbar examResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (examResultToolbar == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.needText;
      TextView needText = ViewBindings.findChildViewById(rootView, id);
      if (needText == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.statebarSpaceView;
      View statebarSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statebarSpaceView == null) {
        break missingId;
      }

      id = R.id.subHeaderText;
      TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast to LinearLayout fails if the
      // layout root has another type.
      return new ActivityUniversityExamResultBinding((LinearLayout) rootView, descText,
          examResultBottomActionView, examResultBottomVideoLayout, examResultDescTv,
          examResultHintTv, examResultIv, examResultNeedLabelTv, examResultNeedNumTv,
          examResultOkTv, examResultRightLabelTv, examResultRightNumTv, examResultToolbar,
          headerText, needText, resultImage, scoreText, statebarSpaceView, subHeaderText, titleText,
          toolbar);
    }
    // getResourceName gives the full name of the failing id, for example
    // com.caldetia.android:id/descText, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance ever exists with a null view field. Callers can therefore use
    // every public field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
