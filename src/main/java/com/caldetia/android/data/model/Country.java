/*
 * Holds one country entry: an icon, a code, a locale, an initial, an isFirst flag and one display
 * name per language. getLabel picks one of those names by the language string from DeviceUtil and
 * falls back to the English one. The class is Parcelable: writeToParcel and the Parcel constructor
 * move every field in one fixed order, and CREATOR rebuilds instances through that constructor, so
 * the two lists must stay in step.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.caldetia.android.ui.utils.DeviceUtil;

import json.JsonKey;

/**
 * 国籍
 */
public class Country implements Parcelable {

    @JsonKey("icon")
    private String icon;
    @JsonKey("code")
    private String code;
    @JsonKey("locale")
    private String locale;
    @JsonKey("initial")
    private String initial;
    /**
     * Written to a Parcel as a single byte, 1 or 0, and read back as true for any non-zero byte.
     */
    @JsonKey("isFirst")
    private boolean isFirst;
    /**
     * The String fields from here down to fr each hold the country's name in one language, and
     * getLabel chooses among them; en is also the fallback for an unknown or missing language.
     */
    @JsonKey("en")
    private String en;
    @JsonKey("it")
    private String it;
    @JsonKey("pt")
    private String pt;
    /**
     * A Java identifier can't hold the hyphen in the key, so the field uses an underscore;
     * getLabel still matches the hyphenated language string "zh-rTW".
     */
    @JsonKey("zh-rTW")
    private String zh_rTW;
    @JsonKey("ro")
    private String ro;
    @JsonKey("vi")
    private String vi;
    @JsonKey("ar")
    private String ar;
    @JsonKey("id")
    private String id;
    @JsonKey("hi")
    private String hi;
    @JsonKey("tr")
    private String tr;
    @JsonKey("ko")
    private String ko;
    @JsonKey("ja")
    private String ja;
    @JsonKey("de")
    private String de;
    @JsonKey("ru")
    private String ru;
    @JsonKey("th")
    private String th;
    @JsonKey("es")
    private String es;
    @JsonKey("zh")
    private String zh;
    @JsonKey("fr")
    private String fr;

    public String getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }

    public String getLocale() {
        return locale;
    }

    public String getInitial() {
        return initial;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public String getEn() {
        return en;
    }

    public String getIt() {
        return it;
    }

    public String getPt() {
        return pt;
    }

    public String getZh_rTW() {
        return zh_rTW;
    }

    public String getRo() {
        return ro;
    }

    public String getVi() {
        return vi;
    }

    public String getAr() {
        return ar;
    }

    public String getId() {
        return id;
    }

    public String getHi() {
        return hi;
    }

    public String getTr() {
        return tr;
    }

    public String getKo() {
        return ko;
    }

    public String getJa() {
        return ja;
    }

    public String getDe() {
        return de;
    }

    public String getRu() {
        return ru;
    }

    public String getTh() {
        return th;
    }

    public String getEs() {
        return es;
    }

    public String getZh() {
        return zh;
    }

    public String getFr() {
        return fr;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setIt(String it) {
        this.it = it;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public void setZh_rTW(String zh_rTW) {
        this.zh_rTW = zh_rTW;
    }

    public void setRo(String ro) {
        this.ro = ro;
    }

    public void setVi(String vi) {
        this.vi = vi;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public void setKo(String ko) {
        this.ko = ko;
    }

    public void setJa(String ja) {
        this.ja = ja;
    }

    public void setDe(String de) {
        this.de = de;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public void setTh(String th) {
        this.th = th;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    /**
     * Leaves every String field null and isFirst false, so getLabel returns null for any language
     * until the fields are set.
     */
    public Country() {
    }

    /**
     * Returns the name field that matches the language string from DeviceUtil.getDeviceLanguage.
     * For example, "ja" returns ja and "zh-rTW" returns zh_rTW, while "nl" has no case and returns
     * en. The match is exact and case-sensitive, so "EN" or "zh-TW" also fall through to en. The
     * result is null whenever the chosen field was never set.
     */
    public String getLabel() {
        String language = DeviceUtil.getDeviceLanguage();
        // A switch on a null String throws NullPointerException, so this check must stay ahead of
        // the switch; both null and "" take the else branch and return en.
        if (!TextUtils.isEmpty(language)) {
            switch (language) {
                case "en":
                    return en;
                case "fr":
                    return fr;
                case "pt":
                    return pt;
                case "it":
                    return it;
                case "ko":
                    return ko;
                case "th":
                    return th;
                case "es":
                    return es;
                case "ja":
                    return ja;
                case "de":
                    return de;
                case "ru":
                    return ru;
                case "tr":
                    return tr;
                case "vi":
                    return vi;
                case "ro":
                    return ro;
                case "ar":
                    return ar;
                case "hi":
                    return hi;
                case "zh":
                    return zh;
                case "zh-rTW":
                    return zh_rTW;
                case "id":
                    return id;
                default:
                    return en;
            }
        } else {
            return en;
        }
    }


    /**
     * Android reads this static field named CREATOR to unparcel a Country. createFromParcel hands
     * the Parcel to the Parcel constructor, and newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<Country> CREATOR = new Creator<Country>() {

        @Override
        public Country createFromParcel(Parcel source) {
            return new Country(source);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    /**
     * Returns the shared static CREATOR instance, not a new one.
     */
    public static Parcelable.Creator<Country> getCREATOR() {
        return CREATOR;
    }

    /**
     * 0 means the parcel carries no file descriptors; each value written is a String or a byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes icon, code, locale, initial and the isFirst byte, then the language names from en to
     * fr. Country(Parcel) reads these back in exactly this order and without keys. Adding,
     * removing or reordering a write without the matching read shifts every later value into the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(icon);
        parcel.writeString(code);
        parcel.writeString(locale);
        parcel.writeString(initial);
        parcel.writeByte(isFirst ? (byte) 1 : (byte) 0);
        parcel.writeString(en);
        parcel.writeString(it);
        parcel.writeString(pt);
        parcel.writeString(zh_rTW);
        parcel.writeString(ro);
        parcel.writeString(vi);
        parcel.writeString(ar);
        parcel.writeString(id);
        parcel.writeString(hi);
        parcel.writeString(tr);
        parcel.writeString(ko);
        parcel.writeString(ja);
        parcel.writeString(de);
        parcel.writeString(ru);
        parcel.writeString(th);
        parcel.writeString(es);
        parcel.writeString(zh);
        parcel.writeString(fr);
    }

    /**
     * Rebuilds a Country by reading the values in the same order writeToParcel wrote them; any
     * non-zero byte for isFirst becomes true.
     */
    public Country(Parcel parcel) {
        this.icon = parcel.readString();
        this.code = parcel.readString();
        this.locale = parcel.readString();
        this.initial = parcel.readString();
        this.isFirst = parcel.readByte() != 0;
        this.en = parcel.readString();
        this.it = parcel.readString();
        this.pt = parcel.readString();
        this.zh_rTW = parcel.readString();
        this.ro = parcel.readString();
        this.vi = parcel.readString();
        this.ar = parcel.readString();
        this.id = parcel.readString();
        this.hi = parcel.readString();
        this.tr = parcel.readString();
        this.ko = parcel.readString();
        this.ja = parcel.readString();
        this.de = parcel.readString();
        this.ru = parcel.readString();
        this.th = parcel.readString();
        this.es = parcel.readString();
        this.zh = parcel.readString();
        this.fr = parcel.readString();
    }

    /**
     * Prints every field by name and value; unset fields print as null.
     */
    @Override
    public String toString() {
        return "Country{" +
                "icon='" + icon + '\'' +
                ", code='" + code + '\'' +
                ", locale='" + locale + '\'' +
                ", initial='" + initial + '\'' +
                ", isFirst=" + isFirst +
                ", en='" + en + '\'' +
                ", it='" + it + '\'' +
                ", pt='" + pt + '\'' +
                ", zh_rTW='" + zh_rTW + '\'' +
                ", ro='" + ro + '\'' +
                ", vi='" + vi + '\'' +
                ", ar='" + ar + '\'' +
                ", id='" + id + '\'' +
                ", hi='" + hi + '\'' +
                ", tr='" + tr + '\'' +
                ", ko='" + ko + '\'' +
                ", ja='" + ja + '\'' +
                ", de='" + de + '\'' +
                ", ru='" + ru + '\'' +
                ", th='" + th + '\'' +
                ", es='" + es + '\'' +
                ", zh='" + zh + '\'' +
                ", fr='" + fr + '\'' +
                '}';
    }
}
