/*
 * Injects the activity through its generated component when its context becomes available, at most
 * once per activity because of the __hiltDidInject flag.
 */
package com.caldetia.android.ui.view.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RecordAudioContextListener implements OnContextAvailableListener {
  public final Hilt_RecordAudioActivity activity;

  public RecordAudioContextListener(Hilt_RecordAudioActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_RecordAudioActivity activity = this.activity;
    // The flag is set before injecting, so a later callback skips injection; the cast requires
    // generatedComponent to return a RecordAudioComponent.
    if (!activity.__hiltDidInject) {
      activity.__hiltDidInject = true;
      ((RecordAudioComponent) activity.generatedComponent()).injectActivity();
    }
  }
}
