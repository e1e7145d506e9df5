/*
 * Static, stateless helpers that gather device and app facts: language, package and version name,
 * a display name for the phone model, time-zone offsets in whole hours, a VPN-interface check, and
 * an ASCII-only cleanup used for header values. The package and version helpers depend on
 * DwhConfig supplying the application.
 */
package com.lanrario.datawarehouse.util;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.lanrario.datawarehouse.DwhConfig;

import okio.Buffer;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtil {

    public static String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Upper-cases the first letter at the start and after each whitespace character, leaving all
     * other characters unchanged. Non-letters do not use up the flag, so "samsung galaxy" becomes
     * "Samsung Galaxy" and "1plus" becomes "1Plus".
     */
    private static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;

        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

    public static String getPackageName() {
        return DwhConfig.getApplication().getPackageName();
    }

    /**
     * 获取应用主版本号
     */
    public static String getMainVersion() {
        String versionName = "";
        try {
            PackageInfo packageInfo = DwhConfig.getApplication().getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static String getPhoneModelName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // The prefix check is case-sensitive. With manufacturer Foo and model "Foo 9" the result
        // is "Foo 9"; with manufacturer foo and model Bar it is "Foo Bar".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public static int getTimeZoneOffset() {    // 时区偏移: 东多西少

        int rawOffset = TimeZone.getDefault().getRawOffset();
        // Uses the raw offset, so daylight saving is ignored, and integer division truncates
        // toward zero: +5:30 gives 5 and -3:30 gives -3.
        int rawOffset4Hour = rawOffset / (1000 * 60 * 60);

        return rawOffset4Hour;
    }

    /**
     * 获取本地时区与UTC的时差（小时），半小时及以上进一
     */
    public static int getTimeZoneOffsetInHour() {
        // The formatter uses the default zone, not the calendar's UTC zone, so the Z pattern
        // yields the local offset for the current instant, daylight saving included, e.g. +0530.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.getDefault());
        Date d = c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("Z");
        String str = sdf.format(d);// 转换得到 -0700
        String symbol = str.substring(0, 1);     // + or -
        int hour = Integer.valueOf(str.substring(1, 3));
        int minute = Integer.valueOf(str.substring(3, 5));
        // Half hours and more round the magnitude up: +0530 gives 6, and -0330 gives hour 3, which
        // becomes 4 and then -4.
        if (minute >= 30 && minute < 60) hour++;

        return "-".equals(symbol) ? 0 - hour : hour;
    }

    public static int getProjectId() {
        return 13;
    }

    /**
     * Reports a VPN when any network interface is named tun0 or ppp0; an error while listing
     * interfaces gives false.
     */
    public static boolean isDeviceInVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                String name = intf.getName();
                if ("tun0".equals(name) || "ppp0".equals(name)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Replaces every code point outside printable ASCII with '?'.
     */
    public static String toHumanReadableAscii(String s) {
        Buffer buffer;
        // Returns s unchanged when every code point is in 0x20–0x7E. At the first code point
        // outside that range, it copies the prefix and rewrites the rest, so each outside code
        // point, even a surrogate pair, becomes a single ?.
        for (int i = 0, length = s.length(), c; i < length; i += Character.charCount(c)) {
            c = s.codePointAt(i);
            if (c > 0x1f && c < 0x7f) {
                continue;
            }
            buffer = new Buffer();
            buffer.writeUtf8(s, 0, i);
            for (int j = i; j < length; j += Character.charCount(c)) {
                c = s.codePointAt(j);
                buffer.writeUtf8CodePoint(c > 0x1f && c < 0x7f ? c : '?');
            }
            return buffer.readUtf8();
        }
        return s;
    }
}
