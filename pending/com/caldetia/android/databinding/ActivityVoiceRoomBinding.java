package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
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

  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ownerMicAvatar;
      AvatarBorderView ownerMicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ownerMicAvatar == null) {
        break missingId;
      }

      id = R.id.bottomAnimationView;
      PAGView bottomAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnimationView == null) {
        break missingId;
      }

      id = R.id.bulletTextImage;
      ImageView bulletTextImage = ViewBindings.findChildViewById(rootView, id);
      if (bulletTextImage == null) {
        break missingId;
      }

      id = R.id.bulletScreenView;
      LottieAnimationView bulletScreenView = ViewBindings.findChildViewById(rootView, id);
      if (bulletScreenView == null) {
        break missingId;
      }

      id = R.id.giftLottieView;
      LottieAnimationView giftLottieView = ViewBindings.findChildViewById(rootView, id);
      if (giftLottieView == null) {
        break missingId;
      }

      id = R.id.leftAvatarHeader;
      AvatarBorderView leftAvatarHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatarHeader == null) {
        break missingId;
      }

      id = R.id.leftBottomAvatarHeader;
      AvatarBorderView leftBottomAvatarHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomAvatarHeader == null) {
        break missingId;
      }

      id = R.id.emojiCenterOne;
      ImageView emojiCenterOne = ViewBindings.findChildViewById(rootView, id);
      if (emojiCenterOne == null) {
        break missingId;
      }

      id = R.id.leftLottieView;
      LottieAnimationView leftLottieView = ViewBindings.findChildViewById(rootView, id);
      if (leftLottieView == null) {
        break missingId;
      }

      id = R.id.effectView;
      PAGView effectView = ViewBindings.findChildViewById(rootView, id);
      if (effectView == null) {
        break missingId;
      }

      id = R.id.voiceRoomBottomContainer;
      VoiceRoomBottomContainerView voiceRoomBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomBottomContainer == null) {
        break missingId;
      }

      id = R.id.ownerImageLocation;
      CircleImageView ownerImageLocation = ViewBindings.findChildViewById(rootView, id);
      if (ownerImageLocation == null) {
        break missingId;
      }

      id = R.id.participantClose;
      CircleImageView participantClose = ViewBindings.findChildViewById(rootView, id);
      if (participantClose == null) {
        break missingId;
      }

      id = R.id.micTwoAvatar;
      CircleImageView micTwoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (micTwoAvatar == null) {
        break missingId;
      }

      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.emojiKeyBoardView;
      EmojiKeyBoardView emojiKeyBoardView = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyBoardView == null) {
        break missingId;
      }

      id = R.id.bottomMaskView;
      View bottomMaskView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMaskView == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.layoutGiftFrame;
      FrameLayout layoutGiftFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftFrame == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      RelativeLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.voiceRoomFloat;
      VoiceRoomFloatView voiceRoomFloat = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomFloat == null) {
        break missingId;
      }

      id = R.id.micOneText;
      TextView micOneText = ViewBindings.findChildViewById(rootView, id);
      if (micOneText == null) {
        break missingId;
      }

      id = R.id.micTwoText;
      TextView micTwoText = ViewBindings.findChildViewById(rootView, id);
      if (micTwoText == null) {
        break missingId;
      }

      id = R.id.bubbleView;
      DobleBubbleGroupView bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.msgHeaderView;
      GlobalRoomNotificationView msgHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (msgHeaderView == null) {
        break missingId;
      }

      id = R.id.centerEmojiLayout;
      LinearLayout centerEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerEmojiLayout == null) {
        break missingId;
      }

      id = R.id.micOneAvatarHeader;
      AvatarBorderView micOneAvatarHeader = ViewBindings.findChildViewById(rootView, id);
      if (micOneAvatarHeader == null) {
        break missingId;
      }

      id = R.id.micImageStatus;
      ImageView micImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (micImageStatus == null) {
        break missingId;
      }

      id = R.id.micOneLottie;
      LottieAnimationView micOneLottie = ViewBindings.findChildViewById(rootView, id);
      if (micOneLottie == null) {
        break missingId;
      }

      id = R.id.micTwoLottie;
      LottieAnimationView micTwoLottie = ViewBindings.findChildViewById(rootView, id);
      if (micTwoLottie == null) {
        break missingId;
      }

      id = R.id.micTwoAvatarHeader;
      AvatarBorderView micTwoAvatarHeader = ViewBindings.findChildViewById(rootView, id);
      if (micTwoAvatarHeader == null) {
        break missingId;
      }

      id = R.id.hostFollowedWelcomeView;
      HostFollowedWelcomeView hostFollowedWelcomeView = ViewBindings.findChildViewById(rootView, id);
      if (hostFollowedWelcomeView == null) {
        break missingId;
      }

      id = R.id.participantMicAvatar;
      AvatarBorderView participantMicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (participantMicAvatar == null) {
        break missingId;
      }

      id = R.id.micOneImage;
      ImageView micOneImage = ViewBindings.findChildViewById(rootView, id);
      if (micOneImage == null) {
        break missingId;
      }

      id = R.id.ownerLottie;
      LottieAnimationView ownerLottie = ViewBindings.findChildViewById(rootView, id);
      if (ownerLottie == null) {
        break missingId;
      }

      id = R.id.giftView;
      PAGView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.micTwoImage;
      ImageView micTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (micTwoImage == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.rightOneAvatarHeader;
      AvatarBorderView rightOneAvatarHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightOneAvatarHeader == null) {
        break missingId;
      }

      id = R.id.micOneAvatar;
      CircleImageView micOneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (micOneAvatar == null) {
        break missingId;
      }

      id = R.id.newMsgTextImage;
      ImageView newMsgTextImage = ViewBindings.findChildViewById(rootView, id);
      if (newMsgTextImage == null) {
        break missingId;
      }

      id = R.id.ownerAvatar;
      CircleImageView ownerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatar == null) {
        break missingId;
      }

      id = R.id.rightTwoAvatarHeader;
      AvatarBorderView rightTwoAvatarHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoAvatarHeader == null) {
        break missingId;
      }

      id = R.id.actionImageOne;
      ImageView actionImageOne = ViewBindings.findChildViewById(rootView, id);
      if (actionImageOne == null) {
        break missingId;
      }

      id = R.id.actionImageTwo;
      ImageView actionImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (actionImageTwo == null) {
        break missingId;
      }

      id = R.id.actionImageThree;
      ImageView actionImageThree = ViewBindings.findChildViewById(rootView, id);
      if (actionImageThree == null) {
        break missingId;
      }

      id = R.id.actionImageFour;
      ImageView actionImageFour = ViewBindings.findChildViewById(rootView, id);
      if (actionImageFour == null) {
        break missingId;
      }

      id = R.id.actionImageFive;
      ImageView actionImageFive = ViewBindings.findChildViewById(rootView, id);
      if (actionImageFive == null) {
        break missingId;
      }

      id = R.id.actionImageSix;
      ImageView actionImageSix = ViewBindings.findChildViewById(rootView, id);
      if (actionImageSix == null) {
        break missingId;
      }

      id = R.id.actionImageSeven;
      ImageView actionImageSeven = ViewBindings.findChildViewById(rootView, id);
      if (actionImageSeven == null) {
        break missingId;
      }

      id = R.id.actionImageEight;
      ImageView actionImageEight = ViewBindings.findChildViewById(rootView, id);
      if (actionImageEight == null) {
        break missingId;
      }

      id = R.id.actionImageNine;
      ImageView actionImageNine = ViewBindings.findChildViewById(rootView, id);
      if (actionImageNine == null) {
        break missingId;
      }

      id = R.id.actionImageTen;
      ImageView actionImageTen = ViewBindings.findChildViewById(rootView, id);
      if (actionImageTen == null) {
        break missingId;
      }

      id = R.id.actionImageEleven;
      ImageView actionImageEleven = ViewBindings.findChildViewById(rootView, id);
      if (actionImageEleven == null) {
        break missingId;
      }

      id = R.id.actionImageTwelve;
      ImageView actionImageTwelve = ViewBindings.findChildViewById(rootView, id);
      if (actionImageTwelve == null) {
        break missingId;
      }

      id = R.id.actionImageThirteen;
      ImageView actionImageThirteen = ViewBindings.findChildViewById(rootView, id);
      if (actionImageThirteen == null) {
        break missingId;
      }

      id = R.id.actionImageFourteen;
      ImageView actionImageFourteen = ViewBindings.findChildViewById(rootView, id);
      if (actionImageFourteen == null) {
        break missingId;
      }

      id = R.id.liveLayout;
      RelativeLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.menuTopLeftLayout;
      RelativeLayout menuTopLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuTopLeftLayout == null) {
        break missingId;
      }

      id = R.id.micOneLayout;
      RelativeLayout micOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (micOneLayout == null) {
        break missingId;
      }

      id = R.id.roomBottomLottie;
      LottieAnimationView roomBottomLottie = ViewBindings.findChildViewById(rootView, id);
      if (roomBottomLottie == null) {
        break missingId;
      }

      id = R.id.leftEmojiLayout;
      LinearLayout leftEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftEmojiLayout == null) {
        break missingId;
      }

      id = R.id.rightEmojiLayout;
      LinearLayout rightEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightEmojiLayout == null) {
        break missingId;
      }

      id = R.id.topRightCentered;
      LinearLayout topRightCentered = ViewBindings.findChildViewById(rootView, id);
      if (topRightCentered == null) {
        break missingId;
      }

      id = R.id.micTwoLayout;
      RelativeLayout micTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (micTwoLayout == null) {
        break missingId;
      }

      id = R.id.menuLeftView;
      View menuLeftView = ViewBindings.findChildViewById(rootView, id);
      if (menuLeftView == null) {
        break missingId;
      }

      id = R.id.rightNavigationView;
      NavigationView rightNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (rightNavigationView == null) {
        break missingId;
      }

      id = R.id.pkAnimationView;
      PAGView pkAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (pkAnimationView == null) {
        break missingId;
      }

      id = R.id.voiceRoomTitleCenteredLayout;
      LinearLayout voiceRoomTitleCenteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomTitleCenteredLayout == null) {
        break missingId;
      }

      id = R.id.micRecyclerview;
      RecyclerView micRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (micRecyclerview == null) {
        break missingId;
      }

      id = R.id.panelLayout1;
      RelativeLayout panelLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout1 == null) {
        break missingId;
      }

      id = R.id.panelLayout2;
      RelativeLayout panelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout2 == null) {
        break missingId;
      }

      id = R.id.participantRv;
      RecyclerView participantRv = ViewBindings.findChildViewById(rootView, id);
      if (participantRv == null) {
        break missingId;
      }

      id = R.id.panelLayout3;
      RelativeLayout panelLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout3 == null) {
        break missingId;
      }

      id = R.id.inputImageText;
      RoundedImageView inputImageText = ViewBindings.findChildViewById(rootView, id);
      if (inputImageText == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.roomNoblePopupView;
      RoomNoblePopupView roomNoblePopupView = ViewBindings.findChildViewById(rootView, id);
      if (roomNoblePopupView == null) {
        break missingId;
      }

      id = R.id.roomInfoLayout;
      LinearLayout roomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoLayout == null) {
        break missingId;
      }

      id = R.id.roomTextView;
      TextView roomTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTextView == null) {
        break missingId;
      }

      id = R.id.svipEntranceBanner;
      SVipEntranceBannerTaskView svipEntranceBanner = ViewBindings.findChildViewById(rootView, id);
      if (svipEntranceBanner == null) {
        break missingId;
      }

      id = R.id.newMsgView;
      View newMsgView = ViewBindings.findChildViewById(rootView, id);
      if (newMsgView == null) {
        break missingId;
      }

      id = R.id.emojiLeftOne;
      TextView emojiLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (emojiLeftOne == null) {
        break missingId;
      }

      id = R.id.emojiLeftTwo;
      TextView emojiLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (emojiLeftTwo == null) {
        break missingId;
      }

      id = R.id.emojiLeftThree;
      TextView emojiLeftThree = ViewBindings.findChildViewById(rootView, id);
      if (emojiLeftThree == null) {
        break missingId;
      }

      id = R.id.menuTopRightOne;
      TextView menuTopRightOne = ViewBindings.findChildViewById(rootView, id);
      if (menuTopRightOne == null) {
        break missingId;
      }

      id = R.id.menuTopRightTwo;
      TextView menuTopRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (menuTopRightTwo == null) {
        break missingId;
      }

      id = R.id.menuTopRightThree;
      TextView menuTopRightThree = ViewBindings.findChildViewById(rootView, id);
      if (menuTopRightThree == null) {
        break missingId;
      }

      id = R.id.menuTopRightLayout;
      LinearLayout menuTopRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuTopRightLayout == null) {
        break missingId;
      }

      id = R.id.menuTopRightFour;
      TextView menuTopRightFour = ViewBindings.findChildViewById(rootView, id);
      if (menuTopRightFour == null) {
        break missingId;
      }

      id = R.id.menuTopRightFive;
      TextView menuTopRightFive = ViewBindings.findChildViewById(rootView, id);
      if (menuTopRightFive == null) {
        break missingId;
      }

      id = R.id.menuTopRightSix;
      TextView menuTopRightSix = ViewBindings.findChildViewById(rootView, id);
      if (menuTopRightSix == null) {
        break missingId;
      }

      id = R.id.switchRoomTv;
      TextView switchRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (switchRoomTv == null) {
        break missingId;
      }

      id = R.id.numberInput;
      TextView numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.roomNameText;
      TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      id = R.id.roomIdText;
      TextView roomIdText = ViewBindings.findChildViewById(rootView, id);
      if (roomIdText == null) {
        break missingId;
      }

      id = R.id.giftBigView;
      VideoGiftView giftBigView = ViewBindings.findChildViewById(rootView, id);
      if (giftBigView == null) {
        break missingId;
      }

      id = R.id.giftVideoView;
      VideoGiftView giftVideoView = ViewBindings.findChildViewById(rootView, id);
      if (giftVideoView == null) {
        break missingId;
      }

      id = R.id.voiceRoomTitleMaskView;
      View voiceRoomTitleMaskView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomTitleMaskView == null) {
        break missingId;
      }

      id = R.id.guideLineView;
      View guideLineView = ViewBindings.findChildViewById(rootView, id);
      if (guideLineView == null) {
        break missingId;
      }

      return new ActivityVoiceRoomBinding((DrawerLayout) rootView, ownerMicAvatar,
          bottomAnimationView, bulletTextImage, bulletScreenView, giftLottieView, leftAvatarHeader,
          leftBottomAvatarHeader, emojiCenterOne, leftLottieView, effectView,
          voiceRoomBottomContainer, ownerImageLocation, participantClose, micTwoAvatar,
          drawerLayout, emojiKeyBoardView, bottomMaskView, bannerLayout, layoutGiftFrame,
          bottomLayout, giftLayout, voiceRoomFloat, micOneText, micTwoText, bubbleView,
          msgHeaderView, centerEmojiLayout, micOneAvatarHeader, micImageStatus, micOneLottie,
          micTwoLottie, micTwoAvatarHeader, hostFollowedWelcomeView, participantMicAvatar,
          micOneImage, ownerLottie, giftView, micTwoImage, nameEditText, rightOneAvatarHeader,
          micOneAvatar, newMsgTextImage, ownerAvatar, rightTwoAvatarHeader, actionImageOne,
          actionImageTwo, actionImageThree, actionImageFour, actionImageFive, actionImageSix,
          actionImageSeven, actionImageEight, actionImageNine, actionImageTen, actionImageEleven,
          actionImageTwelve, actionImageThirteen, actionImageFourteen, liveLayout,
          menuTopLeftLayout, micOneLayout, roomBottomLottie, leftEmojiLayout, rightEmojiLayout,
          topRightCentered, micTwoLayout, menuLeftView, rightNavigationView, pkAnimationView,
          voiceRoomTitleCenteredLayout, micRecyclerview, panelLayout1, panelLayout2, participantRv,
          panelLayout3, inputImageText, numberTextView, roomNoblePopupView, roomInfoLayout,
          roomTextView, svipEntranceBanner, newMsgView, emojiLeftOne, emojiLeftTwo, emojiLeftThree,
          menuTopRightOne, menuTopRightTwo, menuTopRightThree, menuTopRightLayout, menuTopRightFour,
          menuTopRightFive, menuTopRightSix, switchRoomTv, numberInput, roomNameText, roomIdText,
          giftBigView, giftVideoView, voiceRoomTitleMaskView, guideLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
