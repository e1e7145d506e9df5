/*
 * On each change, casts the delivered value to PackageEffects, which throws ClassCastException for
 * any other type, and reads PropsFragment.defaultPage.
 */
package com.caldetia.android.ui.userCenter.backpack;

import androidx.lifecycle.Observer;

import com.caldetia.android.data.model.PackageEffects;

public final class PropsEffectsObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        PackageEffects packageEffects = (PackageEffects) obj;
        int value = PropsFragment.defaultPage;
    }
}
