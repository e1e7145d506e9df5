/*
 * Binds dialog_flash_order_player_info, whose root is a SlidingUpPanelLayout holding avatar and
 * name views, three plain divider Views, an EmptyView, a RecyclerView and a SmartRefreshLayout.
 * inflate hands the new tree to bind, which looks up eight children in a fixed order and builds
 * the binding from them. The root itself fills two fields, rootView and slidingPanel, so both
 * refer to the same object.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class DialogFlashOrderPlayerInfoBinding implements ViewBinding {
  @NonNull
  public final SlidingUpPanelLayout rootView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EmptyView skillInfoEmptyView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View panelDividerView;

  @NonNull
  public final RecyclerView playerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * slidingPanel is never looked up by ID; bind fills it with the root view itself.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  /**
   * The parameter order differs from the field order. slidingPanel is third here but is assigned
   * last, and skillInfoEmptyView is ninth. The three plain View dividers share a type, so a misordered call
   * still compiles.
   */
  public DialogFlashOrderPlayerInfoBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull View bottomDividerView, @NonNull ImageView avatarImage,
      @NonNull SlidingUpPanelLayout slidingPanel, @NonNull View dividerView,
      @NonNull TextView nameText, @NonNull RecyclerView playerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EmptyView skillInfoEmptyView,
      @NonNull View panelDividerView) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.avatarImage = avatarImage;
    this.dividerView = dividerView;
    this.skillInfoEmptyView = skillInfoEmptyView;
    this.nameText = nameText;
    this.panelDividerView = panelDividerView;
    this.playerList = playerList;
    this.refreshLayout = refreshLayout;
    this.slidingPanel = slidingPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashOrderPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashOrderPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size the root's layout params. The view joins parent only through the
    // explicit addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_flash_order_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashOrderPlayerInfoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run bottomDividerView, avatarImage, dividerView, nameText, playerList,
    // refreshLayout, skillInfoEmptyView, panelDividerView. Only the first absent one is reported,
    // because each break leaves the block at once.
    missingId: {
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root is cast here, between the second and third lookups. A root that is not a
      // SlidingUpPanelLayout therefore throws ClassCastException at this point, even when later
      // children are absent.
      SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.playerList;
      RecyclerView playerList = ViewBindings.findChildViewById(rootView, id);
      if (playerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.skillInfoEmptyView;
      // The result is cast to EmptyView on assignment, so a view with this ID of another type
      // throws ClassCastException instead of reaching the missing-ID message.
      EmptyView skillInfoEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (skillInfoEmptyView == null) {
        break missingId;
      }

      id = R.id.panelDividerView;
      View panelDividerView = ViewBindings.findChildViewById(rootView, id);
      if (panelDividerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list, with slidingPanel right after
      // avatarImage and skillInfoEmptyView just before panelDividerView. The root is passed twice,
      // once as rootView and once through slidingPanel.
      return new DialogFlashOrderPlayerInfoBinding((SlidingUpPanelLayout) rootView,
          bottomDividerView, avatarImage, slidingPanel, dividerView, nameText, playerList,
          refreshLayout, skillInfoEmptyView, panelDividerView);
    }
    // getResourceName runs only on the failure path and turns the numeric ID into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
