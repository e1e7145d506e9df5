/*
 * Carries four profile strings (nick, gender, birthday and intro) through getters and setters that
 * store them unchanged. No format is checked, so birthday and gender hold whatever text the caller
 * sets. Unset fields stay null, and toString prints them as 'null'.
 */
package com.caldetia.android.data.model;

public class UpdateProfileBody {
    private String nick;
    private String gender;
    private String birthday;
    private String intro;

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getIntro() {
        return intro;
    }

    public String getNick() {
        return nick;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    @Override
    public String toString() {
        return "UpdateProfileBody{" +
                "nick='" + nick + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", intro='" + intro + '\'' +
                '}';
    }
}
