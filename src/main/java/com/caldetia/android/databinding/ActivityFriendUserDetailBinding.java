/*
 * Binds the activity_friend_user_detail layout: a LinearLayout root and twenty views reached
 * through it. These include a SmartRefreshLayout, a RecyclerView, an AvatarBorderView and two
 * separate PAGView fields, pagView and viewPag, each under its own id. Callers get an instance
 * from either inflate overload, which inflates and then binds, or from bind on an existing root.
 * bind walks the ids in a fixed order, ending with followAnimView, and throws a
 * NullPointerException naming the first absent one. Otherwise it passes every view to the private
 * constructor, whose final fields hold them.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGView;

/**
 * View binding for activity_friend_user_detail.xml: the views that its callers use.
 */
public final class ActivityFriendUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgMore;

  /**
   * Bound as plain View, like layoutInfo and followAnimView, so the layout may put any view class
   * under these ids.
   */
  @NonNull
  public final View layoutBottom;

  @NonNull
  public final View layoutInfo;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * pagView and viewPag are two distinct PAGView fields resolved from two different ids; since
   * they share a type, swapping them in bind would compile unnoticed.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RelativeLayout rlFollowSuccessView;

  @NonNull
  public final RecyclerView rvMoment;

  @NonNull
  public final LinearLayout shadowLayout;

  @NonNull
  public final ImageView toolbarFirstRecharge;

  @NonNull
  public final ImageView toolbarSvip;

  @NonNull
  public final AvatarBorderView toolbarUserAvatar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final PAGView viewPag;

  /**
   * Declared last, passed last to the constructor and looked up last in bind, so it is reported
   * missing only when every other view was found.
   */
  @NonNull
  public final View followAnimView;

  /**
   * The argument order from bind must match this list exactly. Several parameters share a type
   * (five ImageViews, three TextViews, two PAGViews, two plain Views), so a swapped argument would
   * not be caught at compile time.
   */
  private ActivityFriendUserDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChat,
      @NonNull ImageView imgBack, @NonNull ImageView imgChat, @NonNull ImageView imgFollow,
      @NonNull ImageView imgMore, @NonNull View layoutBottom, @NonNull View layoutInfo,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RelativeLayout layoutTitle,
      @NonNull PAGView pagView, @NonNull RelativeLayout rlFollowSuccessView,
      @NonNull RecyclerView rvMoment, @NonNull LinearLayout shadowLayout,
      @NonNull ImageView toolbarFirstRecharge, @NonNull ImageView toolbarSvip,
      @NonNull AvatarBorderView toolbarUserAvatar, @NonNull TextView tvChat, @NonNull TextView tvNick,
      @NonNull PAGView viewPag,
      @NonNull View followAnimView) {
    this.rootView = rootView;
    // followAnimView is assigned before the others, but the order has no effect; each final field
    // is set exactly once.
    this.followAnimView = followAnimView;
    this.btnChat = btnChat;
    this.imgBack = imgBack;
    this.imgChat = imgChat;
    this.imgFollow = imgFollow;
    this.imgMore = imgMore;
    this.layoutBottom = layoutBottom;
    this.layoutInfo = layoutInfo;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
    this.pagView = pagView;
    this.rlFollowSuccessView = rlFollowSuccessView;
    this.rvMoment = rvMoment;
    this.shadowLayout = shadowLayout;
    this.toolbarFirstRecharge = toolbarFirstRecharge;
    this.toolbarSvip = toolbarSvip;
    this.toolbarUserAvatar = toolbarUserAvatar;
    this.tvChat = tvChat;
    this.tvNick = tvNick;
    this.viewPag = viewPag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToRoot false makes inflate
    // return the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_friend_user_detail, parent, false);
    // True needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendUserDetailBinding bind(@NonNull View rootView) {
    // Written before each lookup, so when the block is left early this names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, btnChat is reported ahead of
      // any later one.
      id = R.id.btnChat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      View layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.rlFollowSuccessView;
      RelativeLayout rlFollowSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowSuccessView == null) {
        break missingId;
      }

      id = R.id.rvMoment;
      RecyclerView rvMoment = ViewBindings.findChildViewById(rootView, id);
      if (rvMoment == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      LinearLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.toolbarFirstRecharge;
      ImageView toolbarFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFirstRecharge == null) {
        break missingId;
      }

      id = R.id.toolbarSvip;
      ImageView toolbarSvip = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSvip == null) {
        break missingId;
      }

      id = R.id.toolbarUserAvatar;
      AvatarBorderView toolbarUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Same PAGView type as pagView but a separate id, so a layout with only one of the two ids
      // fails either here or at the pagView check.
      id = R.id.viewPag;
      PAGView viewPag = ViewBindings.findChildViewById(rootView, id);
      if (viewPag == null) {
        break missingId;
      }

      // Reaching past this check means all twenty views exist below rootView.
      id = R.id.followAnimView;
      View followAnimView = ViewBindings.findChildViewById(rootView, id);
      if (followAnimView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityFriendUserDetailBinding((LinearLayout) rootView, btnChat, imgBack, imgChat,
          imgFollow, imgMore, layoutBottom, layoutInfo, layoutRefresh, layoutTitle, pagView,
          rlFollowSuccessView, rvMoment, shadowLayout, toolbarFirstRecharge, toolbarSvip,
          toolbarUserAvatar, tvChat, tvNick, viewPag, followAnimView);
    }
    // Example: a root with every view except toolbarSvip stops at that check with id still set to
    // the toolbarSvip id. The message then ends in a name of the form package:id/toolbarSvip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
