package com.caldetia.android.ui.home.fragment;

import androidx.lifecycle.Observer;

import com.caldetia.android.data.model.GlobalConfigs;

/**
 * Observer whose onChanged ignores the incoming configs.
 */
public final class GlobalConfigsObserver implements Observer<GlobalConfigs> {
  @Override
  public void onChanged(GlobalConfigs data) {
    // The configs are unused; only NewHomeFragment's static field is read.
    int initMarker = NewHomeFragment.initMarker;
  }
}
