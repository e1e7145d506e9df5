package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.litaUniversity.view.CertificatesItemView;

/**
 * Holds the root, a certificate item view, an image and a text view of one inflated dialog view.
 */
public final class DialogObtainCertificateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CertificatesItemView certificatesView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the views as given, without checking them.
   */
  public DialogObtainCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull CertificatesItemView certificatesView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.certificatesView = certificatesView;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * The root is the linear layout passed in first.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
