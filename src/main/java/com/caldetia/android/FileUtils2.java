/*
 * Groups file helpers that log or print failures instead of throwing, character tests, and a
 * chooser that estimates which of six numbered modes, 0 to 5, best suits the rest of a string.
 * chooseEncodingMode accumulates a fractional cost per mode for each character, then uses
 * findMinimumIndex to round the costs up and mark the cheapest. As a Gson ObjectConstructor, it
 * also supplies empty maps.
 */
package com.caldetia.android;

import com.google.gson.internal.LinkedTreeMap;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.Arrays;

import logging.LogHelper;
import push.PushErrorListener;

/**
 * Holds file helpers and a text-mode chooser, and also serves as a Gson map constructor through construct.
 */
public final class FileUtils2 implements com.google.gson.internal.ObjectConstructor<Object>, PushErrorListener {
    /**
     * Returns a new empty LinkedTreeMap on every call, so no two constructed maps share state.
     */
    @Override
    public Object construct() {
        return new LinkedTreeMap();
    }

    /**
     * Decodes with the platform default charset because InputStreamReader gets none. On
     * IOException it logs the path and message and returns null, so callers must handle null.
     */
    public static String readFile(File file) {
        StringWriter stringWriter = new StringWriter();
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)));
            char[] buffer = new char[2048];
            while (true) {
                // read returns -1 only at end of stream; any other count, short reads included, is
                // appended as it is.
                int read = inputStreamReader.read(buffer);
                if (read == -1) {
                    break;
                }
                stringWriter.write(buffer, 0, read);
            }
            return stringWriter.toString();
        } catch (IOException e) {
            LogHelper.log("read file :" + file.getAbsolutePath() + " failure :" + e.getMessage());
            return null;
        } finally {
            // Both are closed whether reading succeeded or not; closing the StringWriter has no
            // effect.
            closeQuietly(inputStreamReader);
            closeQuietly(stringWriter);
        }
    }

    /**
     * FileOutputStream opens without append, so existing content is replaced. Failures are only
     * logged, so the caller cannot tell success from failure.
     */
    public static void writeFile(File file, String str) {
        if (!file.exists()) {
            LogHelper.log("mkdir " + file.getAbsolutePath());
            // The result of mkdirs is not checked; if it fails, opening the stream throws an
            // IOException, which is logged below.
            file.getParentFile().mkdirs();
        }
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            bufferedWriter.write(str);
        } catch (IOException e) {
            LogHelper.log("write file :" + file.getAbsolutePath() + " failure :" + e.getMessage());
        } finally {
            // BufferedWriter holds the text until close flushes it, so this close is what writes
            // the data. Any exception it raises is swallowed.
            closeQuietly(bufferedWriter);
        }
    }

    /**
     * Existing files and directories are left untouched. Otherwise missing parent directories are
     * created, then an empty file. Any Throwable is printed, not rethrown.
     */
    public static void ensureFileExists(File file) {
        try {
            if (file.isDirectory() || file.exists()) {
                return;
            }
            File parentFile = file.getParentFile();
            // createNewFile is attempted only if the parent already exists or mkdirs succeeded.
            if (parentFile.exists() || parentFile.mkdirs()) {
                file.createNewFile();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * A null argument is ignored, and any exception from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception unused) {
            }
        }
    }

    // Rounds each cost up, stores it in intCosts and marks every position holding the smallest value.
    public static int findMinimumIndex(float[] costs, int[] intCosts, byte[] mins) {
        // Only indexes 0 to 5 are used, so all three arrays need at least six entries. mins is
        // cleared first so marks left from a previous call are not counted.
        Arrays.fill(mins, (byte) 0);
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int ceil = (int) Math.ceil(costs[i]);
            intCosts[i] = ceil;
            // A strictly smaller value clears earlier marks, and the check below then marks this
            // index, so each entry ends at 0 or 1. Example: costs {0.5, 1.2, 1.0, 2.0, 1.0, 3.0}
            // round to {1, 2, 1, 2, 1, 3}, giving min 1 with indexes 0, 2 and 4 marked.
            if (min > ceil) {
                min = ceil;
                Arrays.fill(mins, (byte) 0);
            }
            if (min == ceil) {
                mins[i] = (byte) (mins[i] + 1);
            }
        }
        // This is the smallest rounded value, not its position.
        return min;
    }

    public static void throwIllegalCharacter(char c) {
        String hexString = Integer.toHexString(c);
        // The hex code is padded to four digits; a char never exceeds 0xFFFF, so the pad length
        // stays between 0 and 4. Example: 'é' gives "e9", shown as 0x00e9.
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + ("0000".substring(0, 4 - hexString.length()) + hexString) + ")");
    }

    public static boolean isExtendedAscii(char c) {
        // Both bounds are inclusive.
        return c >= 128 && c <= 255;
    }

    public static boolean isSafeCharacter(char c) {
        return c == '\r' || c == '*' || c == '>' || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    /**
     * Walks the string from startPos, adding a per-character cost for each mode. It returns early
     * once at least four characters favour a mode, and otherwise decides at the end of the string.
     */
    public static int chooseEncodingMode(String msg, int startPos, int currentMode) {
        // With nothing left to read, the current mode is kept.
        if (startPos >= msg.length()) {
            return currentMode;
        }
        float[] costs = currentMode == 0 ? new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f} : new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
        // Example: currentMode 2 yields {1, 2, 0, 2, 2, 2.25}, so staying in the current mode
        // starts free.
        costs[currentMode] = 0.0f;
        int charsProcessed = 0;
        while (true) {
            int pos = charsProcessed + startPos;
            if (pos == msg.length()) {
                byte[] mins = new byte[6];
                int[] intCosts = new int[6];
                int min = findMinimumIndex(costs, intCosts, mins);
                int minCount = 0;
                for (byte count : mins) {
                    minCount += count;
                }
                // At the end, mode 0 wins any tie. Otherwise a sole minimum is checked in the
                // order 5, 4, 2, 3, and anything else, ties among the rest included, falls back to
                // 1.
                if (intCosts[0] == min) {
                    return 0;
                }
                if (minCount == 1 && mins[5] > 0) {
                    return 5;
                }
                if (minCount == 1 && mins[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && mins[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && mins[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char c = msg.charAt(pos);
            charsProcessed++;
            boolean isDigit = c >= '0' && c <= '9';
            // Each digit adds half a unit, so two consecutive digits cost one.
            if (isDigit) {
                costs[0] = costs[0] + 0.5f;
            } else if (isExtendedAscii(c)) {
                // Rounding up before adding charges a leftover half unit from a lone digit as a
                // whole unit once a non-digit follows.
                costs[0] = (float) Math.ceil(costs[0]);
                costs[0] = costs[0] + 2.0f;
            } else {
                costs[0] = (float) Math.ceil(costs[0]);
                costs[0] = costs[0] + 1.0f;
            }
            boolean isSpaceOrDigit = c == ' ' || isDigit;
            if (isSpaceOrDigit || (c >= 'A' && c <= 'Z')) {
                // Modes 1 and 2 charge 2/3 for a space or digit, plus uppercase for mode 1 or
                // lowercase for mode 2; 8/3 for 128 to 255; and 4/3 otherwise.
                costs[1] = costs[1] + 0.6666667f;
            } else if (isExtendedAscii(c)) {
                costs[1] = costs[1] + 2.6666667f;
            } else {
                costs[1] = costs[1] + 1.3333334f;
            }
            if (isSpaceOrDigit || (c >= 'a' && c <= 'z')) {
                costs[2] = costs[2] + 0.6666667f;
            } else if (isExtendedAscii(c)) {
                costs[2] = costs[2] + 2.6666667f;
            } else {
                costs[2] = costs[2] + 1.3333334f;
            }
            if (isSafeCharacter(c)) {
                costs[3] = costs[3] + 0.6666667f;
            } else if (isExtendedAscii(c)) {
                costs[3] = costs[3] + 4.3333335f;
            } else {
                costs[3] = costs[3] + 3.3333333f;
            }
            // Mode 4 charges 3/4 for characters from ' ' to '^', 17/4 for 128 to 255, and 13/4
            // otherwise. Mode 5 always adds 1.
            if (c >= ' ' && c <= '^') {
                costs[4] = costs[4] + 0.75f;
            } else if (isExtendedAscii(c)) {
                costs[4] = costs[4] + 4.25f;
            } else {
                costs[4] = costs[4] + 3.25f;
            }
            costs[5] = costs[5] + 1.0f;
            // Example: for "1234" from position 0 in mode 0, four digits give costs that round to
            // {2, 4, 4, 4, 4, 6}. Mode 0 is strictly lowest, so 0 is returned. If no rule below
            // matches, the loop reads the next character.
            if (charsProcessed >= 4) {
                int[] intCosts = new int[6];
                byte[] mins = new byte[6];
                findMinimumIndex(costs, intCosts, mins);
                int minCount = 0;
                for (byte count : mins) {
                    minCount += count;
                }
                int firstCost = intCosts[0];
                int lastCost = intCosts[5];
                if (firstCost < lastCost && firstCost < intCosts[1] && firstCost < intCosts[2] && firstCost < intCosts[3] && firstCost < intCosts[4]) {
                    return 0;
                }
                // Mode 5 is chosen when it rounds below mode 0, or when none of modes 1 to 4
                // shares the minimum.
                if (lastCost < firstCost || (mins[1] + mins[2] + mins[3] + mins[4] == 0)) {
                    return 5;
                }
                if (minCount == 1 && mins[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && mins[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && mins[3] > 0) {
                    return 3;
                }
                int secondCostPlusOne = intCosts[1] + 1;
                // Mode 1 needs a lead of more than one unit over modes 0, 5, 4 and 2, and must
                // also beat or tie mode 3.
                if (secondCostPlusOne < firstCost && secondCostPlusOne < lastCost && secondCostPlusOne < intCosts[4] && secondCostPlusOne < intCosts[2]) {
                    int fourthCost = intCosts[3];
                    if (intCosts[1] < fourthCost) {
                        return 1;
                    }
                    if (intCosts[1] == fourthCost) {
                        // On a tie with mode 3, later characters are scanned: CR, '*' or '>'
                        // before any non-safe character selects 3, and any other outcome selects
                        // 1.
                        for (int index = startPos + charsProcessed + 1; index < msg.length(); index++) {
                            char next = msg.charAt(index);
                            if (next == '\r' || next == '*' || next == '>') {
                                return 3;
                            }
                            if (!isSafeCharacter(next)) {
                                break;
                            }
                        }
                        return 1;
                    }
                }
            }
        }
    }
}
