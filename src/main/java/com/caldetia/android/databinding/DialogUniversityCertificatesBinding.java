/*
 * Wraps the dialog_university_certificates layout: a root LinearLayout with a close ImageView, an
 * EmptyView and a RecyclerView of certificates. inflate builds the hierarchy and passes it to
 * bind, which looks the three children up in order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.EmptyView;

public final class DialogUniversityCertificatesBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView closeButton;

	@NonNull
	public final EmptyView emptyView;

	@NonNull
	public final RecyclerView certificateList;

	public DialogUniversityCertificatesBinding(
		@NonNull LinearLayout rootView,
		@NonNull ImageView closeButton,
		@NonNull EmptyView emptyView,
		@NonNull RecyclerView certificateList
	) {
		this.rootView = rootView;
		this.closeButton = closeButton;
		this.emptyView = emptyView;
		this.certificateList = certificateList;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogUniversityCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniversityCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false stops the inflater from adding the root; attaching is done by addView below,
    // which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_university_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniversityCertificatesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run closeButton, emptyView, certificateList; with emptyView and certificateList both
    // missing, the error names emptyView.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.certificateList;
      RecyclerView certificateList = ViewBindings.findChildViewById(rootView, id);
      if (certificateList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogUniversityCertificatesBinding((LinearLayout) rootView, closeButton,
          emptyView, certificateList);
    }
    // getResourceName converts the failed ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
