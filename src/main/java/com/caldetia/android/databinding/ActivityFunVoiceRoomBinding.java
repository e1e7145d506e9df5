/*
 * Holds typed references to the views of the activity_fun_voice_room layout, whose root must be a
 * DrawerLayout. A caller either uses inflate, which builds the layout from a LayoutInflater and
 * hands its root to bind, or calls bind directly on a root that is already inflated. bind looks up
 * each child view field except the drawer by its R.id, in one fixed order. The first id it cannot
 * find stops the lookups and ends in a NullPointerException naming that id. Once all are found,
 * the constructor stores each view in a public final field, so the binding never changes after
 * creation, and getRoot gives back the root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Each view is exposed as a public final field, so callers read views straight from the binding
 * and none can be swapped after construction. getRoot, the one method ViewBinding declares, hands
 * back rootView.
 */
public final class ActivityFunVoiceRoomBinding implements ViewBinding {
  /**
   * This DrawerLayout is the one getRoot returns. It is a separate field from sideDrawer, even
   * though both have the same type.
   */
  @NonNull
  public final DrawerLayout rootView;

  /**
   * avatarBorderOne is the first id bind searches for, so when it is absent bind throws at once
   * and runs none of the other lookups. The exception then names this id even if many later views
   * are missing too.
   */
  @NonNull
  public final AvatarBorderView avatarBorderOne;

  /**
   * PAGView comes from org.libpag. This is the second lookup in bind and the first of nine PAGView
   * fields, numbered One to Nine in the order bind finds them.
   */
  @NonNull
  public final PAGView pagEffectOne;

  /**
   * First of 33 fields declared as ImageView, numbered One to ThirtyThree in lookup order. The
   * constructor takes them by position, so passing one ImageView in another's slot still compiles;
   * only the id used for each lookup in bind ties a field to its view.
   */
  @NonNull
  public final ImageView imageOne;

  /**
   * First of thirteen LottieAnimationView fields from com.airbnb.lottie. lottieOne and lottieTwo
   * are adjacent in field, parameter and lookup order, so exchanging the two would compile and go
   * unnoticed until runtime.
   */
  @NonNull
  public final LottieAnimationView lottieOne;

  @NonNull
  public final LottieAnimationView lottieTwo;

  /**
   * Project view classes such as AvatarBorderView go through the same generic findChildViewById
   * call as platform widgets. The result is cast to the declared local type, so if the layout
   * holds a view of an unrelated class under this id, bind fails with ClassCastException instead
   * of the missing-id message.
   */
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

  /**
   * avatarBorderThree and avatarBorderFour are back to back in every list, the only adjacent
   * AvatarBorderView pair among the first five.
   */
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

  /**
   * pagEffectFour ends the first eighteen lookups, which use only AvatarBorderView, PAGView,
   * ImageView and LottieAnimationView. The next lookup, bottomContainer, is the first of another
   * type.
   */
  @NonNull
  public final PAGView pagEffectFour;

  /**
   * Typed as VoiceRoomBottomContainerView from com.caldetia.android.ui.voiceRoom.view, the package
   * that supplies seven of the thirteen project view types used in this binding.
   */
  @NonNull
  public final VoiceRoomBottomContainerView bottomContainer;

  /**
   * First of eleven LinearLayout fields. linearLayoutOne is looked up right after bottomContainer
   * and before the first CircleImageView.
   */
  @NonNull
  public final LinearLayout linearLayoutOne;

  /**
   * circleImageOne to circleImageFour are four consecutive CircleImageView parameters and lookups,
   * half of the eight CircleImageView fields. The other four are looked up singly, mixed in among
   * other types.
   */
  @NonNull
  public final CircleImageView circleImageOne;

  @NonNull
  public final CircleImageView circleImageTwo;

  @NonNull
  public final CircleImageView circleImageThree;

  @NonNull
  public final CircleImageView circleImageFour;

  /**
   * sideDrawer has the same type as rootView but is passed as its own parameter. If a caller
   * passes the same instance to both, getRoot and sideDrawer point at one view. If a caller passes
   * different instances, they point at two views.
   */
  @NonNull
  public final DrawerLayout sideDrawer;

  /**
   * The lookup for emojiKeyboard runs only after sideDrawer has been cast from the root. A root
   * that is not a DrawerLayout therefore fails with ClassCastException before this id is searched.
   */
  @NonNull
  public final EmojiKeyBoardView emojiKeyboard;

  /**
   * Declared as plain View, so bind accepts any view class under this id and only a missing id
   * fails. viewTwo to viewFive, slideHintView, hotRankEntrance and emptyTip are declared the same
   * way.
   */
  @NonNull
  public final View viewOne;

  /**
   * First of fourteen RelativeLayout fields. relativeLayoutOne to relativeLayoutThree are looked
   * up back to back, right after viewOne.
   */
  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final RelativeLayout relativeLayoutThree;

  /**
   * VoiceRoomFloatView from the voiceRoom view package, looked up right after relativeLayoutThree
   * and before bubbleGroup.
   */
  @NonNull
  public final VoiceRoomFloatView floatView;

  /**
   * DobleBubbleGroupView comes from com.caldetia.android.ui.bubble, the only field whose type
   * comes from that package.
   */
  @NonNull
  public final DobleBubbleGroupView bubbleGroup;

  /**
   * GlobalRoomNotificationView, also from the voiceRoom view package, looked up between
   * bubbleGroup and linearLayoutTwo.
   */
  @NonNull
  public final GlobalRoomNotificationView globalNotification;

  /**
   * linearLayoutTwo is the last lookup before the second run of AvatarBorderView, ImageView and
   * LottieAnimationView fields, which starts with avatarBorderSix.
   */
  @NonNull
  public final LinearLayout linearLayoutTwo;

  /**
   * avatarBorderSix to avatarBorderTwelve are spread through the middle of bind, from just after
   * linearLayoutTwo to just before imageEleven.
   */
  @NonNull
  public final AvatarBorderView avatarBorderSix;

  /**
   * imageFour opens the second group of ImageView fields. That group runs to imageThirtyOne, with
   * other types mixed in before imageSixteen.
   */
  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final LottieAnimationView lottieSeven;

  @NonNull
  public final LottieAnimationView lottieEight;

  @NonNull
  public final AvatarBorderView avatarBorderSeven;

  /**
   * HostFollowedWelcomeView from the voiceRoom view package, looked up between avatarBorderSeven
   * and imageFive.
   */
  @NonNull
  public final HostFollowedWelcomeView hostWelcome;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final LottieAnimationView lottieNine;

  @NonNull
  public final LottieAnimationView lottieTen;

  /**
   * avatarBorderEight and avatarBorderNine are adjacent in every list, the second such
   * AvatarBorderView pair after avatarBorderThree and avatarBorderFour.
   */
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
   * The only EditText field. Its lookup sits between imageEight and avatarBorderEleven.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final AvatarBorderView avatarBorderEleven;

  /**
   * circleImageFive to circleImageEight are each looked up alone, between lookups of other types,
   * unlike the block of One to Four.
   */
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

  /**
   * imageSixteen to imageThirtyOne are sixteen back-to-back ImageView fields, parameters and
   * lookups. They share one declared type, so a shifted argument anywhere in that run would still
   * compile.
   */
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

  /**
   * pagEffectSeven and pagEffectEight are looked up right after imageThirtyOne. pagEffectNine, the
   * last PAGView, comes much later, between navigationMenu and videoGift.
   */
  @NonNull
  public final PAGView pagEffectSeven;

  @NonNull
  public final PAGView pagEffectEight;

  /**
   * relativeLayoutFour to relativeLayoutSeven are four consecutive RelativeLayout lookups,
   * following the two PAGView lookups.
   */
  @NonNull
  public final RelativeLayout relativeLayoutFour;

  @NonNull
  public final RelativeLayout relativeLayoutFive;

  @NonNull
  public final RelativeLayout relativeLayoutSix;

  @NonNull
  public final RelativeLayout relativeLayoutSeven;

  /**
   * linearLayoutThree and linearLayoutFour are looked up between relativeLayoutSeven and
   * relativeLayoutEight, splitting those RelativeLayout lookups into two runs.
   */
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

  /**
   * The last of the thirteen LottieAnimationView fields, looked up between linearLayoutFive and
   * linearLayoutSix, well after lottieTwelve.
   */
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

  /**
   * A plain View field. Any view class under this id satisfies bind, so only its absence causes a
   * failure.
   */
  @NonNull
  public final View viewTwo;

  /**
   * NavigationView from the Material Components library, found by id like the other children. It
   * must exist somewhere below the DrawerLayout root.
   */
  @NonNull
  public final NavigationView navigationMenu;

  @NonNull
  public final PAGView pagEffectNine;

  /**
   * First of three VideoGiftView fields. videoGiftTwo and videoGiftThree are looked up much later,
   * just before viewFour.
   */
  @NonNull
  public final VideoGiftView videoGift;

  /**
   * PlayerKillingView from the voiceRoom view package, looked up between videoGift and
   * progressBar.
   */
  @NonNull
  public final PlayerKillingView playerKilling;

  /**
   * The only ProgressBar. Its local in bind is declared ProgressBar, so a view of another class
   * under this id fails the cast rather than coming back null.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout linearLayoutTen;

  /**
   * recyclerViewOne and recyclerViewTwo are looked up together; recyclerViewThree comes after
   * relativeLayoutThirteen.
   */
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

  /**
   * The only RoundedImageView field, from com.makeramen.roundedimageview. bind casts the found
   * view to RoundedImageView, so a plain ImageView under this id would fail.
   */
  @NonNull
  public final RoundedImageView roundedAvatar;

  /**
   * First of seventeen numbered TextView fields. hotRankText is an eighteenth field with the same
   * declared type.
   */
  @NonNull
  public final TextView textViewOne;

  /**
   * RoomNoblePopupView from com.caldetia.android.ui.view.noble, looked up between textViewOne and
   * linearLayoutEleven.
   */
  @NonNull
  public final RoomNoblePopupView noblePopup;

  @NonNull
  public final LinearLayout linearLayoutEleven;

  @NonNull
  public final TextView textViewTwo;

  /**
   * SVipEntranceBannerTaskView from the voiceRoom view package, looked up right after textViewTwo
   * and before viewThree.
   */
  @NonNull
  public final SVipEntranceBannerTaskView svipBanner;

  @NonNull
  public final View viewThree;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  /**
   * Declared as MarqueeTextView rather than TextView, so bind requires that class or a subclass
   * under this id.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  /**
   * imageThirtyTwo and imageThirtyThree are the only ImageView lookups inside the TextView run.
   * Each one is placed between two TextView lookups.
   */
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

  /**
   * textViewNine to textViewSeventeen are nine back-to-back TextView lookups, all interchangeable
   * by type in the constructor call.
   */
  @NonNull
  public final TextView textViewSeventeen;

  /**
   * videoGiftTwo and videoGiftThree are adjacent VideoGiftView parameters. Exchanging them, or
   * either with videoGift, would still compile.
   */
  @NonNull
  public final VideoGiftView videoGiftTwo;

  @NonNull
  public final VideoGiftView videoGiftThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  /**
   * slideHintView, hotRankText, hotRankEntrance and emptyTip are the last four fields and the last
   * four lookups. A layout missing one of them fails only after every earlier view was found.
   */
  @NonNull
  public final View slideHintView;

  /**
   * The one TextView field outside the textViewOne to textViewSeventeen numbering. It is looked up
   * between slideHintView and hotRankEntrance.
   */
  @NonNull
  public final TextView hotRankText;

  /**
   * Declared as plain View like emptyTip, so it may be any view class in the layout.
   */
  @NonNull
  public final View hotRankEntrance;

  /**
   * The last field, and the last argument in both the constructor and the call in bind.
   */
  @NonNull
  public final View emptyTip;

  /**
   * The field list, the parameter list, the lookups in bind and the argument list in bind's return
   * all share one order. A new view has to be inserted at the same position in each, or a
   * positional argument of a shared type lands in the wrong field without a compile error.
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
      @NonNull CircleImageView circleImageFour, @NonNull DrawerLayout sideDrawer,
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
      @NonNull View viewFour, @NonNull View viewFive,
      @NonNull View slideHintView,
      @NonNull TextView hotRankText,
      @NonNull View hotRankEntrance,
      @NonNull View emptyTip) {
    // Fields receive references to the views handed in. The binding and the view tree hold the
    // same objects, so anything done through a field acts on the live view.
    this.rootView = rootView;
    // Every field is final, so each must be assigned exactly once here. Leaving one out fails
    // compilation rather than producing a null field.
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
    // sideDrawer is stored without any comparison against rootView.
    this.sideDrawer = sideDrawer;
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
    this.viewFive = viewFive;
    this.slideHintView = slideHintView;
    this.hotRankText = hotRankText;
    this.hotRankEntrance = hotRankEntrance;
    // Last assignment. No null checks run here, so the @NonNull annotations only document the
    // contract. bind meets that contract by throwing before construction when any view is missing.
    this.emptyTip = emptyTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For a binding made by bind(v), this returns v cast to DrawerLayout, the same object
    // sideDrawer holds.
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The layout is built with no parent, so the root
   * gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityFunVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   * With false, parent may be null.
   */
  @NonNull
  public static ActivityFunVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // yet return the layout's own root. With true it would return the parent, and bind would
    // search under the wrong view.
    View root = inflater.inflate(R.layout.activity_fun_voice_room, parent, false);
    if (attachToParent) {
      // Attaching here, between inflation and bind, gives the same tree as inflating with
      // attachToRoot true, while keeping root as the layout's own top view.
      parent.addView(root);
    }
    // The root is already attached to parent before bind runs. If bind throws for a missing id,
    // the view stays in parent while the exception propagates.
    return bind(root);
  }

  /**
   * Works on any root that is already inflated, not only one from inflate. The root must be a
   * DrawerLayout and must contain every id below.
   */
  @NonNull
  public static ActivityFunVoiceRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id of the
    // last lookup attempted.
    int id;
    // The labeled block gives a single failure exit. Each failed lookup breaks to the code after
    // the closing brace, and only the path where every lookup succeeds returns from inside.
    missingId: {
      // id is set before each lookup so that, at any break, it holds the id just searched.
      // Example: if avatarBorderOne and imageOne are both absent, the first break fires with id
      // equal to R.id.avatarBorderOne, and imageOne is never reported.
      id = R.id.avatarBorderOne;
      // findChildViewById searches each direct child of the root and that child's subtree, not the
      // root itself, and returns null when nothing matches. With duplicate ids, the match under
      // the earliest child wins.
      AvatarBorderView avatarBorderOne = ViewBindings.findChildViewById(rootView, id);
      // Stopping at the first null keeps the remaining lookups from running once the layout is
      // known to be incomplete.
      if (avatarBorderOne == null) {
        break missingId;
      }

      id = R.id.pagEffectOne;
      PAGView pagEffectOne = ViewBindings.findChildViewById(rootView, id);
      if (pagEffectOne == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.lottieOne;
      LottieAnimationView lottieOne = ViewBindings.findChildViewById(rootView, id);
      if (lottieOne == null) {
        break missingId;
      }

      id = R.id.lottieTwo;
      LottieAnimationView lottieTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieTwo == null) {
        break missingId;
      }

      id = R.id.avatarBorderTwo;
      AvatarBorderView avatarBorderTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderTwo == null) {
        break missingId;
      }

      id = R.id.pagEffectTwo;
      PAGView pagEffectTwo = ViewBindings.findChildViewById(rootView, id);
      if (pagEffectTwo == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.lottieThree;
      LottieAnimationView lottieThree = ViewBindings.findChildViewById(rootView, id);
      if (lottieThree == null) {
        break missingId;
      }

      id = R.id.lottieFour;
      LottieAnimationView lottieFour = ViewBindings.findChildViewById(rootView, id);
      if (lottieFour == null) {
        break missingId;
      }

      id = R.id.avatarBorderThree;
      AvatarBorderView avatarBorderThree = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderThree == null) {
        break missingId;
      }

      id = R.id.avatarBorderFour;
      AvatarBorderView avatarBorderFour = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderFour == null) {
        break missingId;
      }

      id = R.id.lottieFive;
      LottieAnimationView lottieFive = ViewBindings.findChildViewById(rootView, id);
      if (lottieFive == null) {
        break missingId;
      }

      id = R.id.pagEffectThree;
      PAGView pagEffectThree = ViewBindings.findChildViewById(rootView, id);
      if (pagEffectThree == null) {
        break missingId;
      }

      id = R.id.avatarBorderFive;
      AvatarBorderView avatarBorderFive = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderFive == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.lottieSix;
      LottieAnimationView lottieSix = ViewBindings.findChildViewById(rootView, id);
      if (lottieSix == null) {
        break missingId;
      }

      id = R.id.pagEffectFour;
      PAGView pagEffectFour = ViewBindings.findChildViewById(rootView, id);
      if (pagEffectFour == null) {
        break missingId;
      }

      // Project view classes go through the same null check, so a missing bottomContainer is
      // reported exactly like a missing platform widget.
      id = R.id.bottomContainer;
      VoiceRoomBottomContainerView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutOne;
      LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.circleImageOne;
      CircleImageView circleImageOne = ViewBindings.findChildViewById(rootView, id);
      if (circleImageOne == null) {
        break missingId;
      }

      id = R.id.circleImageTwo;
      CircleImageView circleImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleImageTwo == null) {
        break missingId;
      }

      id = R.id.circleImageThree;
      CircleImageView circleImageThree = ViewBindings.findChildViewById(rootView, id);
      if (circleImageThree == null) {
        break missingId;
      }

      id = R.id.circleImageFour;
      CircleImageView circleImageFour = ViewBindings.findChildViewById(rootView, id);
      if (circleImageFour == null) {
        break missingId;
      }

      // The drawer is the root itself, cast rather than searched for, so in every binding from
      // bind, sideDrawer and rootView reference one object. A root of another class throws
      // ClassCastException here, before the lookups from emojiKeyboard onward.
      DrawerLayout sideDrawer = (DrawerLayout) rootView;
      id = R.id.emojiKeyboard;
      EmojiKeyBoardView emojiKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOne;
      RelativeLayout relativeLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOne == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTwo;
      RelativeLayout relativeLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTwo == null) {
        break missingId;
      }

      id = R.id.relativeLayoutThree;
      RelativeLayout relativeLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutThree == null) {
        break missingId;
      }

      id = R.id.floatView;
      VoiceRoomFloatView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.bubbleGroup;
      DobleBubbleGroupView bubbleGroup = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGroup == null) {
        break missingId;
      }

      id = R.id.globalNotification;
      GlobalRoomNotificationView globalNotification = ViewBindings.findChildViewById(rootView, id);
      if (globalNotification == null) {
        break missingId;
      }

      id = R.id.linearLayoutTwo;
      LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.avatarBorderSix;
      AvatarBorderView avatarBorderSix = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderSix == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.lottieSeven;
      LottieAnimationView lottieSeven = ViewBindings.findChildViewById(rootView, id);
      if (lottieSeven == null) {
        break missingId;
      }

      id = R.id.lottieEight;
      LottieAnimationView lottieEight = ViewBindings.findChildViewById(rootView, id);
      if (lottieEight == null) {
        break missingId;
      }

      id = R.id.avatarBorderSeven;
      AvatarBorderView avatarBorderSeven = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderSeven == null) {
        break missingId;
      }

      id = R.id.hostWelcome;
      HostFollowedWelcomeView hostWelcome = ViewBindings.findChildViewById(rootView, id);
      if (hostWelcome == null) {
        break missingId;
      }

      id = R.id.imageFive;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.lottieNine;
      LottieAnimationView lottieNine = ViewBindings.findChildViewById(rootView, id);
      if (lottieNine == null) {
        break missingId;
      }

      id = R.id.lottieTen;
      LottieAnimationView lottieTen = ViewBindings.findChildViewById(rootView, id);
      if (lottieTen == null) {
        break missingId;
      }

      id = R.id.avatarBorderEight;
      AvatarBorderView avatarBorderEight = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderEight == null) {
        break missingId;
      }

      id = R.id.avatarBorderNine;
      AvatarBorderView avatarBorderNine = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderNine == null) {
        break missingId;
      }

      id = R.id.lottieEleven;
      LottieAnimationView lottieEleven = ViewBindings.findChildViewById(rootView, id);
      if (lottieEleven == null) {
        break missingId;
      }

      id = R.id.pagEffectFive;
      PAGView pagEffectFive = ViewBindings.findChildViewById(rootView, id);
      if (pagEffectFive == null) {
        break missingId;
      }

      id = R.id.avatarBorderTen;
      AvatarBorderView avatarBorderTen = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderTen == null) {
        break missingId;
      }

      id = R.id.imageSix;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.lottieTwelve;
      LottieAnimationView lottieTwelve = ViewBindings.findChildViewById(rootView, id);
      if (lottieTwelve == null) {
        break missingId;
      }

      id = R.id.pagEffectSix;
      PAGView pagEffectSix = ViewBindings.findChildViewById(rootView, id);
      if (pagEffectSix == null) {
        break missingId;
      }

      id = R.id.imageSeven;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.imageEight;
      ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      // Reporting follows lookup order: with editText and emptyTip both absent, the message names
      // editText.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.avatarBorderEleven;
      AvatarBorderView avatarBorderEleven = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderEleven == null) {
        break missingId;
      }

      id = R.id.circleImageFive;
      CircleImageView circleImageFive = ViewBindings.findChildViewById(rootView, id);
      if (circleImageFive == null) {
        break missingId;
      }

      id = R.id.imageNine;
      ImageView imageNine = ViewBindings.findChildViewById(rootView, id);
      if (imageNine == null) {
        break missingId;
      }

      id = R.id.imageTen;
      ImageView imageTen = ViewBindings.findChildViewById(rootView, id);
      if (imageTen == null) {
        break missingId;
      }

      id = R.id.circleImageSix;
      CircleImageView circleImageSix = ViewBindings.findChildViewById(rootView, id);
      if (circleImageSix == null) {
        break missingId;
      }

      id = R.id.avatarBorderTwelve;
      AvatarBorderView avatarBorderTwelve = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderTwelve == null) {
        break missingId;
      }

      id = R.id.imageEleven;
      ImageView imageEleven = ViewBindings.findChildViewById(rootView, id);
      if (imageEleven == null) {
        break missingId;
      }

      id = R.id.imageTwelve;
      ImageView imageTwelve = ViewBindings.findChildViewById(rootView, id);
      if (imageTwelve == null) {
        break missingId;
      }

      id = R.id.imageThirteen;
      ImageView imageThirteen = ViewBindings.findChildViewById(rootView, id);
      if (imageThirteen == null) {
        break missingId;
      }

      id = R.id.imageFourteen;
      ImageView imageFourteen = ViewBindings.findChildViewById(rootView, id);
      if (imageFourteen == null) {
        break missingId;
      }

      id = R.id.circleImageSeven;
      CircleImageView circleImageSeven = ViewBindings.findChildViewById(rootView, id);
      if (circleImageSeven == null) {
        break missingId;
      }

      id = R.id.imageFifteen;
      ImageView imageFifteen = ViewBindings.findChildViewById(rootView, id);
      if (imageFifteen == null) {
        break missingId;
      }

      id = R.id.circleImageEight;
      CircleImageView circleImageEight = ViewBindings.findChildViewById(rootView, id);
      if (circleImageEight == null) {
        break missingId;
      }

      id = R.id.imageSixteen;
      ImageView imageSixteen = ViewBindings.findChildViewById(rootView, id);
      if (imageSixteen == null) {
        break missingId;
      }

      id = R.id.imageSeventeen;
      ImageView imageSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (imageSeventeen == null) {
        break missingId;
      }

      id = R.id.imageEighteen;
      ImageView imageEighteen = ViewBindings.findChildViewById(rootView, id);
      if (imageEighteen == null) {
        break missingId;
      }

      id = R.id.imageNineteen;
      ImageView imageNineteen = ViewBindings.findChildViewById(rootView, id);
      if (imageNineteen == null) {
        break missingId;
      }

      id = R.id.imageTwenty;
      ImageView imageTwenty = ViewBindings.findChildViewById(rootView, id);
      if (imageTwenty == null) {
        break missingId;
      }

      id = R.id.imageTwentyOne;
      ImageView imageTwentyOne = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyOne == null) {
        break missingId;
      }

      id = R.id.imageTwentyTwo;
      ImageView imageTwentyTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyTwo == null) {
        break missingId;
      }

      id = R.id.imageTwentyThree;
      ImageView imageTwentyThree = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyThree == null) {
        break missingId;
      }

      id = R.id.imageTwentyFour;
      ImageView imageTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyFour == null) {
        break missingId;
      }

      id = R.id.imageTwentyFive;
      ImageView imageTwentyFive = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyFive == null) {
        break missingId;
      }

      id = R.id.imageTwentySix;
      ImageView imageTwentySix = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentySix == null) {
        break missingId;
      }

      id = R.id.imageTwentySeven;
      ImageView imageTwentySeven = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentySeven == null) {
        break missingId;
      }

      id = R.id.imageTwentyEight;
      ImageView imageTwentyEight = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyEight == null) {
        break missingId;
      }

      id = R.id.imageTwentyNine;
      ImageView imageTwentyNine = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyNine == null) {
        break missingId;
      }

      id = R.id.imageThirty;
      ImageView imageThirty = ViewBindings.findChildViewById(rootView, id);
      if (imageThirty == null) {
        break missingId;
      }

      id = R.id.imageThirtyOne;
      ImageView imageThirtyOne = ViewBindings.findChildViewById(rootView, id);
      if (imageThirtyOne == null) {
        break missingId;
      }

      id = R.id.pagEffectSeven;
      PAGView pagEffectSeven = ViewBindings.findChildViewById(rootView, id);
      if (pagEffectSeven == null) {
        break missingId;
      }

      id = R.id.pagEffectEight;
      PAGView pagEffectEight = ViewBindings.findChildViewById(rootView, id);
      if (pagEffectEight == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFour;
      RelativeLayout relativeLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFour == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFive;
      RelativeLayout relativeLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFive == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSix;
      RelativeLayout relativeLayoutSix = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSix == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSeven;
      RelativeLayout relativeLayoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSeven == null) {
        break missingId;
      }

      id = R.id.linearLayoutThree;
      LinearLayout linearLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThree == null) {
        break missingId;
      }

      id = R.id.linearLayoutFour;
      LinearLayout linearLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFour == null) {
        break missingId;
      }

      id = R.id.relativeLayoutEight;
      RelativeLayout relativeLayoutEight = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEight == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNine;
      RelativeLayout relativeLayoutNine = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNine == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTen;
      RelativeLayout relativeLayoutTen = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTen == null) {
        break missingId;
      }

      id = R.id.linearLayoutFive;
      LinearLayout linearLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFive == null) {
        break missingId;
      }

      id = R.id.lottieThirteen;
      LottieAnimationView lottieThirteen = ViewBindings.findChildViewById(rootView, id);
      if (lottieThirteen == null) {
        break missingId;
      }

      id = R.id.linearLayoutSix;
      LinearLayout linearLayoutSix = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSix == null) {
        break missingId;
      }

      id = R.id.linearLayoutSeven;
      LinearLayout linearLayoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSeven == null) {
        break missingId;
      }

      id = R.id.linearLayoutEight;
      LinearLayout linearLayoutEight = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEight == null) {
        break missingId;
      }

      id = R.id.linearLayoutNine;
      LinearLayout linearLayoutNine = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNine == null) {
        break missingId;
      }

      id = R.id.relativeLayoutEleven;
      RelativeLayout relativeLayoutEleven = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEleven == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // navigationMenu is searched like any other child even though the root is a DrawerLayout.
      // findChildViewById returns it from whichever child subtree holds it first.
      id = R.id.navigationMenu;
      NavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      id = R.id.pagEffectNine;
      PAGView pagEffectNine = ViewBindings.findChildViewById(rootView, id);
      if (pagEffectNine == null) {
        break missingId;
      }

      id = R.id.videoGift;
      VideoGiftView videoGift = ViewBindings.findChildViewById(rootView, id);
      if (videoGift == null) {
        break missingId;
      }

      id = R.id.playerKilling;
      PlayerKillingView playerKilling = ViewBindings.findChildViewById(rootView, id);
      if (playerKilling == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutTen;
      LinearLayout linearLayoutTen = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTen == null) {
        break missingId;
      }

      id = R.id.recyclerViewOne;
      RecyclerView recyclerViewOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = R.id.recyclerViewTwo;
      RecyclerView recyclerViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTwo == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTwelve;
      RelativeLayout relativeLayoutTwelve = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTwelve == null) {
        break missingId;
      }

      id = R.id.relativeLayoutThirteen;
      RelativeLayout relativeLayoutThirteen = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutThirteen == null) {
        break missingId;
      }

      id = R.id.recyclerViewThree;
      RecyclerView recyclerViewThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewThree == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFourteen;
      RelativeLayout relativeLayoutFourteen = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFourteen == null) {
        break missingId;
      }

      id = R.id.roundedAvatar;
      RoundedImageView roundedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roundedAvatar == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.noblePopup;
      RoomNoblePopupView noblePopup = ViewBindings.findChildViewById(rootView, id);
      if (noblePopup == null) {
        break missingId;
      }

      id = R.id.linearLayoutEleven;
      LinearLayout linearLayoutEleven = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEleven == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.svipBanner;
      SVipEntranceBannerTaskView svipBanner = ViewBindings.findChildViewById(rootView, id);
      if (svipBanner == null) {
        break missingId;
      }

      id = R.id.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.textViewThree;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.textViewFour;
      TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.textViewFive;
      TextView textViewFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewFive == null) {
        break missingId;
      }

      id = R.id.textViewSix;
      TextView textViewSix = ViewBindings.findChildViewById(rootView, id);
      if (textViewSix == null) {
        break missingId;
      }

      id = R.id.textViewSeven;
      TextView textViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeven == null) {
        break missingId;
      }

      id = R.id.imageThirtyTwo;
      ImageView imageThirtyTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageThirtyTwo == null) {
        break missingId;
      }

      id = R.id.textViewEight;
      TextView textViewEight = ViewBindings.findChildViewById(rootView, id);
      if (textViewEight == null) {
        break missingId;
      }

      id = R.id.imageThirtyThree;
      ImageView imageThirtyThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThirtyThree == null) {
        break missingId;
      }

      id = R.id.textViewNine;
      TextView textViewNine = ViewBindings.findChildViewById(rootView, id);
      if (textViewNine == null) {
        break missingId;
      }

      id = R.id.textViewTen;
      TextView textViewTen = ViewBindings.findChildViewById(rootView, id);
      if (textViewTen == null) {
        break missingId;
      }

      id = R.id.textViewEleven;
      TextView textViewEleven = ViewBindings.findChildViewById(rootView, id);
      if (textViewEleven == null) {
        break missingId;
      }

      id = R.id.textViewTwelve;
      TextView textViewTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwelve == null) {
        break missingId;
      }

      id = R.id.textViewThirteen;
      TextView textViewThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirteen == null) {
        break missingId;
      }

      id = R.id.textViewFourteen;
      TextView textViewFourteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewFourteen == null) {
        break missingId;
      }

      id = R.id.textViewFifteen;
      TextView textViewFifteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewFifteen == null) {
        break missingId;
      }

      id = R.id.textViewSixteen;
      TextView textViewSixteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewSixteen == null) {
        break missingId;
      }

      id = R.id.textViewSeventeen;
      TextView textViewSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeventeen == null) {
        break missingId;
      }

      id = R.id.videoGiftTwo;
      VideoGiftView videoGiftTwo = ViewBindings.findChildViewById(rootView, id);
      if (videoGiftTwo == null) {
        break missingId;
      }

      id = R.id.videoGiftThree;
      VideoGiftView videoGiftThree = ViewBindings.findChildViewById(rootView, id);
      if (videoGiftThree == null) {
        break missingId;
      }

      id = R.id.viewFour;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.viewFive;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.slideHintView;
      View slideHintView = ViewBindings.findChildViewById(rootView, id);
      if (slideHintView == null) {
        break missingId;
      }

      id = R.id.hotRankText;
      TextView hotRankText = ViewBindings.findChildViewById(rootView, id);
      if (hotRankText == null) {
        break missingId;
      }

      id = R.id.hotRankEntrance;
      View hotRankEntrance = ViewBindings.findChildViewById(rootView, id);
      if (hotRankEntrance == null) {
        break missingId;
      }

      // Last lookup. Once it passes, control reaches the return below and never the error code
      // after the block.
      id = R.id.emptyTip;
      View emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      // The root is cast to DrawerLayout again for rootView. The cast for sideDrawer already
      // succeeded on the same object, so this one cannot fail. Arguments follow the constructor's
      // parameter order exactly.
      return new ActivityFunVoiceRoomBinding((DrawerLayout) rootView, avatarBorderOne, pagEffectOne,
          imageOne, lottieOne, lottieTwo, avatarBorderTwo, pagEffectTwo, imageTwo, lottieThree,
          lottieFour, avatarBorderThree, avatarBorderFour, lottieFive, pagEffectThree,
          avatarBorderFive, imageThree, lottieSix, pagEffectFour, bottomContainer, linearLayoutOne,
          circleImageOne, circleImageTwo, circleImageThree, circleImageFour, sideDrawer,
          emojiKeyboard, viewOne, relativeLayoutOne, relativeLayoutTwo, relativeLayoutThree,
          floatView, bubbleGroup, globalNotification, linearLayoutTwo, avatarBorderSix, imageFour,
          lottieSeven, lottieEight, avatarBorderSeven, hostWelcome, imageFive, lottieNine,
          lottieTen, avatarBorderEight, avatarBorderNine, lottieEleven, pagEffectFive,
          avatarBorderTen, imageSix, lottieTwelve, pagEffectSix, imageSeven, imageEight, editText,
          avatarBorderEleven, circleImageFive, imageNine, imageTen, circleImageSix,
          avatarBorderTwelve, imageEleven, imageTwelve, imageThirteen, imageFourteen,
          circleImageSeven, imageFifteen, circleImageEight, imageSixteen, imageSeventeen,
          imageEighteen, imageNineteen, imageTwenty, imageTwentyOne, imageTwentyTwo,
          imageTwentyThree, imageTwentyFour, imageTwentyFive, imageTwentySix, imageTwentySeven,
          imageTwentyEight, imageTwentyNine, imageThirty, imageThirtyOne, pagEffectSeven,
          pagEffectEight, relativeLayoutFour, relativeLayoutFive, relativeLayoutSix,
          relativeLayoutSeven, linearLayoutThree, linearLayoutFour, relativeLayoutEight,
          relativeLayoutNine, relativeLayoutTen, linearLayoutFive, lottieThirteen, linearLayoutSix,
          linearLayoutSeven, linearLayoutEight, linearLayoutNine, relativeLayoutEleven, viewTwo,
          navigationMenu, pagEffectNine, videoGift, playerKilling, progressBar, linearLayoutTen,
          recyclerViewOne, recyclerViewTwo, relativeLayoutTwelve, relativeLayoutThirteen,
          recyclerViewThree, relativeLayoutFourteen, roundedAvatar, textViewOne, noblePopup,
          linearLayoutEleven, textViewTwo, svipBanner, viewThree, textViewThree, textViewFour,
          marqueeText, textViewFive, textViewSix, textViewSeven, imageThirtyTwo, textViewEight,
          imageThirtyThree, textViewNine, textViewTen, textViewEleven, textViewTwelve,
          textViewThirteen, textViewFourteen, textViewFifteen, textViewSixteen, textViewSeventeen,
          videoGiftTwo, videoGiftThree, viewFour, viewFive, slideHintView, hotRankText, hotRankEntrance, emptyTip);
    }
    // Reached only through a break, so id is the first id whose lookup returned null, and
    // getResourceName gives its full package:type/entry name. The local missingId does not clash
    // with the label, since Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no throws clause on bind or inflate. Its message is
    // the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
