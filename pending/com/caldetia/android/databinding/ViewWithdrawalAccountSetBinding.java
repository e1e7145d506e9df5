package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.wallet.view.WithdrawalAccountView;

public final class ViewWithdrawalAccountSetBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final WithdrawalAccountView accountView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView hintText;

    /**
     * The three text views are mapped by position to name, number and hint, so argument order
     * decides which label each field points to.
     */
    public ViewWithdrawalAccountSetBinding(@NonNull LinearLayout linearLayout,
            @NonNull WithdrawalAccountView accountView, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = linearLayout;
        this.accountView = accountView;
        this.nameText = textView1;
        this.numberText = textView2;
        this.hintText = textView3;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
