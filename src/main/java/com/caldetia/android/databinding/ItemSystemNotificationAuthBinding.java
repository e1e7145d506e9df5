/*
 * Holds typed references to the twelve child views of one auth-notification row, along with its
 * LinearLayout root. inflate builds the view tree from R.layout.item_system_notification_auth and
 * hands it to bind. bind looks up every child by id and either passes all of them to the
 * constructor or throws a NullPointerException naming the first id it could not find. The fields
 * are final and set once, so a binding stays tied to the tree it was built from.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_system_notification_auth.xml, with the views that its callers use.
 */
public final class ItemSystemNotificationAuthBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to LinearLayout, and getRoot returns it so callers get
   * the row without a cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView createTimeLabel;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView detailsView;

  @NonNull
  public final TextView identityNameLabel;

  @NonNull
  public final TextView identityNameView;

  @NonNull
  public final TextView identityNumLabel;

  @NonNull
  public final TextView identityNumView;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVerify;

  /**
   * It is typed as plain View, so bind accepts any kind of view under R.id.group.
   */
  @NonNull
  public final View group;

  /**
   * The constructor stores the given references as they are, with no lookups or checks; bind is
   * the path that resolves them all from one tree first.
   */
  public ItemSystemNotificationAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTimeLabel, @NonNull TextView createTimeView,
      @NonNull TextView detailsView, @NonNull TextView identityNameLabel,
      @NonNull TextView identityNameView, @NonNull TextView identityNumLabel,
      @NonNull TextView identityNumView, @NonNull TextView reasonView, @NonNull TextView statusView,
      @NonNull TextView tvTime, @NonNull TextView tvVerify, @NonNull View group) {
    this.rootView = rootView;
    this.createTimeLabel = createTimeLabel;
    this.createTimeView = createTimeView;
    this.detailsView = detailsView;
    this.identityNameLabel = identityNameLabel;
    this.identityNameView = identityNameView;
    this.identityNumLabel = identityNumLabel;
    this.identityNumView = identityNumView;
    this.reasonView = reasonView;
    this.statusView = statusView;
    this.tvTime = tvTime;
    this.tvVerify = tvVerify;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNotificationAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root is built without parent layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNotificationAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout params for the root; attachment
    // is always false here and is done below instead.
    View root = inflater.inflate(R.layout.item_system_notification_auth, parent, false);
    // A true flag with a null parent reaches parent.addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNotificationAuthBinding bind(@NonNull View rootView) {
    // This holds the id being searched; after a break it still names the view that was missing,
    // which the message below relies on.
    int id;
    // Each lookup breaks out of this labelled block on its first null and skips the rest, so only
    // the first missing id in this order is reported.
    missingId: {
      id = R.id.createTimeLabel;
      TextView createTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (createTimeLabel == null) {
        break missingId;
      }

      id = R.id.createTimeView;
      TextView createTimeView = ViewBindings.findChildViewById(rootView, id);
      if (createTimeView == null) {
        break missingId;
      }

      id = R.id.detailsView;
      TextView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.identityNameLabel;
      TextView identityNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (identityNameLabel == null) {
        break missingId;
      }

      id = R.id.identityNameView;
      TextView identityNameView = ViewBindings.findChildViewById(rootView, id);
      if (identityNameView == null) {
        break missingId;
      }

      id = R.id.identityNumLabel;
      TextView identityNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (identityNumLabel == null) {
        break missingId;
      }

      id = R.id.identityNumView;
      TextView identityNumView = ViewBindings.findChildViewById(rootView, id);
      if (identityNumView == null) {
        break missingId;
      }

      id = R.id.reasonView;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.group;
      View group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new ItemSystemNotificationAuthBinding((LinearLayout) rootView, createTimeLabel,
          createTimeView, detailsView, identityNameLabel, identityNameView, identityNumLabel,
          identityNumView, reasonView, statusView, tvTime, tvVerify, group);
    }
    // This is reached only through a break. For example, if createTimeLabel exists but
    // createTimeView does not, id is R.id.createTimeView and the message ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
