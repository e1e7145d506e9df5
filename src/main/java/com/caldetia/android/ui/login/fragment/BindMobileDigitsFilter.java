/*
 * Input filter that accepts an edit only when the inserted text is one or more ASCII digits, and
 * otherwise drops it.
 */
package com.caldetia.android.ui.login.fragment;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class BindMobileDigitsFilter implements InputFilter {

  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
    int i = BindMobileFragment.INITIAL_STATE;
    String all = "[0-9]+";
    String tmp = source.toString();
    // Mixed text such as "12a" is dropped whole; an empty source, as in a deletion, returns "",
    // the same empty replacement.
    return Pattern.matches(all, tmp) ? null : "";
  }
}
