/*
 * Turns the commission section of the room dashboard, a layout with a LinearLayout root, into
 * typed fields. It holds sixteen child views, among them a RoomDashboardProgressView and a
 * RecyclerView. The inflate methods create the layout from resources and pass its root to bind;
 * bind can also wrap a root inflated elsewhere. bind finds the sixteen children in a fixed order
 * and stops at the first one that is missing, throwing a NullPointerException with its resource
 * name. The constructor only stores what bind found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.roomDashboard.view.RoomDashboardProgressView;

/**
 * View binding for view_room_dashboard_commission.xml, with the views that its callers use.
 */
public final class ViewRoomDashboardCommissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout commissionEndLayout;

  @NonNull
  public final FrameLayout commissionLayout;

  @NonNull
  public final ImageView imgQuestionCurrent;

  @NonNull
  public final ImageView imgQuestionNext;

  @NonNull
  public final RoomDashboardProgressView progressView;

  /**
   * Bound as a bare view; nothing in this binding sets its adapter or layout manager, so that work
   * falls to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvCurrentCommission;

  @NonNull
  public final TextView tvCurrentCommissionRate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEndCommission;

  @NonNull
  public final TextView tvEndCommissionRate;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvNextCommission;

  @NonNull
  public final TextView tvNextCommissionRate;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvValidDays;

  /**
   * Every argument is stored as given, with no checks; the constructor relies on bind to have
   * found each view, so a direct call with other views skips the id lookups entirely.
   */
  public ViewRoomDashboardCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commissionEndLayout, @NonNull FrameLayout commissionLayout,
      @NonNull ImageView imgQuestionCurrent, @NonNull ImageView imgQuestionNext,
      @NonNull RoomDashboardProgressView progressView, @NonNull RecyclerView rvProgress,
      @NonNull TextView tvCurrentCommission, @NonNull TextView tvCurrentCommissionRate,
      @NonNull TextView tvDetails, @NonNull TextView tvEndCommission,
      @NonNull TextView tvEndCommissionRate, @NonNull TextView tvHostName,
      @NonNull TextView tvNextCommission, @NonNull TextView tvNextCommissionRate,
      @NonNull TextView tvNotification, @NonNull TextView tvValidDays) {
    this.rootView = rootView;
    this.commissionEndLayout = commissionEndLayout;
    this.commissionLayout = commissionLayout;
    this.imgQuestionCurrent = imgQuestionCurrent;
    this.imgQuestionNext = imgQuestionNext;
    this.progressView = progressView;
    this.rvProgress = rvProgress;
    this.tvCurrentCommission = tvCurrentCommission;
    this.tvCurrentCommissionRate = tvCurrentCommissionRate;
    this.tvDetails = tvDetails;
    this.tvEndCommission = tvEndCommission;
    this.tvEndCommissionRate = tvEndCommissionRate;
    this.tvHostName = tvHostName;
    this.tvNextCommission = tvNextCommission;
    this.tvNextCommissionRate = tvNextCommissionRate;
    this.tvNotification = tvNotification;
    this.tvValidDays = tvValidDays;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDashboardCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDashboardCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent, if given, supplies layout params; the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_dashboard_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDashboardCommissionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that the throw after the block can report which one
    // failed. For example, if the layout had no tvHostName, the first eleven lookups succeed, the
    // twelfth breaks, the four after it never run, and the message names tvHostName's id.
    int id;
    missingId: {
      id = R.id.commissionEndLayout;
      FrameLayout commissionEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionEndLayout == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      FrameLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.imgQuestionCurrent;
      ImageView imgQuestionCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionCurrent == null) {
        break missingId;
      }

      id = R.id.imgQuestionNext;
      ImageView imgQuestionNext = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionNext == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The generic lookup casts without checking, so a view with this id but of another class
      // fails here with a ClassCastException instead of breaking to the missing-id throw; the same
      // holds for every typed lookup in this method.
      RoomDashboardProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rvProgress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tvCurrentCommission;
      TextView tvCurrentCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCommission == null) {
        break missingId;
      }

      id = R.id.tvCurrentCommissionRate;
      TextView tvCurrentCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCommissionRate == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvEndCommission;
      TextView tvEndCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCommission == null) {
        break missingId;
      }

      id = R.id.tvEndCommissionRate;
      TextView tvEndCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCommissionRate == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvNextCommission;
      TextView tvNextCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvNextCommission == null) {
        break missingId;
      }

      id = R.id.tvNextCommissionRate;
      TextView tvNextCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextCommissionRate == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvValidDays;
      TextView tvValidDays = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDays == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen lookups succeed, so a missing
      // child is reported before a wrong root type is.
      return new ViewRoomDashboardCommissionBinding((LinearLayout) rootView, commissionEndLayout,
          commissionLayout, imgQuestionCurrent, imgQuestionNext, progressView, rvProgress,
          tvCurrentCommission, tvCurrentCommissionRate, tvDetails, tvEndCommission,
          tvEndCommissionRate, tvHostName, tvNextCommission, tvNextCommissionRate, tvNotification,
          tvValidDays);
    }
    // Reached only by a break; getResourceName gives the full resource name of the id that was not
    // found, which makes the failing view easy to locate in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
