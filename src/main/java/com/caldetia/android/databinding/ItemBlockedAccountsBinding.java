/*
 * View binding for a blocked-account row: a RelativeLayout root with a circular avatar, an extra
 * image view, and name and description text. inflate builds the row detached from any parent and
 * optionally attaches it. bind then resolves all four children by id and returns the binding, or
 * throws naming the first id it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

public final class ItemBlockedAccountsBinding implements ViewBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  /**
   * rootLayout is the inflated root itself, cast in bind, and is the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView blockedAccountsAvatarIv;

  public ItemBlockedAccountsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull TextView nameText,
      @NonNull TextView descriptionText, @NonNull ImageView blockedAccountsAvatarIv) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.blockedAccountsAvatarIv = blockedAccountsAvatarIv;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBlockedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params without attaching. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_blocked_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar, nameText, descriptionText, blockedAccountsAvatarIv. The
    // labelled block exits on the first null, so only one missing id is reported.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.blockedAccountsAvatarIv;
      ImageView blockedAccountsAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (blockedAccountsAvatarIv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemBlockedAccountsBinding((RelativeLayout) rootView, avatar, nameText,
          descriptionText, blockedAccountsAvatarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
