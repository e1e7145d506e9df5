/*
 * Binds a Wallet onto the my-wallet layout: the balance goes through DiamondBalanceAdapter, three
 * other amounts are formatted with the wallet's currency by PriceBindingAdapters, and the wallet
 * container is hidden while no Wallet is set. setWallet and invalidateAll set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * values to the views. Bit 0x1 marks a new wallet and 0x4 marks everything invalid; either one
 * runs the single update block.
 */
package com.caldetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.Wallet;
import com.caldetia.android.ui.binding.PriceBindingAdapters;
import com.caldetia.android.ui.utils.ViewExtsKt;
import com.caldetia.android.ui.view.EmptyView;
import com.caldetia.android.ui.view.RedTagTipView;

import app.binding.diamond.DiamondBalanceAdapter;

public class FragmentMyWalletBindingImpl extends FragmentMyWalletBinding {

    /**
     * Maps the ids of views without binding expressions to their slots, 6 to 26, in the bindings
     * array; slots 0 to 5 are filled by mapBindings from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 6);
        sViewsWithIds.put(R.id.iv_desc, 7);
        sViewsWithIds.put(R.id.tv_recharge, 8);
        sViewsWithIds.put(R.id.iv_recharge_status, 9);
        sViewsWithIds.put(R.id.clipboard_btn, 10);
        sViewsWithIds.put(R.id.clipboard_facebook_message, 11);
        sViewsWithIds.put(R.id.clipboard_facebook_icon, 12);
        sViewsWithIds.put(R.id.iv_instructions, 13);
        sViewsWithIds.put(R.id.tvWithdrawLimit, 14);
        sViewsWithIds.put(R.id.tvWithdrawAvailable, 15);
        sViewsWithIds.put(R.id.tvWalletRule, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.tvPendingClearing, 18);
        sViewsWithIds.put(R.id.tvReceivedBalance, 19);
        sViewsWithIds.put(R.id.clLeftFrame, 20);
        sViewsWithIds.put(R.id.clRightFrame, 21);
        sViewsWithIds.put(R.id.vLineTop, 22);
        sViewsWithIds.put(R.id.tvWalletInstructions, 23);
        sViewsWithIds.put(R.id.tvWalletWithdraw, 24);
        sViewsWithIds.put(R.id.tipsView, 25);
        sViewsWithIds.put(R.id.rvWithdrawCratePlayers, 26);
    }

    public FragmentMyWalletBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 27 is the size of the bindings array, one past the highest slot, 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private FragmentMyWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the slot given in sViewsWithIds or by the layout's binding
        // tags, or a view is cast wrongly. Slot 0 is not passed up; its tag is only cleared below.
        super(bindingComponent, root
            , (View) bindings[21]
            , (TextView) bindings[5]
            , (RedTagTipView) bindings[25]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[17]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[15]
            , (EmptyView) bindings[26]
            , (TextView) bindings[16]
            );

        // Clears the binding tags that mapBindings used to find these views.
        this.amountText.setTag(null);
        this.walletLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.withdrawAvailableText.setTag(null);
        this.frozenAmountText.setTag(null);
        this.totalIncomeText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if setWallet is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 on its own passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 routes to setWallet, and id 7 is accepted after a Boolean cast, which throws
        // ClassCastException for any other type; any other id returns false.
        if (21 == variableId) {
            setWallet((Wallet) variable);
        }
        else if (7 == variableId) {
            Boolean variableCasted = (Boolean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWallet(@Nullable Wallet wallet) {
        this.mWallet = wallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Returns false for every field change, so the views refresh only through setWallet or
     * invalidateAll.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them in one locked step, so a setWallet that
            // arrives during this pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Wallet wallet = mWallet;
        boolean walletNotNull = false;
        double walletAmountJava = 0.0;
        java.lang.String walletCurrencyJava = null;
        double walletTotalIncomeJava = 0.0;
        double walletWithdrawAvailableJava = 0.0;
        double walletFrozenAmountJava = 0.0;

        // 0x5 joins the wallet bit 0x1 and the invalidate bit 0x4; after setWallet the flags are
        // 0x1, and 0x1 & 0x5 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {

                boolean walletNull = (wallet) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(walletNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // With a null wallet the amounts stay 0.0 and the currency stays null, and these
                // values are still pushed to the views below.
                if (wallet != null) {
                    walletCurrencyJava = wallet.getCurrency();
                    walletTotalIncomeJava = wallet.getTotalIncome();
                    walletWithdrawAvailableJava = wallet.getWithdrawAvailable();
                    walletAmountJava = wallet.getAmount();
                    walletFrozenAmountJava = wallet.getFrozenAmount();
                }
                walletNotNull = !walletNull;
        }

        if ((dirtyFlags & 0x5L) != 0) {

                DiamondBalanceAdapter.setDiamondBalance(this.amountText, walletAmountJava);
                // Hides the wallet container whenever setWallet was given null.
                ViewExtsKt.setVisible(this.walletLayout, walletNotNull);
                PriceBindingAdapters.bindPriceWithUnit(this.withdrawAvailableText, walletWithdrawAvailableJava, walletCurrencyJava);
                PriceBindingAdapters.bindPriceWithUnit(this.frozenAmountText, walletFrozenAmountJava, walletCurrencyJava);
                PriceBindingAdapters.bindPriceWithUnit(this.totalIncomeText, walletTotalIncomeJava, walletCurrencyJava);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
