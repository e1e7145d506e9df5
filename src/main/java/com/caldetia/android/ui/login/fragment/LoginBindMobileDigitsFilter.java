/*
 * Input filter that lets an edit through only when the inserted text is one or more ASCII digits,
 * and otherwise drops it.
 */
package com.caldetia.android.ui.login.fragment;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class LoginBindMobileDigitsFilter implements InputFilter {

  public LoginBindMobileDigitsFilter() {
  }

  /**
   * 此处的source是输入的字符串（待放入字符串）
   * dest是原有字符串（已有EditText字符串）
   * start是输入字符串开始点
   * end是输入字符串终点
   * dstart输入起点
   * dend输入终点
   */
  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    int initial = BindMobileFragment.INITIAL_STATE;
    // Returning null keeps the input unchanged; returning "" drops it, so pasted text like "1a" is
    // rejected whole.
    return Pattern.matches("[0-9]+", source.toString()) ? null : "";
  }

}
