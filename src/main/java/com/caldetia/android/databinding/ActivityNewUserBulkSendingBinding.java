/*
 * Binds the activity_new_user_bulk_sending layout, with a ConstraintLayout root and twenty-two
 * required children. Six of these are ConstraintLayout Group helpers and six are plain View,
 * alongside two lists, three images and three text views. inflate builds the view tree and passes
 * its root to bind. bind looks each child up by id in the constructor's parameter order, throws on
 * the first id it cannot find, and otherwise passes all of them to the constructor. Every field is
 * final and non-null once bind returns.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityNewUserBulkSendingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. bottomLayout is also a
   * ConstraintLayout, but it is found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * headerView, topDividerView, bottomDividerView, overlayView, loadingView and statusView are all
   * plain View, so ids and argument order are all that keep them apart.
   */
  @NonNull
  public final View headerView;

  /**
   * emptyGroup, listGroup, footerGroup, groupAdd, groupEdit and groupTip are all Group. Each is
   * resolved by its own id like any other view.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group listGroup;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final View bottomDividerView;

  /**
   * userRecyclerView and historyRecyclerView are both RecyclerView, so swapped arguments in bind
   * would compile and attach each list to the other's field.
   */
  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final View overlayView;

  /**
   * sendText, tipText and btnSend are all TextView.
   */
  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Group groupAdd;

  @NonNull
  public final Group groupEdit;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final Group groupTip;

  /**
   * groupTip is the last parameter, after btnSend, and bind passes it last to match.
   */
  public ActivityNewUserBulkSendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerView, @NonNull Group emptyGroup, @NonNull Group listGroup,
      @NonNull Group footerGroup, @NonNull ImageView iconImage, @NonNull ImageView closeImage,
      @NonNull ImageView helpImage, @NonNull ConstraintLayout bottomLayout,
      @NonNull FrameLayout containerLayout, @NonNull View topDividerView,
      @NonNull View bottomDividerView, @NonNull RecyclerView userRecyclerView,
      @NonNull RecyclerView historyRecyclerView, @NonNull View overlayView,
      @NonNull TextView sendText, @NonNull TextView tipText, @NonNull Group groupAdd,
      @NonNull Group groupEdit, @NonNull View loadingView, @NonNull View statusView,
      @NonNull TextView btnSend,
      @NonNull Group groupTip) {
    this.rootView = rootView;
    // groupTip is assigned out of parameter order. The assignments do not depend on each other, so
    // their order has no effect, but each parameter must still be assigned to the field of the
    // same name.
    this.groupTip = groupTip;
    this.headerView = headerView;
    this.emptyGroup = emptyGroup;
    this.listGroup = listGroup;
    this.footerGroup = footerGroup;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.helpImage = helpImage;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.topDividerView = topDividerView;
    this.bottomDividerView = bottomDividerView;
    this.userRecyclerView = userRecyclerView;
    this.historyRecyclerView = historyRecyclerView;
    this.overlayView = overlayView;
    this.sendText = sendText;
    this.tipText = tipText;
    this.groupAdd = groupAdd;
    this.groupEdit = groupEdit;
    this.loadingView = loadingView;
    this.statusView = statusView;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserBulkSendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserBulkSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind always receives the layout's own root.
    // Attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.activity_new_user_bulk_sending, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserBulkSendingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check breaks out of this labeled block while id still names the view that was not
    // found.
    missingId: {
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.listGroup;
      Group listGroup = ViewBindings.findChildViewById(rootView, id);
      if (listGroup == null) {
        break missingId;
      }

      id = R.id.footerGroup;
      Group footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.helpImage;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.userRecyclerView;
      RecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.groupAdd;
      Group groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.groupEdit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // This is the last check. Passing it means all twenty-two views were found.
      id = R.id.groupTip;
      Group groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, ending with btnSend and groupTip.
      return new ActivityNewUserBulkSendingBinding((ConstraintLayout) rootView, headerView,
          emptyGroup, listGroup, footerGroup, iconImage, closeImage, helpImage, bottomLayout,
          containerLayout, topDividerView, bottomDividerView, userRecyclerView, historyRecyclerView,
          overlayView, sendText, tipText, groupAdd, groupEdit, loadingView, statusView, btnSend, groupTip);
    }
    // For example, if every view through historyRecyclerView is found but overlayView is missing,
    // id equals R.id.overlayView and the message carries its resource name. The remaining views
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
