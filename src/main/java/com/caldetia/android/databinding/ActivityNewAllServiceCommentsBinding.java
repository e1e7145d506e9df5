/*
 * Binds the activity_new_all_service_comments layout, with a ConstraintLayout root and twelve
 * required children. These include two ConstraintLayout Group helpers, a custom toolbar view, a
 * refresh layout wrapping a list, and three views whose names start with toolbar. inflate creates
 * the tree and passes its root to bind. bind looks each child up by id in the order of the
 * constructor's parameters, throws on the first id it cannot find, and otherwise constructs the
 * holder. All fields are final and non-null once bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.user.view.UserDetailBottomView;
import com.caldetia.android.ui.user.view.UserServiceToolBar;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewAllServiceCommentsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LitaEmptyView emptyView;

  /**
   * contentGroup and groupBottom are both Group. Only their ids and positions keep them apart, so
   * a swapped argument compiles and binds the wrong helper.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final UserDetailBottomView bottomView;

  /**
   * The custom toolbar is named toolBar, with a capital B, and is found under R.id.toolBar. It is
   * a separate view from toolbarAvatarIv, toolbarOnlineLayout and toolbarRightIv, each of which
   * has its own id.
   */
  @NonNull
  public final UserServiceToolBar toolBar;

  /**
   * The refresh layout here is named layoutRefresh and is found under R.id.layoutRefresh.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final TextView orderButton;

  /**
   * toolbarAvatarIv and toolbarRightIv are both ImageView, so their order in the constructor is
   * the only thing that tells them apart.
   */
  @NonNull
  public final ImageView toolbarAvatarIv;

  @NonNull
  public final LinearLayout toolbarOnlineLayout;

  @NonNull
  public final ImageView toolbarRightIv;

  /**
   * Thirteen parameters, all required. Neighbouring parameters of the same class, such as the two
   * Group and two ImageView parameters, must be passed in this exact order.
   */
  public ActivityNewAllServiceCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull LitaEmptyView emptyView, @NonNull Group contentGroup,
      @NonNull UserDetailBottomView bottomView, @NonNull UserServiceToolBar toolBar,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerView,
      @NonNull Group groupBottom, @NonNull TextView orderButton,
      @NonNull ImageView toolbarAvatarIv, @NonNull LinearLayout toolbarOnlineLayout,
      @NonNull ImageView toolbarRightIv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.emptyView = emptyView;
    this.contentGroup = contentGroup;
    this.bottomView = bottomView;
    this.toolBar = toolBar;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
    this.groupBottom = groupBottom;
    this.orderButton = orderButton;
    this.toolbarAvatarIv = toolbarAvatarIv;
    this.toolbarOnlineLayout = toolbarOnlineLayout;
    this.toolbarRightIv = toolbarRightIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAllServiceCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAllServiceCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so bind always receives the layout's own root.
    // Attaching, when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_new_all_service_comments, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAllServiceCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block. id still holds the id that failed, and
    // the code after the block reports it.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // A Group with an id is resolved like any other view. If this id is missing, construction
      // stops here, before bottomView and later views are checked.
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.bottomView;
      UserDetailBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      UserServiceToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.orderButton;
      TextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.toolbarAvatarIv;
      ImageView toolbarAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatarIv == null) {
        break missingId;
      }

      id = R.id.toolbarOnlineLayout;
      LinearLayout toolbarOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOnlineLayout == null) {
        break missingId;
      }

      id = R.id.toolbarRightIv;
      ImageView toolbarRightIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIv == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. The arguments follow the
      // constructor's parameter order.
      return new ActivityNewAllServiceCommentsBinding((ConstraintLayout) rootView, dividerView,
          emptyView, contentGroup, bottomView, toolBar, layoutRefresh, recyclerView, groupBottom,
          orderButton, toolbarAvatarIv, toolbarOnlineLayout, toolbarRightIv);
    }
    // For example, if every view through recyclerView is found but groupBottom is missing, id
    // holds R.id.groupBottom and the message carries its resource name. Later missing views are
    // not reported in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
