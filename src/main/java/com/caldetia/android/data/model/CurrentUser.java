/*
 * Holds a user's profile, tokens and status flags, built from a LoginUser by the static
 * createCurrentUser, which copies the values across one setter at a time. Besides plain getters
 * and setters, a few methods derive values from the stored fields. These are gender tests against
 * fixed strings, an account-age check against ServerClock, a string form of vipLevel, a check of
 * verifyType and a JSON string of nobleInfo through GsonConverter. No field is final, so any
 * holder of an instance can change it after creation.
 */
package com.caldetia.android.data.model;

import android.text.TextUtils;

import com.caldetia.android.ui.utils.GsonConverter;

import clock.ServerClock;

public class CurrentUser {

    private Long id;
    private String countryCode;
    private String mobile;
    private String facebookId;
    private String facebookNick;
    private String imUid;//IM聊天用的 id
    private String status;
    private String createTime;
    private String lastLoginTime;
    private String nick;
    private String avatarId;
    private String avatarUrl;
    private String gender;
    private String intro;
    private String audioUrl;
    private String audioSeconds;
    private boolean isPlayer;
    /**
     * Boxed, unlike isPlayer, so it stays null when never set, and getActive returns that null as
     * is; isNewUser below behaves the same way.
     */
    private Boolean isActive;
    private String imStatus;
    private Boolean isNewUser;
    private String accessToken;
    private String imToken;//IM 用的 Token
    private String birthday;
    private String birthdayString;
    private String countryName;
    private boolean autoGreetEnabled;
    private String autoGreetMsg;
    private boolean isFromReferral;
    private String no;
    /**
     * Starts as true for an object made with the constructor; createCurrentUser overwrites it with
     * the LoginUser's value.
     */
    private boolean allowChat = true;
    private String userLocale;
    /**
     * Boxed and may be null; getEventVipLevel turns null into "0".
     */
    private Integer vipLevel;
    private boolean sleeping;
    private Integer boxId;
    /**
     * A primitive, so it is never null; the Boolean overload of setGuildMember turns null into
     * false.
     */
    private boolean guildMember = false;
    private String tis;
    private String proxyHeader;
    /**
     * Boxed and may be null; isKOL checks for null before comparing the value.
     */
    private Integer verifyType;
    private String verifyDescrib;
    private UserNameplateInfo userNameplateInfo;
    private NobleSimpleInfo nobleInfo;
    private Integer svipLevel;

    public boolean isAllowChat() {
        return allowChat;
    }

    public void setAllowChat(boolean allowChat) {
        this.allowChat = allowChat;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getFacebookNick() {
        return facebookNick;
    }

    public void setFacebookNick(String facebookNick) {
        this.facebookNick = facebookNick;
    }

    public Boolean getNewUser() {
        return isNewUser;
    }

    public void setNewUser(Boolean newUser) {
        isNewUser = newUser;
    }

    /**
     * Returns null for a null loginUser. Otherwise it returns a new CurrentUser with values copied
     * from it field by field. birthdayString is not copied and stays null. sleeping is taken from
     * getSleepStatus, and guildMember comes from the nested GuildInfo, not from a getter on
     * loginUser itself.
     */
    public static CurrentUser createCurrentUser(LoginUser loginUser) {
        if (loginUser == null) {
            return null;
        }
        CurrentUser user = new CurrentUser();
        user.setId(loginUser.getId());
        user.setCountryCode(loginUser.getCountryCode());
        user.setMobile(loginUser.getMobile());
        user.setFacebookId(loginUser.getFacebookId());
        user.setFacebookNick(loginUser.getFacebookNick());
        user.setStatus(loginUser.getStatus());
        user.setCreateTime(loginUser.getCreateTime());
        user.setLastLoginTime(loginUser.getLastLoginTime());
        user.setAvatarId(loginUser.getAvatarId());
        user.setGender(loginUser.getGender());
        user.setIntro(loginUser.getIntro());
        user.setAudioUrl(loginUser.getAudioUrl());
        user.setAudioSeconds(loginUser.getAudioSeconds());
        user.setActive(loginUser.isActive());
        user.setImStatus(loginUser.getImStatus());
        user.setNewUser(loginUser.isNewUser());
        user.setAccessToken(loginUser.getAccessToken());
        user.setAvatarUrl(loginUser.getAvatarUrl());
        user.setNick(loginUser.getNick());
        user.setPlayer(loginUser.isPlayer());
        user.setNewUser(loginUser.isNewUser());
        user.setImUid(loginUser.getImUid());
        user.setImToken(loginUser.getImToken());
        user.setBirthday(loginUser.getBirthday());
        user.setCountryName(loginUser.getCountryName());
        user.setAutoGreetEnabled(loginUser.getAutoGreetEnabled());
        user.setAutoGreetMsg(loginUser.getAutoGreetMsg());
        user.setFromReferral(loginUser.isFromReferral());
        user.setNo(loginUser.getNo());
        user.setAllowChat(loginUser.getAllowChat());
        user.setUserLocale(loginUser.getUserLocale());
        user.setVipLevel(loginUser.getVipLevel());
        user.setBoxId(loginUser.getBoxId());
        user.setTis(loginUser.getTis());
        user.setProxyHeader(loginUser.getProxyHeader());
        user.setVerifyType(loginUser.getVerifyType());
        user.setVerifyDescrib(loginUser.getVerifyDescrib());
        user.setUserNameplateInfo(loginUser.getUserNameplateInfo());
        user.setSleeping(loginUser.getSleepStatus());
        // A LoginUser without a GuildInfo leaves guildMember false instead of reading from a null
        // object.
        GuildInfo guildInfo = loginUser.getGuildInfo();
        user.setGuildMember(guildInfo == null ? false : guildInfo.getGuildMember());
        user.setNobleInfo(loginUser.getNobleInfo());
        user.setSvipLevel(loginUser.getSvipLevel());
        return user;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPlayer(boolean player) {
        isPlayer = player;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isPlayer() {
        return isPlayer;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public String getImStatus() {
        return imStatus;
    }

    public void setImStatus(String imStatus) {
        this.imStatus = imStatus;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudioSeconds() {
        return audioSeconds;
    }

    public void setAudioSeconds(String audioSeconds) {
        this.audioSeconds = audioSeconds;
    }



    public void setImUid(String imUid) {
        this.imUid = imUid;
    }

    public String getImUid() {
        return imUid;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthdayString() {
        return birthdayString;
    }

    public void setBirthdayString(String birthdayString) {
        this.birthdayString = birthdayString;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isAutoGreetEnabled() {
        return autoGreetEnabled;
    }

    public void setAutoGreetEnabled(boolean autoGreetEnabled) {
        this.autoGreetEnabled = autoGreetEnabled;
    }

    public String getAutoGreetMsg() {
        return autoGreetMsg;
    }

    public void setAutoGreetMsg(String autoGreetMsg) {
        this.autoGreetMsg = autoGreetMsg;
    }

    public boolean isFromReferral() {
        return isFromReferral;
    }

    public void setFromReferral(boolean fromReferral) {
        isFromReferral = fromReferral;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * True only when gender is exactly the string "2"; null or any other value gives false.
     * Calling equals on the literal keeps a null gender from throwing.
     */
    public boolean isFeMale() {
        return "2".equals(gender);
    }

    /**
     * The same test as isFeMale, made against "1"; a null gender, or one that is neither "1" nor
     * "2", makes both methods return false.
     */
    public boolean isMale() {
        return "1".equals(gender);
    }

    /**
     * Reads createTime as a decimal count of milliseconds and compares it with ServerClock's
     * currentTimeMillis. The result is true only when more than a full week has passed. With
     * createTime "0" and a current time of 604800001, the gap exceeds the week and the result is
     * true; a gap of exactly 604800000 gives false. A null or empty createTime returns false, as
     * does any value that Long.parseLong rejects, such as a date string.
     */
    public boolean isCreateAccountMoreThan7Days(){
        if (!TextUtils.isEmpty(createTime)) {
            try {
                long creationTime = Long.parseLong(createTime);
                long currentTime = ServerClock.getInstance().currentTimeMillis();
                // 24 × 60 × 60 × 1000 × 7 = 604,800,000 ms, which is one week; this int product
                // stays below Integer.MAX_VALUE before it widens to long.
                long week = 24 * 60 * 60 * 1000 * 7;
                return (currentTime - creationTime) > week;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public String getUserLocale() {
        return userLocale;
    }

    public void setUserLocale(String userLocale) {
        this.userLocale = userLocale;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    /**
     * Returns vipLevel as a decimal string, so 5 gives "5", and returns "0" when vipLevel is null,
     * so the result is never null.
     */
    public String getEventVipLevel() {
        if (vipLevel == null) {
            return "0";
        }
        return String.valueOf(vipLevel);
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public Integer getBoxId() {
        return boxId;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public boolean isGuildMember() {
        return guildMember;
    }

    /**
     * Overload for a boxed value: null becomes false, and any other value is unboxed. A call with
     * a literal null resolves to this overload rather than the boolean one.
     */
    public void setGuildMember(Boolean guildMember) {
        if (guildMember == null) {
            this.guildMember = false;
        } else {
            this.guildMember = guildMember;
        }
    }

    public void setGuildMember(boolean guildMember) {
        this.guildMember = guildMember;
    }

    public String getTis() {
        return tis;
    }

    public void setTis(String tis) {
        this.tis = tis;
    }

    public String getProxyHeader() {
        return proxyHeader;
    }

    public void setProxyHeader(String proxyHeader) {
        this.proxyHeader = proxyHeader;
    }

    /**
     * Prints most fields by name. sleeping, birthdayString, nobleInfo and svipLevel are not
     * included, so a new field appears here only once it is added by hand.
     */
    @Override
    public String toString() {
        return "CurrentUser{" +
                "id=" + id +
                ", countryCode='" + countryCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", facebookId='" + facebookId + '\'' +
                ", facebookNick='" + facebookNick + '\'' +
                ", imUid='" + imUid + '\'' +
                ", status='" + status + '\'' +
                ", createTime='" + createTime + '\'' +
                ", lastLoginTime='" + lastLoginTime + '\'' +
                ", nick='" + nick + '\'' +
                ", avatarId='" + avatarId + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", gender='" + gender + '\'' +
                ", intro='" + intro + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", audioSeconds='" + audioSeconds + '\'' +
                ", isPlayer=" + isPlayer +
                ", isActive=" + isActive +
                ", imStatus='" + imStatus + '\'' +
                ", isNewUser=" + isNewUser +
                ", accessToken='" + accessToken + '\'' +
                ", imToken='" + imToken + '\'' +
                ", birthday='" + birthday + '\'' +
                ", countryName='" + countryName + '\'' +
                ", autoGreetEnabled=" + autoGreetEnabled +
                ", autoGreetMsg='" + autoGreetMsg + '\'' +
                ", isFromReferral=" + isFromReferral +
                ", no='" + no + '\'' +
                ", allowChat=" + allowChat +
                ", userLocale='" + userLocale + '\'' +
                ", vipLevel=" + vipLevel +
                ", boxId=" + boxId +
                ", guildMember=" + guildMember +
                ", tis='" + tis + '\'' +
                ", proxyHeader='" + proxyHeader + '\'' +
                ", verifyType=" + verifyType +
                ", verifyDescrib='" + verifyDescrib + '\'' +
                ", userNameplateInfo=" + userNameplateInfo +
                '}';
    }

    public Integer getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
    }

    /**
     * True only when verifyType is non-null and equals 3. The null check comes first because
     * comparing a null Integer with an int unboxes it and throws NullPointerException.
     */
    public boolean isKOL() {
        return verifyType != null && verifyType == 3;
    }

    public String getVerifyDescrib() {
        return verifyDescrib;
    }

    public void setVerifyDescrib(String verifyDescrib) {
        this.verifyDescrib = verifyDescrib;
    }

    public UserNameplateInfo getUserNameplateInfo() {
        return userNameplateInfo;
    }

    public void setUserNameplateInfo(UserNameplateInfo userNameplateInfo) {
        this.userNameplateInfo = userNameplateInfo;
    }

    public boolean isSleeping() {
        return sleeping;
    }

    public void setSleeping(boolean sleeping) {
        this.sleeping = sleeping;
    }

    public NobleSimpleInfo getNobleInfo() {
        return nobleInfo;
    }

    public void setNobleInfo(NobleSimpleInfo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    /**
     * Returns null when nobleInfo is unset; otherwise returns the JSON text that
     * GsonConverter.toJson produces for it.
     */
    public String getNobleInfoJson(){
        if (nobleInfo == null) {
            return null;
        }
        return GsonConverter.toJson(nobleInfo);
    }

    public Integer getSvipLevel() {
        return svipLevel;
    }

    public void setSvipLevel(Integer svipLevel) {
        this.svipLevel = svipLevel;
    }
}
