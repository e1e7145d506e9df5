/*
 * Binds the referral third-step layout: bind resolves seven child views, TextViews and ImageViews,
 * under the root and hands them with the root to the constructor. Unlike the neighbouring binding
 * classes, the constructor and the rootView field are public. Code outside bind can therefore
 * assemble an instance from views it already holds, skipping the id checks. getRoot declares View
 * as its return type, so callers needing the LinearLayout type read the field instead.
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

public final class FragmentReferralThirdStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView earnsTv;

  @NonNull
  public final ImageView facebookIv;

  @NonNull
  public final ImageView whatsappIv;

  @NonNull
  public final ImageView smsIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView copyTv;

  public FragmentReferralThirdStepBinding(@NonNull LinearLayout rootView, @NonNull TextView linkTv, @NonNull TextView earnsTv, @NonNull ImageView facebookIv, @NonNull ImageView whatsappIv, @NonNull ImageView smsIv, @NonNull ImageView moreIv, @NonNull TextView copyTv) {
    this.rootView = rootView;
    this.linkTv = linkTv;
    this.earnsTv = earnsTv;
    this.facebookIv = facebookIv;
    this.whatsappIv = whatsappIv;
    this.smsIv = smsIv;
    this.moreIv = moreIv;
    this.copyTv = copyTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root and not the parent;
    // attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral_third_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralThirdStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linkTv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.earnsTv;
      TextView earnsTv = ViewBindings.findChildViewById(rootView, id);
      if (earnsTv == null) {
        break missingId;
      }

      id = R.id.facebookIv;
      ImageView facebookIv = ViewBindings.findChildViewById(rootView, id);
      if (facebookIv == null) {
        break missingId;
      }

      id = R.id.whatsappIv;
      ImageView whatsappIv = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIv == null) {
        break missingId;
      }

      id = R.id.smsIv;
      ImageView smsIv = ViewBindings.findChildViewById(rootView, id);
      if (smsIv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      // The root cast happens only after every child resolves, so a missing child is reported
      // before a wrong root type; a root that is not a LinearLayout then fails with
      // ClassCastException.
      return new FragmentReferralThirdStepBinding((LinearLayout) rootView, linkTv, earnsTv, facebookIv, whatsappIv, smsIv, moreIv, copyTv);
    }
    // Reached only through a break; getResourceName renders the failing id as a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
