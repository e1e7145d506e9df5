/*
 * A field-less ViewBinding with no inflate or bind methods; its getRoot always returns null to
 * callers.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectCountryAdapterBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return null;
    }
}
