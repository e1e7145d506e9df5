/*
 * Static helpers for UI code: opening the voice room screen from the user center, muting and
 * unmuting the music stream, copying text to the clipboard with a toast, and shortening counts
 * into K/M labels. The audio helpers read MyApplication.appContext and print and swallow any
 * exception. The count formatters share one pattern. They get whole units by integer division and
 * take the decimal digits from the leading characters of the remainder's text, so they truncate
 * rather than round.
 */
package com.caldetia.android.ui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.caldetia.android.MyApplication;
import com.caldetia.android.ui.userCenter.UserCenterViewModel;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.ui.voiceRoom.MyVoiceRoomsActivity;

public class CommonUtils {

    /**
     * Voice-call stream volume captured by openStreamMusicVolume right after it switches the audio
     * mode to in-call; it is written only there in this class.
     */
    public static int treamVolume;

    /**
     * The user center's voice room entry: opens the rooms the user manages while the entry is
     * offered (entry true); a tap on an entry that is no longer offered asks for its state again.
     */
    public static void jumpTalentEntrance(Boolean entry, FragmentActivity activity, UserCenterViewModel viewModel, LifecycleOwner owner) {
        // A missing or finishing activity ends the call with no navigation and no refetch.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Boolean.TRUE.equals treats a null entry like false, so an unknown state also leads to a
        // refetch instead of a NullPointerException from unboxing.
        if (Boolean.TRUE.equals(entry)) {
            activity.startActivity(new Intent(activity, MyVoiceRoomsActivity.class));
        } else if (viewModel != null) {
            viewModel.fetchMyVoiceRoomEntryVisible();
        }
    }

    /**
     * 关闭其它应用的音乐
     */
    public static void closeStreamMusicVolume() {
        // Any failure, including a null application context, is printed and swallowed so callers
        // never see an exception.
        try {
            AudioManager mAudioManager = (AudioManager) MyApplication.appContext.getSystemService(Context.AUDIO_SERVICE);
            if (null != mAudioManager) {
                // Flags 0 mutes without showing the volume UI; below API 23 the older
                // setStreamMute call is used instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_MUTE, 0);
                } else {
                    // deprecated in API level 23
                    mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开音乐
     */
    public static void openStreamMusicVolume() {
        try {
            AudioManager mAudioManager = (AudioManager) MyApplication.appContext.getSystemService(Context.AUDIO_SERVICE);
            // The mode switch comes before the volume read, so treamVolume holds the voice-call
            // volume as seen in in-call mode; a null service here ends in the catch below.
            mAudioManager.setMode(AudioManager.MODE_IN_CALL);
            treamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_UNMUTE, 0);
            } else {
                // deprecated in API level 23
                mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制内容到粘贴板
     */
    public static void setClipData(String content, int tipId) {
        // Null or empty text leaves the clipboard untouched and shows no toast.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // tipId is a string resource id whose text is shown through AppToast.showOnAnyThread after
        // the copy.
        ClipboardManager clip = (ClipboardManager) MyApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("lable", content));
        AppToast.showOnAnyThread(MyApplication.instance.getString(tipId));
    }

    public static String transformTimes(int cnt) {
        return transformTimes(Double.valueOf(cnt));
    }

    // cnt >= 1000 is K
    // cnt < 1000 won't change.
    public static String transformTimes(double cnt) {
        // One truncated decimal: 1999 leaves remainder 999.0, whose text starts with 9, giving
        // 1.9K; 1050 leaves 50, under 100, giving 1.0K. Values below 1000, and negatives, come
        // back as the truncated integer.
        try {
            int intCnt = (int) cnt;
            String showCnt = intCnt + "";
            if (cnt >= 1000000) {
                double remainder = cnt % 1000000;
                if (remainder == 0) {
                    // An exact multiple divides as a double, so 2000000 becomes 2.0M, the same
                    // one-decimal form as the other branches.
                    showCnt = cnt / 1000000 + "M";
                } else {
                    String format = "";
                    if (remainder < 100000) {
                        format = "0";
                    } else {
                        // A remainder of at least 100000 has six integer digits, so its first
                        // character is the tenths digit: 3250000 leaves 250000.0 and gives 3.2M.
                        format = String.valueOf(remainder).substring(0, 1);
                    }
                    showCnt = intCnt / 1000000 + "." + format + "M";
                }
            } else if (cnt >= 1000) {
                double remainder = cnt % 1000;
                if (remainder == 0) {
                    showCnt = cnt / 1000 + "K";
                } else {
                    String format = "";
                    if (remainder < 100) {
                        format = "0";
                    } else {
                        format = String.valueOf(remainder).substring(0, 1);
                    }

                    showCnt = intCnt / 1000 + "." + format + "K";
                }
            }
            return showCnt;
        } catch (Exception e) {
            // The fallback drops the decimal, so 1500 becomes 1K and 2500000 becomes 2M.
            int intCnt = (int) cnt;
            String showCnt = intCnt + "";
            if (cnt >= 1000000) {
                showCnt = intCnt / 1000000 + "M";
            } else if (cnt >= 1000) {
                showCnt = intCnt / 1000 + "K";
            }
            return showCnt;
        }
    }

    /**
     * Same thresholds as transformTimes with two truncated decimals: 1234 gives 1.23K, 1005 gives
     * 1.00K and 2000 gives 2.00K.
     */
    public static String transformTimes2(double cnt) {
        try {
            int intCnt = (int) cnt;
            String showCnt = intCnt + "";
            if (cnt >= 1000000) {
                double remainder = cnt % 1000000;
                if (remainder == 0) {
                    showCnt = (int) (cnt / 1000000) + ".00M";
                } else {
                    String format = "";
                    if (remainder >= 100000) {
                        // The first two characters of a six-digit remainder are the first two
                        // decimals: 1234567 leaves 234567.0 and gives 1.23M.
                        format = String.valueOf(remainder).substring(0, 2);
                    } else if (remainder >= 10000) {
                        // For 10000 to 99999 the tenths digit is 0 and the remainder's first
                        // character is the hundredths digit, so 1050000 gives 1.05M.
                        format = "0" + String.valueOf(remainder).substring(0, 1);
                    } else {
                        format = "00";
                    }
                    showCnt = intCnt / 1000000 + "." + format + "M";
                }
            } else if (cnt >= 1000) {
                double remainder = cnt % 1000;
                if (remainder == 0) {
                    showCnt = (int) (cnt / 1000) + ".00K";
                } else {
                    String format = "";
                    if (remainder >= 100) {
                        format = String.valueOf(remainder).substring(0, 2);
                    } else if (remainder >= 10) {
                        format = "0" + String.valueOf(remainder).substring(0, 1);
                    } else {
                        format = "00";
                    }
                    showCnt = intCnt / 1000 + "." + format + "K";
                }
            }
            return showCnt;
        } catch (Exception e) {
            int intCnt = (int) cnt;
            String showCnt = intCnt + "";
            if (cnt >= 1000000) {
                showCnt = intCnt / 1000000 + "M";
            } else if (cnt >= 1000) {
                showCnt = intCnt / 1000 + "K";
            }
            return showCnt;
        }
    }

    // 10M 及以上显示为带两位小数的 M，否则直接显示整数
    public static String transformTimes3(double cnt) {

        // Below ten million, including 9999999, the truncated integer is returned; from there up
        // the two-decimal M form applies, so 12345678 gives 12.34M.
        int intCnt = (int) cnt;
        String showCnt = intCnt + "";
        try {
            if (cnt >= 10000000) {
                double remainder = cnt % 1000000;
                if (remainder == 0) {
                    showCnt = (int) (cnt / 1000000) + ".00M";
                } else {
                    String format = "";
                    if (remainder >= 100000) {
                        format = String.valueOf(remainder).substring(0, 2);
                    } else if (remainder >= 10000) {
                        format = "0" + String.valueOf(remainder).substring(0, 1);
                    } else {
                        format = "00";
                    }
                    showCnt = intCnt / 1000000 + "." + format + "M";
                }
            }
        } catch (Exception e) {
            if (cnt >= 10000000) {
                showCnt = intCnt / 1000000 + "M";
            }
        }
        return showCnt;
    }

    // cnt >= 1000 is K
    // cnt < 1000 won't change.
    //超过100M或K的之后会去掉小数点的尾数
    public static String transformTimes4(double cnt) {
        // One decimal below 100 units and none from there up: 2500000 gives 2.5M, 150000000 gives
        // 150M.
        try {
            int intCnt = (int) cnt;
            String showCnt = intCnt + "";
            if (cnt >= 1000000) {
                intCnt = (int) (cnt / 1000000);
                if (intCnt >= 100) {
                    showCnt = intCnt + "M";
                } else {
                    double remainder = cnt % 1000000;
                    if (remainder == 0) {
                        showCnt = intCnt + ".0M";
                    } else {
                        String format = "";
                        if (remainder >= 100000) {
                            format = String.valueOf(remainder).substring(0, 1);
                        } else {
                            format = "0";
                        }
                        showCnt = intCnt + "." + format + "M";
                    }
                }
            } else if (cnt >= 1000) {
                intCnt = (int) (cnt / 1000);
                // The K cut-off is strictly above 100, unlike the M branch's 100 or more, so
                // 100500 gives 100.5K while 101000 gives 101K.
                if (intCnt > 100) {
                    showCnt = intCnt + "K";
                } else {
                    // There is no exact-multiple case here: 2000 leaves remainder 0, under 100, so
                    // it takes the 0 digit and gives 2.0K, the same form the M branch writes for
                    // 5000000.
                    double remainder = cnt % 1000;
                    String format = "";
                    if (remainder >= 100) {
                        format = String.valueOf(remainder).substring(0, 1);
                    } else {
                        format = "0";
                    }
                    showCnt = intCnt + "." + format + "K";
                }
            }
            return showCnt;
        } catch (Exception e) {
            int intCnt = (int) cnt;
            String showCnt = intCnt + "";
            if (cnt >= 1000000) {
                showCnt = intCnt / 1000000 + "M";
            } else if (cnt >= 1000) {
                showCnt = intCnt / 1000 + "K";
            }
            return showCnt;
        }
    }
}
