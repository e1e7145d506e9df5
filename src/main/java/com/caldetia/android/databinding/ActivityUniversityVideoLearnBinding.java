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

/**
 * Holds the video-learning screen. The root must be a RelativeLayout, because inflate casts to it.
 */
public final class ActivityUniversityVideoLearnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout lessonLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final UniversityVideoView videoView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final MarqueeTextView marqueeText;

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

  @NonNull
  public final ImageView videoPauseIv;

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
    // Inflates detached, with a null parent. Attaching the root is left to the caller.
    View view = inflater.inflate(2131558570, null, false);
    // id tracks the view being looked up, so a failure reports that view by name.
    int id = 2131362838;
    if ((ImageView) ViewBindings.findChildViewById(view, 2131362838) != null) {
      id = 2131362840;
      if ((TextView) ViewBindings.findChildViewById(view, 2131362840) != null) {
        id = 2131366839;
        // From here on each found view is kept and later passed to the constructor in this same
        // order.
        LinearLayout lessonLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131366839);
        if (lessonLayout != null) {
          id = 2131366840;
          ImageView shareImage = (ImageView) ViewBindings.findChildViewById(view, 2131366840);
          if (shareImage != null) {
            id = 2131366841;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131366841);
            if (titleText != null) {
              id = 2131366842;
              LinearLayout infoLayout =
                  (LinearLayout) ViewBindings.findChildViewById(view, 2131366842);
              if (infoLayout != null) {
                id = 2131366843;
                LinearLayout controlLayout =
                    (LinearLayout) ViewBindings.findChildViewById(view, 2131366843);
                if (controlLayout != null) {
                  id = 2131366844;
                  UniversityVideoView videoView =
                      (UniversityVideoView) ViewBindings.findChildViewById(view, 2131366844);
                  // The video view must be present before the overlay and the controls above it
                  // are checked.
                  if (videoView != null) {
                    id = 2131366845;
                    View overlayView = ViewBindings.findChildViewById(view, 2131366845);
                    if (overlayView != null) {
                      id = 2131366846;
                      MarqueeTextView marqueeText =
                          (MarqueeTextView) ViewBindings.findChildViewById(view, 2131366846);
                      if (marqueeText != null) {
                        id = 2131366847;
                        RelativeLayout topBarLayout =
                            (RelativeLayout) ViewBindings.findChildViewById(view, 2131366847);
                        if (topBarLayout != null) {
                          id = 2131366848;
                          ImageView backImage =
                              (ImageView) ViewBindings.findChildViewById(view, 2131366848);
                          if (backImage != null) {
                            // Reached only when all lookups succeed. The ten child views are
                            // passed in lookup order.
                            id = R.id.headerLayout;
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
    // The message uses the resource name of the first view that was not found.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
