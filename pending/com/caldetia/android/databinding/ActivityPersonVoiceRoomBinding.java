package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.bubble.DobleBubbleGroupView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.view.gift.VideoGiftView;
import com.caldetia.android.ui.view.noble.RoomNoblePopupView;
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView;
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView;
import com.caldetia.android.ui.voiceRoom.view.HostFollowedWelcomeView;
import com.caldetia.android.ui.voiceRoom.view.SVipEntranceBannerTaskView;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomContainerView;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomFloatView;
import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.libpag.PAGView;

/**
 * Binds a DrawerLayout-rooted screen that collects seats, gift players, animations, lists and
 * input for one room.
 */
public final class ActivityPersonVoiceRoomBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot; sideDrawer is a separate field of the same type and is
   * assigned independently.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final VoiceRoomBottomContainerView bottomContainer;

  /**
   * The three seat avatars are separate fields, so adding a seat means adding a field and a
   * constructor argument.
   */
  @NonNull
  public final CircleImageView seatAvatar1;

  @NonNull
  public final CircleImageView seatAvatar2;

  @NonNull
  public final CircleImageView seatAvatar3;

  @NonNull
  public final DrawerLayout sideDrawer;

  @NonNull
  public final EmojiKeyBoardView emojiKeyboard;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final VoiceRoomFloatView floatView;

  @NonNull
  public final DobleBubbleGroupView bubbleGroup;

  @NonNull
  public final GlobalRoomNotificationView notificationView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final HostFollowedWelcomeView welcomeView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final AvatarBorderView avatarBorder;

  /**
   * The twelve icon buttons are told apart only by their suffix, so code that uses them depends on
   * this exact numbering.
   */
  @NonNull
  public final ImageView iconButton1;

  @NonNull
  public final ImageView iconButton2;

  @NonNull
  public final ImageView iconButton3;

  @NonNull
  public final ImageView iconButton4;

  @NonNull
  public final ImageView iconButton5;

  @NonNull
  public final ImageView iconButton6;

  @NonNull
  public final ImageView iconButton7;

  @NonNull
  public final ImageView iconButton8;

  @NonNull
  public final ImageView iconButton9;

  @NonNull
  public final ImageView iconButton10;

  @NonNull
  public final ImageView iconButton11;

  @NonNull
  public final ImageView iconButton12;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LinearLayout panelLayout1;

  @NonNull
  public final LinearLayout panelLayout2;

  @NonNull
  public final LinearLayout panelLayout3;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final View dimView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * PAGView, LottieAnimationView and the VideoGiftView fields each come from a different animation
   * library, so each is driven through its own API.
   */
  @NonNull
  public final PAGView pagView;

  /**
   * giftView, giftView2 and giftView3 share one type, so callers must pick the right instance by
   * field name.
   */
  @NonNull
  public final VideoGiftView giftView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView seatList;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final RelativeLayout rankContainer;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoomNoblePopupView noblePopup;

  @NonNull
  public final SVipEntranceBannerTaskView bannerView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final VideoGiftView giftView2;

  @NonNull
  public final VideoGiftView giftView3;

  /**
   * The arguments are positional and many of them share a type, such as the ImageView and TextView
   * groups, so swapping two of them still compiles but binds the wrong view.
   */
  public ActivityPersonVoiceRoomBinding(@NonNull DrawerLayout rootView,
      @NonNull VoiceRoomBottomContainerView bottomContainer, @NonNull CircleImageView seatAvatar1,
      @NonNull CircleImageView seatAvatar2, @NonNull CircleImageView seatAvatar3,
      @NonNull DrawerLayout sideDrawer, @NonNull EmojiKeyBoardView emojiKeyboard,
      @NonNull View overlayView, @NonNull RelativeLayout contentContainer,
      @NonNull VoiceRoomFloatView floatView, @NonNull DobleBubbleGroupView bubbleGroup,
      @NonNull GlobalRoomNotificationView notificationView, @NonNull LinearLayout topBar,
      @NonNull HostFollowedWelcomeView welcomeView, @NonNull ImageView backButton,
      @NonNull EditText messageInput, @NonNull AvatarBorderView avatarBorder,
      @NonNull ImageView iconButton1, @NonNull ImageView iconButton2,
      @NonNull ImageView iconButton3, @NonNull ImageView iconButton4,
      @NonNull ImageView iconButton5, @NonNull ImageView iconButton6,
      @NonNull ImageView iconButton7, @NonNull ImageView iconButton8,
      @NonNull ImageView iconButton9, @NonNull ImageView iconButton10,
      @NonNull ImageView iconButton11, @NonNull ImageView iconButton12,
      @NonNull LottieAnimationView lottieAnimation, @NonNull LinearLayout panelLayout1,
      @NonNull LinearLayout panelLayout2, @NonNull LinearLayout panelLayout3,
      @NonNull RelativeLayout bottomBar, @NonNull View dimView, @NonNull NavigationView navigationView,
      @NonNull PAGView pagView, @NonNull VideoGiftView giftView,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView seatList,
      @NonNull RelativeLayout listContainer, @NonNull RecyclerView rankList,
      @NonNull RelativeLayout rankContainer, @NonNull RoundedImageView avatarImage,
      @NonNull TextView titleText, @NonNull RoomNoblePopupView noblePopup,
      @NonNull SVipEntranceBannerTaskView bannerView, @NonNull View spacerView,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6,
      @NonNull VideoGiftView giftView2, @NonNull VideoGiftView giftView3) {
    // Each assignment copies the argument of the same name; the constructor neither validates nor
    // reorders anything.
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.seatAvatar1 = seatAvatar1;
    this.seatAvatar2 = seatAvatar2;
    this.seatAvatar3 = seatAvatar3;
    this.sideDrawer = sideDrawer;
    this.emojiKeyboard = emojiKeyboard;
    this.overlayView = overlayView;
    this.contentContainer = contentContainer;
    this.floatView = floatView;
    this.bubbleGroup = bubbleGroup;
    this.notificationView = notificationView;
    this.topBar = topBar;
    this.welcomeView = welcomeView;
    this.backButton = backButton;
    this.messageInput = messageInput;
    this.avatarBorder = avatarBorder;
    this.iconButton1 = iconButton1;
    this.iconButton2 = iconButton2;
    this.iconButton3 = iconButton3;
    this.iconButton4 = iconButton4;
    this.iconButton5 = iconButton5;
    this.iconButton6 = iconButton6;
    this.iconButton7 = iconButton7;
    this.iconButton8 = iconButton8;
    this.iconButton9 = iconButton9;
    this.iconButton10 = iconButton10;
    this.iconButton11 = iconButton11;
    this.iconButton12 = iconButton12;
    this.lottieAnimation = lottieAnimation;
    this.panelLayout1 = panelLayout1;
    this.panelLayout2 = panelLayout2;
    this.panelLayout3 = panelLayout3;
    this.bottomBar = bottomBar;
    this.dimView = dimView;
    this.navigationView = navigationView;
    this.pagView = pagView;
    this.giftView = giftView;
    this.footerLayout = footerLayout;
    this.seatList = seatList;
    this.listContainer = listContainer;
    this.rankList = rankList;
    this.rankContainer = rankContainer;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.noblePopup = noblePopup;
    this.bannerView = bannerView;
    this.spacerView = spacerView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.giftView2 = giftView2;
    this.giftView3 = giftView3;
  }

  /**
   * Returns the root DrawerLayout rather than sideDrawer, so any code attaching the screen must
   * use this result.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
