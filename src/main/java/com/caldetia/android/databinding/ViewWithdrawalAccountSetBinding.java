/*
 * Binds view_withdrawal_account_set, a LinearLayout holding a WithdrawalAccountView and four
 * TextViews, to typed final fields. inflate always inflates the layout detached, optionally adds
 * the root to the parent by hand, and then delegates to bind. bind checks five IDs in the order
 * accountView, nameText, numberText, hintText, setUpAccountTv, and throws NullPointerException
 * naming the first one absent. Only when all five exist does it cast the root and build the
 * binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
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

    @NonNull
    public final TextView setUpAccountTv;

    /**
     * The three generic TextView parameters map in order to nameText, numberText and hintText.
     * They share one type, so swapping arguments would mislabel fields without any compile error.
     */
    public ViewWithdrawalAccountSetBinding(@NonNull LinearLayout linearLayout,
            @NonNull WithdrawalAccountView accountView, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView setUpAccountTv) {
        this.rootLayout = linearLayout;
        this.accountView = accountView;
        this.nameText = textView1;
        this.numberText = textView2;
        this.hintText = textView3;
        this.setUpAccountTv = setUpAccountTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewWithdrawalAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWithdrawalAccountSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the root is added with
        // addView instead, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_withdrawal_account_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWithdrawalAccountSetBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id already set to that view's ID. For example, if
        // accountView and nameText exist but numberText does not, the third check breaks with id
        // equal to R.id.numberText, and the message names id/numberText.
        missingId: {
            id = R.id.accountView;
            WithdrawalAccountView accountView = ViewBindings.findChildViewById(rootView, id);
            if (accountView == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.numberText;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.setUpAccountTv;
            TextView setUpAccountTv = ViewBindings.findChildViewById(rootView, id);
            if (setUpAccountTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ViewWithdrawalAccountSetBinding((LinearLayout) rootView, accountView, textView1,
                    textView2, textView3, setUpAccountTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
