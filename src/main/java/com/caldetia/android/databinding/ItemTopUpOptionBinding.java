/*
 * Declares the data-binding class for the item_top_up_option layout: a card, an amount text and a
 * price text, plus two bindable variables, a SkuInfo item and a Boolean selected. inflate produces
 * the view, and bind wraps it in the concrete subclass ItemTopUpOptionBindingImpl with a null
 * binding component.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.google.android.material.card.MaterialCardView;

import billing.sku.SkuInfo;

public abstract class ItemTopUpOptionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView priceText;

    /**
     * Both variables start null and the getters return them as they are, so code that reads them
     * before assignment gets null.
     */
    @Bindable
    public SkuInfo item;

    @Bindable
    public Boolean selected;

    public ItemTopUpOptionBinding(Object _bindingComponent, View _root,
            MaterialCardView cardView, TextView amountText, TextView priceText) {
        // The 0 passed to ViewDataBinding is the number of local observable fields, which is none
        // for this layout.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.amountText = amountText;
        this.priceText = priceText;
    }

    public static final int defaultFlag = 0x00000000;

    @Nullable
    public SkuInfo getItem() {
        return item;
    }

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    @NonNull
    public static ItemTopUpOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopUpOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_top_up_option, root, false);
        // With attachToRoot true the view is added after inflating, so root must then be non-null.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemTopUpOptionBinding bind(@NonNull View view) {
        return new ItemTopUpOptionBindingImpl(view, null);
    }
}
