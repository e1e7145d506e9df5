/*
 * Gives typed access to dialog_obtain_certificate: a LinearLayout root containing a
 * CertificatesItemView, an ImageView and a TextView. inflate builds the tree and passes it to
 * bind. bind finds the three children in order and builds the holder only when all are present;
 * otherwise it throws with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.litaUniversity.view.CertificatesItemView;

public final class DialogObtainCertificateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CertificatesItemView; the view with this id must be that class for bind's assignment
   * to succeed.
   */
  @NonNull
  public final CertificatesItemView certificatesView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public DialogObtainCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull CertificatesItemView certificatesView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.certificatesView = certificatesView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObtainCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObtainCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, while false keeps it unattached, so bind receives
    // the root itself.
    View root = inflater.inflate(R.layout.dialog_obtain_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObtainCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The custom view is checked first, so if it is missing, the ImageView and TextView are not
      // looked up.
      id = R.id.certificatesView;
      CertificatesItemView certificatesView = ViewBindings.findChildViewById(rootView, id);
      if (certificatesView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogObtainCertificateBinding((LinearLayout) rootView, certificatesView,
          imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the id held at the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
