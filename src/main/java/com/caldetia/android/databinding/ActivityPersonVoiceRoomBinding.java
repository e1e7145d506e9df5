/*
 * Binds the activity_person_voice_room layout, whose root must be a DrawerLayout, to sixty final
 * view references. inflate creates the tree and calls bind. bind searches for fifty-eight
 * descendants by id one after another, takes the root itself as sideDrawer, and only then calls
 * the constructor. The first lookup that returns null ends bind with a NullPointerException naming
 * that id, so bind never returns a partly filled binding. Callers reach every view through the
 * public fields and attach the tree through getRoot.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * All sixty fields are final and assigned once in the constructor, so a binding keeps pointing at
 * the same view objects for its whole life, even if those views are later removed from the tree.
 */
public final class ActivityPersonVoiceRoomBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final VoiceRoomBottomContainerView bottomContainer;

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

  @NonNull
  public final PAGView pagView;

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

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final PAGView giftAnimView;

  @NonNull
  public final View richBanner;

  @NonNull
  public final View panelToggle;

  /**
   * Takes sixty positional arguments with no checks; bind passes them in field order. Because many
   * neighbours share a type, reordered arguments still compile but attach fields to the wrong
   * views.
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
      @NonNull VideoGiftView giftView2, @NonNull VideoGiftView giftView3,
      @NonNull RecyclerView chatRecyclerView, @NonNull PAGView giftAnimView,
      @NonNull View richBanner,
      @NonNull View panelToggle) {
    // The constructor does not check that rootView and sideDrawer are the same object; only bind
    // sets them that way, so a direct caller may pass two different drawers.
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
    this.chatRecyclerView = chatRecyclerView;
    this.giftAnimView = giftAnimView;
    this.richBanner = richBanner;
    this.panelToggle = panelToggle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes from XML are not turned into
    // LayoutParams until some parent, such as the window via setContentView, takes the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own DrawerLayout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_person_voice_room, parent, false);
    // When attachToParent is true, addView is called on parent directly, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonVoiceRoomBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break happens it holds the id that was just searched
    // and not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping both the constructor call and
    // every later lookup.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById walks the children of rootView and their subtrees, not the root itself;
      // its generic return is cast to VoiceRoomBottomContainerView by this assignment.
      VoiceRoomBottomContainerView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.seatAvatar1;
      CircleImageView seatAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (seatAvatar1 == null) {
        break missingId;
      }

      id = R.id.seatAvatar2;
      CircleImageView seatAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (seatAvatar2 == null) {
        break missingId;
      }

      id = R.id.seatAvatar3;
      CircleImageView seatAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (seatAvatar3 == null) {
        break missingId;
      }

      // The root is cast here, after the first four lookups and before the rest. Unless one of the
      // first four ids was already missing, a root that is not a DrawerLayout throws
      // ClassCastException at this point rather than a missing-view error.
      DrawerLayout sideDrawer = (DrawerLayout) rootView;
      id = R.id.emojiKeyboard;
      // The lookup goes on against rootView, not sideDrawer; both are the same object, so the
      // search covers the same tree.
      EmojiKeyBoardView emojiKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      id = R.id.notificationView;
      GlobalRoomNotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.welcomeView;
      HostFollowedWelcomeView welcomeView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.iconButton1;
      // Twelve ImageView lookups run in a row. If, for example, iconButton7 is missing,
      // iconButton1 to iconButton6 were found and iconButton8 onward are never searched.
      ImageView iconButton1 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton1 == null) {
        break missingId;
      }

      id = R.id.iconButton2;
      ImageView iconButton2 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton2 == null) {
        break missingId;
      }

      id = R.id.iconButton3;
      ImageView iconButton3 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton3 == null) {
        break missingId;
      }

      id = R.id.iconButton4;
      ImageView iconButton4 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton4 == null) {
        break missingId;
      }

      id = R.id.iconButton5;
      ImageView iconButton5 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton5 == null) {
        break missingId;
      }

      id = R.id.iconButton6;
      ImageView iconButton6 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton6 == null) {
        break missingId;
      }

      id = R.id.iconButton7;
      ImageView iconButton7 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton7 == null) {
        break missingId;
      }

      id = R.id.iconButton8;
      ImageView iconButton8 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton8 == null) {
        break missingId;
      }

      id = R.id.iconButton9;
      ImageView iconButton9 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton9 == null) {
        break missingId;
      }

      id = R.id.iconButton10;
      ImageView iconButton10 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton10 == null) {
        break missingId;
      }

      id = R.id.iconButton11;
      ImageView iconButton11 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton11 == null) {
        break missingId;
      }

      id = R.id.iconButton12;
      ImageView iconButton12 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton12 == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      // A view of another class under R.id.lottieAnimation fails the implicit cast to
      // LottieAnimationView with ClassCastException before the null check runs.
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.panelLayout1;
      LinearLayout panelLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout1 == null) {
        break missingId;
      }

      id = R.id.panelLayout2;
      LinearLayout panelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout2 == null) {
        break missingId;
      }

      id = R.id.panelLayout3;
      LinearLayout panelLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout3 == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.giftView;
      VideoGiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.seatList;
      RecyclerView seatList = ViewBindings.findChildViewById(rootView, id);
      if (seatList == null) {
        break missingId;
      }

      id = R.id.listContainer;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.rankList;
      RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.rankContainer;
      RelativeLayout rankContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.noblePopup;
      RoomNoblePopupView noblePopup = ViewBindings.findChildViewById(rootView, id);
      if (noblePopup == null) {
        break missingId;
      }

      id = R.id.bannerView;
      SVipEntranceBannerTaskView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.label1;
      // The six label lookups run in numeric order, just before the second and third
      // VideoGiftView.
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.giftView2;
      VideoGiftView giftView2 = ViewBindings.findChildViewById(rootView, id);
      if (giftView2 == null) {
        break missingId;
      }

      id = R.id.giftView3;
      VideoGiftView giftView3 = ViewBindings.findChildViewById(rootView, id);
      if (giftView3 == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.giftAnimView;
      PAGView giftAnimView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimView == null) {
        break missingId;
      }

      id = R.id.richBanner;
      // The last two lookups accept any View type, so only their presence is checked.
      View richBanner = ViewBindings.findChildViewById(rootView, id);
      if (richBanner == null) {
        break missingId;
      }

      id = R.id.panelToggle;
      View panelToggle = ViewBindings.findChildViewById(rootView, id);
      if (panelToggle == null) {
        break missingId;
      }

      // Passes the root twice: cast here as rootView, and as the sideDrawer cast earlier. Both are
      // the same DrawerLayout, and this cast cannot fail once the earlier one has succeeded.
      return new ActivityPersonVoiceRoomBinding((DrawerLayout) rootView, bottomContainer,
          seatAvatar1, seatAvatar2, seatAvatar3, sideDrawer, emojiKeyboard, overlayView,
          contentContainer, floatView, bubbleGroup, notificationView, topBar, welcomeView,
          backButton, messageInput, avatarBorder, iconButton1, iconButton2, iconButton3,
          iconButton4, iconButton5, iconButton6, iconButton7, iconButton8, iconButton9,
          iconButton10, iconButton11, iconButton12, lottieAnimation, panelLayout1, panelLayout2,
          panelLayout3, bottomBar, dimView, navigationView, pagView, giftView, footerLayout,
          seatList, listContainer, rankList, rankContainer, avatarImage, titleText, noblePopup,
          bannerView, spacerView, label1, label2, label3, label4, label5, label6, giftView2,
          giftView3, chatRecyclerView, giftAnimView, richBanner, panelToggle);
    }
    // Example: if every id through label5 is found but label6 is not, id is R.id.label6 here, the
    // message ends with that id's resource name, and giftView2 onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here reports a layout that lacks a required id, not a null argument
    // passed by the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
