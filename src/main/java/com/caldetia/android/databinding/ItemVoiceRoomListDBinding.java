/*
 * Holds typed references to the 37 required child views of the item_voice_room_list_d layout
 * together with its RelativeLayout root. inflate creates the tree, optionally attaches it to a
 * parent, and calls bind. bind looks up each child by ID in a fixed sequence and, at the first
 * absence, throws a NullPointerException naming that resource. The binding holds nothing but these
 * view references.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.home.view.HomeBannerView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.voiceRoom.view.HourRankingView;

public final class ItemVoiceRoomListDBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HomeBannerView bannerView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final CircleImageView guestAvatar1;

  @NonNull
  public final CircleImageView guestAvatar2;

  @NonNull
  public final CircleImageView guestAvatar3;

  @NonNull
  public final CircleImageView guestAvatar4;

  @NonNull
  public final CircleImageView hostAvatar;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final HourRankingView rankingView;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final LinearLayout seatRow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView topAvatar;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final ImageView birthdayTag;

  @NonNull
  public final ImageView civCAvatar01;

  @NonNull
  public final ImageView civCAvatar02;

  @NonNull
  public final ImageView civCAvatar03;

  @NonNull
  public final ImageView civCAvatar04;

  @NonNull
  public final ImageView civCAvatar05;

  @NonNull
  public final View funRoomAllView;

  @NonNull
  public final HomeBannerView homeBanner;

  @NonNull
  public final HourRankingView hourRankingDView;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final ImageView orderHostAvatar;

  @NonNull
  public final View orderRoomAllView;

  @NonNull
  public final FrameLayout roomListDRootLayout;

  @NonNull
  public final View roomListTopLayoutView;

  @NonNull
  public final ImageView themeTag;

  /**
   * Takes its arguments in the same order in which bind discovers the views, starting with the
   * root; every argument is stored unchanged in the field of the same name.
   */
  public ItemVoiceRoomListDBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull CircleImageView guestAvatar1,
      @NonNull CircleImageView guestAvatar2, @NonNull CircleImageView guestAvatar3,
      @NonNull CircleImageView guestAvatar4, @NonNull CircleImageView hostAvatar,
      @NonNull LinearLayout infoLayout, @NonNull HomeBannerView bannerView,
      @NonNull HourRankingView rankingView, @NonNull ImageView crownImage,
      @NonNull CircleImageView topAvatar, @NonNull LinearLayout seatRow,
      @NonNull TextView countText, @NonNull RelativeLayout badgeLayout,
      @NonNull TextView nameText, @NonNull RelativeLayout footer, @NonNull ImageView liveIcon,
      @NonNull TextView roomTitle, @NonNull ImageView lockIcon, @NonNull ImageView micIcon,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull ImageView birthdayTag,
      @NonNull ImageView civCAvatar01, @NonNull ImageView civCAvatar02,
      @NonNull ImageView civCAvatar03, @NonNull ImageView civCAvatar04,
      @NonNull ImageView civCAvatar05, @NonNull View funRoomAllView, @NonNull HomeBannerView homeBanner,
      @NonNull HourRankingView hourRankingDView, @NonNull ImageView moreImageView,
      @NonNull ImageView orderHostAvatar, @NonNull View orderRoomAllView,
      @NonNull FrameLayout roomListDRootLayout, @NonNull View roomListTopLayoutView,
      @NonNull ImageView themeTag) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.infoLayout = infoLayout;
    this.countText = countText;
    this.coverImage = coverImage;
    this.crownImage = crownImage;
    this.guestAvatar1 = guestAvatar1;
    this.guestAvatar2 = guestAvatar2;
    this.guestAvatar3 = guestAvatar3;
    this.guestAvatar4 = guestAvatar4;
    this.hostAvatar = hostAvatar;
    this.liveIcon = liveIcon;
    this.lockIcon = lockIcon;
    this.micIcon = micIcon;
    this.nameText = nameText;
    this.rankingView = rankingView;
    this.roomTitle = roomTitle;
    this.seatRow = seatRow;
    this.statusText = statusText;
    this.timeText = timeText;
    this.topAvatar = topAvatar;
    this.footer = footer;
    this.badgeLayout = badgeLayout;
    this.birthdayTag = birthdayTag;
    this.civCAvatar01 = civCAvatar01;
    this.civCAvatar02 = civCAvatar02;
    this.civCAvatar03 = civCAvatar03;
    this.civCAvatar04 = civCAvatar04;
    this.civCAvatar05 = civCAvatar05;
    this.funRoomAllView = funRoomAllView;
    this.homeBanner = homeBanner;
    this.hourRankingDView = hourRankingDView;
    this.moreImageView = moreImageView;
    this.orderHostAvatar = orderHostAvatar;
    this.orderRoomAllView = orderRoomAllView;
    this.roomListDRootLayout = roomListDRootLayout;
    this.roomListTopLayoutView = roomListTopLayoutView;
    this.themeTag = themeTag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Declared as View, but the object is the RelativeLayout root given to the constructor.
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoomListDBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomListDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only supplies layout params; attachment, if any,
    // is done on the next line.
    View root = inflater.inflate(R.layout.item_voice_room_list_d, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers asking to attach must pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomListDBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read after the block, where it identifies the view that
    // was not found.
    int id;
    // Every null lookup breaks out of this labeled block; only a complete set of 37 views reaches
    // the return at its end.
    missingId: {
      id = R.id.coverImage;
      // Lookups search the root's descendants, and the first failure ends the search, so if
      // several IDs are absent only the earliest in this sequence is reported.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.guestAvatar1;
      // Guest avatars are checked 1 to 4 in turn, and each must be a CircleImageView; a view of
      // another class under the ID throws ClassCastException from the assignment rather than a
      // missing-ID error.
      CircleImageView guestAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (guestAvatar1 == null) {
        break missingId;
      }

      id = R.id.guestAvatar2;
      CircleImageView guestAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (guestAvatar2 == null) {
        break missingId;
      }

      id = R.id.guestAvatar3;
      CircleImageView guestAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (guestAvatar3 == null) {
        break missingId;
      }

      id = R.id.guestAvatar4;
      CircleImageView guestAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (guestAvatar4 == null) {
        break missingId;
      }

      id = R.id.hostAvatar;
      // The host avatar has the same CircleImageView requirement as the guest avatars.
      CircleImageView hostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hostAvatar == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      // infoLayout must be a LinearLayout, as must seatRow further down.
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      // bannerView and the later homeBanner are two separate HomeBannerView lookups under
      // different IDs, and both must exist.
      HomeBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.rankingView;
      // Likewise, rankingView and hourRankingDView are two distinct HourRankingView lookups, each
      // required.
      HourRankingView rankingView = ViewBindings.findChildViewById(rootView, id);
      if (rankingView == null) {
        break missingId;
      }

      id = R.id.crownImage;
      ImageView crownImage = ViewBindings.findChildViewById(rootView, id);
      if (crownImage == null) {
        break missingId;
      }

      id = R.id.topAvatar;
      // topAvatar is also a CircleImageView, unlike the civCAvatar views further down.
      CircleImageView topAvatar = ViewBindings.findChildViewById(rootView, id);
      if (topAvatar == null) {
        break missingId;
      }

      id = R.id.seatRow;
      LinearLayout seatRow = ViewBindings.findChildViewById(rootView, id);
      if (seatRow == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.badgeLayout;
      // badgeLayout and footer are both required to be RelativeLayout instances.
      RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.liveIcon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      // roomTitle, nameText, countText, statusText and timeText all need to be TextView instances.
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.micIcon;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.birthdayTag;
      ImageView birthdayTag = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTag == null) {
        break missingId;
      }

      id = R.id.civCAvatar01;
      // civCAvatar01 to civCAvatar05 are typed as plain ImageView, so any ImageView subclass
      // satisfies them; they are checked in numeric order.
      ImageView civCAvatar01 = ViewBindings.findChildViewById(rootView, id);
      if (civCAvatar01 == null) {
        break missingId;
      }

      id = R.id.civCAvatar02;
      ImageView civCAvatar02 = ViewBindings.findChildViewById(rootView, id);
      if (civCAvatar02 == null) {
        break missingId;
      }

      id = R.id.civCAvatar03;
      ImageView civCAvatar03 = ViewBindings.findChildViewById(rootView, id);
      if (civCAvatar03 == null) {
        break missingId;
      }

      id = R.id.civCAvatar04;
      ImageView civCAvatar04 = ViewBindings.findChildViewById(rootView, id);
      if (civCAvatar04 == null) {
        break missingId;
      }

      id = R.id.civCAvatar05;
      ImageView civCAvatar05 = ViewBindings.findChildViewById(rootView, id);
      if (civCAvatar05 == null) {
        break missingId;
      }

      id = R.id.funRoomAllView;
      // funRoomAllView is a plain View, so only its presence is checked, not its class;
      // orderRoomAllView and roomListTopLayoutView below work the same way.
      View funRoomAllView = ViewBindings.findChildViewById(rootView, id);
      if (funRoomAllView == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      HomeBannerView homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.hourRankingDView;
      HourRankingView hourRankingDView = ViewBindings.findChildViewById(rootView, id);
      if (hourRankingDView == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.orderHostAvatar;
      // orderHostAvatar is an ImageView, not a CircleImageView like hostAvatar.
      ImageView orderHostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (orderHostAvatar == null) {
        break missingId;
      }

      id = R.id.orderRoomAllView;
      View orderRoomAllView = ViewBindings.findChildViewById(rootView, id);
      if (orderRoomAllView == null) {
        break missingId;
      }

      id = R.id.roomListDRootLayout;
      // roomListDRootLayout is a FrameLayout found below the root, a different view from the
      // RelativeLayout root returned by getRoot.
      FrameLayout roomListDRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomListDRootLayout == null) {
        break missingId;
      }

      id = R.id.roomListTopLayoutView;
      View roomListTopLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (roomListTopLayoutView == null) {
        break missingId;
      }

      id = R.id.themeTag;
      // themeTag is the last lookup; passing it means all 37 children were found.
      ImageView themeTag = ViewBindings.findChildViewById(rootView, id);
      if (themeTag == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing child is reported
      // before a root of the wrong class would throw ClassCastException.
      return new ItemVoiceRoomListDBinding((RelativeLayout) rootView, coverImage, guestAvatar1,
          guestAvatar2, guestAvatar3, guestAvatar4, hostAvatar, infoLayout, bannerView, rankingView,
          crownImage, topAvatar, seatRow, countText, badgeLayout, nameText, footer, liveIcon,
          roomTitle, lockIcon, micIcon, statusText, timeText, birthdayTag, civCAvatar01, civCAvatar02,
          civCAvatar03, civCAvatar04, civCAvatar05, funRoomAllView, homeBanner, hourRankingDView,
          moreImageView, orderHostAvatar, orderRoomAllView, roomListDRootLayout,
          roomListTopLayoutView, themeTag);
    }
    // id still holds the failing lookup's ID, and getResourceName turns it into the full
    // package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so callers never
    // receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
