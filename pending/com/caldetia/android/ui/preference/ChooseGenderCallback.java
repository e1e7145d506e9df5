/*
 * Pairs a ChooseGenderActivity with an int gender value, both fixed at construction, for use as a
 * ChooseGenderDialog.GenderSelectListener.
 */
package com.caldetia.android.ui.preference;

public final class ChooseGenderCallback implements ChooseGenderDialog.GenderSelectListener {
    public final ChooseGenderActivity activity;
    public final int gender;

    public ChooseGenderCallback(ChooseGenderActivity activity, int gender) {
        this.activity = activity;
        this.gender = gender;
    }

}
