/*
 * Binds the activity_room_income_detail layout: it inflates the layout, or takes a root that is
 * already inflated, and checks that eleven required ids exist below it. Only then does it hand the
 * matching views to a private constructor as final fields. The two inflate methods lead into bind,
 * and bind stops at the first missing id with an exception naming that id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_room_income_detail.xml: the views that its callers use.
 */
public final class ActivityRoomIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View datePicker;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references, so code
   * can show or hide a whole set through this one field.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupTotal;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDate;

  /**
   * A third-party refresh container. The layout must declare this exact class for the id, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Reachable only through bind, which has null-checked all eleven views before calling it.
   */
  private ActivityRoomIncomeDetailBinding(@NonNull LinearLayout rootView, @NonNull View datePicker,
      @NonNull Group groupEmpty, @NonNull Group groupTotal, @NonNull ImageView imgBack,
      @NonNull ImageView imgDate, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvIncome, @NonNull TextView tvDate, @NonNull TextView tvTotalCoin,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.groupEmpty = groupEmpty;
    this.groupTotal = groupTotal;
    this.imgBack = imgBack;
    this.imgDate = imgDate;
    this.refreshLayout = refreshLayout;
    this.rvIncome = rvIncome;
    this.tvDate = tvDate;
    this.tvTotalCoin = tvTotalCoin;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the root's layout attributes are not
    // applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the return value is the new root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_room_income_detail, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomIncomeDetailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the block can name the one that
    // was missing.
    int id;
    missingId: {
      id = R.id.datePicker;
      // Only descendants of rootView are searched. A view with this id outside that subtree, or
      // none at all, yields null and leads to the throw.
      View datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.groupTotal;
      Group groupTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupTotal == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvIncome;
      RecyclerView rvIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvIncome == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTotalCoin;
      TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityRoomIncomeDetailBinding((LinearLayout) rootView, datePicker, groupEmpty,
          groupTotal, imgBack, imgDate, refreshLayout, rvIncome, tvDate, tvTotalCoin, tvTotalLabel,
          tvTotalTime);
    }
    // Resolves the failing id to its resource name, for example com.caldetia.android:id/rvIncome,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
