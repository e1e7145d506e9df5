/*
 * Models a user's VIP status: the user id, the current level and experience, beans for the current
 * and next levels, the user's profile, a privileges list and a list of per-level info. It
 * implements Parcelable, but the parcel carries only userId, vipLevel and exp, so the nested beans
 * and lists are null on the receiving side. The nested beans are plain holders with getters,
 * setters and toString. None of the classes checks that levels or experience values agree with one
 * another.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyVip implements Parcelable {

    /**
     * Stored as a long here, while UserInfoBean keeps its userId as a String, so comparing the two
     * needs a conversion.
     */
    private long userId;
    /**
     * These are the top-level level and experience. CurrBean and NextBean carry their own vipLevel
     * and exp, and nothing in this class keeps those copies in step with these.
     */
    private long vipLevel;
    private long exp;
    private CurrBean curr;
    private NextBean next;
    private UserInfoBean userInfo;
    /**
     * The element types differ in origin: VipPrivileges is a separate model class, while
     * VipInfosBean is nested below.
     */
    private List<VipPrivileges> privileges;
    private List<VipInfosBean> vipInfos;

    /**
     * Reads the three longs in the exact order that writeToParcel writes them: userId, vipLevel,
     * exp. Reordering either side shifts every value, so any change to the field list must be
     * mirrored in both methods.
     */
    public MyVip(Parcel in) {
        userId = in.readLong();
        vipLevel = in.readLong();
        exp = in.readLong();
    }

    /**
     * Lets Android rebuild instances from a parcel and allocate typed arrays when lists of MyVip
     * are parceled.
     */
    public static final Creator<MyVip> CREATOR = new Creator<MyVip>() {
        @Override
        public MyVip createFromParcel(Parcel in) {
            return new MyVip(in);
        }

        @Override
        public MyVip[] newArray(int size) {
            return new MyVip[size];
        }
    };

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(long vipLevel) {
        this.vipLevel = vipLevel;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public CurrBean getCurr() {
        return curr;
    }

    public void setCurr(CurrBean curr) {
        this.curr = curr;
    }

    public NextBean getNext() {
        return next;
    }

    public void setNext(NextBean next) {
        this.next = next;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public List<VipPrivileges> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<VipPrivileges> privileges) {
        this.privileges = privileges;
    }

    public List<VipInfosBean> getVipInfos() {
        return vipInfos;
    }

    public void setVipInfos(List<VipInfosBean> vipInfos) {
        this.vipInfos = vipInfos;
    }

    /**
     * Numeric fields are wrapped in quotes; for example, userId 42 prints as userId='42'. The next
     * bean does not appear in this output.
     */
    @Override
    public String toString() {
        return "MyVip{" +
                "userId='" + userId + '\'' +
                ", vipLevel='" + vipLevel + '\'' +
                ", exp='" + exp + '\'' +
                ", curr=" + curr +
                ", userInfo=" + userInfo +
                ", privileges=" + privileges +
                ", vipInfos=" + vipInfos +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the three primitive longs. curr, next, userInfo, privileges and vipInfos do not
     * cross the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeLong(vipLevel);
        dest.writeLong(exp);
    }

    /**
     * Describes the level the user holds now: its number, display name, experience figure and
     * picture string.
     */
    public static class CurrBean {

        private long vipLevel;
        private String vipName;
        private long exp;
        private String vipPic;

        public long getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(long vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public long getExp() {
            return exp;
        }

        public void setExp(long exp) {
            this.exp = exp;
        }

        public String getVipPic() {
            return vipPic;
        }

        public void setVipPic(String vipPic) {
            this.vipPic = vipPic;
        }

        @Override
        public String toString() {
            return "CurrBean{" +
                    "vipLevel=" + vipLevel +
                    ", vipName='" + vipName + '\'' +
                    ", exp=" + exp +
                    ", vipPic='" + vipPic + '\'' +
                    '}';
        }
    }

    /**
     * Has the same fields as CurrBean but for the following level. The two are separate types, so
     * an instance of one cannot be passed where the other is expected.
     */
    public static class NextBean {

        private long vipLevel;
        private String vipName;
        private long exp;
        private String vipPic;

        public long getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(long vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public long getExp() {
            return exp;
        }

        public void setExp(long exp) {
            this.exp = exp;
        }

        public String getVipPic() {
            return vipPic;
        }

        public void setVipPic(String vipPic) {
            this.vipPic = vipPic;
        }

        @Override
        public String toString() {
            return "NextBean{" +
                    "vipLevel=" + vipLevel +
                    ", vipName='" + vipName + '\'' +
                    ", exp=" + exp +
                    ", vipPic='" + vipPic + '\'' +
                    '}';
        }
    }

    /**
     * Profile snippet carried with the VIP data. Every field, including userId, is a String, so no
     * numeric conversion happens here.
     */
    public static class UserInfoBean {

        private String userId;
        private String no;
        private String avatar;
        private String nick;
        private String gender;
        private String regTime;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        @Override
        public String toString() {
            return "UserInfoBean{" +
                    "userId='" + userId + '\'' +
                    ", no='" + no + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", nick='" + nick + '\'' +
                    ", gender='" + gender + '\'' +
                    ", regTime='" + regTime + '\'' +
                    '}';
        }
    }

    /**
     * One entry per level in vipInfos, without an exp field. toString quotes the numeric vipLevel,
     * so level 3 prints as vipLevel='3'.
     */
    public static class VipInfosBean {

        private long vipLevel;
        private String vipName;
        private String vipPic;

        public long getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(long vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public String getVipPic() {
            return vipPic;
        }

        public void setVipPic(String vipPic) {
            this.vipPic = vipPic;
        }

        @Override
        public String toString() {
            return "VipInfosBean{" +
                    "vipLevel='" + vipLevel + '\'' +
                    ", vipName='" + vipName + '\'' +
                    ", vipPic='" + vipPic + '\'' +
                    '}';
        }
    }
}
