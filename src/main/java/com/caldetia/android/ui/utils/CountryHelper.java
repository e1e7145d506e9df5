/*
 * Lazily created singleton that resolves countries from the country_code.json asset.
 * getCountryList parses the asset with GsonConverter and caches the list. getLocationCountry and
 * getKoreaLocationCountry match the device's country code against entry locales once and cache the
 * result, falling back to built-in Indonesia or South Korea entries. getCountryDependCountryCode
 * maps a dialing code back to a locale, and getKoreaPhone parses a stored JSON value on each call.
 */
package com.caldetia.android.ui.utils;

import android.text.TextUtils;

import com.caldetia.android.MyApplication;
import com.caldetia.android.data.model.Country;
import com.caldetia.android.data.model.KoreaPhone;
import com.caldetia.android.utils.DataStoreUtils;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class CountryHelper {

    /**
     * Set on the first getLocationCountry call; a fallback result is cached too and never looked
     * up again.
     */
    private Country mLocationCountry;

    private Country mKoreaLocationCountry;

    private static CountryHelper countryHelper;

    /**
     * Null or empty means not loaded, in which case getCountryList reads the asset again.
     */
    private List<Country> mCountryArrayList;

    private CountryHelper() {
    }

    /**
     * 获取国家和国家码
     */
    private List<Country> getAllCountry() {
        try {
            InputStream is = MyApplication.instance.getResources().getAssets().open("country_code.json");
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader buffer = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are joined without separators, which is harmless for JSON; an empty file or
            // any read or parse failure yields null.
            while ((line = buffer.readLine()) != null) {
                sb.append(line);
            }
            buffer.close();
            String json = sb.toString();
            if (TextUtils.isEmpty(json)) {
                return null;
            }

            List<Country> countryCodes = (List<Country>) GsonConverter.fromJson(json, new TypeToken<List<Country>>() {}.getType());
            return countryCodes;
        } catch (Exception e) {
            return null;
        }
    }

    private Country getCountryCode() {
        String myCountryCode = DeviceUtil.getCountryCode();
        if (TextUtils.isEmpty(myCountryCode)) {
            return defaultCountry();
        }

        List<Country> all = getCountryList();
        if (all == null || all.isEmpty()) {
            return defaultCountry();
        }

        for (Country country : all) {
            if (country == null) {
                continue;
            }
            // The first entry whose locale equals the device code wins; Indonesia is returned for
            // an empty code, an unloaded list or no match.
            if (myCountryCode.equals(country.getLocale())) {
                return country;
            }
        }
        return defaultCountry();
    }

    public static CountryHelper getInstance() {
        if (countryHelper == null) {
            // Checked again inside the lock so threads racing past the first check create only one
            // instance.
            synchronized (CountryHelper.class) {
                if (countryHelper == null) {
                    countryHelper = new CountryHelper();
                }
            }
        }
        return countryHelper;
    }

    private Country getKoreCountryCode() {
        String myCountryCode = DeviceUtil.getCountryCode();
        if (TextUtils.isEmpty(myCountryCode)) {
            return defaultCountry();
        }

        List<Country> all = getCountryList();
        if (all == null || all.isEmpty()) {
            return defaultCountry();
        }

        for (Country country : all) {
            if (country == null) {
                continue;
            }
            if (myCountryCode.equals(country.getLocale())) {
                return country;
            }
        }
        // Only this fallback differs from getCountryCode: a device code with a loaded list but no
        // match gives South Korea, while an empty code or missing list still gives Indonesia.
        return koreaCountry();
    }

    public Country defaultCountry() {
        // Built fresh on each call, with 62 as the dialing code and ID as the locale.
        Country c = new Country();
        c.setCode("62");
        c.setEn("Indonesia");
        c.setInitial("I");
        c.setLocale("ID");
        c.setIcon("flag_id");
        c.setZh("印度尼西亚");
        c.setIt("Indonesia");
        c.setPt("Indonésia");
        c.setZh_rTW("印尼");
        c.setRo("Indonezia");
        c.setVi("Indonesia");
        c.setAr("إندونيسيا");
        c.setId("Indonesia");
        c.setRu("Индонезия");
        c.setHi("इंडोनेशिया");
        c.setTr("Endonezya");
        c.setKo("인도네시아");
        c.setJa("インドネシア");
        c.setDe("Indonesien");
        c.setTh("อินโดนีเซีย");
        c.setEs("Indonesia");
        c.setFr("Indonésie");
        return c;
    }

    public String getCountryDependCountryCode(String code) {
        List<Country> all = getCountryList();
        // Several entries sharing a dialing code resolve to whichever comes first in the asset; CN
        // is returned for an empty code, a missing list or no match.
        if (all == null || all.isEmpty() || TextUtils.isEmpty(code)) {
            return "CN";
        }
        for (Country country : all) {
            if (country == null) {
                continue;
            }
            if (code.equals(country.getCode())) {
                return country.getLocale();
            }
        }
        return "CN";
    }

    public List<Country> getCountryList() {
        if (mCountryArrayList == null || mCountryArrayList.isEmpty()) {
            mCountryArrayList = getAllCountry();
        }
        return mCountryArrayList;
    }

    public Country getKoreaLocationCountry() {
        if (mKoreaLocationCountry == null) {
            mKoreaLocationCountry = getKoreCountryCode();
        }
        return mKoreaLocationCountry;
    }

    public KoreaPhone getKoreaPhone() {
        // Parsed anew on every call from the KOREA_PHONE store entry; nothing stored gives null.
        String json = DataStoreUtils.getString("KOREA_PHONE");
        if(TextUtils.isEmpty(json)){
            return null;
        }
        return GsonConverter.fromJson(json,KoreaPhone.class);
    }

    public Country getLocationCountry() {
        if (mLocationCountry == null) {
            mLocationCountry = getCountryCode();
        }
        return mLocationCountry;
    }

    public Country koreaCountry() {
        // A new object per call, with 82 as the dialing code and KR as the locale.
        Country c = new Country();
        c.setCode("82");
        c.setEn("South Korea");
        c.setInitial("S");
        c.setLocale("KR");
        c.setIcon("flag_kr");
        c.setZh("韩国");
        c.setIt("Corea del Sud");
        c.setPt("Coreia do Sul");
        c.setZh_rTW("韩国");
        c.setRo("Coreea de Sud");
        c.setVi("Hàn Quốc");
        c.setAr("كوريا الجنوبية");
        c.setId("Korea Selatan");
        c.setRu("Южная Корея");
        c.setHi("दक्षिण कोरिया");
        c.setTr("Güney Kore");
        c.setKo("대한민국");
        c.setJa("韓国");
        c.setDe("Südkorea");
        c.setTh("เกาหลีใต้");
        c.setEs("Corea del Sur");
        c.setFr("Corée du Sud");
        return c;
    }
}
