package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.player.view.LiveRoomDetailEntryView;
import com.caldetia.android.ui.player.view.ThirdMediasView;
import com.caldetia.android.ui.user.view.DetailPlayTeamView;
import com.caldetia.android.ui.user.view.InVoiceRoomStateView;
import com.caldetia.android.ui.user.view.UserDetailKolRewardView;
import com.caldetia.android.ui.user.view.UserDetailTopSupportersView;
import com.caldetia.android.ui.view.FolderTextView;
import com.caldetia.android.ui.view.LitaEmptyView;

/**
 * Holds the header views of a user detail page: profile text, state, reward, supporters, media and
 * loading views.
 */
public final class HeaderUserIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final DetailPlayTeamView detailPlayTeamView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView followText;

  @NonNull
  public final FolderTextView folderTextView;

  @NonNull
  public final InVoiceRoomStateView inVoiceRoomStateView;

  @NonNull
  public final UserDetailKolRewardView kolRewardView;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LiveRoomDetailEntryView liveRoomEntryView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final ThirdMediasView thirdMediasView;

  @NonNull
  public final UserDetailTopSupportersView topSupportersView;

  @NonNull
  public final LinearLayout supportersContainer;

  /**
   * Nineteen positional views, several of the same type (TextView, LinearLayout). The order here
   * differs from the field order, so a swapped argument compiles but binds the wrong view.
   */
  public HeaderUserIntroBinding(@NonNull LinearLayout rootView,
      @NonNull DetailPlayTeamView detailPlayTeamView,
      @NonNull InVoiceRoomStateView inVoiceRoomStateView,
      @NonNull UserDetailKolRewardView kolRewardView,
      @NonNull LiveRoomDetailEntryView liveRoomEntryView, @NonNull LitaEmptyView emptyView,
      @NonNull LinearLayout statsContainer, @NonNull TextView followText,
      @NonNull ThirdMediasView thirdMediasView,
      @NonNull UserDetailTopSupportersView topSupportersView,
      @NonNull FolderTextView folderTextView, @NonNull LinearLayout supportersContainer,
      @NonNull TextView levelText, @NonNull View divider, @NonNull TextView nameText,
      @NonNull RelativeLayout headerContainer, @NonNull LottieAnimationView lottieView,
      @NonNull ImageView coverImage, @NonNull ProgressBar loadingBar) {
    // Each argument is stored once, under a field of the same name.
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.detailPlayTeamView = detailPlayTeamView;
    this.divider = divider;
    this.followText = followText;
    this.folderTextView = folderTextView;
    this.inVoiceRoomStateView = inVoiceRoomStateView;
    this.kolRewardView = kolRewardView;
    // headerContainer is a RelativeLayout, unlike the other containers, which are LinearLayouts.
    this.headerContainer = headerContainer;
    this.levelText = levelText;
    this.liveRoomEntryView = liveRoomEntryView;
    this.lottieView = lottieView;
    // loadingBar and lottieView are separate views. Showing one does not hide the other.
    this.loadingBar = loadingBar;
    this.nameText = nameText;
    this.emptyView = emptyView;
    this.statsContainer = statsContainer;
    this.thirdMediasView = thirdMediasView;
    this.topSupportersView = topSupportersView;
    this.supportersContainer = supportersContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
