/*
 * Injection entry point that the score component is cast to when injecting the activity.
 */
package com.caldetia.android.ui.score;

public interface ScoreActivityInjector {
    void injectScoreActivity(ScoreActivity activity);
}
