package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the developer room list screen. It has a toolbar, three icon, container and title
 * groups, and a list inside a refresh layout.
 */
public final class ActivityDeveloperRoomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The numbered groups (first, second, third) each pair an icon, a container and a title text.
   * Keep the numbering consistent when adding a group.
   */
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
   * Thirteen arguments are stored as given. Each numbered group shares types with the others, so
   * passing firstIcon where secondIcon belongs compiles and silently wires the wrong view.
   */
  public ActivityDeveloperRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull ImageView firstIcon,
      @NonNull LinearLayout firstContainer, @NonNull TextView firstTitleText,
      @NonNull ImageView secondIcon, @NonNull LinearLayout secondContainer,
      @NonNull TextView secondTitleText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView thirdIcon,
      @NonNull LinearLayout thirdContainer, @NonNull TextView thirdTitleText) {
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
  }

  /**
   * Returns the outer LinearLayout, not one of the group containers.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
