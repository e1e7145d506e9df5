/*
 * Gives the wallet screen typed access to its views and to the Wallet that the generated Impl
 * binds into them. bind always creates FragmentMyWalletBindingImpl, which maps the layout and
 * passes the views it binds to this constructor. The constructor fills the rest by id lookups on
 * the root. inflate builds the tree from fragment_my_wallet and routes it through bind. Callers
 * push data only through setWallet.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.Wallet;
import com.caldetia.android.ui.view.EmptyView;
import com.caldetia.android.ui.view.RedTagTipView;

/**
 * Data binding for fragment_my_wallet.xml. The views that the Impl binds come in through the
 * constructor; the other views that the callers use are looked up by id.
 */
public abstract class FragmentMyWalletBinding extends ViewDataBinding {
  /**
   * The fields from here to tvWalletRule arrive as constructor arguments in this order. Those from
   * dotView on are looked up by id in the constructor.
   */
  @NonNull
  public final View clRightFrame;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RedTagTipView firstRechargeTip;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivRechargeStatus;

  @NonNull
  public final ConstraintLayout walletLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout clipboardBtn;

  @NonNull
  public final View spaceTop;

  @NonNull
  public final TextView frozenAmountText;

  @NonNull
  public final TextView totalIncomeText;

  @NonNull
  public final TextView withdrawAvailableText;

  @NonNull
  public final TextView tvWalletWithdraw;

  @NonNull
  public final TextView tvWithdrawAvailable;

  @NonNull
  public final EmptyView walletEmptyView;

  @NonNull
  public final TextView tvWalletRule;

  @NonNull
  public final View dotView;

  @NonNull
  public final View layoutBeneficiary;

  @NonNull
  public final View layoutL0Balance;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final TextView layoutTip;

  @NonNull
  public final LinearLayout llL0Balance;

  @NonNull
  public final View tbHeader;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvL0BalanceNum;

  /**
   * Written by the Impl's setWallet. No getter is declared, so only subclasses can read it.
   */
  @Bindable
  protected Wallet mWallet;

  protected FragmentMyWalletBinding(Object _bindingComponent, View _root, View clRightFrame,
      TextView amountText, RedTagTipView firstRechargeTip, ImageView ivDesc,
      ImageView ivRechargeStatus, ConstraintLayout walletLayout, View line1,
      ConstraintLayout clipboardBtn, View spaceTop, TextView frozenAmountText,
      TextView totalIncomeText, TextView withdrawAvailableText, TextView tvWalletWithdraw,
      TextView tvWithdrawAvailable, EmptyView walletEmptyView, TextView tvWalletRule) {
    // A local field count of 0 means the Impl observes no fields and reacts only to setWallet.
    super(_bindingComponent, _root, 0);
    this.clRightFrame = clRightFrame;
    this.amountText = amountText;
    this.firstRechargeTip = firstRechargeTip;
    this.ivDesc = ivDesc;
    this.ivRechargeStatus = ivRechargeStatus;
    this.walletLayout = walletLayout;
    this.line1 = line1;
    this.clipboardBtn = clipboardBtn;
    this.spaceTop = spaceTop;
    this.frozenAmountText = frozenAmountText;
    this.totalIncomeText = totalIncomeText;
    this.withdrawAvailableText = withdrawAvailableText;
    this.tvWalletWithdraw = tvWalletWithdraw;
    this.tvWithdrawAvailable = tvWithdrawAvailable;
    this.walletEmptyView = walletEmptyView;
    this.tvWalletRule = tvWalletRule;
    // findViewById searches the whole tree under _root and returns null for an id that the
    // inflated layout lacks, so any field from these lines can then hold null.
    this.dotView = _root.findViewById(R.id.dotView);
    this.layoutBeneficiary = _root.findViewById(R.id.layoutBeneficiary);
    this.layoutL0Balance = _root.findViewById(R.id.layoutL0Balance);
    this.layoutStatusBar = _root.findViewById(R.id.layoutStatusBar);
    this.layoutTip = _root.findViewById(R.id.layoutTip);
    this.llL0Balance = _root.findViewById(R.id.llL0Balance);
    this.tbHeader = _root.findViewById(R.id.tbHeader);
    this.tvExchange = _root.findViewById(R.id.tvExchange);
    this.tvIncomeAmount = _root.findViewById(R.id.tvIncomeAmount);
    this.tvL0BalanceNum = _root.findViewById(R.id.tvL0BalanceNum);
  }

  /**
   * Implemented by the concrete binding that bind creates.
   */
  public abstract void setWallet(@Nullable Wallet wallet);

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false keeps the inflater from attaching. attachToRoot set to true attaches through addView
    // and so needs a non-null root.
    View view = inflater.inflate(R.layout.fragment_my_wallet, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View view) {
    // Builds the Impl with a null binding component. No ids are checked here.
    return new FragmentMyWalletBindingImpl(view, null);
  }
}
