/*
 * Binds a layout rooted at a LinearLayout to eighteen child views: a Toolbar, three icon,
 * container and title groups, a RecyclerView with a SmartRefreshLayout, and the pairs
 * idSortIv/idSortTv, onlineSortIv/onlineSortTv and themeSortIv/themeSortTv. inflate builds the
 * tree and hands its root to bind. bind looks each child up by id in constructor order, throws at
 * the first one not found, and otherwise casts the root and builds the binding. Nothing but the
 * final references is kept.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeveloperRoomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView firstTitleText;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView secondTitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final TextView thirdTitleText;

  /**
   * Paired with idSortTv by name only; nothing in the binding links the two.
   */
  @NonNull
  public final ImageView idSortIv;

  @NonNull
  public final TextView idSortTv;

  @NonNull
  public final ImageView onlineSortIv;

  @NonNull
  public final TextView onlineSortTv;

  @NonNull
  public final ImageView themeSortIv;

  @NonNull
  public final TextView themeSortTv;

  /**
   * Arguments are stored unchecked in the order bind finds them. Six are ImageViews and six are
   * TextViews, so exchanging two arguments of either type would compile and leave fields pointing
   * at the wrong views; the order here must match bind's call exactly.
   */
  public ActivityDeveloperRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull ImageView firstIcon,
      @NonNull LinearLayout firstContainer, @NonNull TextView firstTitleText,
      @NonNull ImageView secondIcon, @NonNull LinearLayout secondContainer,
      @NonNull TextView secondTitleText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView thirdIcon,
      @NonNull LinearLayout thirdContainer, @NonNull TextView thirdTitleText,
      @NonNull ImageView idSortIv, @NonNull TextView idSortTv, @NonNull ImageView onlineSortIv,
      @NonNull TextView onlineSortTv, @NonNull ImageView themeSortIv,
      @NonNull TextView themeSortTv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstIcon = firstIcon;
    this.firstContainer = firstContainer;
    this.firstTitleText = firstTitleText;
    this.secondIcon = secondIcon;
    this.secondContainer = secondContainer;
    this.secondTitleText = secondTitleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.thirdIcon = thirdIcon;
    this.thirdContainer = thirdContainer;
    this.thirdTitleText = thirdTitleText;
    this.idSortIv = idSortIv;
    this.idSortTv = idSortTv;
    this.onlineSortIv = onlineSortIv;
    this.onlineSortTv = onlineSortTv;
    this.themeSortIv = themeSortIv;
    this.themeSortTv = themeSortTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, while a given parent still
    // supplies its LayoutParams. The addView below needs that parent non-null.
    View root = inflater.inflate(R.layout.activity_developer_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperRoomListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the throw can name whichever view failed.
    int id;
    // A break leaves this labeled block and skips the return. A layout missing only themeSortTv
    // gets through seventeen lookups before the last breaks, and the message names themeSortTv. If
    // refreshLayout were also absent, the search would stop at refreshLayout, the ninth lookup,
    // and name that instead.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.firstContainer;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.firstTitleText;
      TextView firstTitleText = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleText == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.secondTitleText;
      TextView secondTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The assignment throws ClassCastException, rather than yielding null, if the view at this
      // id is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.thirdContainer;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.thirdTitleText;
      TextView thirdTitleText = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitleText == null) {
        break missingId;
      }

      id = R.id.idSortIv;
      ImageView idSortIv = ViewBindings.findChildViewById(rootView, id);
      if (idSortIv == null) {
        break missingId;
      }

      id = R.id.idSortTv;
      TextView idSortTv = ViewBindings.findChildViewById(rootView, id);
      if (idSortTv == null) {
        break missingId;
      }

      id = R.id.onlineSortIv;
      ImageView onlineSortIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineSortIv == null) {
        break missingId;
      }

      id = R.id.onlineSortTv;
      TextView onlineSortTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineSortTv == null) {
        break missingId;
      }

      id = R.id.themeSortIv;
      ImageView themeSortIv = ViewBindings.findChildViewById(rootView, id);
      if (themeSortIv == null) {
        break missingId;
      }

      id = R.id.themeSortTv;
      TextView themeSortTv = ViewBindings.findChildViewById(rootView, id);
      if (themeSortTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails this cast even after every child is
      // found.
      return new ActivityDeveloperRoomListBinding((LinearLayout) rootView, toolbar, firstIcon,
          firstContainer, firstTitleText, secondIcon, secondContainer, secondTitleText,
          recyclerView, refreshLayout, thirdIcon, thirdContainer, thirdTitleText, idSortIv,
          idSortTv, onlineSortIv, onlineSortTv, themeSortIv, themeSortTv);
    }
    // getResourceName gives the failed id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends in NullPointerException, so no binding is returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
