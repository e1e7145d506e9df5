/*
 * Binds the activity_university_video_learn layout to fifteen typed child references plus its
 * RelativeLayout root, which is stored in two fields. One one-argument inflate both inflates the
 * layout and checks every required child in a nested if chain. Field names often differ from the
 * ids they come from, so inflate's lookups are the source of truth for what each field holds. The
 * first id that cannot be found aborts with a NullPointerException that names it.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.ui.university.view.UniversityVideoView;
import com.caldetia.android.ui.view.MarqueeTextView;
import com.caldetia.android.R;

public final class ActivityUniversityVideoLearnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because the constructor assigns both from the one root
   * argument.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Filled from R.id.courseLayout.
   */
  @NonNull
  public final LinearLayout lessonLayout;

  /**
   * Filled from R.id.iconImage_3, whatever the field name suggests.
   */
  @NonNull
  public final ImageView shareImage;

  /**
   * Filled from R.id.titleText_8.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from R.id.infoLayout_4.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout controlLayout;

  /**
   * Typed as UniversityVideoView, so the layout must declare that class, or a subclass, for the
   * lookup's cast to pass.
   */
  @NonNull
  public final UniversityVideoView videoView;

  @NonNull
  public final View overlayView;

  /**
   * Typed MarqueeTextView, so the layout must use that class at R.id.marqueeText.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

  /**
   * topBarLayout is taken as a RelativeLayout, so another container type at that id fails the
   * cast.
   */
  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout videoLearnCompletedLayout;

  @NonNull
  public final View videoLearnSpaceView;

  @NonNull
  public final LinearLayout videoLearnToolbarLayout;

  /**
   * videoPauseIv is the last lookup, so its absence is reported only when every other required
   * view exists.
   */
  @NonNull
  public final ImageView videoPauseIv;

  /**
   * Takes sixteen arguments. There is no separate parameter for rootLayout, which is copied from
   * rootView.
   */
  public ActivityUniversityVideoLearnBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lessonLayout, @NonNull ImageView shareImage,
      @NonNull TextView titleText, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout controlLayout, @NonNull UniversityVideoView videoView,
      @NonNull View overlayView, @NonNull MarqueeTextView marqueeText,
      @NonNull RelativeLayout topBarLayout, @NonNull ImageView backImage,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout videoLearnCompletedLayout,
      @NonNull View videoLearnSpaceView, @NonNull LinearLayout videoLearnToolbarLayout,
      @NonNull ImageView videoPauseIv) {
    this.rootView = rootView;
    // rootLayout aliases rootView, so changes made through either reference affect the same view.
    this.rootLayout = rootView;
    this.lessonLayout = lessonLayout;
    this.shareImage = shareImage;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.controlLayout = controlLayout;
    this.videoView = videoView;
    this.overlayView = overlayView;
    this.marqueeText = marqueeText;
    this.topBarLayout = topBarLayout;
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.videoLearnCompletedLayout = videoLearnCompletedLayout;
    this.videoLearnSpaceView = videoLearnSpaceView;
    this.videoLearnToolbarLayout = videoLearnToolbarLayout;
    this.videoPauseIv = videoPauseIv;
  }

  // Inflates the layout and binds its child views; throws if a required view is missing.
  @NonNull
  public static ActivityUniversityVideoLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    View view = inflater.inflate(R.layout.activity_university_video_learn, null, false);
    // The first two lookups, an ImageView and a TextView, only gate the chain. Each must exist,
    // but neither is stored in a field.
    int id = R.id.activity_university_video_learn_view_0416;
    if ((ImageView) ViewBindings.findChildViewById(view, R.id.activity_university_video_learn_view_0416) != null) {
      id = R.id.activity_university_video_learn_view_0418;
      if ((TextView) ViewBindings.findChildViewById(view, R.id.activity_university_video_learn_view_0418) != null) {
        // From here on, each found view is kept in a local for the constructor. id is reassigned
        // before every search, so a failure reports the right name.
        id = R.id.courseLayout;
        LinearLayout lessonLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.courseLayout);
        if (lessonLayout != null) {
          id = R.id.iconImage_3;
          ImageView shareImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImage_3);
          if (shareImage != null) {
            id = R.id.titleText_8;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText_8);
            if (titleText != null) {
              id = R.id.infoLayout_4;
              LinearLayout infoLayout =
                  (LinearLayout) ViewBindings.findChildViewById(view, R.id.infoLayout_4);
              if (infoLayout != null) {
                id = R.id.controlLayout;
                LinearLayout controlLayout =
                    (LinearLayout) ViewBindings.findChildViewById(view, R.id.controlLayout);
                if (controlLayout != null) {
                  id = R.id.videoView;
                  UniversityVideoView videoView =
                      (UniversityVideoView) ViewBindings.findChildViewById(view, R.id.videoView);
                  if (videoView != null) {
                    id = R.id.overlayView;
                    View overlayView = ViewBindings.findChildViewById(view, R.id.overlayView);
                    if (overlayView != null) {
                      id = R.id.marqueeText;
                      MarqueeTextView marqueeText =
                          (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.marqueeText);
                      if (marqueeText != null) {
                        id = R.id.topBarLayout;
                        RelativeLayout topBarLayout =
                            (RelativeLayout) ViewBindings.findChildViewById(view, R.id.topBarLayout);
                        if (topBarLayout != null) {
                          id = R.id.backImage;
                          ImageView backImage =
                              (ImageView) ViewBindings.findChildViewById(view, R.id.backImage);
                          if (backImage != null) {
                            id = R.id.headerLayout;
                            // The later lookups pass id instead of repeating the R.id constant.
                            // Both forms search for the same value.
                            LinearLayout headerLayout = ViewBindings.findChildViewById(view, id);
                            if (headerLayout != null) {
                              id = R.id.videoLearnCompletedLayout;
                              LinearLayout videoLearnCompletedLayout = ViewBindings.findChildViewById(view, id);
                              if (videoLearnCompletedLayout != null) {
                                id = R.id.videoLearnSpaceView;
                                View videoLearnSpaceView = ViewBindings.findChildViewById(view, id);
                                if (videoLearnSpaceView != null) {
                                  id = R.id.videoLearnToolbarLayout;
                                  LinearLayout videoLearnToolbarLayout = ViewBindings.findChildViewById(view, id);
                                  if (videoLearnToolbarLayout != null) {
                                    id = R.id.videoPauseIv;
                                    ImageView videoPauseIv = ViewBindings.findChildViewById(view, id);
                                    if (videoPauseIv != null) {
                                      // Reached only after all seventeen checks pass, two of them
                                      // unstored and fifteen stored. The root is then cast to
                                      // RelativeLayout.
                                      return new ActivityUniversityVideoLearnBinding((RelativeLayout) view,
                                        lessonLayout, shareImage, titleText, infoLayout, controlLayout,
                                        videoView, overlayView, marqueeText, topBarLayout, backImage,
                                        headerLayout, videoLearnCompletedLayout, videoLearnSpaceView,
                                        videoLearnToolbarLayout, videoPauseIv);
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
            }
          }
        }
      }
    }
    // Any failing check falls out of the nested ifs to here. For example, a layout without
    // R.id.videoView passes seven checks first, and the message names videoView.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
