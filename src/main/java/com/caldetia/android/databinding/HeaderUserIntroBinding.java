/*
 * Binds the header_user_intro layout, a LinearLayout root with twenty-seven required children:
 * several custom views of this app, plus text labels, containers, Lottie animations, images and
 * progress bars. inflate inflates detached, optionally attaches and calls bind. bind looks the
 * children up one by one and records each ID so the first missing one can be named in the
 * exception. It builds the binding only after every lookup succeeds.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.player.view.LiveRoomDetailEntryView;
import com.caldetia.android.ui.player.view.ThirdMediasView;
import com.caldetia.android.ui.user.view.DetailPlayTeamView;
import com.caldetia.android.ui.user.view.InVoiceRoomStateView;
import com.caldetia.android.ui.user.view.UserDetailKolRewardView;
import com.caldetia.android.ui.user.view.UserDetailTopSupportersView;
import com.caldetia.android.ui.view.FolderTextView;
import com.caldetia.android.ui.view.LitaEmptyView;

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

  /**
   * There are two FolderTextView fields, folderTextView and userIntroDescriptionTv, bound from
   * different IDs. Both must be present.
   */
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

  /**
   * The two LottieAnimationView fields, lottieView and voiceAnimationView, come from separate IDs,
   * as do the two ProgressBar fields loadingBar and voiceProgressBar.
   */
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

  @NonNull
  public final FrameLayout serviceContainerLayout;

  @NonNull
  public final TextView serviceTitleTv;

  @NonNull
  public final FolderTextView userIntroDescriptionTv;

  @NonNull
  public final FrameLayout userIntroKolLayout;

  @NonNull
  public final TextView userIntroVoiceAudioSecondsTv;

  @NonNull
  public final FrameLayout userIntroVoiceLayout;

  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final ProgressBar voiceProgressBar;

  /**
   * Parameter order is bind's lookup order, starting with detailPlayTeamView, not the field order.
   * Many parameters share a type, for instance five TextViews and three FrameLayouts, so a swapped
   * pair still compiles and leaves fields pointing at the wrong views. Any new child must be added
   * at the same position here and in bind's constructor call.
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
      @NonNull ImageView coverImage, @NonNull ProgressBar loadingBar,
      @NonNull FrameLayout serviceContainerLayout, @NonNull TextView serviceTitleTv,
      @NonNull FolderTextView userIntroDescriptionTv, @NonNull FrameLayout userIntroKolLayout,
      @NonNull TextView userIntroVoiceAudioSecondsTv, @NonNull FrameLayout userIntroVoiceLayout,
      @NonNull LottieAnimationView voiceAnimationView, @NonNull ImageView voicePlayIv,
      @NonNull ProgressBar voiceProgressBar) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.detailPlayTeamView = detailPlayTeamView;
    this.divider = divider;
    this.followText = followText;
    this.folderTextView = folderTextView;
    this.inVoiceRoomStateView = inVoiceRoomStateView;
    this.kolRewardView = kolRewardView;
    this.headerContainer = headerContainer;
    this.levelText = levelText;
    this.liveRoomEntryView = liveRoomEntryView;
    this.lottieView = lottieView;
    this.loadingBar = loadingBar;
    this.nameText = nameText;
    this.emptyView = emptyView;
    this.statsContainer = statsContainer;
    this.thirdMediasView = thirdMediasView;
    this.topSupportersView = topSupportersView;
    this.supportersContainer = supportersContainer;
    this.serviceContainerLayout = serviceContainerLayout;
    this.serviceTitleTv = serviceTitleTv;
    this.userIntroDescriptionTv = userIntroDescriptionTv;
    this.userIntroKolLayout = userIntroKolLayout;
    this.userIntroVoiceAudioSecondsTv = userIntroVoiceAudioSecondsTv;
    this.userIntroVoiceLayout = userIntroVoiceLayout;
    this.voiceAnimationView = voiceAnimationView;
    this.voicePlayIv = voicePlayIv;
    this.voiceProgressBar = voiceProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while attachToRoot is false. Setting attachToParent to
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_user_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the exception code. id is
    // assigned before each search, so it always names the view whose search just returned null.
    missingId: {
      id = R.id.detailPlayTeamView;
      // The search starts at rootView's direct children and descends through each with
      // findViewById, so the root itself is never matched. If rootView is not a ViewGroup, every
      // lookup fails and the first one, detailPlayTeamView, is reported.
      DetailPlayTeamView detailPlayTeamView = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayTeamView == null) {
        break missingId;
      }

      id = R.id.inVoiceRoomStateView;
      // InVoiceRoomStateView and the other custom types in this sequence are app classes. Each
      // lookup checks only presence and class, never visibility or content.
      InVoiceRoomStateView inVoiceRoomStateView = ViewBindings.findChildViewById(rootView, id);
      if (inVoiceRoomStateView == null) {
        break missingId;
      }

      id = R.id.kolRewardView;
      UserDetailKolRewardView kolRewardView = ViewBindings.findChildViewById(rootView, id);
      if (kolRewardView == null) {
        break missingId;
      }

      id = R.id.liveRoomEntryView;
      LiveRoomDetailEntryView liveRoomEntryView = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomEntryView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // LitaEmptyView is a custom view of this app. A view of another class under emptyView makes
      // this assignment throw ClassCastException rather than being reported missing.
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.statsContainer;
      // statsContainer is a LinearLayout like the root, but the root is never returned for this ID
      // because only descendants are searched.
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.thirdMediasView;
      ThirdMediasView thirdMediasView = ViewBindings.findChildViewById(rootView, id);
      if (thirdMediasView == null) {
        break missingId;
      }

      id = R.id.topSupportersView;
      UserDetailTopSupportersView topSupportersView = ViewBindings.findChildViewById(rootView, id);
      if (topSupportersView == null) {
        break missingId;
      }

      id = R.id.folderTextView;
      FolderTextView folderTextView = ViewBindings.findChildViewById(rootView, id);
      if (folderTextView == null) {
        break missingId;
      }

      id = R.id.supportersContainer;
      LinearLayout supportersContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportersContainer == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so the layout may use any view class for divider without failing the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // If the layout declares two views with the lottieView ID, the one inside the earliest child
      // of the root wins, because the search stops at its first match.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.serviceContainerLayout;
      // serviceContainerLayout and serviceTitleTv follow the loading bar in the lookup order. A
      // layout that drops both reports serviceContainerLayout, because it is checked before the
      // title.
      FrameLayout serviceContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainerLayout == null) {
        break missingId;
      }

      id = R.id.serviceTitleTv;
      TextView serviceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTv == null) {
        break missingId;
      }

      id = R.id.userIntroDescriptionTv;
      FolderTextView userIntroDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (userIntroDescriptionTv == null) {
        break missingId;
      }

      id = R.id.userIntroKolLayout;
      FrameLayout userIntroKolLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIntroKolLayout == null) {
        break missingId;
      }

      // The voice-related children, from userIntroVoiceAudioSecondsTv to voiceProgressBar, are
      // checked last. When a layout lacks all of them, the exception names
      // userIntroVoiceAudioSecondsTv, the first of them checked.
      id = R.id.userIntroVoiceAudioSecondsTv;
      TextView userIntroVoiceAudioSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (userIntroVoiceAudioSecondsTv == null) {
        break missingId;
      }

      id = R.id.userIntroVoiceLayout;
      FrameLayout userIntroVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIntroVoiceLayout == null) {
        break missingId;
      }

      id = R.id.voiceAnimationView;
      LottieAnimationView voiceAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimationView == null) {
        break missingId;
      }

      id = R.id.voicePlayIv;
      ImageView voicePlayIv = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayIv == null) {
        break missingId;
      }

      id = R.id.voiceProgressBar;
      ProgressBar voiceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceProgressBar == null) {
        break missingId;
      }

      // The unchecked cast needs a LinearLayout root. It runs only after all twenty-seven lookups
      // succeed.
      return new HeaderUserIntroBinding((LinearLayout) rootView, detailPlayTeamView,
          inVoiceRoomStateView, kolRewardView, liveRoomEntryView, emptyView, statsContainer,
          followText, thirdMediasView, topSupportersView, folderTextView, supportersContainer,
          levelText, divider, nameText, headerContainer, lottieView, coverImage, loadingBar,
          serviceContainerLayout, serviceTitleTv, userIntroDescriptionTv, userIntroKolLayout,
          userIntroVoiceAudioSecondsTv, userIntroVoiceLayout, voiceAnimationView, voicePlayIv,
          voiceProgressBar);
    }
    // getResourceName gives the full resource name, so when only the voicePlayIv lookup fails the
    // message ends with :id/voicePlayIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
