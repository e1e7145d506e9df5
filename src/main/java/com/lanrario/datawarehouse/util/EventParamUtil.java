/*
 * Helpers that flatten reporting data: a string map into a JSON object, a user object into a flat
 * string property map, and a numeric ban code into its label.
 */
package com.lanrario.datawarehouse.util;

import android.text.TextUtils;

import com.lanrario.datawarehouse.data.DwhUser;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventParamUtil {

    public static JSONObject getJsonObjectFromMap(Map<String, String> params) {
        JSONObject jsonObject = new JSONObject();
        Set<Map.Entry<String, String>> entrySet = params.entrySet();
        // A JSONException, which put raises for a null key, is swallowed and the entries added so
        // far are returned; an entry with a null value is left out of the object.
        try {
            for (Map.Entry<String, String> entry : entrySet) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    public static Map<String, String> getUserPropertiesFromUser(DwhUser dwhUser) {
        Map<String, String> userProperties = new HashMap<>();

        // Account fields are added only when the user has a non-empty token. The device and app
        // fields below are added in every case, so a user without a token still yields those.
        String token = dwhUser.getToken();
        if (!TextUtils.isEmpty(token)) {
            userProperties.put("Caldetia_age", String.valueOf(dwhUser.getAge()));
            userProperties.put("Caldetia_gender", dwhUser.getGender());
            userProperties.put("Caldetia_country", dwhUser.getCountry());
            userProperties.put("region", dwhUser.getRegion());
            userProperties.put("city", dwhUser.getCity());
            userProperties.put("longitude", String.valueOf(dwhUser.getLongitude()));
            userProperties.put("latitude", String.valueOf(dwhUser.getLatitude()));
            userProperties.put("rvc_ban_status", dwhUser.getBanStatus());
            userProperties.put("account_create_ts", dwhUser.getCreateAt());
            userProperties.put("HOLLA_pc_girl", dwhUser.getPcGirlState());
            userProperties.put("Caldetia_vip_level", dwhUser.getVipLevel());
            // The payment key is left out entirely when the value is empty, rather than being sent
            // as an empty string.
            if (!TextUtils.isEmpty(dwhUser.getHasPaid())) {
                userProperties.put("HOLLA_pay", dwhUser.getHasPaid());
            }
        }
        // A HashMap keeps entries with null values, so a getter returning null still produces its
        // key here.
        userProperties.put("Caldetia_time_zone", dwhUser.getTimeZone());
        userProperties.put("Caldetia_app_version", dwhUser.getAppVersion());
        userProperties.put("version_code", dwhUser.getVersionCode());
        userProperties.put("os", dwhUser.getOs());
        userProperties.put("Caldetia_os_version", dwhUser.getOsVersion());
        userProperties.put("Caldetia_device", dwhUser.getDevice());
        userProperties.put("device_lang", dwhUser.getDeviceLanguage());
        userProperties.put("device_id", dwhUser.getDeviceId());
        userProperties.put("gaid", dwhUser.getGaid());
        userProperties.put("android_id", dwhUser.getAndroidId());
        userProperties.put("sdk_version", dwhUser.getSdkVersion());
        userProperties.put("Caldetia_status", dwhUser.getCaldetiaStatus());
        userProperties.put("Caldetia_status", dwhUser.getCaldetiaStatus());
        userProperties.put("shumei_deviceid", dwhUser.getShuMeiDeviceId());
        // The boolean is sent as "1" or "0" because every value in this map is a string.
        userProperties.put("Caldetia_new_user", dwhUser.getCaldetiaNewUser() ? "1" : "0" );

        return userProperties;
    }

    /**
     * Maps 1 to forever_ban and 2 to temp_ban; every other code, including 0 and negatives, maps
     * to normal.
     */
    public static String getBanStatus(int code) {
        String result = "normal";

        if (code == 1) {
            result = "forever_ban";
        } else if (code == 2) {
            result = "temp_ban";
        }

        return result;
    }
}
