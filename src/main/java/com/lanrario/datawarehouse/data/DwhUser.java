/*
 * Holds one user's profile, device and account attributes as a mutable bean. Each field is set
 * through its setter and read back through its getter, with no validation on either side. Only two
 * accessors change a value on the way out: getBanStatus turns the numeric bannedType into a text
 * label, and getCaldetiaNewUser returns false for an unset flag. toString renders most fields as a
 * single string.
 */
package com.lanrario.datawarehouse.data;

public class DwhUser {

    private String token;

    /**
     * createAt is kept as a String, so this class does no date parsing or format checking.
     */
    private String createAt;
    private String directChannel;
    /**
     * uid and the other primitive fields default to 0 or 0.0 when never set, so an unset value
     * cannot be told apart from a real zero. For example, an unset user reads latitude 0.0 and
     * longitude 0.0.
     */
    private long uid;
    private int age;
    private String gender;
    private String country;
    private String region;
    private String city;
    private String timeZone;
    private double latitude;
    private double longitude;
    /**
     * Numeric ban code read by getBanStatus. Only 1 and 2 have their own labels, and every other
     * value, including the default 0, counts as normal.
     */
    private int bannedType;
    private String appVersion;
    private String os;
    private String osVersion;
    private String device;
    private String deviceLanguage;
    private String deviceId;
    private String gaid;
    private String androidId;
    private String sdkVersion;

    /**
     * hasPaid and the other flag-like fields below are Strings, so they hold whatever text the
     * caller passed in and are never checked or normalized.
     */
    private String hasPaid;
    private String pcGirlState;
    private String vipLevel;
    private String shuMeiDeviceId;

    /**
     * Boxed Boolean, so the field itself can be null; the setter stores null exactly as given.
     */
    private Boolean isCaldetiaNewUser;

    private String versionCode;

    private String caldetiaStatus;
    private Boolean caldetiaReferral;

    private Boolean guildMember;

    public int getAge() {
        return age;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Compares bannedType with 1, then with 2: 1 gives "forever_ban", 2 gives "temp_ban", and
     * anything else, such as 0 or -1, falls through to "normal".
     */
    public String getBanStatus() {
        String banStatus;
        if (bannedType == 1) {
            banStatus = "forever_ban";
        } else if (bannedType == 2) {
            banStatus = "temp_ban";
        } else {
            banStatus = "normal";
        }
        return banStatus;
    }

    public int getBannedType() {
        return bannedType;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceLanguage() {
        return deviceLanguage;
    }

    public String getDirectChannel() {
        return directChannel;
    }

    public Boolean getCaldetiaNewUser() {
        // Null becomes false, so callers never unbox a null here. This differs from
        // getCaldetiaReferral and getGuildMember, which can return null.
        return isCaldetiaNewUser == null ? false : isCaldetiaNewUser;
    }

    public Boolean getCaldetiaReferral() {
        return caldetiaReferral;
    }

    public String getCaldetiaStatus() {
        return caldetiaStatus;
    }

    public String getGaid() {
        return gaid;
    }

    public String getGender() {
        return gender;
    }

    /**
     * May return null when never set, like getCaldetiaReferral.
     */
    public Boolean getGuildMember() {
        return guildMember;
    }

    public String getHasPaid() {
        return hasPaid;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPcGirlState() {
        return pcGirlState;
    }

    public String getRegion() {
        return region;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getShuMeiDeviceId() {
        return shuMeiDeviceId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getToken() {
        return token;
    }

    public long getUid() {
        return uid;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Stores the code unchanged; getBanStatus is the only place here that interprets it.
     */
    public void setBannedType(int bannedType) {
        this.bannedType = bannedType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public void setDirectChannel(String directChannel) {
        this.directChannel = directChannel;
    }

    /**
     * Accepts null and keeps it, because the false default is applied only when the value is read.
     */
    public void setCaldetiaNewUser(Boolean caldetiaNewUser) {
        isCaldetiaNewUser = caldetiaNewUser;
    }

    public void setCaldetiaReferral(Boolean caldetiaReferral) {
        this.caldetiaReferral = caldetiaReferral;
    }

    public void setCaldetiaStatus(String caldetiaStatus) {
        this.caldetiaStatus = caldetiaStatus;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGuildMember(Boolean guildMember) {
        this.guildMember = guildMember;
    }

    public void setHasPaid(String hasPaid) {
        this.hasPaid = hasPaid;
    }

    /**
     * Latitude and longitude are stored as given, with no range check.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPcGirlState(String pcGirlState) {
        this.pcGirlState = pcGirlState;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setShuMeiDeviceId(String shuMeiDeviceId) {
        this.shuMeiDeviceId = shuMeiDeviceId;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Lists the raw bannedType rather than getBanStatus. isCaldetiaNewUser and guildMember are not
     * included, so two users differing only there print the same.
     */
    @Override
    public String toString() {
        // A null String field prints as 'null' inside its quotes, because string concatenation
        // turns a null reference into the text null.
        return "DwhUser{" +
                "token='" + token + '\'' +
                ", uid=" + uid +
                ", age=" + age +
                ", gender='" + gender + '\'' +
                ", country='" + country + '\'' +
                ", region='" + region + '\'' +
                ", city='" + city + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", bannedType=" + bannedType +
                ", appVersion='" + appVersion + '\'' +
                ", os='" + os + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", device='" + device + '\'' +
                ", deviceLanguage='" + deviceLanguage + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", gaid='" + gaid + '\'' +
                ", androidId='" + androidId + '\'' +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", createAt='" + createAt + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", hasPaid='" + hasPaid + '\'' +
                ", caldetiaStatus='" + caldetiaStatus + '\'' +
                ", caldetiaReferral=" + caldetiaReferral +
                ", pcGirlState='" + pcGirlState + '\'' +
                ", vipLevel='" + vipLevel + '\'' +
                ", shuMeiDeviceId='" + shuMeiDeviceId + '\'' +
                '}';
    }
}
