package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.litaUniversity.view.CertificatesItemView;

/**
 * View binding that wraps a CertificatesItemView. The certificateName argument is accepted but not
 * stored.
 */
public final class ItemCertificatesWrapperViewBinding implements ViewBinding {
  @NonNull
  public final CertificatesItemView certificateItem;

  @NonNull
  public final View rootView;

  public ItemCertificatesWrapperViewBinding(@NonNull View rootView,
      @NonNull CertificatesItemView certificateItem, @NonNull TextView certificateName) {
    this.rootView = rootView;
    this.certificateItem = certificateItem;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

}
