/*
 * Inflates or wraps dialog_room_vip_list and exposes fourteen child views as typed, final fields,
 * including two SmartRefreshLayout containers and a RecyclerView. inflate creates the tree and
 * passes it to bind, which resolves every id in a fixed order before calling the private
 * constructor. The first id with no view aborts binding with a NullPointerException carrying its
 * resource name. A view of the wrong class aborts with ClassCastException.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for dialog_room_vip_list.xml: the views that its callers use.
 */
public final class DialogRoomVipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Its declared type, LinearLayout, is what bind casts the found view to, so the layout must use
   * that class for this id.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout llBeNoble;

  /**
   * One of two SmartRefreshLayout fields; they come from different ids and bind requires both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOnline;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvOnlineCount;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View llEmptyView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNobleDesc;

  @NonNull
  public final TextView tvNobleName;

  @NonNull
  public final TextView tvOpenView;

  /**
   * Declared as FrameLayout; bind casts the found view to that class, so the layout must supply a
   * FrameLayout here.
   */
  @NonNull
  public final FrameLayout tvRenewalView;

  @NonNull
  public final TextView tvUpdateView;

  /**
   * Several parameters share a type: six TextViews, two SmartRefreshLayouts and two LinearLayouts
   * besides the root. A swapped argument in bind therefore compiles and wires the wrong view.
   */
  private DialogRoomVipListBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout frameLayout, @NonNull LinearLayout llBeNoble,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOnline,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvOnlineCount,
      @NonNull View llEmptyView,
      @NonNull TextView tvDiscount,
      @NonNull TextView tvNobleDesc,
      @NonNull TextView tvNobleName,
      @NonNull TextView tvOpenView,
      @NonNull FrameLayout tvRenewalView,
      @NonNull TextView tvUpdateView) {
    // Fields are assigned in a different order from the parameters; each takes its same-named
    // parameter, so the order has no effect.
    this.rootView = rootView;
    this.tvUpdateView = tvUpdateView;
    this.tvRenewalView = tvRenewalView;
    this.tvOpenView = tvOpenView;
    this.tvNobleName = tvNobleName;
    this.tvNobleDesc = tvNobleDesc;
    this.tvDiscount = tvDiscount;
    this.llEmptyView = llEmptyView;
    this.tvOnlineCount = tvOnlineCount;
    this.arrowIcon = arrowIcon;
    this.frameLayout = frameLayout;
    this.llBeNoble = llBeNoble;
    this.refreshLayout = refreshLayout;
    this.rvOnline = rvOnline;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent;
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomVipListBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of the block and skips the constructor. Checks run in the
    // order written here, so if rvOnline and tvDiscount are both absent, only rvOnline, the
    // earlier one, is reported.
    missingId: {
      id = R.id.arrowIcon;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the id.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.llBeNoble;
      LinearLayout llBeNoble = ViewBindings.findChildViewById(rootView, id);
      if (llBeNoble == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvOnline;
      RecyclerView rvOnline = ViewBindings.findChildViewById(rootView, id);
      if (rvOnline == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvOnlineCount;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      View llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvNobleDesc;
      TextView tvNobleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleDesc == null) {
        break missingId;
      }

      id = R.id.tvNobleName;
      TextView tvNobleName = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleName == null) {
        break missingId;
      }

      id = R.id.tvOpenView;
      TextView tvOpenView = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenView == null) {
        break missingId;
      }

      id = R.id.tvRenewalView;
      FrameLayout tvRenewalView = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalView == null) {
        break missingId;
      }

      id = R.id.tvUpdateView;
      TextView tvUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateView == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root; any other class throws
      // ClassCastException before a binding exists.
      return new DialogRoomVipListBinding((LinearLayout) rootView, arrowIcon, frameLayout,
          llBeNoble, refreshLayout, rvOnline, smartRefreshLayout, tvOnlineCount, llEmptyView, tvDiscount, tvNobleDesc, tvNobleName, tvOpenView, tvRenewalView, tvUpdateView);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
