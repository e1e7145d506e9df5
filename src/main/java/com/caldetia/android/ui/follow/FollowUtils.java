/*
 * Small helpers for building strings, writing to a parcel and logging warnings.
 */
package com.caldetia.android.ui.follow;

import android.os.Parcel;

import com.google.android.exoplayer2.util.Log;

public final class FollowUtils {
  /**
   * Returns the whole builder's contents, not just the appended part.
   */
  public static String appendToString(StringBuilder sb, long temp, char separator) {
    sb.append(temp).append(separator);
    return sb.toString();
  }

  public static void writeIntAndLong(Parcel dest, int flag, Long createTime) {
    dest.writeInt(flag);
    // A reader must read these back as an int, then a long.
    dest.writeLong(createTime);
  }

  public static void showConcatenated(String text, int num1, String tag) {
    Log.w(tag, new StringBuilder(text).append(num1).toString());
  }
}
