/*
 * Static helpers for text: turning bracket and brace markers into styled HTML, formatting second
 * counts as clock strings, day strings or digit lists, and converting between bytes, UTF-8 and
 * uppercase hex. It also formats floats with two decimals, checks for empty strings and trims
 * trailing characters. Every time formatter narrows its Long with intValue, so a null Long throws
 * and values outside the int range wrap. No method keeps state beyond the hex digit table.
 */
package com.caldetia.android.ui.netty;

import android.os.Build;
import android.support.v4.media.a_2;
import android.support.v4.media.e_2;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.app.k_2;

import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StringUtil {
    /**
     * Uppercase hex digits indexed by nibble value 0 to 15, used by toHex.
     */
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static Spanned fomateHtml(String str) {
        try {
            // Each replacement reassigns str, so if a later step throws, the steps already done
            // are kept. Text already containing HTML tags is parsed as HTML.
            str = str.replaceAll("[\\[]", "<font color=\"#0fcaa9\">");
            str = str.replaceAll("[]]", "</font>");
            str = str.replaceAll("[{]", "<strong>");
            str = str.replaceAll("[}]", "</strong>");
            str = str.replaceAll("[\n]", "<br>");
        } catch (Exception e) {
        }
        // From API 24 the text goes through k_2.d; older versions use the single-argument
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            return k_2.d(str);
        }
        return Html.fromHtml(str);
    }

    /**
     * Leftover seconds are dropped and only days, hours and minutes are shown. Example: 90061
     * gives 1501 minutes, then 25 hours and 1 minute, then 1 day and 1 hour, so the days > 0
     * branch runs.
     */
    public static String formatBannerToTimeStr(Long l) {
        int intValue = l.intValue();
        int days = 0;
        int minutes = intValue >= 60 ? intValue / 60 : 0;
        int hours;
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes %= 60;
        } else {
            hours = 0;
        }
        if (hours >= 24) {
            days = hours / 24;
            hours -= days * 24;
        }
        // More than nine days skips the zero-prefix call for the day count; one to nine days go
        // through a_2.a with a "0" prefix.
        if (days > 9) {
            return days + "D " + (hours > 9 ? Integer.valueOf(hours) : e_2.a("0", hours)) + ":" + (minutes > 9 ? Integer.valueOf(minutes) : e_2.a("0", minutes));
        } else if (days > 0) {
            return a_2.a("0", days, "D ").append(hours > 9 ? Integer.valueOf(hours) : e_2.a("0", hours)).append(":").append(minutes > 9 ? Integer.valueOf(minutes) : e_2.a("0", minutes)).toString();
        } else {
            return (hours > 9 ? Integer.valueOf(hours) : e_2.a("0", hours)) + ":" + (minutes > 9 ? Integer.valueOf(minutes) : e_2.a("0", minutes));
        }
    }

    /**
     * Returns a list of two strings, minutes then seconds, each at least two digits wide. Minutes
     * do not wrap at 60, so 3725 gives ["62", "05"].
     */
    public static List<String> formatBannerToTimeStr2(Long l) {
        int intValue = l.intValue();
        int minutes;
        if (intValue >= 60) {
            minutes = intValue / 60;
            intValue %= 60;
        } else {
            minutes = 0;
        }
        ArrayList arrayList = new ArrayList();
        if (minutes > 9) {
            arrayList.add(String.valueOf(minutes));
        } else {
            arrayList.add("0" + minutes);
        }
        if (intValue > 9) {
            arrayList.add(String.valueOf(intValue));
        } else {
            arrayList.add("0" + intValue);
        }
        return arrayList;
    }

    /**
     * No zero padding: 3725 gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, so the
     * result is "1:2:5".
     */
    public static String formatLongToTimeStr(Long l) {
        int intValue = l.intValue();
        int hours = 0;
        int minutes;
        if (intValue >= 60) {
            minutes = intValue / 60;
            intValue %= 60;
        } else {
            minutes = 0;
        }
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes %= 60;
        }
        return hours + ":" + minutes + ":" + intValue;
    }

    /**
     * Same split as formatLongToTimeStr, but each part of 9 or less goes through e_2.a with a "0"
     * prefix. Hours never wrap, so large inputs give wider hour fields.
     */
    public static String formatLongToTimeStr2(Long l) {
        int intValue = l.intValue();
        int hours = 0;
        int minutes;
        if (intValue >= 60) {
            minutes = intValue / 60;
            intValue %= 60;
        } else {
            minutes = 0;
        }
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes %= 60;
        }
        return (hours > 9 ? Integer.valueOf(hours) : e_2.a("0", hours)) + ":" + (minutes > 9 ? Integer.valueOf(minutes) : e_2.a("0", minutes)) + ":" + (intValue > 9 ? Integer.valueOf(intValue) : e_2.a("0", intValue));
    }

    /**
     * Example: 3725 gives 62 minutes and 5 seconds, and the minutes wrap to 2.
     */
    public static String formatLongToTimeStr3(Long l) {
        int intValue = l.intValue();
        int minutes;
        if (intValue >= 60) {
            minutes = intValue / 60;
            intValue %= 60;
        } else {
            minutes = 0;
        }
        // whole hours are dropped; only minutes and seconds are shown
        if (minutes >= 60) {
            minutes %= 60;
        }
        return (minutes > 9 ? Integer.valueOf(minutes) : e_2.a("0", minutes)) + ":" + (intValue > 9 ? Integer.valueOf(intValue) : e_2.a("0", intValue));
    }

    public static String formatLongToTimeStr4(Long l) {
        // Zero and negative inputs return "00:00" before the split. Minutes are not wrapped, so
        // 3725 gives 62 and 5.
        if (l.longValue() <= 0) {
            return "00:00";
        }
        int intValue = l.intValue();
        int minutes = 0;
        if (intValue >= 60) {
            minutes = intValue / 60;
            intValue %= 60;
        }
        return (minutes > 9 ? Integer.valueOf(minutes) : e_2.a("0", minutes)) + ":" + (intValue > 9 ? Integer.valueOf(intValue) : e_2.a("0", intValue));
    }

    public static String fromBytes(byte[] bytes) {
        return new String(bytes, Charset.forName("UTF-8"));
    }

    /**
     * Reads two characters per byte, high nibble first: "1F" gives (1 << 4) + 15 = 31. An odd
     * length makes charAt throw on the last pair. A non-hex character gives -1 from
     * Character.digit and changes the byte without any error.
     */
    public static byte[] fromHex(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    public static byte[] getBytes(String str) {
        return str.getBytes(Charset.forName("UTF-8"));
    }

    /**
     * US English locale keeps the decimal point a period. The pattern gives at least one integer
     * digit and exactly two decimals, so 0.5 gives "0.50" and 3.14159 gives "3.14".
     */
    public static String getFloatString(float value) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
        if (decimalFormat != null) {
            decimalFormat.applyPattern("##0.00");
            return decimalFormat.format(value);
        }
        return String.valueOf(value);
    }

    /**
     * Returns four single digits: minute tens, minute ones, second tens and second ones. At 100
     * minutes or more the tens entry grows, so 6005 gives 100 minutes and 5 seconds, which is
     * ["10", "0", "0", "5"].
     */
    public static List<String> getLotteryRemindTime(Long l) {
        int minutes;
        int intValue = l.intValue();
        if (intValue >= 60) {
            minutes = intValue / 60;
            intValue %= 60;
        } else {
            minutes = 0;
        }
        int minuteTens = minutes / 10;
        int minuteOnes = minutes % 10;
        int secondTens = intValue / 10;
        int secondOnes = intValue % 10;
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.clear();
        arrayList.add(String.valueOf(minuteTens));
        arrayList.add(String.valueOf(minuteOnes));
        arrayList.add(String.valueOf(secondTens));
        arrayList.add(String.valueOf(secondOnes));
        return arrayList;
    }

    /**
     * True for null or length zero; a string of spaces counts as present.
     */
    public static boolean isNullOrEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isPresent(String str) {
        return !isNullOrEmpty(str);
    }

    /**
     * Two uppercase hex characters per byte, so the output is twice the input length. Masking with
     * 255 makes the byte unsigned, so -1 becomes "FF"; the output can be read back by fromHex.
     */
    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 255;
            int pos = i * 2;
            char[] hexChars = hexArray;
            chars[pos] = hexChars[value >>> 4];
            chars[pos + 1] = hexChars[value & 15];
        }
        return new String(chars);
    }

    /**
     * Null or empty input is returned unchanged. Every trailing copy of c is removed, so ("1.500",
     * '0') gives "1.5", and a string made only of c becomes "".
     */
    public static String trimTrailingCharacter(String str, char c) {
        if (isNullOrEmpty(str)) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str);
        while (sb.length() > 0 && sb.charAt(sb.length() - 1) == c) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
