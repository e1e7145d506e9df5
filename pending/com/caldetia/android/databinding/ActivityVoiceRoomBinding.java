package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Holds direct references to the many views of the voice room screen. All fields are final and are
 * assigned only in the constructor.
 */
public final class ActivityVoiceRoomBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. A second DrawerLayout field, drawerLayout, is stored
   * separately, and it is not assumed to be the same object.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AvatarBorderView ownerMicAvatar;

  @NonNull
  public final PAGView bottomAnimationView;

  @NonNull
  public final ImageView bulletTextImage;

  @NonNull
  public final LottieAnimationView bulletScreenView;

  @NonNull
  public final LottieAnimationView giftLottieView;

  @NonNull
  public final AvatarBorderView leftAvatarHeader;

  @NonNull
  public final AvatarBorderView leftBottomAvatarHeader;

  @NonNull
  public final ImageView emojiCenterOne;

  @NonNull
  public final LottieAnimationView leftLottieView;

  @NonNull
  public final PAGView effectView;

  @NonNull
  public final VoiceRoomBottomContainerView voiceRoomBottomContainer;

  @NonNull
  public final CircleImageView ownerImageLocation;

  @NonNull
  public final CircleImageView participantClose;

  @NonNull
  public final CircleImageView micTwoAvatar;

  /**
   * This is kept apart from rootView. Drawer operations should use whichever of the two views the
   * caller actually passes in for this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EmojiKeyBoardView emojiKeyBoardView;

  @NonNull
  public final View bottomMaskView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final FrameLayout layoutGiftFrame;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final VoiceRoomFloatView voiceRoomFloat;

  @NonNull
  public final TextView micOneText;

  @NonNull
  public final TextView micTwoText;

  @NonNull
  public final DobleBubbleGroupView bubbleView;

  @NonNull
  public final GlobalRoomNotificationView msgHeaderView;

  @NonNull
  public final LinearLayout centerEmojiLayout;

  @NonNull
  public final AvatarBorderView micOneAvatarHeader;

  @NonNull
  public final ImageView micImageStatus;

  @NonNull
  public final LottieAnimationView micOneLottie;

  @NonNull
  public final LottieAnimationView micTwoLottie;

  @NonNull
  public final AvatarBorderView micTwoAvatarHeader;

  @NonNull
  public final HostFollowedWelcomeView hostFollowedWelcomeView;

  @NonNull
  public final AvatarBorderView participantMicAvatar;

  @NonNull
  public final ImageView micOneImage;

  @NonNull
  public final LottieAnimationView ownerLottie;

  @NonNull
  public final PAGView giftView;

  @NonNull
  public final ImageView micTwoImage;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final AvatarBorderView rightOneAvatarHeader;

  @NonNull
  public final CircleImageView micOneAvatar;

  @NonNull
  public final ImageView newMsgTextImage;

  @NonNull
  public final CircleImageView ownerAvatar;

  @NonNull
  public final AvatarBorderView rightTwoAvatarHeader;

  /**
   * The fourteen action images are numbered by name only. Nothing here groups them into a list, so
   * any loop over them has to name each field.
   */
  @NonNull
  public final ImageView actionImageOne;

  @NonNull
  public final ImageView actionImageTwo;

  @NonNull
  public final ImageView actionImageThree;

  @NonNull
  public final ImageView actionImageFour;

  @NonNull
  public final ImageView actionImageFive;

  @NonNull
  public final ImageView actionImageSix;

  @NonNull
  public final ImageView actionImageSeven;

  @NonNull
  public final ImageView actionImageEight;

  @NonNull
  public final ImageView actionImageNine;

  @NonNull
  public final ImageView actionImageTen;

  @NonNull
  public final ImageView actionImageEleven;

  @NonNull
  public final ImageView actionImageTwelve;

  @NonNull
  public final ImageView actionImageThirteen;

  @NonNull
  public final ImageView actionImageFourteen;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final RelativeLayout menuTopLeftLayout;

  @NonNull
  public final RelativeLayout micOneLayout;

  @NonNull
  public final LottieAnimationView roomBottomLottie;

  @NonNull
  public final LinearLayout leftEmojiLayout;

  @NonNull
  public final LinearLayout rightEmojiLayout;

  @NonNull
  public final LinearLayout topRightCentered;

  @NonNull
  public final RelativeLayout micTwoLayout;

  @NonNull
  public final View menuLeftView;

  @NonNull
  public final NavigationView rightNavigationView;

  @NonNull
  public final PAGView pkAnimationView;

  @NonNull
  public final LinearLayout voiceRoomTitleCenteredLayout;

  @NonNull
  public final RecyclerView micRecyclerview;

  /**
   * The three panel layouts are distinct views. Their numeric suffixes do not stand for any order
   * that this class enforces.
   */
  @NonNull
  public final RelativeLayout panelLayout1;

  @NonNull
  public final RelativeLayout panelLayout2;

  @NonNull
  public final RecyclerView participantRv;

  @NonNull
  public final RelativeLayout panelLayout3;

  @NonNull
  public final RoundedImageView inputImageText;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final RoomNoblePopupView roomNoblePopupView;

  @NonNull
  public final LinearLayout roomInfoLayout;

  @NonNull
  public final TextView roomTextView;

  @NonNull
  public final SVipEntranceBannerTaskView svipEntranceBanner;

  @NonNull
  public final View newMsgView;

  @NonNull
  public final TextView emojiLeftOne;

  @NonNull
  public final TextView emojiLeftTwo;

  @NonNull
  public final TextView emojiLeftThree;

  @NonNull
  public final TextView menuTopRightOne;

  @NonNull
  public final TextView menuTopRightTwo;

  @NonNull
  public final TextView menuTopRightThree;

  @NonNull
  public final LinearLayout menuTopRightLayout;

  @NonNull
  public final TextView menuTopRightFour;

  @NonNull
  public final TextView menuTopRightFive;

  @NonNull
  public final TextView menuTopRightSix;

  @NonNull
  public final TextView switchRoomTv;

  @NonNull
  public final TextView numberInput;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final TextView roomIdText;

  @NonNull
  public final VideoGiftView giftBigView;

  @NonNull
  public final VideoGiftView giftVideoView;

  @NonNull
  public final View voiceRoomTitleMaskView;

  @NonNull
  public final View guideLineView;

  /**
   * The arguments line up with the fields one to one and in the same order. Because many share a
   * type, swapping two of them still compiles but binds the wrong view.
   */
  public ActivityVoiceRoomBinding(@NonNull DrawerLayout rootView,
      @NonNull AvatarBorderView ownerMicAvatar, @NonNull PAGView bottomAnimationView,
      @NonNull ImageView bulletTextImage, @NonNull LottieAnimationView bulletScreenView,
      @NonNull LottieAnimationView giftLottieView, @NonNull AvatarBorderView leftAvatarHeader,
      @NonNull AvatarBorderView leftBottomAvatarHeader, @NonNull ImageView emojiCenterOne,
      @NonNull LottieAnimationView leftLottieView, @NonNull PAGView effectView,
      @NonNull VoiceRoomBottomContainerView voiceRoomBottomContainer,
      @NonNull CircleImageView ownerImageLocation, @NonNull CircleImageView participantClose,
      @NonNull CircleImageView micTwoAvatar, @NonNull DrawerLayout drawerLayout,
      @NonNull EmojiKeyBoardView emojiKeyBoardView, @NonNull View bottomMaskView,
      @NonNull RelativeLayout bannerLayout, @NonNull FrameLayout layoutGiftFrame,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout giftLayout,
      @NonNull VoiceRoomFloatView voiceRoomFloat, @NonNull TextView micOneText,
      @NonNull TextView micTwoText, @NonNull DobleBubbleGroupView bubbleView,
      @NonNull GlobalRoomNotificationView msgHeaderView, @NonNull LinearLayout centerEmojiLayout,
      @NonNull AvatarBorderView micOneAvatarHeader, @NonNull ImageView micImageStatus,
      @NonNull LottieAnimationView micOneLottie, @NonNull LottieAnimationView micTwoLottie,
      @NonNull AvatarBorderView micTwoAvatarHeader,
      @NonNull HostFollowedWelcomeView hostFollowedWelcomeView,
      @NonNull AvatarBorderView participantMicAvatar, @NonNull ImageView micOneImage,
      @NonNull LottieAnimationView ownerLottie, @NonNull PAGView giftView,
      @NonNull ImageView micTwoImage, @NonNull EditText nameEditText,
      @NonNull AvatarBorderView rightOneAvatarHeader, @NonNull CircleImageView micOneAvatar,
      @NonNull ImageView newMsgTextImage, @NonNull CircleImageView ownerAvatar,
      @NonNull AvatarBorderView rightTwoAvatarHeader, @NonNull ImageView actionImageOne,
      @NonNull ImageView actionImageTwo, @NonNull ImageView actionImageThree,
      @NonNull ImageView actionImageFour, @NonNull ImageView actionImageFive,
      @NonNull ImageView actionImageSix, @NonNull ImageView actionImageSeven,
      @NonNull ImageView actionImageEight, @NonNull ImageView actionImageNine,
      @NonNull ImageView actionImageTen, @NonNull ImageView actionImageEleven,
      @NonNull ImageView actionImageTwelve, @NonNull ImageView actionImageThirteen,
      @NonNull ImageView actionImageFourteen, @NonNull RelativeLayout liveLayout,
      @NonNull RelativeLayout menuTopLeftLayout, @NonNull RelativeLayout micOneLayout,
      @NonNull LottieAnimationView roomBottomLottie, @NonNull LinearLayout leftEmojiLayout,
      @NonNull LinearLayout rightEmojiLayout, @NonNull LinearLayout topRightCentered,
      @NonNull RelativeLayout micTwoLayout, @NonNull View menuLeftView,
      @NonNull NavigationView rightNavigationView, @NonNull PAGView pkAnimationView,
      @NonNull LinearLayout voiceRoomTitleCenteredLayout, @NonNull RecyclerView micRecyclerview,
      @NonNull RelativeLayout panelLayout1, @NonNull RelativeLayout panelLayout2,
      @NonNull RecyclerView participantRv, @NonNull RelativeLayout panelLayout3,
      @NonNull RoundedImageView inputImageText, @NonNull TextView numberTextView,
      @NonNull RoomNoblePopupView roomNoblePopupView, @NonNull LinearLayout roomInfoLayout,
      @NonNull TextView roomTextView, @NonNull SVipEntranceBannerTaskView svipEntranceBanner,
      @NonNull View newMsgView, @NonNull TextView emojiLeftOne, @NonNull TextView emojiLeftTwo,
      @NonNull TextView emojiLeftThree, @NonNull TextView menuTopRightOne,
      @NonNull TextView menuTopRightTwo, @NonNull TextView menuTopRightThree,
      @NonNull LinearLayout menuTopRightLayout, @NonNull TextView menuTopRightFour,
      @NonNull TextView menuTopRightFive, @NonNull TextView menuTopRightSix,
      @NonNull TextView switchRoomTv, @NonNull TextView numberInput,
      @NonNull TextView roomNameText, @NonNull TextView roomIdText,
      @NonNull VideoGiftView giftBigView, @NonNull VideoGiftView giftVideoView,
      @NonNull View voiceRoomTitleMaskView, @NonNull View guideLineView) {
    this.rootView = rootView;
    this.ownerMicAvatar = ownerMicAvatar;
    this.bottomAnimationView = bottomAnimationView;
    this.bulletTextImage = bulletTextImage;
    this.bulletScreenView = bulletScreenView;
    this.giftLottieView = giftLottieView;
    this.leftAvatarHeader = leftAvatarHeader;
    this.leftBottomAvatarHeader = leftBottomAvatarHeader;
    this.emojiCenterOne = emojiCenterOne;
    this.leftLottieView = leftLottieView;
    this.effectView = effectView;
    this.voiceRoomBottomContainer = voiceRoomBottomContainer;
    this.ownerImageLocation = ownerImageLocation;
    this.participantClose = participantClose;
    this.micTwoAvatar = micTwoAvatar;
    this.drawerLayout = drawerLayout;
    this.emojiKeyBoardView = emojiKeyBoardView;
    this.bottomMaskView = bottomMaskView;
    this.bannerLayout = bannerLayout;
    this.layoutGiftFrame = layoutGiftFrame;
    this.bottomLayout = bottomLayout;
    this.giftLayout = giftLayout;
    this.voiceRoomFloat = voiceRoomFloat;
    this.micOneText = micOneText;
    this.micTwoText = micTwoText;
    this.bubbleView = bubbleView;
    this.msgHeaderView = msgHeaderView;
    this.centerEmojiLayout = centerEmojiLayout;
    this.micOneAvatarHeader = micOneAvatarHeader;
    this.micImageStatus = micImageStatus;
    this.micOneLottie = micOneLottie;
    this.micTwoLottie = micTwoLottie;
    this.micTwoAvatarHeader = micTwoAvatarHeader;
    this.hostFollowedWelcomeView = hostFollowedWelcomeView;
    this.participantMicAvatar = participantMicAvatar;
    this.micOneImage = micOneImage;
    this.ownerLottie = ownerLottie;
    this.giftView = giftView;
    this.micTwoImage = micTwoImage;
    this.nameEditText = nameEditText;
    this.rightOneAvatarHeader = rightOneAvatarHeader;
    this.micOneAvatar = micOneAvatar;
    this.newMsgTextImage = newMsgTextImage;
    this.ownerAvatar = ownerAvatar;
    this.rightTwoAvatarHeader = rightTwoAvatarHeader;
    this.actionImageOne = actionImageOne;
    this.actionImageTwo = actionImageTwo;
    this.actionImageThree = actionImageThree;
    this.actionImageFour = actionImageFour;
    this.actionImageFive = actionImageFive;
    this.actionImageSix = actionImageSix;
    this.actionImageSeven = actionImageSeven;
    this.actionImageEight = actionImageEight;
    this.actionImageNine = actionImageNine;
    this.actionImageTen = actionImageTen;
    this.actionImageEleven = actionImageEleven;
    this.actionImageTwelve = actionImageTwelve;
    this.actionImageThirteen = actionImageThirteen;
    this.actionImageFourteen = actionImageFourteen;
    this.liveLayout = liveLayout;
    this.menuTopLeftLayout = menuTopLeftLayout;
    this.micOneLayout = micOneLayout;
    this.roomBottomLottie = roomBottomLottie;
    this.leftEmojiLayout = leftEmojiLayout;
    this.rightEmojiLayout = rightEmojiLayout;
    this.topRightCentered = topRightCentered;
    this.micTwoLayout = micTwoLayout;
    this.menuLeftView = menuLeftView;
    this.rightNavigationView = rightNavigationView;
    this.pkAnimationView = pkAnimationView;
    this.voiceRoomTitleCenteredLayout = voiceRoomTitleCenteredLayout;
    this.micRecyclerview = micRecyclerview;
    this.panelLayout1 = panelLayout1;
    this.panelLayout2 = panelLayout2;
    this.participantRv = participantRv;
    this.panelLayout3 = panelLayout3;
    this.inputImageText = inputImageText;
    this.numberTextView = numberTextView;
    this.roomNoblePopupView = roomNoblePopupView;
    this.roomInfoLayout = roomInfoLayout;
    this.roomTextView = roomTextView;
    this.svipEntranceBanner = svipEntranceBanner;
    this.newMsgView = newMsgView;
    this.emojiLeftOne = emojiLeftOne;
    this.emojiLeftTwo = emojiLeftTwo;
    this.emojiLeftThree = emojiLeftThree;
    this.menuTopRightOne = menuTopRightOne;
    this.menuTopRightTwo = menuTopRightTwo;
    this.menuTopRightThree = menuTopRightThree;
    this.menuTopRightLayout = menuTopRightLayout;
    this.menuTopRightFour = menuTopRightFour;
    this.menuTopRightFive = menuTopRightFive;
    this.menuTopRightSix = menuTopRightSix;
    this.switchRoomTv = switchRoomTv;
    this.numberInput = numberInput;
    this.roomNameText = roomNameText;
    this.roomIdText = roomIdText;
    this.giftBigView = giftBigView;
    this.giftVideoView = giftVideoView;
    this.voiceRoomTitleMaskView = voiceRoomTitleMaskView;
    this.guideLineView = guideLineView;
  }

  /**
   * This returns rootView, the first constructor argument.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
