package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.bubble.DobleBubbleGroupView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.MarqueeTextView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.view.gift.VideoGiftView;
import com.caldetia.android.ui.view.noble.RoomNoblePopupView;
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView;
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView;
import com.caldetia.android.ui.voiceRoom.view.HostFollowedWelcomeView;
import com.caldetia.android.ui.voiceRoom.view.PlayerKillingView;
import com.caldetia.android.ui.voiceRoom.view.SVipEntranceBannerTaskView;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomContainerView;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomFloatView;
import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.libpag.PAGView;

public final class ActivityFunVoiceRoomBinding implements ViewBinding {
  /**
   * This DrawerLayout is the one getRoot returns. It is a separate field from roomDrawer, even
   * though both have the same type.
   */
  @NonNull
  public final DrawerLayout rootView;

  /**
   * The numbered fields (One, Two, Three and so on) are told apart only by their position in the
   * constructor's parameter list. Their names say nothing about where each view sits in the
   * layout.
   */
  @NonNull
  public final AvatarBorderView avatarBorderOne;

  @NonNull
  public final PAGView pagEffectOne;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final LottieAnimationView lottieOne;

  @NonNull
  public final LottieAnimationView lottieTwo;

  @NonNull
  public final AvatarBorderView avatarBorderTwo;

  @NonNull
  public final PAGView pagEffectTwo;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LottieAnimationView lottieThree;

  @NonNull
  public final LottieAnimationView lottieFour;

  @NonNull
  public final AvatarBorderView avatarBorderThree;

  @NonNull
  public final AvatarBorderView avatarBorderFour;

  @NonNull
  public final LottieAnimationView lottieFive;

  @NonNull
  public final PAGView pagEffectThree;

  @NonNull
  public final AvatarBorderView avatarBorderFive;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final LottieAnimationView lottieSix;

  @NonNull
  public final PAGView pagEffectFour;

  /**
   * This is the only VoiceRoomBottomContainerView field. Code that needs the bottom container
   * reaches it through this reference.
   */
  @NonNull
  public final VoiceRoomBottomContainerView bottomContainer;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final CircleImageView circleImageOne;

  @NonNull
  public final CircleImageView circleImageTwo;

  @NonNull
  public final CircleImageView circleImageThree;

  @NonNull
  public final CircleImageView circleImageFour;

  /**
   * roomDrawer has the same type as rootView but is passed as its own parameter. If a caller
   * passes the same instance to both, getRoot and roomDrawer point at one view. If a caller passes
   * different instances, they point at two views.
   */
  @NonNull
  public final DrawerLayout roomDrawer;

  @NonNull
  public final EmojiKeyBoardView emojiKeyboard;

  @NonNull
  public final View viewOne;

  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final RelativeLayout relativeLayoutThree;

  @NonNull
  public final VoiceRoomFloatView floatView;

  @NonNull
  public final DobleBubbleGroupView bubbleGroup;

  @NonNull
  public final GlobalRoomNotificationView globalNotification;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final AvatarBorderView avatarBorderSix;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final LottieAnimationView lottieSeven;

  @NonNull
  public final LottieAnimationView lottieEight;

  @NonNull
  public final AvatarBorderView avatarBorderSeven;

  @NonNull
  public final HostFollowedWelcomeView hostWelcome;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final LottieAnimationView lottieNine;

  @NonNull
  public final LottieAnimationView lottieTen;

  @NonNull
  public final AvatarBorderView avatarBorderEight;

  @NonNull
  public final AvatarBorderView avatarBorderNine;

  @NonNull
  public final LottieAnimationView lottieEleven;

  @NonNull
  public final PAGView pagEffectFive;

  @NonNull
  public final AvatarBorderView avatarBorderTen;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final LottieAnimationView lottieTwelve;

  @NonNull
  public final PAGView pagEffectSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  /**
   * This is the only EditText in this binding, so text input on this screen goes through this
   * single field.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final AvatarBorderView avatarBorderEleven;

  @NonNull
  public final CircleImageView circleImageFive;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageTen;

  @NonNull
  public final CircleImageView circleImageSix;

  @NonNull
  public final AvatarBorderView avatarBorderTwelve;

  @NonNull
  public final ImageView imageEleven;

  @NonNull
  public final ImageView imageTwelve;

  @NonNull
  public final ImageView imageThirteen;

  @NonNull
  public final ImageView imageFourteen;

  @NonNull
  public final CircleImageView circleImageSeven;

  @NonNull
  public final ImageView imageFifteen;

  @NonNull
  public final CircleImageView circleImageEight;

  @NonNull
  public final ImageView imageSixteen;

  @NonNull
  public final ImageView imageSeventeen;

  @NonNull
  public final ImageView imageEighteen;

  @NonNull
  public final ImageView imageNineteen;

  @NonNull
  public final ImageView imageTwenty;

  @NonNull
  public final ImageView imageTwentyOne;

  @NonNull
  public final ImageView imageTwentyTwo;

  @NonNull
  public final ImageView imageTwentyThree;

  @NonNull
  public final ImageView imageTwentyFour;

  @NonNull
  public final ImageView imageTwentyFive;

  @NonNull
  public final ImageView imageTwentySix;

  @NonNull
  public final ImageView imageTwentySeven;

  @NonNull
  public final ImageView imageTwentyEight;

  @NonNull
  public final ImageView imageTwentyNine;

  @NonNull
  public final ImageView imageThirty;

  @NonNull
  public final ImageView imageThirtyOne;

  @NonNull
  public final PAGView pagEffectSeven;

  @NonNull
  public final PAGView pagEffectEight;

  @NonNull
  public final RelativeLayout relativeLayoutFour;

  @NonNull
  public final RelativeLayout relativeLayoutFive;

  @NonNull
  public final RelativeLayout relativeLayoutSix;

  @NonNull
  public final RelativeLayout relativeLayoutSeven;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final LinearLayout linearLayoutFour;

  @NonNull
  public final RelativeLayout relativeLayoutEight;

  @NonNull
  public final RelativeLayout relativeLayoutNine;

  @NonNull
  public final RelativeLayout relativeLayoutTen;

  @NonNull
  public final LinearLayout linearLayoutFive;

  @NonNull
  public final LottieAnimationView lottieThirteen;

  @NonNull
  public final LinearLayout linearLayoutSix;

  @NonNull
  public final LinearLayout linearLayoutSeven;

  @NonNull
  public final LinearLayout linearLayoutEight;

  @NonNull
  public final LinearLayout linearLayoutNine;

  @NonNull
  public final RelativeLayout relativeLayoutEleven;

  @NonNull
  public final View viewTwo;

  /**
   * navigationMenu is a NavigationView held beside two DrawerLayout references. This binding does
   * not record which drawer contains it.
   */
  @NonNull
  public final NavigationView navigationMenu;

  @NonNull
  public final PAGView pagEffectNine;

  /**
   * Three VideoGiftView fields exist: videoGift, videoGiftTwo and videoGiftThree. The constructor
   * separates them only by argument position.
   */
  @NonNull
  public final VideoGiftView videoGift;

  @NonNull
  public final PlayerKillingView playerKilling;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout linearLayoutTen;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final RelativeLayout relativeLayoutTwelve;

  @NonNull
  public final RelativeLayout relativeLayoutThirteen;

  @NonNull
  public final RecyclerView recyclerViewThree;

  @NonNull
  public final RelativeLayout relativeLayoutFourteen;

  @NonNull
  public final RoundedImageView roundedAvatar;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final RoomNoblePopupView noblePopup;

  @NonNull
  public final LinearLayout linearLayoutEleven;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final SVipEntranceBannerTaskView svipBanner;

  @NonNull
  public final View viewThree;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final ImageView imageThirtyTwo;

  @NonNull
  public final TextView textViewEight;

  @NonNull
  public final ImageView imageThirtyThree;

  @NonNull
  public final TextView textViewNine;

  @NonNull
  public final TextView textViewTen;

  @NonNull
  public final TextView textViewEleven;

  @NonNull
  public final TextView textViewTwelve;

  @NonNull
  public final TextView textViewThirteen;

  @NonNull
  public final TextView textViewFourteen;

  @NonNull
  public final TextView textViewFifteen;

  @NonNull
  public final TextView textViewSixteen;

  @NonNull
  public final TextView textViewSeventeen;

  @NonNull
  public final VideoGiftView videoGiftTwo;

  @NonNull
  public final VideoGiftView videoGiftThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  /**
   * The parameters come in the same order as the fields are declared. Many neighbouring parameters
   * share a type, for example the long run of ImageView arguments, imageEleven through
   * imageThirtyOne. Swapping two of them still compiles but binds the wrong view. Any reordering
   * here must be matched at every call site. With more than one hundred and fifty positional
   * arguments, a single shifted argument moves every later field of the same type.
   */
  public ActivityFunVoiceRoomBinding(@NonNull DrawerLayout rootView,
      @NonNull AvatarBorderView avatarBorderOne, @NonNull PAGView pagEffectOne,
      @NonNull ImageView imageOne, @NonNull LottieAnimationView lottieOne,
      @NonNull LottieAnimationView lottieTwo, @NonNull AvatarBorderView avatarBorderTwo,
      @NonNull PAGView pagEffectTwo, @NonNull ImageView imageTwo,
      @NonNull LottieAnimationView lottieThree, @NonNull LottieAnimationView lottieFour,
      @NonNull AvatarBorderView avatarBorderThree, @NonNull AvatarBorderView avatarBorderFour,
      @NonNull LottieAnimationView lottieFive, @NonNull PAGView pagEffectThree,
      @NonNull AvatarBorderView avatarBorderFive, @NonNull ImageView imageThree,
      @NonNull LottieAnimationView lottieSix, @NonNull PAGView pagEffectFour,
      @NonNull VoiceRoomBottomContainerView bottomContainer,
      @NonNull LinearLayout linearLayoutOne, @NonNull CircleImageView circleImageOne,
      @NonNull CircleImageView circleImageTwo, @NonNull CircleImageView circleImageThree,
      @NonNull CircleImageView circleImageFour, @NonNull DrawerLayout roomDrawer,
      @NonNull EmojiKeyBoardView emojiKeyboard, @NonNull View viewOne,
      @NonNull RelativeLayout relativeLayoutOne, @NonNull RelativeLayout relativeLayoutTwo,
      @NonNull RelativeLayout relativeLayoutThree, @NonNull VoiceRoomFloatView floatView,
      @NonNull DobleBubbleGroupView bubbleGroup,
      @NonNull GlobalRoomNotificationView globalNotification,
      @NonNull LinearLayout linearLayoutTwo, @NonNull AvatarBorderView avatarBorderSix,
      @NonNull ImageView imageFour, @NonNull LottieAnimationView lottieSeven,
      @NonNull LottieAnimationView lottieEight, @NonNull AvatarBorderView avatarBorderSeven,
      @NonNull HostFollowedWelcomeView hostWelcome, @NonNull ImageView imageFive,
      @NonNull LottieAnimationView lottieNine, @NonNull LottieAnimationView lottieTen,
      @NonNull AvatarBorderView avatarBorderEight, @NonNull AvatarBorderView avatarBorderNine,
      @NonNull LottieAnimationView lottieEleven, @NonNull PAGView pagEffectFive,
      @NonNull AvatarBorderView avatarBorderTen, @NonNull ImageView imageSix,
      @NonNull LottieAnimationView lottieTwelve, @NonNull PAGView pagEffectSix,
      @NonNull ImageView imageSeven, @NonNull ImageView imageEight, @NonNull EditText editText,
      @NonNull AvatarBorderView avatarBorderEleven, @NonNull CircleImageView circleImageFive,
      @NonNull ImageView imageNine, @NonNull ImageView imageTen,
      @NonNull CircleImageView circleImageSix, @NonNull AvatarBorderView avatarBorderTwelve,
      @NonNull ImageView imageEleven, @NonNull ImageView imageTwelve,
      @NonNull ImageView imageThirteen, @NonNull ImageView imageFourteen,
      @NonNull CircleImageView circleImageSeven, @NonNull ImageView imageFifteen,
      @NonNull CircleImageView circleImageEight, @NonNull ImageView imageSixteen,
      @NonNull ImageView imageSeventeen, @NonNull ImageView imageEighteen,
      @NonNull ImageView imageNineteen, @NonNull ImageView imageTwenty,
      @NonNull ImageView imageTwentyOne, @NonNull ImageView imageTwentyTwo,
      @NonNull ImageView imageTwentyThree, @NonNull ImageView imageTwentyFour,
      @NonNull ImageView imageTwentyFive, @NonNull ImageView imageTwentySix,
      @NonNull ImageView imageTwentySeven, @NonNull ImageView imageTwentyEight,
      @NonNull ImageView imageTwentyNine, @NonNull ImageView imageThirty,
      @NonNull ImageView imageThirtyOne, @NonNull PAGView pagEffectSeven,
      @NonNull PAGView pagEffectEight, @NonNull RelativeLayout relativeLayoutFour,
      @NonNull RelativeLayout relativeLayoutFive, @NonNull RelativeLayout relativeLayoutSix,
      @NonNull RelativeLayout relativeLayoutSeven, @NonNull LinearLayout linearLayoutThree,
      @NonNull LinearLayout linearLayoutFour, @NonNull RelativeLayout relativeLayoutEight,
      @NonNull RelativeLayout relativeLayoutNine, @NonNull RelativeLayout relativeLayoutTen,
      @NonNull LinearLayout linearLayoutFive, @NonNull LottieAnimationView lottieThirteen,
      @NonNull LinearLayout linearLayoutSix, @NonNull LinearLayout linearLayoutSeven,
      @NonNull LinearLayout linearLayoutEight, @NonNull LinearLayout linearLayoutNine,
      @NonNull RelativeLayout relativeLayoutEleven, @NonNull View viewTwo,
      @NonNull NavigationView navigationMenu, @NonNull PAGView pagEffectNine,
      @NonNull VideoGiftView videoGift, @NonNull PlayerKillingView playerKilling,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout linearLayoutTen,
      @NonNull RecyclerView recyclerViewOne, @NonNull RecyclerView recyclerViewTwo,
      @NonNull RelativeLayout relativeLayoutTwelve,
      @NonNull RelativeLayout relativeLayoutThirteen, @NonNull RecyclerView recyclerViewThree,
      @NonNull RelativeLayout relativeLayoutFourteen, @NonNull RoundedImageView roundedAvatar,
      @NonNull TextView textViewOne, @NonNull RoomNoblePopupView noblePopup,
      @NonNull LinearLayout linearLayoutEleven, @NonNull TextView textViewTwo,
      @NonNull SVipEntranceBannerTaskView svipBanner, @NonNull View viewThree,
      @NonNull TextView textViewThree, @NonNull TextView textViewFour,
      @NonNull MarqueeTextView marqueeText, @NonNull TextView textViewFive,
      @NonNull TextView textViewSix, @NonNull TextView textViewSeven,
      @NonNull ImageView imageThirtyTwo, @NonNull TextView textViewEight,
      @NonNull ImageView imageThirtyThree, @NonNull TextView textViewNine,
      @NonNull TextView textViewTen, @NonNull TextView textViewEleven,
      @NonNull TextView textViewTwelve, @NonNull TextView textViewThirteen,
      @NonNull TextView textViewFourteen, @NonNull TextView textViewFifteen,
      @NonNull TextView textViewSixteen, @NonNull TextView textViewSeventeen,
      @NonNull VideoGiftView videoGiftTwo, @NonNull VideoGiftView videoGiftThree,
      @NonNull View viewFour, @NonNull View viewFive) {
    // The assignments copy each argument into the field of the same name, one to one. No argument
    // is checked for null at run time. The @NonNull annotations only inform tools and callers;
    // they are not enforced.
    this.rootView = rootView;
    this.avatarBorderOne = avatarBorderOne;
    this.pagEffectOne = pagEffectOne;
    this.imageOne = imageOne;
    this.lottieOne = lottieOne;
    this.lottieTwo = lottieTwo;
    this.avatarBorderTwo = avatarBorderTwo;
    this.pagEffectTwo = pagEffectTwo;
    this.imageTwo = imageTwo;
    this.lottieThree = lottieThree;
    this.lottieFour = lottieFour;
    this.avatarBorderThree = avatarBorderThree;
    this.avatarBorderFour = avatarBorderFour;
    this.lottieFive = lottieFive;
    this.pagEffectThree = pagEffectThree;
    this.avatarBorderFive = avatarBorderFive;
    this.imageThree = imageThree;
    this.lottieSix = lottieSix;
    this.pagEffectFour = pagEffectFour;
    this.bottomContainer = bottomContainer;
    this.linearLayoutOne = linearLayoutOne;
    this.circleImageOne = circleImageOne;
    this.circleImageTwo = circleImageTwo;
    this.circleImageThree = circleImageThree;
    this.circleImageFour = circleImageFour;
    // roomDrawer is stored without any comparison against rootView.
    this.roomDrawer = roomDrawer;
    this.emojiKeyboard = emojiKeyboard;
    this.viewOne = viewOne;
    this.relativeLayoutOne = relativeLayoutOne;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.relativeLayoutThree = relativeLayoutThree;
    this.floatView = floatView;
    this.bubbleGroup = bubbleGroup;
    this.globalNotification = globalNotification;
    this.linearLayoutTwo = linearLayoutTwo;
    this.avatarBorderSix = avatarBorderSix;
    this.imageFour = imageFour;
    this.lottieSeven = lottieSeven;
    this.lottieEight = lottieEight;
    this.avatarBorderSeven = avatarBorderSeven;
    this.hostWelcome = hostWelcome;
    this.imageFive = imageFive;
    this.lottieNine = lottieNine;
    this.lottieTen = lottieTen;
    this.avatarBorderEight = avatarBorderEight;
    this.avatarBorderNine = avatarBorderNine;
    this.lottieEleven = lottieEleven;
    this.pagEffectFive = pagEffectFive;
    this.avatarBorderTen = avatarBorderTen;
    this.imageSix = imageSix;
    this.lottieTwelve = lottieTwelve;
    this.pagEffectSix = pagEffectSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.editText = editText;
    this.avatarBorderEleven = avatarBorderEleven;
    this.circleImageFive = circleImageFive;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.circleImageSix = circleImageSix;
    this.avatarBorderTwelve = avatarBorderTwelve;
    this.imageEleven = imageEleven;
    this.imageTwelve = imageTwelve;
    this.imageThirteen = imageThirteen;
    this.imageFourteen = imageFourteen;
    this.circleImageSeven = circleImageSeven;
    this.imageFifteen = imageFifteen;
    this.circleImageEight = circleImageEight;
    this.imageSixteen = imageSixteen;
    this.imageSeventeen = imageSeventeen;
    this.imageEighteen = imageEighteen;
    this.imageNineteen = imageNineteen;
    this.imageTwenty = imageTwenty;
    this.imageTwentyOne = imageTwentyOne;
    this.imageTwentyTwo = imageTwentyTwo;
    this.imageTwentyThree = imageTwentyThree;
    this.imageTwentyFour = imageTwentyFour;
    this.imageTwentyFive = imageTwentyFive;
    this.imageTwentySix = imageTwentySix;
    this.imageTwentySeven = imageTwentySeven;
    this.imageTwentyEight = imageTwentyEight;
    this.imageTwentyNine = imageTwentyNine;
    this.imageThirty = imageThirty;
    this.imageThirtyOne = imageThirtyOne;
    this.pagEffectSeven = pagEffectSeven;
    this.pagEffectEight = pagEffectEight;
    this.relativeLayoutFour = relativeLayoutFour;
    this.relativeLayoutFive = relativeLayoutFive;
    this.relativeLayoutSix = relativeLayoutSix;
    this.relativeLayoutSeven = relativeLayoutSeven;
    this.linearLayoutThree = linearLayoutThree;
    this.linearLayoutFour = linearLayoutFour;
    this.relativeLayoutEight = relativeLayoutEight;
    this.relativeLayoutNine = relativeLayoutNine;
    this.relativeLayoutTen = relativeLayoutTen;
    this.linearLayoutFive = linearLayoutFive;
    this.lottieThirteen = lottieThirteen;
    this.linearLayoutSix = linearLayoutSix;
    this.linearLayoutSeven = linearLayoutSeven;
    this.linearLayoutEight = linearLayoutEight;
    this.linearLayoutNine = linearLayoutNine;
    this.relativeLayoutEleven = relativeLayoutEleven;
    this.viewTwo = viewTwo;
    this.navigationMenu = navigationMenu;
    this.pagEffectNine = pagEffectNine;
    this.videoGift = videoGift;
    this.playerKilling = playerKilling;
    this.progressBar = progressBar;
    this.linearLayoutTen = linearLayoutTen;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.relativeLayoutTwelve = relativeLayoutTwelve;
    this.relativeLayoutThirteen = relativeLayoutThirteen;
    this.recyclerViewThree = recyclerViewThree;
    this.relativeLayoutFourteen = relativeLayoutFourteen;
    this.roundedAvatar = roundedAvatar;
    this.textViewOne = textViewOne;
    this.noblePopup = noblePopup;
    this.linearLayoutEleven = linearLayoutEleven;
    this.textViewTwo = textViewTwo;
    this.svipBanner = svipBanner;
    this.viewThree = viewThree;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.marqueeText = marqueeText;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
    this.imageThirtyTwo = imageThirtyTwo;
    this.textViewEight = textViewEight;
    this.imageThirtyThree = imageThirtyThree;
    this.textViewNine = textViewNine;
    this.textViewTen = textViewTen;
    this.textViewEleven = textViewEleven;
    this.textViewTwelve = textViewTwelve;
    this.textViewThirteen = textViewThirteen;
    this.textViewFourteen = textViewFourteen;
    this.textViewFifteen = textViewFifteen;
    this.textViewSixteen = textViewSixteen;
    this.textViewSeventeen = textViewSeventeen;
    this.videoGiftTwo = videoGiftTwo;
    this.videoGiftThree = videoGiftThree;
    this.viewFour = viewFour;
    // viewFive is the last parameter. The constructor does no work beyond storing references, so
    // it inflates nothing and attaches no listeners.
    this.viewFive = viewFive;
  }

  /**
   * This satisfies ViewBinding by returning the DrawerLayout passed first to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
