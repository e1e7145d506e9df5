/*
 * Declares a single no-argument method, injectActivity, for a component type to implement.
 */
package com.caldetia.android.ui.view.web;

public interface RecordAudioComponent {
  void injectActivity();
}
