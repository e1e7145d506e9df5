package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.university.view.UniversityVideoView;
import com.caldetia.android.ui.view.MarqueeTextView;

/**
 * Binds a video screen rooted in a RelativeLayout, with a UniversityVideoView, a scrolling marquee
 * title and a control bar.
 */
public final class ActivityPlayerCenterVideoLearnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final UniversityVideoView videoView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final MarqueeTextView marqueeTitle;

  @NonNull
  public final RelativeLayout controlBar;

  @NonNull
  public final ImageView fullscreenButton;

  /**
   * The eleven arguments are positional, and leftPanel and rightPanel are both LinearLayouts, so
   * their order matters for correct binding.
   */
  public ActivityPlayerCenterVideoLearnBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topContainer, @NonNull ImageView backButton,
      @NonNull TextView titleText, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull UniversityVideoView videoView,
      @NonNull View overlayView, @NonNull MarqueeTextView marqueeTitle,
      @NonNull RelativeLayout controlBar, @NonNull ImageView fullscreenButton) {
    this.rootView = rootView;
    this.topContainer = topContainer;
    this.backButton = backButton;
    this.titleText = titleText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.videoView = videoView;
    this.overlayView = overlayView;
    this.marqueeTitle = marqueeTitle;
    this.controlBar = controlBar;
    this.fullscreenButton = fullscreenButton;
  }

  /**
   * Returns the outer RelativeLayout, which is a different view from controlBar even though both
   * share the same type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
