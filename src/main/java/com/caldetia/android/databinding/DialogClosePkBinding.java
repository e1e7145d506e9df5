/*
 * Implements ViewBinding with no fields, constructor arguments, or inflate and bind methods;
 * getRoot is its only member.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogClosePkBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // This binding holds no root view.
        return null;
    }
}
