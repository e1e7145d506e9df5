package androidx.media3.common;

import com.caldetia.android.ui.utils.CaldetiaLog;

/**
 * Logging helper of the voice room screens: writes a text and a number to a log.
 */
public final class s {
    public static void logWithNumber(String str, int i, CaldetiaLog caldetiaLog) {
        // The number is appended straight after the text with no separator.
        caldetiaLog.d(str + i);
    }
}
