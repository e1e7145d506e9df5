package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.SwitchView;

/**
 * Binding for the auto-greeting screen. title and titleTv are two distinct TextViews.
 */
public final class ActivityAutoGreetingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final SwitchView voiceToggleSwitch;

  @NonNull
  public final Toolbar voiceToolbar;

  /**
   * The parameter order matches the field order, with voiceToolbar last.
   */
  public ActivityAutoGreetingBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEdit,
      @NonNull FrameLayout switchContainer, @NonNull TextView title, @NonNull TextView titleTv,
      @NonNull SwitchView voiceToggleSwitch, @NonNull Toolbar voiceToolbar) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.switchContainer = switchContainer;
    this.title = title;
    this.titleTv = titleTv;
    this.voiceToggleSwitch = voiceToggleSwitch;
    this.voiceToolbar = voiceToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
