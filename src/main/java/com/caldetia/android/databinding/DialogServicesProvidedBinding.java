/*
 * Wraps the dialog_services_provided layout: a root LinearLayout with a close ImageView and a
 * RecyclerView for services. inflate builds the hierarchy and hands it to bind, which finds the
 * two children in order and throws a NullPointerException naming the first ID not found.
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

public final class DialogServicesProvidedBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView closeButton;

	@NonNull
	public final RecyclerView serviceList;

	public DialogServicesProvidedBinding(
		@NonNull LinearLayout rootView,
		@NonNull ImageView closeButton,
		@NonNull RecyclerView serviceList
	) {
		this.rootView = rootView;
		this.closeButton = closeButton;
		this.serviceList = serviceList;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogServicesProvidedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServicesProvidedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only informs LayoutParams, and addView below
    // attaches when requested, needing a non-null parent.
    View root = inflater.inflate(R.layout.dialog_services_provided, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServicesProvidedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // closeButton is checked before serviceList, so a layout missing both reports closeButton.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.serviceList;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogServicesProvidedBinding((LinearLayout) rootView, closeButton, serviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
