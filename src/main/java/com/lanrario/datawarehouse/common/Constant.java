/*
 * Holds the library's fixed values in nested holder classes: a log tag, the preference key for the
 * stored token, HTTP status codes, the upload batch size, the check period, ban codes and the key
 * strings for common event properties. DwhConfig reads MAX_EVENT_COUNT, CHECK_EVENT_TIME and
 * CURRENT_DWH_AUTHORIZATION from here.
 */
package com.lanrario.datawarehouse.common;

public final class Constant {

    public static final String LOG_TAG = "DWH";

    // SharedPreference key
    public static final class SharedPreferenceKey {

        // the current dwh authorization
        public static final String CURRENT_DWH_AUTHORIZATION = "CURRENT_DWH_AUTHORIZATION";
    }


    /**
     * Gives readable names to numeric HTTP status codes for comparing response codes.
     */
    public static final class HttpResponseCode {
        // Authentication is needed to get requested response.
        public static final int UNAUTHORIZED = 401;
        public static final int API_DEPRECATED = 410;
        public static final int INVALID_URL = 404;
        public static final int INVALID_PARAM = 406;
        public static final int SUCCESS = 200;
    }

    public static final class Common {

        /**
         * The largest number of events in one upload request; checkDwhEvent splits longer lists
         * into batches of this size, so changing it changes the batch boundaries.
         */
        public static final int MAX_EVENT_COUNT = 20;
    }

    public static final class ActionTime {
        /**
         * DwhConfig passes this as the last argument, after 0L, when it builds its
         * PauseAndResumeableTimer.
         */
        public static final int CHECK_EVENT_TIME = 5000;
    }

    /**
     * Integer codes for ban state: 0 not banned, 1 permanent, 2 temporary.
     */
    public static final class BannedType {
        public static final int UNBAN = 0;
        public static final int PERMANENT_BAN = 1;
        public static final int TEMPORARY_BAN = 2;
    }

    /**
     * Key strings for common event properties. The string value, not the field name, is what gets
     * written, and several values carry a prefix that the field name lacks, as COUNTRY does, so
     * use these constants rather than typing the strings again.
     */
    public static final class EventCommonPropertyKey {
        public static final String COUNTRY = "Caldetia_country";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String AGE = "Caldetia_age";
        public static final String GENDER = "Caldetia_gender";
        public static final String ACCOUNT_CREATE_TS = "account_create_ts";
        public static final String USER_PROPERTY_HOLLA_PC_GIRL = "HOLLA_pc_girl";
        public static final String HOLLA_PAY = "HOLLA_pay";
        public static final String CALDETIA_STATUS = "Caldetia_status";
        public static final String DEVICE_LANG = "device_lang";
        public static final String CALDETIA_VIP_LEVEL = "Caldetia_vip_level";
        public static final String VERSION_CODE = "version_code";
        public static final String CALDETIA_NEW_USER = "Caldetia_new_user";
        public static final String OS = "os";
        public static final String DEVICE = "Caldetia_device";
        public static final String CITY = "city";
        public static final String APP_VERSION = "Caldetia_app_version";
        public static final String OS_VERSION = "Caldetia_os_version";
        public static final String RVC_BAN_STATUS = "rvc_ban_status";
        public static final String REGION = "region";
        public static final String TIME_ZONE = "Caldetia_time_zone";
        public static final String SHUMEI_DEVICEID = "shumei_deviceid";
        public static final String ANDROID_ID = "android_id";
        public static final String GAID = "gaid";
        public static final String DEVICE_ID = "device_id";
        public static final String SDK_VERSION = "sdk_version";

    }
}
