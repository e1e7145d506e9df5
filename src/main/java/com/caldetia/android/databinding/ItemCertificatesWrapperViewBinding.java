/*
 * View binding for a certificates wrapper whose views are inflated directly into a caller-supplied
 * parent. inflate attaches the layout to that parent and then binds with the parent as the root,
 * so getRoot returns the parent rather than a new view.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.litaUniversity.view.CertificatesItemView;

public final class ItemCertificatesWrapperViewBinding implements ViewBinding {
  @NonNull
  public final CertificatesItemView certificateItem;

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView downloadTv;

  public ItemCertificatesWrapperViewBinding(@NonNull View rootView,
      @NonNull CertificatesItemView certificateItem, @NonNull TextView certificateName,
      @NonNull TextView downloadTv) {
    this.rootView = rootView;
    this.certificateItem = certificateItem;
    this.downloadTv = downloadTv;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificatesWrapperViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because it becomes the binding's root. A null parent throws with the
    // message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so this binding has no detached
    // form.
    inflater.inflate(R.layout.item_certificates_wrapper_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCertificatesWrapperViewBinding bind(@NonNull View rootView) {
    int id;
    // All three ids must resolve, or bind throws naming the first one missing.
    missingId: {
      id = R.id.certificateItem;
      CertificatesItemView certificateItem = ViewBindings.findChildViewById(rootView, id);
      if (certificateItem == null) {
        break missingId;
      }

      id = R.id.certificateName;
      TextView certificateName = ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      id = R.id.downloadTv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      return new ItemCertificatesWrapperViewBinding(rootView, certificateItem, certificateName,
          downloadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
