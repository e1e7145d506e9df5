package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.deleteAccount.view.DeleteAccountReasonEditText;

/**
 * Binds the delete account reason input: an edit text and a count text in a RelativeLayout root.
 */
public final class ViewDeleteAccountReasonInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DeleteAccountReasonEditText etInput;

  @NonNull
  public final TextView tvInputNum;

  /**
   * The count text comes before the edit text in the parameters, while the fields list the edit
   * text first.
   */
  public ViewDeleteAccountReasonInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInputNum, @NonNull DeleteAccountReasonEditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
