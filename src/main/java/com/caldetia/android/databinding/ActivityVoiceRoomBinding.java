/*
 * Gives typed, final references to the views of the activity_voice_room layout, whose root is a
 * DrawerLayout. The inflate overloads build the tree from R.layout.activity_voice_room and pass
 * its root to bind. bind looks up every required descendant by id, one after another in a fixed
 * order, and calls the constructor only once all have been found. The first id that finds nothing
 * stops the lookups and raises a NullPointerException naming that resource, so a binding is
 * returned complete or not at all. The root is exposed twice, as rootView through getRoot and as
 * drawerLayout; both are the same object.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.ui.gift.view.GiftComboBubbleGroupView;
import com.caldetia.android.ui.view.gift.VideoGiftView;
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.libpag.PAGView;

public final class ActivityVoiceRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to drawerLayout. bind casts the inflated root to
   * DrawerLayout, so a layout with another top element fails with ClassCastException.
   */
  @NonNull
  public final DrawerLayout rootView;

  /**
   * The first id bind checks, so a layout lacking it reports this name no matter what else is also
   * absent.
   */
  @NonNull
  public final AvatarBorderView ownerMicAvatar;

  /**
   * An org.libpag PAGView. bind only locates it, so no animation file or playback state is set up
   * by this class.
   */
  @NonNull
  public final PAGView bottomAnimationView;

  @NonNull
  public final ImageView bulletTextImage;

  /**
   * A LottieAnimationView although its name ends in View, so Lottie methods are available on it
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView bulletScreenView;

  @NonNull
  public final LottieAnimationView giftLottieView;

  /**
   * One of many AvatarBorderView fields. Since several share this class, only the id tells them
   * apart, and a swap in the constructor call would go unnoticed by the compiler.
   */
  @NonNull
  public final AvatarBorderView leftAvatarHeader;

  @NonNull
  public final AvatarBorderView leftBottomAvatarHeader;

  /**
   * An ImageView, while emojiLeftOne to emojiLeftThree are TextViews; the shared emoji prefix does
   * not mean a shared type.
   */
  @NonNull
  public final ImageView emojiCenterOne;

  @NonNull
  public final LottieAnimationView leftLottieView;

  /**
   * Another PAGView under its own id, separate from bottomAnimationView, giftView and the other
   * PAGView fields.
   */
  @NonNull
  public final PAGView effectView;

  /**
   * A VoiceRoomBottomContainerView; bottomContainer further down is a separate RelativeLayout from
   * a different id.
   */
  @NonNull
  public final VoiceRoomBottomContainerView voiceRoomBottomContainer;

  @NonNull
  public final CircleImageView ownerImageLocation;

  @NonNull
  public final CircleImageView participantClose;

  /**
   * A CircleImageView; micTwoAvatarHeader is a different view of class AvatarBorderView under its
   * own id.
   */
  @NonNull
  public final CircleImageView micTwoAvatar;

  /**
   * Same object as rootView. bind obtains it by casting the root, since findChildViewById looks
   * only beneath the root and could not return it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EmojiKeyBoardView emojiKeyBoardView;

  /**
   * Declared as plain View, so any view class under this id passes bind's cast, but callers see
   * only View methods.
   */
  @NonNull
  public final View bottomMaskView;

  @NonNull
  public final RelativeLayout bannerLayout;

  /**
   * A FrameLayout, unlike the RelativeLayout giftLayout, although both names mention gifts; they
   * are distinct views.
   */
  @NonNull
  public final FrameLayout layoutGiftFrame;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final VoiceRoomFloatView voiceRoomFloat;

  /**
   * micOneText and micTwoText are separate TextViews. bind checks micOneText first, so when both
   * are absent only micOneText is named.
   */
  @NonNull
  public final TextView micOneText;

  @NonNull
  public final TextView micTwoText;

  /**
   * A DobleBubbleGroupView from the ui.bubble package, a different class from giftComboView's
   * GiftComboBubbleGroupView.
   */
  @NonNull
  public final DobleBubbleGroupView boxGiftBubbleView;

  /**
   * Same class as globalNotificationView but a different id, so the two are independent instances.
   */
  @NonNull
  public final GlobalRoomNotificationView giftNotificationView;

  @NonNull
  public final LinearLayout centerEmojiLayout;

  /**
   * An AvatarBorderView, while micOneAvatar is a CircleImageView under another id.
   */
  @NonNull
  public final AvatarBorderView micOneAvatarHeader;

  @NonNull
  public final ImageView micImageStatus;

  /**
   * micOneLottie and micTwoLottie are both LottieAnimationViews under separate ids; ownerLottie is
   * a third.
   */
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

  /**
   * A PAGView, unlike giftVideoView and giftBigView, which are VideoGiftViews; code driving a gift
   * animation must match the class of the field it uses.
   */
  @NonNull
  public final PAGView giftView;

  @NonNull
  public final ImageView micTwoImage;

  /**
   * An EditText, so editable text and input methods are available directly; etInput and inputEdit
   * are two more EditTexts under other ids.
   */
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final AvatarBorderView rightOneAvatarHeader;

  @NonNull
  public final CircleImageView micOneAvatar;

  /**
   * An ImageView; newMsgView, found later, is typed only as View and is a different view.
   */
  @NonNull
  public final ImageView newMsgTextImage;

  @NonNull
  public final CircleImageView ownerAvatar;

  @NonNull
  public final AvatarBorderView rightTwoAvatarHeader;

  /**
   * First of the fourteen ImageViews actionImageOne to actionImageFourteen, each under its own id.
   * bind looks them up in ascending order, so the lowest-numbered absent one is reported.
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

  /**
   * Last of the numbered action images; bind reaches it only when the thirteen before it were
   * found.
   */
  @NonNull
  public final ImageView actionImageFourteen;

  @NonNull
  public final RelativeLayout liveLayout;

  /**
   * A RelativeLayout, whereas menuTopRightLayout is a LinearLayout; the two menu containers differ
   * in class.
   */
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

  /**
   * A LinearLayout under its own id; only the classes named in the field types are guaranteed by
   * bind.
   */
  @NonNull
  public final LinearLayout topRightCentered;

  @NonNull
  public final RelativeLayout micTwoLayout;

  /**
   * Declared as View, so any view under this id is accepted.
   */
  @NonNull
  public final View menuLeftView;

  /**
   * A Material NavigationView found by id like any descendant; being inside a DrawerLayout does
   * not change how bind locates it.
   */
  @NonNull
  public final NavigationView rightNavigationView;

  @NonNull
  public final PAGView pkAnimationView;

  @NonNull
  public final LinearLayout voiceRoomTitleCenteredLayout;

  /**
   * A RecyclerView that bind only locates. With no adapter or layout manager set here, it shows no
   * items until a caller supplies them.
   */
  @NonNull
  public final RecyclerView micRecyclerView;

  /**
   * panelLayout1, panelLayout2 and panelLayout3 are RelativeLayouts under separate ids; bind looks
   * up userRecyclerView between the second and the third.
   */
  @NonNull
  public final RelativeLayout panelLayout1;

  @NonNull
  public final RelativeLayout panelLayout2;

  /**
   * A second RecyclerView, separate from micRecyclerView and chatRecyclerView; each needs its own
   * adapter.
   */
  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final RelativeLayout panelLayout3;

  /**
   * A RoundedImageView from the makeramen library, so ImageView methods apply even though the name
   * ends in Text.
   */
  @NonNull
  public final RoundedImageView inputImageText;

  @NonNull
  public final TextView nobleNumberText;

  /**
   * A RoomNoblePopupView; nobleView, found much later, is a different view typed only as View.
   */
  @NonNull
  public final RoomNoblePopupView noblePopupView;

  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final TextView roomTextView;

  /**
   * An SVipEntranceBannerTaskView; a view of any other class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final SVipEntranceBannerTaskView svipEntranceBanner;

  @NonNull
  public final View newMsgView;

  /**
   * First of three TextViews emojiLeftOne to emojiLeftThree, looked up in that order after
   * newMsgView.
   */
  @NonNull
  public final TextView emojiLeftOne;

  @NonNull
  public final TextView emojiLeftTwo;

  @NonNull
  public final TextView emojiLeftThree;

  /**
   * First of six menuTopRight TextViews. menuTopRightLayout is looked up between Three and Four,
   * so a missing layout is reported before the last three texts are checked.
   */
  @NonNull
  public final TextView menuTopRightOne;

  @NonNull
  public final TextView menuTopRightTwo;

  @NonNull
  public final TextView menuTopRightThree;

  /**
   * A LinearLayout declared among the menuTopRight TextViews; it is bound by its own id, so its
   * children are not implied to be those TextViews.
   */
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

  /**
   * Declared as TextView, so an EditText or any other TextView subclass under this id passes the
   * cast, but only TextView methods are visible without a further cast.
   */
  @NonNull
  public final TextView numberInput;

  @NonNull
  public final TextView roomNameText;

  /**
   * A TextView; bind does not set its text, so it shows whatever the layout or later code gives
   * it.
   */
  @NonNull
  public final TextView tvRoomId;

  /**
   * giftBigView, giftVideoView, boxGiftView and carView all share the VideoGiftView class, each
   * under its own id.
   */
  @NonNull
  public final VideoGiftView giftBigView;

  @NonNull
  public final VideoGiftView giftVideoView;

  /**
   * Plain View under its own id; bind imposes no subclass on it.
   */
  @NonNull
  public final View voiceRoomTitleMaskView;

  @NonNull
  public final View guideLineView;

  /**
   * Declared as TextView even though named a button, so a Button in the layout, itself a TextView,
   * also satisfies the cast.
   */
  @NonNull
  public final TextView blastButton;

  /**
   * A LottieAnimationView whose name ends in AnimView, like loadingAnimView and voiceBgAnimView.
   */
  @NonNull
  public final LottieAnimationView bossAnimView;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final VideoGiftView boxGiftView;

  @NonNull
  public final View broadcastView;

  @NonNull
  public final TextView btnGift;

  /**
   * A PAGView, while carView is a VideoGiftView and carBackground a plain View; three separate
   * views sharing the car prefix.
   */
  @NonNull
  public final PAGView carAnimView;

  @NonNull
  public final View carBackground;

  @NonNull
  public final TextView carInfoText;

  @NonNull
  public final VideoGiftView carView;

  /**
   * A TextView rather than an EditText, so text entry APIs need a cast; etInput and inputEdit are
   * the EditText fields.
   */
  @NonNull
  public final TextView chatInput;

  /**
   * A RecyclerView under its own id; the items it shows depend wholly on the adapter a caller
   * attaches.
   */
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final TextView diamondButton;

  @NonNull
  public final View downMicGuide;

  @NonNull
  public final View drawerTop;

  @NonNull
  public final View envNoticeView;

  @NonNull
  public final EditText etInput;

  /**
   * A FrameLayout under its own id. Its name says root, but it is a descendant; the layout root is
   * rootView.
   */
  @NonNull
  public final FrameLayout flDrawerContentRoot;

  @NonNull
  public final View followView;

  @NonNull
  public final PAGView giftAnimView;

  /**
   * GiftComboBubbleGroupView is imported from the ui.gift.view package, distinct from the
   * ui.bubble class used by boxGiftBubbleView.
   */
  @NonNull
  public final GiftComboBubbleGroupView giftComboView;

  @NonNull
  public final LinearLayout giftGuideLayout;

  @NonNull
  public final View giftGuideView;

  /**
   * Same class as giftNotificationView; each is bound from its own id, so updates to one leave the
   * other untouched.
   */
  @NonNull
  public final GlobalRoomNotificationView globalNotificationView;

  /**
   * The guest-prefixed fields from here to guestWaveView mirror the host-prefixed ones from
   * hostAvatar to hostWaveView, suffix for suffix and type for type. bind looks up the whole guest
   * group first.
   */
  @NonNull
  public final ImageView guestAvatar;

  /**
   * An AvatarBorderView, unlike guestAvatar (an ImageView) and ivGuestAvatarFrame (an ImageView
   * under a third id).
   */
  @NonNull
  public final AvatarBorderView guestAvatarBorder;

  @NonNull
  public final View guestBadgeView;

  @NonNull
  public final ImageView guestBoxGiftIcon;

  @NonNull
  public final LottieAnimationView guestDiceView;

  @NonNull
  public final AvatarBorderView guestEmojiBorder;

  @NonNull
  public final LottieAnimationView guestEmojiView;

  @NonNull
  public final ImageView guestFrameImage;

  @NonNull
  public final View guestLevelView;

  @NonNull
  public final ImageView guestMicBoxImage;

  /**
   * An ImageView despite the View suffix; guestMicBoxImage and ivGuestMicBox are two further
   * ImageViews under other ids.
   */
  @NonNull
  public final ImageView guestMicBoxView;

  @NonNull
  public final ImageView guestMuteIcon;

  /**
   * guestNickText and guestNickname are separate TextViews; writing one does not change the other.
   */
  @NonNull
  public final TextView guestNickText;

  @NonNull
  public final TextView guestNickname;

  @NonNull
  public final ImageView guestSeatBadge;

  @NonNull
  public final ImageView guestSeatFrame;

  @NonNull
  public final ImageView guestSeatImage;

  @NonNull
  public final LinearLayout guestSeatLayout;

  @NonNull
  public final View guestSpeakingView;

  @NonNull
  public final View guestSpeakingWave;

  @NonNull
  public final View guestTagView;

  @NonNull
  public final View guestWaveView;

  /**
   * guideBubble, guideButton and guideLayout sit between the guest and host groups in bind's
   * order, so a gap there is reported before any host id.
   */
  @NonNull
  public final View guideBubble;

  @NonNull
  public final TextView guideButton;

  @NonNull
  public final LinearLayout guideLayout;

  /**
   * Start of the host group, which matches the guest group above in every suffix and type; a type
   * change on one side is not mirrored automatically.
   */
  @NonNull
  public final ImageView hostAvatar;

  @NonNull
  public final AvatarBorderView hostAvatarBorder;

  @NonNull
  public final View hostBadgeView;

  @NonNull
  public final ImageView hostBoxGiftIcon;

  @NonNull
  public final LottieAnimationView hostDiceView;

  @NonNull
  public final AvatarBorderView hostEmojiBorder;

  @NonNull
  public final LottieAnimationView hostEmojiView;

  @NonNull
  public final ImageView hostFrameImage;

  @NonNull
  public final View hostLevelView;

  @NonNull
  public final ImageView hostMicBoxImage;

  @NonNull
  public final ImageView hostMicBoxView;

  @NonNull
  public final ImageView hostMuteIcon;

  /**
   * hostNickText and hostNickname are distinct TextViews, as on the guest side.
   */
  @NonNull
  public final TextView hostNickText;

  @NonNull
  public final TextView hostNickname;

  @NonNull
  public final ImageView hostSeatBadge;

  @NonNull
  public final ImageView hostSeatFrame;

  @NonNull
  public final ImageView hostSeatImage;

  @NonNull
  public final LinearLayout hostSeatLayout;

  @NonNull
  public final View hostSpeakingView;

  @NonNull
  public final View hostSpeakingWave;

  @NonNull
  public final View hostTagView;

  @NonNull
  public final View hostWaveView;

  @NonNull
  public final TextView hotRankText;

  @NonNull
  public final View inputActionView;

  /**
   * One of three EditText fields, alongside nameEditText and etInput, each from a separate id.
   */
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivEmojiSwitch;

  /**
   * First of six ivGuest ImageViews whose suffixes match the six ivHost fields. All come from
   * their own ids, so they are different views from guestAvatar and hostAvatar.
   */
  @NonNull
  public final ImageView ivGuestAvatar;

  @NonNull
  public final ImageView ivGuestAvatarFrame;

  @NonNull
  public final ImageView ivGuestGiftSkin;

  @NonNull
  public final ImageView ivGuestGiftSkin2;

  @NonNull
  public final ImageView ivGuestMicBox;

  @NonNull
  public final ImageView ivGuestMute;

  /**
   * ivGuideClose, ivGuideGift and ivGuideHostAvatar are looked up between the ivGuest and ivHost
   * sets.
   */
  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final ImageView ivGuideGift;

  @NonNull
  public final ImageView ivGuideHostAvatar;

  /**
   * First of the six ivHost ImageViews, paired by suffix with the ivGuest set.
   */
  @NonNull
  public final ImageView ivHostAvatar;

  @NonNull
  public final ImageView ivHostAvatarFrame;

  @NonNull
  public final ImageView ivHostGiftSkin;

  @NonNull
  public final ImageView ivHostGiftSkin2;

  @NonNull
  public final ImageView ivHostMicBox;

  @NonNull
  public final ImageView ivHostMute;

  /**
   * ivRankFirst, ivRankSecond and ivRankThird are separate ImageViews looked up in that order.
   */
  @NonNull
  public final ImageView ivRankFirst;

  @NonNull
  public final ImageView ivRankSecond;

  @NonNull
  public final ImageView ivRankThird;

  @NonNull
  public final ImageView ivRoomCode;

  /**
   * A LinearLayout even though its name ends in DrawerLayout; no DrawerLayout methods are
   * available on it.
   */
  @NonNull
  public final LinearLayout lVoiceDrawerLayout;

  @NonNull
  public final View layoutGuide;

  /**
   * A LottieAnimationView; loadingLayout and loadingView are a LinearLayout and a plain View under
   * other ids.
   */
  @NonNull
  public final LottieAnimationView loadingAnimView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final View loadingView;

  /**
   * memberCountText and peopleNumberText are separate TextViews from different ids.
   */
  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView newMessageTip;

  @NonNull
  public final View nobleView;

  /**
   * Plain View; the order group that follows mixes TextViews, a View divider and LinearLayouts.
   */
  @NonNull
  public final View orderEmptyView;

  @NonNull
  public final TextView orderGender;

  @NonNull
  public final View orderGenderDivider;

  @NonNull
  public final LinearLayout orderInfoLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView orderNotes;

  @NonNull
  public final TextView orderSkillName;

  @NonNull
  public final TextView peopleNumberText;

  @NonNull
  public final View recentView;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final ImageView richAvatarImage;

  @NonNull
  public final TextView richContentText;

  @NonNull
  public final View richMessageBanner;

  @NonNull
  public final TextView richNickText;

  /**
   * A second DrawerLayout found by id beneath the root. It is neither drawerLayout nor rootView,
   * which are the root itself.
   */
  @NonNull
  public final DrawerLayout rightDrawerLayout;

  @NonNull
  public final ImageView roomBackground;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * A StandardGSYVideoPlayer from the gsyvideoplayer library; bind only locates it and starts no
   * playback.
   */
  @NonNull
  public final StandardGSYVideoPlayer secondEffectView;

  @NonNull
  public final View settingsView;

  @NonNull
  public final View sideNavigationView;

  /**
   * Another PAGView under its own id; sideNavigationView, just before it, is typed only as View.
   */
  @NonNull
  public final PAGView sidePagView;

  @NonNull
  public final LinearLayout sidebarContainer;

  @NonNull
  public final TextView switchMicText;

  @NonNull
  public final LinearLayout tipLayout;

  /**
   * tvGuestJinyin and tvHostJinyin are TextViews under separate ids, kept as named.
   */
  @NonNull
  public final TextView tvGuestJinyin;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuideGift;

  @NonNull
  public final TextView tvGuideSend;

  @NonNull
  public final TextView tvHostJinyin;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvTitle;

  /**
   * A RecyclerView despite the vg prefix, so it needs an adapter and layout manager before it
   * shows items.
   */
  @NonNull
  public final RecyclerView vgInRoomIconList;

  /**
   * voiceBgAnimView and voiceBgAnimView2 are two LottieAnimationViews under distinct ids.
   */
  @NonNull
  public final LottieAnimationView voiceBgAnimView;

  @NonNull
  public final LottieAnimationView voiceBgAnimView2;

  @NonNull
  public final View zoneView;

  /**
   * Declared as View, so any view class under this id, button or not, passes bind's cast.
   */
  @NonNull
  public final View panelToggleButton;

  @NonNull
  public final TextView tvShowAward;

  /**
   * Last id bind checks, so it is reported missing only when every earlier id was found.
   */
  @NonNull
  public final View voiceRoomRankLayout;

  /**
   * Copies each argument into the field of the same name. bind's call must list them in this exact
   * order, because long runs of parameters share a type (ImageView, TextView, View,
   * LottieAnimationView), and a swap would compile yet wire the wrong views.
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
      @NonNull RelativeLayout bottomContainer, @NonNull RelativeLayout giftLayout,
      @NonNull VoiceRoomFloatView voiceRoomFloat, @NonNull TextView micOneText,
      @NonNull TextView micTwoText, @NonNull DobleBubbleGroupView boxGiftBubbleView,
      @NonNull GlobalRoomNotificationView giftNotificationView, @NonNull LinearLayout centerEmojiLayout,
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
      @NonNull LinearLayout voiceRoomTitleCenteredLayout, @NonNull RecyclerView micRecyclerView,
      @NonNull RelativeLayout panelLayout1, @NonNull RelativeLayout panelLayout2,
      @NonNull RecyclerView userRecyclerView, @NonNull RelativeLayout panelLayout3,
      @NonNull RoundedImageView inputImageText, @NonNull TextView nobleNumberText,
      @NonNull RoomNoblePopupView noblePopupView, @NonNull LinearLayout extraInfoLayout,
      @NonNull TextView roomTextView, @NonNull SVipEntranceBannerTaskView svipEntranceBanner,
      @NonNull View newMsgView, @NonNull TextView emojiLeftOne, @NonNull TextView emojiLeftTwo,
      @NonNull TextView emojiLeftThree, @NonNull TextView menuTopRightOne,
      @NonNull TextView menuTopRightTwo, @NonNull TextView menuTopRightThree,
      @NonNull LinearLayout menuTopRightLayout, @NonNull TextView menuTopRightFour,
      @NonNull TextView menuTopRightFive, @NonNull TextView menuTopRightSix,
      @NonNull TextView switchRoomTv, @NonNull TextView numberInput,
      @NonNull TextView roomNameText, @NonNull TextView tvRoomId,
      @NonNull VideoGiftView giftBigView, @NonNull VideoGiftView giftVideoView,
      @NonNull View voiceRoomTitleMaskView, @NonNull View guideLineView,
      @NonNull TextView blastButton, @NonNull LottieAnimationView bossAnimView,
      @NonNull View bottomBar, @NonNull VideoGiftView boxGiftView, @NonNull View broadcastView,
      @NonNull TextView btnGift, @NonNull PAGView carAnimView, @NonNull View carBackground,
      @NonNull TextView carInfoText, @NonNull VideoGiftView carView, @NonNull TextView chatInput,
      @NonNull RecyclerView chatRecyclerView, @NonNull TextView diamondButton,
      @NonNull View downMicGuide, @NonNull View drawerTop, @NonNull View envNoticeView,
      @NonNull EditText etInput, @NonNull FrameLayout flDrawerContentRoot,
      @NonNull View followView, @NonNull PAGView giftAnimView, @NonNull GiftComboBubbleGroupView giftComboView,
      @NonNull LinearLayout giftGuideLayout, @NonNull View giftGuideView,
      @NonNull GlobalRoomNotificationView globalNotificationView, @NonNull ImageView guestAvatar,
      @NonNull AvatarBorderView guestAvatarBorder, @NonNull View guestBadgeView,
      @NonNull ImageView guestBoxGiftIcon, @NonNull LottieAnimationView guestDiceView,
      @NonNull AvatarBorderView guestEmojiBorder, @NonNull LottieAnimationView guestEmojiView,
      @NonNull ImageView guestFrameImage, @NonNull View guestLevelView,
      @NonNull ImageView guestMicBoxImage, @NonNull ImageView guestMicBoxView,
      @NonNull ImageView guestMuteIcon, @NonNull TextView guestNickText,
      @NonNull TextView guestNickname, @NonNull ImageView guestSeatBadge,
      @NonNull ImageView guestSeatFrame, @NonNull ImageView guestSeatImage,
      @NonNull LinearLayout guestSeatLayout, @NonNull View guestSpeakingView,
      @NonNull View guestSpeakingWave, @NonNull View guestTagView, @NonNull View guestWaveView,
      @NonNull View guideBubble, @NonNull TextView guideButton, @NonNull LinearLayout guideLayout,
      @NonNull ImageView hostAvatar, @NonNull AvatarBorderView hostAvatarBorder,
      @NonNull View hostBadgeView, @NonNull ImageView hostBoxGiftIcon, @NonNull LottieAnimationView hostDiceView,
      @NonNull AvatarBorderView hostEmojiBorder, @NonNull LottieAnimationView hostEmojiView,
      @NonNull ImageView hostFrameImage, @NonNull View hostLevelView,
      @NonNull ImageView hostMicBoxImage, @NonNull ImageView hostMicBoxView,
      @NonNull ImageView hostMuteIcon, @NonNull TextView hostNickText,
      @NonNull TextView hostNickname, @NonNull ImageView hostSeatBadge,
      @NonNull ImageView hostSeatFrame, @NonNull ImageView hostSeatImage,
      @NonNull LinearLayout hostSeatLayout, @NonNull View hostSpeakingView,
      @NonNull View hostSpeakingWave, @NonNull View hostTagView, @NonNull View hostWaveView,
      @NonNull TextView hotRankText, @NonNull View inputActionView, @NonNull EditText inputEdit,
      @NonNull LinearLayout inputLayout, @NonNull ImageView ivBackground,
      @NonNull ImageView ivEmojiSwitch, @NonNull ImageView ivGuestAvatar,
      @NonNull ImageView ivGuestAvatarFrame, @NonNull ImageView ivGuestGiftSkin,
      @NonNull ImageView ivGuestGiftSkin2, @NonNull ImageView ivGuestMicBox,
      @NonNull ImageView ivGuestMute, @NonNull ImageView ivGuideClose,
      @NonNull ImageView ivGuideGift, @NonNull ImageView ivGuideHostAvatar,
      @NonNull ImageView ivHostAvatar, @NonNull ImageView ivHostAvatarFrame,
      @NonNull ImageView ivHostGiftSkin, @NonNull ImageView ivHostGiftSkin2,
      @NonNull ImageView ivHostMicBox, @NonNull ImageView ivHostMute,
      @NonNull ImageView ivRankFirst, @NonNull ImageView ivRankSecond,
      @NonNull ImageView ivRankThird, @NonNull ImageView ivRoomCode,
      @NonNull LinearLayout lVoiceDrawerLayout, @NonNull View layoutGuide,
      @NonNull LottieAnimationView loadingAnimView, @NonNull LinearLayout loadingLayout,
      @NonNull View loadingView, @NonNull TextView memberCountText,
      @NonNull TextView newMessageTip, @NonNull View nobleView, @NonNull View orderEmptyView,
      @NonNull TextView orderGender, @NonNull View orderGenderDivider,
      @NonNull LinearLayout orderInfoLayout, @NonNull LinearLayout orderLayout,
      @NonNull TextView orderNotes, @NonNull TextView orderSkillName,
      @NonNull TextView peopleNumberText, @NonNull View recentView, @NonNull TextView reportButton,
      @NonNull ImageView richAvatarImage, @NonNull TextView richContentText,
      @NonNull View richMessageBanner, @NonNull TextView richNickText,
      @NonNull DrawerLayout rightDrawerLayout, @NonNull ImageView roomBackground,
      @NonNull LinearLayout rootContainer, @NonNull StandardGSYVideoPlayer secondEffectView,
      @NonNull View settingsView, @NonNull View sideNavigationView, @NonNull PAGView sidePagView,
      @NonNull LinearLayout sidebarContainer, @NonNull TextView switchMicText,
      @NonNull LinearLayout tipLayout, @NonNull TextView tvGuestJinyin,
      @NonNull TextView tvGuestName, @NonNull TextView tvGuideGift, @NonNull TextView tvGuideSend,
      @NonNull TextView tvHostJinyin, @NonNull TextView tvHostName, @NonNull TextView tvTitle,
      @NonNull RecyclerView vgInRoomIconList, @NonNull LottieAnimationView voiceBgAnimView,
      @NonNull LottieAnimationView voiceBgAnimView2, @NonNull View zoneView,
      @NonNull View panelToggleButton,
      @NonNull TextView tvShowAward,
      @NonNull View voiceRoomRankLayout) {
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
    // bind passes the root itself here as well as for rootView, so these two fields always hold
    // the same DrawerLayout when built through bind.
    this.drawerLayout = drawerLayout;
    this.emojiKeyBoardView = emojiKeyBoardView;
    this.bottomMaskView = bottomMaskView;
    this.bannerLayout = bannerLayout;
    this.layoutGiftFrame = layoutGiftFrame;
    this.bottomContainer = bottomContainer;
    this.giftLayout = giftLayout;
    this.voiceRoomFloat = voiceRoomFloat;
    this.micOneText = micOneText;
    this.micTwoText = micTwoText;
    this.boxGiftBubbleView = boxGiftBubbleView;
    this.giftNotificationView = giftNotificationView;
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
    this.micRecyclerView = micRecyclerView;
    this.panelLayout1 = panelLayout1;
    this.panelLayout2 = panelLayout2;
    this.userRecyclerView = userRecyclerView;
    this.panelLayout3 = panelLayout3;
    this.inputImageText = inputImageText;
    this.nobleNumberText = nobleNumberText;
    this.noblePopupView = noblePopupView;
    this.extraInfoLayout = extraInfoLayout;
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
    this.tvRoomId = tvRoomId;
    this.giftBigView = giftBigView;
    this.giftVideoView = giftVideoView;
    this.voiceRoomTitleMaskView = voiceRoomTitleMaskView;
    this.guideLineView = guideLineView;
    this.blastButton = blastButton;
    this.bossAnimView = bossAnimView;
    this.bottomBar = bottomBar;
    this.boxGiftView = boxGiftView;
    this.broadcastView = broadcastView;
    this.btnGift = btnGift;
    this.carAnimView = carAnimView;
    this.carBackground = carBackground;
    this.carInfoText = carInfoText;
    this.carView = carView;
    this.chatInput = chatInput;
    this.chatRecyclerView = chatRecyclerView;
    this.diamondButton = diamondButton;
    this.downMicGuide = downMicGuide;
    this.drawerTop = drawerTop;
    this.envNoticeView = envNoticeView;
    this.etInput = etInput;
    this.flDrawerContentRoot = flDrawerContentRoot;
    this.followView = followView;
    this.giftAnimView = giftAnimView;
    this.giftComboView = giftComboView;
    this.giftGuideLayout = giftGuideLayout;
    this.giftGuideView = giftGuideView;
    this.globalNotificationView = globalNotificationView;
    this.guestAvatar = guestAvatar;
    this.guestAvatarBorder = guestAvatarBorder;
    this.guestBadgeView = guestBadgeView;
    this.guestBoxGiftIcon = guestBoxGiftIcon;
    this.guestDiceView = guestDiceView;
    this.guestEmojiBorder = guestEmojiBorder;
    this.guestEmojiView = guestEmojiView;
    this.guestFrameImage = guestFrameImage;
    this.guestLevelView = guestLevelView;
    this.guestMicBoxImage = guestMicBoxImage;
    this.guestMicBoxView = guestMicBoxView;
    this.guestMuteIcon = guestMuteIcon;
    this.guestNickText = guestNickText;
    this.guestNickname = guestNickname;
    this.guestSeatBadge = guestSeatBadge;
    this.guestSeatFrame = guestSeatFrame;
    this.guestSeatImage = guestSeatImage;
    this.guestSeatLayout = guestSeatLayout;
    this.guestSpeakingView = guestSpeakingView;
    this.guestSpeakingWave = guestSpeakingWave;
    this.guestTagView = guestTagView;
    this.guestWaveView = guestWaveView;
    this.guideBubble = guideBubble;
    this.guideButton = guideButton;
    this.guideLayout = guideLayout;
    this.hostAvatar = hostAvatar;
    this.hostAvatarBorder = hostAvatarBorder;
    this.hostBadgeView = hostBadgeView;
    this.hostBoxGiftIcon = hostBoxGiftIcon;
    this.hostDiceView = hostDiceView;
    this.hostEmojiBorder = hostEmojiBorder;
    this.hostEmojiView = hostEmojiView;
    this.hostFrameImage = hostFrameImage;
    this.hostLevelView = hostLevelView;
    this.hostMicBoxImage = hostMicBoxImage;
    this.hostMicBoxView = hostMicBoxView;
    this.hostMuteIcon = hostMuteIcon;
    this.hostNickText = hostNickText;
    this.hostNickname = hostNickname;
    this.hostSeatBadge = hostSeatBadge;
    this.hostSeatFrame = hostSeatFrame;
    this.hostSeatImage = hostSeatImage;
    this.hostSeatLayout = hostSeatLayout;
    this.hostSpeakingView = hostSpeakingView;
    this.hostSpeakingWave = hostSpeakingWave;
    this.hostTagView = hostTagView;
    this.hostWaveView = hostWaveView;
    this.hotRankText = hotRankText;
    this.inputActionView = inputActionView;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.ivBackground = ivBackground;
    this.ivEmojiSwitch = ivEmojiSwitch;
    this.ivGuestAvatar = ivGuestAvatar;
    this.ivGuestAvatarFrame = ivGuestAvatarFrame;
    this.ivGuestGiftSkin = ivGuestGiftSkin;
    this.ivGuestGiftSkin2 = ivGuestGiftSkin2;
    this.ivGuestMicBox = ivGuestMicBox;
    this.ivGuestMute = ivGuestMute;
    this.ivGuideClose = ivGuideClose;
    this.ivGuideGift = ivGuideGift;
    this.ivGuideHostAvatar = ivGuideHostAvatar;
    this.ivHostAvatar = ivHostAvatar;
    this.ivHostAvatarFrame = ivHostAvatarFrame;
    this.ivHostGiftSkin = ivHostGiftSkin;
    this.ivHostGiftSkin2 = ivHostGiftSkin2;
    this.ivHostMicBox = ivHostMicBox;
    this.ivHostMute = ivHostMute;
    this.ivRankFirst = ivRankFirst;
    this.ivRankSecond = ivRankSecond;
    this.ivRankThird = ivRankThird;
    this.ivRoomCode = ivRoomCode;
    this.lVoiceDrawerLayout = lVoiceDrawerLayout;
    this.layoutGuide = layoutGuide;
    this.loadingAnimView = loadingAnimView;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.memberCountText = memberCountText;
    this.newMessageTip = newMessageTip;
    this.nobleView = nobleView;
    this.orderEmptyView = orderEmptyView;
    this.orderGender = orderGender;
    this.orderGenderDivider = orderGenderDivider;
    this.orderInfoLayout = orderInfoLayout;
    this.orderLayout = orderLayout;
    this.orderNotes = orderNotes;
    this.orderSkillName = orderSkillName;
    this.peopleNumberText = peopleNumberText;
    this.recentView = recentView;
    this.reportButton = reportButton;
    this.richAvatarImage = richAvatarImage;
    this.richContentText = richContentText;
    this.richMessageBanner = richMessageBanner;
    this.richNickText = richNickText;
    this.rightDrawerLayout = rightDrawerLayout;
    this.roomBackground = roomBackground;
    this.rootContainer = rootContainer;
    this.secondEffectView = secondEffectView;
    this.settingsView = settingsView;
    this.sideNavigationView = sideNavigationView;
    this.sidePagView = sidePagView;
    this.sidebarContainer = sidebarContainer;
    this.switchMicText = switchMicText;
    this.tipLayout = tipLayout;
    this.tvGuestJinyin = tvGuestJinyin;
    this.tvGuestName = tvGuestName;
    this.tvGuideGift = tvGuideGift;
    this.tvGuideSend = tvGuideSend;
    this.tvHostJinyin = tvHostJinyin;
    this.tvHostName = tvHostName;
    this.tvTitle = tvTitle;
    this.vgInRoomIconList = vgInRoomIconList;
    this.voiceBgAnimView = voiceBgAnimView;
    this.voiceBgAnimView2 = voiceBgAnimView2;
    this.zoneView = zoneView;
    this.panelToggleButton = panelToggleButton;
    this.tvShowAward = tvShowAward;
    this.voiceRoomRankLayout = voiceRoomRankLayout;
  }

  /**
   * Returns the DrawerLayout root, the member ViewBinding requires, so code holding only the
   * interface can reach the tree.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout_ attributes have no parent
   * to be resolved against.
   */
  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the inflater returns the new root itself; any attaching happens
   * afterwards, so bind receives that root rather than parent.
   */
  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false still lets the inflater build the root's layout params
    // from parent's type.
    View root = inflater.inflate(R.layout.activity_voice_room, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below is required. The lookups run in the written order, and only the first absent
   * one is reported. Example: if ownerMicAvatar and bottomAnimationView are found but
   * bulletTextImage is not, id holds R.id.bulletTextImage when the block is left, and the
   * exception names that entry.
   */
  @NonNull
  public static ActivityVoiceRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id under search is still known after break
    // missingId.
    int id;
    // Leaving this block by break skips the return and goes to the exception; only a pass through
    // every lookup reaches the constructor.
    missingId: {
      id = R.id.ownerMicAvatar;
      // findChildViewById searches each direct child's subtree in turn, never rootView itself, and
      // returns the first match, so with a duplicated id the earlier child's subtree wins. Each
      // lookup walks the tree afresh, so bind's work grows with the number of ids times the size
      // of the tree.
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
      // The result is cast to VoiceRoomBottomContainerView on assignment; a view of another class
      // under this id throws ClassCastException, not a missing-view error.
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

      // Taken by cast because the root is not among its own descendants. It runs after the first
      // fourteen lookups, so a non-DrawerLayout root is reported as ClassCastException only when
      // those ids were all found.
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

      id = R.id.bottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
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

      id = R.id.boxGiftBubbleView;
      // Cast to DobleBubbleGroupView; a GiftComboBubbleGroupView under this id would fail the
      // cast.
      DobleBubbleGroupView boxGiftBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (boxGiftBubbleView == null) {
        break missingId;
      }

      id = R.id.giftNotificationView;
      // Cast to GlobalRoomNotificationView; the same class is looked up again later under
      // globalNotificationView's id.
      GlobalRoomNotificationView giftNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (giftNotificationView == null) {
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
      // Cast to EditText; a plain TextView under this id throws ClassCastException.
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
      // The action images are checked One through Fourteen in order. Example: if actionImageFive
      // and actionImageNine are both absent, the break happens at Five and the exception names
      // only that id.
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
      // Reached only when the thirteen action images before it were found.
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
      // Cast to the Material NavigationView class; a different navigation widget here fails with
      // ClassCastException.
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

      id = R.id.micRecyclerView;
      // Cast to RecyclerView; the lookup does not require the view to have an adapter.
      RecyclerView micRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (micRecyclerView == null) {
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

      id = R.id.userRecyclerView;
      // Looked up between panelLayout2 and panelLayout3, so with both userRecyclerView and
      // panelLayout3 absent, the exception names userRecyclerView.
      RecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      id = R.id.panelLayout3;
      RelativeLayout panelLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout3 == null) {
        break missingId;
      }

      id = R.id.inputImageText;
      // Cast to RoundedImageView; a plain ImageView under this id does not satisfy it.
      RoundedImageView inputImageText = ViewBindings.findChildViewById(rootView, id);
      if (inputImageText == null) {
        break missingId;
      }

      id = R.id.nobleNumberText;
      TextView nobleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (nobleNumberText == null) {
        break missingId;
      }

      id = R.id.noblePopupView;
      RoomNoblePopupView noblePopupView = ViewBindings.findChildViewById(rootView, id);
      if (noblePopupView == null) {
        break missingId;
      }

      id = R.id.extraInfoLayout;
      LinearLayout extraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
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
      // Checked after menuTopRightThree and before menuTopRightFour, matching the declaration
      // order of the fields.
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
      // Cast to TextView, so an EditText here also passes, being a TextView subclass.
      TextView numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.roomNameText;
      TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      id = R.id.tvRoomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.giftBigView;
      // The VideoGiftView lookups for giftBigView, giftVideoView, boxGiftView and carView each
      // demand exactly that class or a subclass.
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

      id = R.id.blastButton;
      TextView blastButton = ViewBindings.findChildViewById(rootView, id);
      if (blastButton == null) {
        break missingId;
      }

      id = R.id.bossAnimView;
      LottieAnimationView bossAnimView = ViewBindings.findChildViewById(rootView, id);
      if (bossAnimView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.boxGiftView;
      VideoGiftView boxGiftView = ViewBindings.findChildViewById(rootView, id);
      if (boxGiftView == null) {
        break missingId;
      }

      id = R.id.broadcastView;
      View broadcastView = ViewBindings.findChildViewById(rootView, id);
      if (broadcastView == null) {
        break missingId;
      }

      id = R.id.btnGift;
      TextView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.carAnimView;
      PAGView carAnimView = ViewBindings.findChildViewById(rootView, id);
      if (carAnimView == null) {
        break missingId;
      }

      id = R.id.carBackground;
      View carBackground = ViewBindings.findChildViewById(rootView, id);
      if (carBackground == null) {
        break missingId;
      }

      id = R.id.carInfoText;
      TextView carInfoText = ViewBindings.findChildViewById(rootView, id);
      if (carInfoText == null) {
        break missingId;
      }

      id = R.id.carView;
      VideoGiftView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.chatInput;
      TextView chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.diamondButton;
      TextView diamondButton = ViewBindings.findChildViewById(rootView, id);
      if (diamondButton == null) {
        break missingId;
      }

      id = R.id.downMicGuide;
      View downMicGuide = ViewBindings.findChildViewById(rootView, id);
      if (downMicGuide == null) {
        break missingId;
      }

      id = R.id.drawerTop;
      View drawerTop = ViewBindings.findChildViewById(rootView, id);
      if (drawerTop == null) {
        break missingId;
      }

      id = R.id.envNoticeView;
      View envNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (envNoticeView == null) {
        break missingId;
      }

      id = R.id.etInput;
      // Cast to EditText, like nameEditText and inputEdit.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flDrawerContentRoot;
      // Found beneath the root like any other id, regardless of the name.
      FrameLayout flDrawerContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (flDrawerContentRoot == null) {
        break missingId;
      }

      id = R.id.followView;
      View followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.giftAnimView;
      PAGView giftAnimView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimView == null) {
        break missingId;
      }

      id = R.id.giftComboView;
      GiftComboBubbleGroupView giftComboView = ViewBindings.findChildViewById(rootView, id);
      if (giftComboView == null) {
        break missingId;
      }

      id = R.id.giftGuideLayout;
      LinearLayout giftGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftGuideLayout == null) {
        break missingId;
      }

      id = R.id.giftGuideView;
      View giftGuideView = ViewBindings.findChildViewById(rootView, id);
      if (giftGuideView == null) {
        break missingId;
      }

      id = R.id.globalNotificationView;
      // Second GlobalRoomNotificationView lookup; it and giftNotificationView must carry different
      // ids to be found as separate views.
      GlobalRoomNotificationView globalNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (globalNotificationView == null) {
        break missingId;
      }

      id = R.id.guestAvatar;
      // The guest group is looked up from here through guestWaveView, before any host id, so a gap
      // on the guest side is reported first.
      ImageView guestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guestAvatar == null) {
        break missingId;
      }

      id = R.id.guestAvatarBorder;
      AvatarBorderView guestAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (guestAvatarBorder == null) {
        break missingId;
      }

      id = R.id.guestBadgeView;
      View guestBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (guestBadgeView == null) {
        break missingId;
      }

      id = R.id.guestBoxGiftIcon;
      ImageView guestBoxGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (guestBoxGiftIcon == null) {
        break missingId;
      }

      id = R.id.guestDiceView;
      LottieAnimationView guestDiceView = ViewBindings.findChildViewById(rootView, id);
      if (guestDiceView == null) {
        break missingId;
      }

      id = R.id.guestEmojiBorder;
      AvatarBorderView guestEmojiBorder = ViewBindings.findChildViewById(rootView, id);
      if (guestEmojiBorder == null) {
        break missingId;
      }

      id = R.id.guestEmojiView;
      LottieAnimationView guestEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (guestEmojiView == null) {
        break missingId;
      }

      id = R.id.guestFrameImage;
      ImageView guestFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (guestFrameImage == null) {
        break missingId;
      }

      id = R.id.guestLevelView;
      View guestLevelView = ViewBindings.findChildViewById(rootView, id);
      if (guestLevelView == null) {
        break missingId;
      }

      id = R.id.guestMicBoxImage;
      ImageView guestMicBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (guestMicBoxImage == null) {
        break missingId;
      }

      id = R.id.guestMicBoxView;
      // Cast to ImageView despite the View suffix in the name.
      ImageView guestMicBoxView = ViewBindings.findChildViewById(rootView, id);
      if (guestMicBoxView == null) {
        break missingId;
      }

      id = R.id.guestMuteIcon;
      ImageView guestMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (guestMuteIcon == null) {
        break missingId;
      }

      id = R.id.guestNickText;
      TextView guestNickText = ViewBindings.findChildViewById(rootView, id);
      if (guestNickText == null) {
        break missingId;
      }

      id = R.id.guestNickname;
      TextView guestNickname = ViewBindings.findChildViewById(rootView, id);
      if (guestNickname == null) {
        break missingId;
      }

      id = R.id.guestSeatBadge;
      ImageView guestSeatBadge = ViewBindings.findChildViewById(rootView, id);
      if (guestSeatBadge == null) {
        break missingId;
      }

      id = R.id.guestSeatFrame;
      ImageView guestSeatFrame = ViewBindings.findChildViewById(rootView, id);
      if (guestSeatFrame == null) {
        break missingId;
      }

      id = R.id.guestSeatImage;
      ImageView guestSeatImage = ViewBindings.findChildViewById(rootView, id);
      if (guestSeatImage == null) {
        break missingId;
      }

      id = R.id.guestSeatLayout;
      LinearLayout guestSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestSeatLayout == null) {
        break missingId;
      }

      id = R.id.guestSpeakingView;
      View guestSpeakingView = ViewBindings.findChildViewById(rootView, id);
      if (guestSpeakingView == null) {
        break missingId;
      }

      id = R.id.guestSpeakingWave;
      View guestSpeakingWave = ViewBindings.findChildViewById(rootView, id);
      if (guestSpeakingWave == null) {
        break missingId;
      }

      id = R.id.guestTagView;
      View guestTagView = ViewBindings.findChildViewById(rootView, id);
      if (guestTagView == null) {
        break missingId;
      }

      id = R.id.guestWaveView;
      View guestWaveView = ViewBindings.findChildViewById(rootView, id);
      if (guestWaveView == null) {
        break missingId;
      }

      id = R.id.guideBubble;
      View guideBubble = ViewBindings.findChildViewById(rootView, id);
      if (guideBubble == null) {
        break missingId;
      }

      id = R.id.guideButton;
      TextView guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.hostAvatar;
      // The host group lookups mirror the guest ones above in order and type.
      ImageView hostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hostAvatar == null) {
        break missingId;
      }

      id = R.id.hostAvatarBorder;
      AvatarBorderView hostAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (hostAvatarBorder == null) {
        break missingId;
      }

      id = R.id.hostBadgeView;
      View hostBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (hostBadgeView == null) {
        break missingId;
      }

      id = R.id.hostBoxGiftIcon;
      ImageView hostBoxGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (hostBoxGiftIcon == null) {
        break missingId;
      }

      id = R.id.hostDiceView;
      LottieAnimationView hostDiceView = ViewBindings.findChildViewById(rootView, id);
      if (hostDiceView == null) {
        break missingId;
      }

      id = R.id.hostEmojiBorder;
      AvatarBorderView hostEmojiBorder = ViewBindings.findChildViewById(rootView, id);
      if (hostEmojiBorder == null) {
        break missingId;
      }

      id = R.id.hostEmojiView;
      LottieAnimationView hostEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (hostEmojiView == null) {
        break missingId;
      }

      id = R.id.hostFrameImage;
      ImageView hostFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (hostFrameImage == null) {
        break missingId;
      }

      id = R.id.hostLevelView;
      View hostLevelView = ViewBindings.findChildViewById(rootView, id);
      if (hostLevelView == null) {
        break missingId;
      }

      id = R.id.hostMicBoxImage;
      ImageView hostMicBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (hostMicBoxImage == null) {
        break missingId;
      }

      id = R.id.hostMicBoxView;
      ImageView hostMicBoxView = ViewBindings.findChildViewById(rootView, id);
      if (hostMicBoxView == null) {
        break missingId;
      }

      id = R.id.hostMuteIcon;
      ImageView hostMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (hostMuteIcon == null) {
        break missingId;
      }

      id = R.id.hostNickText;
      TextView hostNickText = ViewBindings.findChildViewById(rootView, id);
      if (hostNickText == null) {
        break missingId;
      }

      id = R.id.hostNickname;
      TextView hostNickname = ViewBindings.findChildViewById(rootView, id);
      if (hostNickname == null) {
        break missingId;
      }

      id = R.id.hostSeatBadge;
      ImageView hostSeatBadge = ViewBindings.findChildViewById(rootView, id);
      if (hostSeatBadge == null) {
        break missingId;
      }

      id = R.id.hostSeatFrame;
      ImageView hostSeatFrame = ViewBindings.findChildViewById(rootView, id);
      if (hostSeatFrame == null) {
        break missingId;
      }

      id = R.id.hostSeatImage;
      ImageView hostSeatImage = ViewBindings.findChildViewById(rootView, id);
      if (hostSeatImage == null) {
        break missingId;
      }

      id = R.id.hostSeatLayout;
      LinearLayout hostSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostSeatLayout == null) {
        break missingId;
      }

      id = R.id.hostSpeakingView;
      View hostSpeakingView = ViewBindings.findChildViewById(rootView, id);
      if (hostSpeakingView == null) {
        break missingId;
      }

      id = R.id.hostSpeakingWave;
      View hostSpeakingWave = ViewBindings.findChildViewById(rootView, id);
      if (hostSpeakingWave == null) {
        break missingId;
      }

      id = R.id.hostTagView;
      View hostTagView = ViewBindings.findChildViewById(rootView, id);
      if (hostTagView == null) {
        break missingId;
      }

      id = R.id.hostWaveView;
      View hostWaveView = ViewBindings.findChildViewById(rootView, id);
      if (hostWaveView == null) {
        break missingId;
      }

      id = R.id.hotRankText;
      TextView hotRankText = ViewBindings.findChildViewById(rootView, id);
      if (hotRankText == null) {
        break missingId;
      }

      id = R.id.inputActionView;
      View inputActionView = ViewBindings.findChildViewById(rootView, id);
      if (inputActionView == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivEmojiSwitch;
      ImageView ivEmojiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiSwitch == null) {
        break missingId;
      }

      id = R.id.ivGuestAvatar;
      // The six ivGuest ImageViews are looked up before the ivGuide ones, which come before the
      // six ivHost ImageViews.
      ImageView ivGuestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestAvatar == null) {
        break missingId;
      }

      id = R.id.ivGuestAvatarFrame;
      ImageView ivGuestAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ivGuestGiftSkin;
      ImageView ivGuestGiftSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestGiftSkin == null) {
        break missingId;
      }

      id = R.id.ivGuestGiftSkin2;
      ImageView ivGuestGiftSkin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestGiftSkin2 == null) {
        break missingId;
      }

      id = R.id.ivGuestMicBox;
      ImageView ivGuestMicBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestMicBox == null) {
        break missingId;
      }

      id = R.id.ivGuestMute;
      ImageView ivGuestMute = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestMute == null) {
        break missingId;
      }

      id = R.id.ivGuideClose;
      ImageView ivGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideClose == null) {
        break missingId;
      }

      id = R.id.ivGuideGift;
      ImageView ivGuideGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideGift == null) {
        break missingId;
      }

      id = R.id.ivGuideHostAvatar;
      ImageView ivGuideHostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHostAvatar == null) {
        break missingId;
      }

      id = R.id.ivHostAvatar;
      // Reached only after the ivGuest and ivGuide lookups all succeeded.
      ImageView ivHostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHostAvatar == null) {
        break missingId;
      }

      id = R.id.ivHostAvatarFrame;
      ImageView ivHostAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivHostAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ivHostGiftSkin;
      ImageView ivHostGiftSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivHostGiftSkin == null) {
        break missingId;
      }

      id = R.id.ivHostGiftSkin2;
      ImageView ivHostGiftSkin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHostGiftSkin2 == null) {
        break missingId;
      }

      id = R.id.ivHostMicBox;
      ImageView ivHostMicBox = ViewBindings.findChildViewById(rootView, id);
      if (ivHostMicBox == null) {
        break missingId;
      }

      id = R.id.ivHostMute;
      ImageView ivHostMute = ViewBindings.findChildViewById(rootView, id);
      if (ivHostMute == null) {
        break missingId;
      }

      id = R.id.ivRankFirst;
      // The three rank images are checked first, second, third in turn.
      ImageView ivRankFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFirst == null) {
        break missingId;
      }

      id = R.id.ivRankSecond;
      ImageView ivRankSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRankSecond == null) {
        break missingId;
      }

      id = R.id.ivRankThird;
      ImageView ivRankThird = ViewBindings.findChildViewById(rootView, id);
      if (ivRankThird == null) {
        break missingId;
      }

      id = R.id.ivRoomCode;
      ImageView ivRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCode == null) {
        break missingId;
      }

      id = R.id.lVoiceDrawerLayout;
      // Cast to LinearLayout even though the id name ends in DrawerLayout.
      LinearLayout lVoiceDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lVoiceDrawerLayout == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      View layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.loadingAnimView;
      LottieAnimationView loadingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.memberCountText;
      TextView memberCountText = ViewBindings.findChildViewById(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.newMessageTip;
      TextView newMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTip == null) {
        break missingId;
      }

      id = R.id.nobleView;
      View nobleView = ViewBindings.findChildViewById(rootView, id);
      if (nobleView == null) {
        break missingId;
      }

      id = R.id.orderEmptyView;
      View orderEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (orderEmptyView == null) {
        break missingId;
      }

      id = R.id.orderGender;
      TextView orderGender = ViewBindings.findChildViewById(rootView, id);
      if (orderGender == null) {
        break missingId;
      }

      id = R.id.orderGenderDivider;
      View orderGenderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderGenderDivider == null) {
        break missingId;
      }

      id = R.id.orderInfoLayout;
      LinearLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.orderNotes;
      TextView orderNotes = ViewBindings.findChildViewById(rootView, id);
      if (orderNotes == null) {
        break missingId;
      }

      id = R.id.orderSkillName;
      TextView orderSkillName = ViewBindings.findChildViewById(rootView, id);
      if (orderSkillName == null) {
        break missingId;
      }

      id = R.id.peopleNumberText;
      TextView peopleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumberText == null) {
        break missingId;
      }

      id = R.id.recentView;
      View recentView = ViewBindings.findChildViewById(rootView, id);
      if (recentView == null) {
        break missingId;
      }

      id = R.id.reportButton;
      TextView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.richAvatarImage;
      ImageView richAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (richAvatarImage == null) {
        break missingId;
      }

      id = R.id.richContentText;
      TextView richContentText = ViewBindings.findChildViewById(rootView, id);
      if (richContentText == null) {
        break missingId;
      }

      id = R.id.richMessageBanner;
      View richMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (richMessageBanner == null) {
        break missingId;
      }

      id = R.id.richNickText;
      TextView richNickText = ViewBindings.findChildViewById(rootView, id);
      if (richNickText == null) {
        break missingId;
      }

      id = R.id.rightDrawerLayout;
      // Found by id beneath the root, so this DrawerLayout is always a different object from the
      // root DrawerLayout.
      DrawerLayout rightDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawerLayout == null) {
        break missingId;
      }

      id = R.id.roomBackground;
      ImageView roomBackground = ViewBindings.findChildViewById(rootView, id);
      if (roomBackground == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.secondEffectView;
      // Cast to StandardGSYVideoPlayer; a view of another player class under this id throws
      // ClassCastException.
      StandardGSYVideoPlayer secondEffectView = ViewBindings.findChildViewById(rootView, id);
      if (secondEffectView == null) {
        break missingId;
      }

      id = R.id.settingsView;
      View settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      id = R.id.sideNavigationView;
      View sideNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (sideNavigationView == null) {
        break missingId;
      }

      id = R.id.sidePagView;
      PAGView sidePagView = ViewBindings.findChildViewById(rootView, id);
      if (sidePagView == null) {
        break missingId;
      }

      id = R.id.sidebarContainer;
      LinearLayout sidebarContainer = ViewBindings.findChildViewById(rootView, id);
      if (sidebarContainer == null) {
        break missingId;
      }

      id = R.id.switchMicText;
      TextView switchMicText = ViewBindings.findChildViewById(rootView, id);
      if (switchMicText == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tvGuestJinyin;
      TextView tvGuestJinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestJinyin == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvGuideGift;
      TextView tvGuideGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideGift == null) {
        break missingId;
      }

      id = R.id.tvGuideSend;
      TextView tvGuideSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSend == null) {
        break missingId;
      }

      id = R.id.tvHostJinyin;
      TextView tvHostJinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvHostJinyin == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vgInRoomIconList;
      // Cast to RecyclerView regardless of the vg prefix.
      RecyclerView vgInRoomIconList = ViewBindings.findChildViewById(rootView, id);
      if (vgInRoomIconList == null) {
        break missingId;
      }

      id = R.id.voiceBgAnimView;
      LottieAnimationView voiceBgAnimView = ViewBindings.findChildViewById(rootView, id);
      if (voiceBgAnimView == null) {
        break missingId;
      }

      id = R.id.voiceBgAnimView2;
      LottieAnimationView voiceBgAnimView2 = ViewBindings.findChildViewById(rootView, id);
      if (voiceBgAnimView2 == null) {
        break missingId;
      }

      id = R.id.zoneView;
      View zoneView = ViewBindings.findChildViewById(rootView, id);
      if (zoneView == null) {
        break missingId;
      }

      id = R.id.panelToggleButton;
      View panelToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (panelToggleButton == null) {
        break missingId;
      }

      id = R.id.tvShowAward;
      TextView tvShowAward = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAward == null) {
        break missingId;
      }

      id = R.id.voiceRoomRankLayout;
      // The final lookup; if it succeeds, every required id has been found and the constructor
      // runs.
      View voiceRoomRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomRankLayout == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter, and the earlier drawerLayout cast is
      // passed separately, so both arguments are the same DrawerLayout.
      return new ActivityVoiceRoomBinding((DrawerLayout) rootView, ownerMicAvatar,
          bottomAnimationView, bulletTextImage, bulletScreenView, giftLottieView, leftAvatarHeader,
          leftBottomAvatarHeader, emojiCenterOne, leftLottieView, effectView,
          voiceRoomBottomContainer, ownerImageLocation, participantClose, micTwoAvatar,
          drawerLayout, emojiKeyBoardView, bottomMaskView, bannerLayout, layoutGiftFrame,
          bottomContainer, giftLayout, voiceRoomFloat, micOneText, micTwoText, boxGiftBubbleView,
          giftNotificationView, centerEmojiLayout, micOneAvatarHeader, micImageStatus, micOneLottie,
          micTwoLottie, micTwoAvatarHeader, hostFollowedWelcomeView, participantMicAvatar,
          micOneImage, ownerLottie, giftView, micTwoImage, nameEditText, rightOneAvatarHeader,
          micOneAvatar, newMsgTextImage, ownerAvatar, rightTwoAvatarHeader, actionImageOne,
          actionImageTwo, actionImageThree, actionImageFour, actionImageFive, actionImageSix,
          actionImageSeven, actionImageEight, actionImageNine, actionImageTen, actionImageEleven,
          actionImageTwelve, actionImageThirteen, actionImageFourteen, liveLayout,
          menuTopLeftLayout, micOneLayout, roomBottomLottie, leftEmojiLayout, rightEmojiLayout,
          topRightCentered, micTwoLayout, menuLeftView, rightNavigationView, pkAnimationView,
          voiceRoomTitleCenteredLayout, micRecyclerView, panelLayout1, panelLayout2, userRecyclerView,
          panelLayout3, inputImageText, nobleNumberText, noblePopupView, extraInfoLayout,
          roomTextView, svipEntranceBanner, newMsgView, emojiLeftOne, emojiLeftTwo, emojiLeftThree,
          menuTopRightOne, menuTopRightTwo, menuTopRightThree, menuTopRightLayout, menuTopRightFour,
          menuTopRightFive, menuTopRightSix, switchRoomTv, numberInput, roomNameText, tvRoomId,
          giftBigView, giftVideoView, voiceRoomTitleMaskView, guideLineView, blastButton,
          bossAnimView, bottomBar, boxGiftView, broadcastView, btnGift, carAnimView, carBackground,
          carInfoText, carView, chatInput, chatRecyclerView, diamondButton, downMicGuide,
          drawerTop, envNoticeView, etInput, flDrawerContentRoot, followView, giftAnimView,
          giftComboView, giftGuideLayout, giftGuideView, globalNotificationView, guestAvatar,
          guestAvatarBorder, guestBadgeView, guestBoxGiftIcon, guestDiceView, guestEmojiBorder,
          guestEmojiView, guestFrameImage, guestLevelView, guestMicBoxImage, guestMicBoxView,
          guestMuteIcon, guestNickText, guestNickname, guestSeatBadge, guestSeatFrame,
          guestSeatImage, guestSeatLayout, guestSpeakingView, guestSpeakingWave, guestTagView,
          guestWaveView, guideBubble, guideButton, guideLayout, hostAvatar, hostAvatarBorder,
          hostBadgeView, hostBoxGiftIcon, hostDiceView, hostEmojiBorder, hostEmojiView,
          hostFrameImage, hostLevelView, hostMicBoxImage, hostMicBoxView, hostMuteIcon,
          hostNickText, hostNickname, hostSeatBadge, hostSeatFrame, hostSeatImage, hostSeatLayout,
          hostSpeakingView, hostSpeakingWave, hostTagView, hostWaveView, hotRankText,
          inputActionView, inputEdit, inputLayout, ivBackground, ivEmojiSwitch, ivGuestAvatar,
          ivGuestAvatarFrame, ivGuestGiftSkin, ivGuestGiftSkin2, ivGuestMicBox, ivGuestMute,
          ivGuideClose, ivGuideGift, ivGuideHostAvatar, ivHostAvatar, ivHostAvatarFrame,
          ivHostGiftSkin, ivHostGiftSkin2, ivHostMicBox, ivHostMute, ivRankFirst, ivRankSecond,
          ivRankThird, ivRoomCode, lVoiceDrawerLayout, layoutGuide, loadingAnimView, loadingLayout,
          loadingView, memberCountText, newMessageTip, nobleView, orderEmptyView, orderGender,
          orderGenderDivider, orderInfoLayout, orderLayout, orderNotes, orderSkillName,
          peopleNumberText, recentView, reportButton, richAvatarImage, richContentText,
          richMessageBanner, richNickText, rightDrawerLayout, roomBackground, rootContainer,
          secondEffectView, settingsView, sideNavigationView, sidePagView, sidebarContainer,
          switchMicText, tipLayout, tvGuestJinyin, tvGuestName, tvGuideGift, tvGuideSend,
          tvHostJinyin, tvHostName, tvTitle, vgInRoomIconList, voiceBgAnimView, voiceBgAnimView2,
          zoneView, panelToggleButton, tvShowAward, voiceRoomRankLayout);
    }
    // getResourceName returns a package:type/entry name for the missing id, or throws
    // Resources.NotFoundException if rootView's resources cannot resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not declare it; it means the inflated layout lacks a view this
    // class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
