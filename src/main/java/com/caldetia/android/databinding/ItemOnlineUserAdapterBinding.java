/*
 * Implements the ViewBinding interface with no view fields, no inflate or bind factories and no
 * layout lookups.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemOnlineUserAdapterBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
