/*
 * Wraps the dialog_player_info layout in an object that holds its root LinearLayout and
 * thirty-nine child views of many types. Besides plain Views, LinearLayouts, TextViews and
 * ImageViews, these include two RecyclerViews, three libpag PAGViews, a Fresco SimpleDraweeView
 * and the app classes GiftCollectionView, AvatarBorderView and CircleImageView. Both inflate
 * overloads end in bind, which resolves the ids beneath the root in field order. The first missing
 * id aborts bind with a NullPointerException naming it, and only a full set of views reaches the
 * private constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.voiceRoom.view.GiftCollectionView;

import org.libpag.PAGView;

/**
 * View binding for dialog_player_info.xml: the views that its callers use.
 */
public final class DialogPlayerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this id, and callers get only
   * View methods without a cast. The same holds for bottomSpaceView, headerBgView,
   * headerBottomBgView and playerInfoLoadingView.
   */
  @NonNull
  public final View bgTopView;

  /**
   * A libpag PAGView, one of three alongside billionaireRightPAGView and sssvipPAGView. The
   * binding holds it without loading or playing anything.
   */
  @NonNull
  public final PAGView billionaireLeftPAGView;

  @NonNull
  public final PAGView billionaireRightPAGView;

  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final LinearLayout compereDashBoardLayout;

  @NonNull
  public final LinearLayout dashBoardLayout;

  /**
   * An app-defined view class; the binding only stores it and configures nothing on it.
   */
  @NonNull
  public final GiftCollectionView giftCollectionView;

  @NonNull
  public final View headerBgView;

  @NonNull
  public final View headerBottomBgView;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final TextView kickTv;

  @NonNull
  public final ImageView leaveSeatIv;

  @NonNull
  public final TextView muteMicTv;

  @NonNull
  public final TextView noMessageTv;

  /**
   * A Fresco SimpleDraweeView; loading an image into it is left to callers.
   */
  @NonNull
  public final SimpleDraweeView nobleDecorateIv;

  @NonNull
  public final AvatarBorderView playerInfoAvatarBorderIv;

  /**
   * An app-defined CircleImageView; bind checks only that the element under this id is of that
   * class.
   */
  @NonNull
  public final CircleImageView playerInfoAvatarIv;

  @NonNull
  public final TextView playerInfoChatTv;

  @NonNull
  public final TextView playerInfoDescTv;

  @NonNull
  public final TextView playerInfoFollowTv;

  @NonNull
  public final LinearLayout playerInfoInteractiveLayout;

  @NonNull
  public final LinearLayout playerInfoLayout;

  @NonNull
  public final View playerInfoLoadingView;

  @NonNull
  public final LinearLayout playerInfoMainLayout;

  @NonNull
  public final TextView playerInfoNicknameTv;

  @NonNull
  public final ImageView playerInfoReportIv;

  @NonNull
  public final LinearLayout playerInfoSendGiftLayout;

  @NonNull
  public final ImageView playerInfoSettingIv;

  /**
   * The binding sets neither a layout manager nor an adapter on this RecyclerView.
   */
  @NonNull
  public final RecyclerView playerInfoSkillRecyclerView;

  @NonNull
  public final TextView removeFromSeatTv;

  /**
   * Found by a lookup beneath the root, so it is a descendant and never the same object as
   * rootView. getRoot returns rootView, not this.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout seatDashBoardLayout;

  @NonNull
  public final TextView singerMicControlTv;

  @NonNull
  public final PAGView sssvipPAGView;

  @NonNull
  public final ImageView svipIconIv;

  @NonNull
  public final ImageView svipNameIv;

  /**
   * A second RecyclerView, separate from playerInfoSkillRecyclerView, and callers give each one
   * its own adapter.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView userIdTv;

  /**
   * Declared as a plain View, unlike the LinearLayout playerInfoSendGiftLayout, so callers must
   * cast it to use anything beyond View methods.
   */
  @NonNull
  public final View userSendGift;

  /**
   * Private, with one parameter per field in declaration order. Adding a view means changing this
   * signature, the assignments and the single call in bind together.
   */
  private DialogPlayerInfoBinding(@NonNull LinearLayout rootView, @NonNull View bgTopView,
      @NonNull PAGView billionaireLeftPAGView, @NonNull PAGView billionaireRightPAGView,
      @NonNull View bottomSpaceView, @NonNull LinearLayout compereDashBoardLayout,
      @NonNull LinearLayout dashBoardLayout, @NonNull GiftCollectionView giftCollectionView,
      @NonNull View headerBgView, @NonNull View headerBottomBgView, @NonNull TextView inviteTv,
      @NonNull TextView kickTv, @NonNull ImageView leaveSeatIv, @NonNull TextView muteMicTv,
      @NonNull TextView noMessageTv, @NonNull SimpleDraweeView nobleDecorateIv,
      @NonNull AvatarBorderView playerInfoAvatarBorderIv, @NonNull CircleImageView playerInfoAvatarIv,
      @NonNull TextView playerInfoChatTv, @NonNull TextView playerInfoDescTv,
      @NonNull TextView playerInfoFollowTv, @NonNull LinearLayout playerInfoInteractiveLayout,
      @NonNull LinearLayout playerInfoLayout, @NonNull View playerInfoLoadingView,
      @NonNull LinearLayout playerInfoMainLayout, @NonNull TextView playerInfoNicknameTv,
      @NonNull ImageView playerInfoReportIv, @NonNull LinearLayout playerInfoSendGiftLayout,
      @NonNull ImageView playerInfoSettingIv, @NonNull RecyclerView playerInfoSkillRecyclerView,
      @NonNull TextView removeFromSeatTv, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout seatDashBoardLayout, @NonNull TextView singerMicControlTv,
      @NonNull PAGView sssvipPAGView, @NonNull ImageView svipIconIv, @NonNull ImageView svipNameIv,
      @NonNull RecyclerView tagRecyclerView, @NonNull TextView userIdTv,
      @NonNull View userSendGift) {
    // Each field is final and set once here, so a binding always points at the views from the bind
    // call that made it; a new tree needs a new bind call.
    this.rootView = rootView;
    this.bgTopView = bgTopView;
    this.billionaireLeftPAGView = billionaireLeftPAGView;
    this.billionaireRightPAGView = billionaireRightPAGView;
    this.bottomSpaceView = bottomSpaceView;
    this.compereDashBoardLayout = compereDashBoardLayout;
    this.dashBoardLayout = dashBoardLayout;
    this.giftCollectionView = giftCollectionView;
    this.headerBgView = headerBgView;
    this.headerBottomBgView = headerBottomBgView;
    this.inviteTv = inviteTv;
    this.kickTv = kickTv;
    this.leaveSeatIv = leaveSeatIv;
    this.muteMicTv = muteMicTv;
    this.noMessageTv = noMessageTv;
    this.nobleDecorateIv = nobleDecorateIv;
    this.playerInfoAvatarBorderIv = playerInfoAvatarBorderIv;
    this.playerInfoAvatarIv = playerInfoAvatarIv;
    this.playerInfoChatTv = playerInfoChatTv;
    this.playerInfoDescTv = playerInfoDescTv;
    this.playerInfoFollowTv = playerInfoFollowTv;
    this.playerInfoInteractiveLayout = playerInfoInteractiveLayout;
    this.playerInfoLayout = playerInfoLayout;
    this.playerInfoLoadingView = playerInfoLoadingView;
    this.playerInfoMainLayout = playerInfoMainLayout;
    this.playerInfoNicknameTv = playerInfoNicknameTv;
    this.playerInfoReportIv = playerInfoReportIv;
    this.playerInfoSendGiftLayout = playerInfoSendGiftLayout;
    this.playerInfoSettingIv = playerInfoSettingIv;
    this.playerInfoSkillRecyclerView = playerInfoSkillRecyclerView;
    this.removeFromSeatTv = removeFromSeatTv;
    this.rootLayout = rootLayout;
    this.seatDashBoardLayout = seatDashBoardLayout;
    this.singerMicControlTv = singerMicControlTv;
    this.sssvipPAGView = sssvipPAGView;
    this.svipIconIv = svipIconIv;
    this.svipNameIv = svipNameIv;
    this.tagRecyclerView = tagRecyclerView;
    this.userIdTv = userIdTv;
    this.userSendGift = userSendGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to the root LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static DialogPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is returned, and parent only lends
    // layout params. addView then attaches on request and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached, so a missing id surfaces here
    // after any addView has already happened.
    return bind(root);
  }

  @NonNull
  public static DialogPlayerInfoBinding bind(@NonNull View rootView) {
    // Assigned before each of the thirty-nine lookups, so after any break it names the view that
    // returned null.
    int id;
    missingId: {
      id = R.id.bgTopView;
      // findChildViewById walks the root's children and their descendants. If rootView is not a
      // ViewGroup, every lookup returns null, so this first check fails and bgTopView is reported.
      View bgTopView = ViewBindings.findChildViewById(rootView, id);
      if (bgTopView == null) {
        break missingId;
      }

      id = R.id.billionaireLeftPAGView;
      // The variable type drives the generic lookup, so a non-PAGView under this id throws
      // ClassCastException rather than the missing-view error.
      PAGView billionaireLeftPAGView = ViewBindings.findChildViewById(rootView, id);
      if (billionaireLeftPAGView == null) {
        break missingId;
      }

      id = R.id.billionaireRightPAGView;
      PAGView billionaireRightPAGView = ViewBindings.findChildViewById(rootView, id);
      if (billionaireRightPAGView == null) {
        break missingId;
      }

      id = R.id.bottomSpaceView;
      View bottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.compereDashBoardLayout;
      // compereDashBoardLayout, dashBoardLayout and seatDashBoardLayout are three distinct ids
      // checked separately, and any one missing fails bind even if the others exist.
      LinearLayout compereDashBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (compereDashBoardLayout == null) {
        break missingId;
      }

      id = R.id.dashBoardLayout;
      LinearLayout dashBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashBoardLayout == null) {
        break missingId;
      }

      id = R.id.giftCollectionView;
      // The same implied cast applies to app classes: the element under giftCollectionView must be
      // a GiftCollectionView or a subclass.
      GiftCollectionView giftCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (giftCollectionView == null) {
        break missingId;
      }

      id = R.id.headerBgView;
      View headerBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBgView == null) {
        break missingId;
      }

      id = R.id.headerBottomBgView;
      View headerBottomBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomBgView == null) {
        break missingId;
      }

      id = R.id.inviteTv;
      TextView inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.kickTv;
      TextView kickTv = ViewBindings.findChildViewById(rootView, id);
      if (kickTv == null) {
        break missingId;
      }

      id = R.id.leaveSeatIv;
      ImageView leaveSeatIv = ViewBindings.findChildViewById(rootView, id);
      if (leaveSeatIv == null) {
        break missingId;
      }

      id = R.id.muteMicTv;
      TextView muteMicTv = ViewBindings.findChildViewById(rootView, id);
      if (muteMicTv == null) {
        break missingId;
      }

      id = R.id.noMessageTv;
      TextView noMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (noMessageTv == null) {
        break missingId;
      }

      id = R.id.nobleDecorateIv;
      SimpleDraweeView nobleDecorateIv = ViewBindings.findChildViewById(rootView, id);
      if (nobleDecorateIv == null) {
        break missingId;
      }

      id = R.id.playerInfoAvatarBorderIv;
      // AvatarBorderView here and CircleImageView in the next lookup are app classes. Each lookup
      // fails with ClassCastException if the layout uses another class for that id.
      AvatarBorderView playerInfoAvatarBorderIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoAvatarBorderIv == null) {
        break missingId;
      }

      id = R.id.playerInfoAvatarIv;
      CircleImageView playerInfoAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoAvatarIv == null) {
        break missingId;
      }

      id = R.id.playerInfoChatTv;
      TextView playerInfoChatTv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoChatTv == null) {
        break missingId;
      }

      id = R.id.playerInfoDescTv;
      TextView playerInfoDescTv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoDescTv == null) {
        break missingId;
      }

      id = R.id.playerInfoFollowTv;
      TextView playerInfoFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoFollowTv == null) {
        break missingId;
      }

      id = R.id.playerInfoInteractiveLayout;
      LinearLayout playerInfoInteractiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoInteractiveLayout == null) {
        break missingId;
      }

      id = R.id.playerInfoLayout;
      LinearLayout playerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoLayout == null) {
        break missingId;
      }

      id = R.id.playerInfoLoadingView;
      View playerInfoLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoLoadingView == null) {
        break missingId;
      }

      id = R.id.playerInfoMainLayout;
      LinearLayout playerInfoMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoMainLayout == null) {
        break missingId;
      }

      id = R.id.playerInfoNicknameTv;
      TextView playerInfoNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoNicknameTv == null) {
        break missingId;
      }

      id = R.id.playerInfoReportIv;
      ImageView playerInfoReportIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoReportIv == null) {
        break missingId;
      }

      id = R.id.playerInfoSendGiftLayout;
      LinearLayout playerInfoSendGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoSendGiftLayout == null) {
        break missingId;
      }

      id = R.id.playerInfoSettingIv;
      ImageView playerInfoSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoSettingIv == null) {
        break missingId;
      }

      id = R.id.playerInfoSkillRecyclerView;
      RecyclerView playerInfoSkillRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoSkillRecyclerView == null) {
        break missingId;
      }

      id = R.id.removeFromSeatTv;
      TextView removeFromSeatTv = ViewBindings.findChildViewById(rootView, id);
      if (removeFromSeatTv == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.seatDashBoardLayout;
      LinearLayout seatDashBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatDashBoardLayout == null) {
        break missingId;
      }

      id = R.id.singerMicControlTv;
      TextView singerMicControlTv = ViewBindings.findChildViewById(rootView, id);
      if (singerMicControlTv == null) {
        break missingId;
      }

      id = R.id.sssvipPAGView;
      // This is the third PAGView lookup, and together with the two billionaire ones, all three
      // must be present for bind to succeed.
      PAGView sssvipPAGView = ViewBindings.findChildViewById(rootView, id);
      if (sssvipPAGView == null) {
        break missingId;
      }

      id = R.id.svipIconIv;
      ImageView svipIconIv = ViewBindings.findChildViewById(rootView, id);
      if (svipIconIv == null) {
        break missingId;
      }

      id = R.id.svipNameIv;
      ImageView svipNameIv = ViewBindings.findChildViewById(rootView, id);
      if (svipNameIv == null) {
        break missingId;
      }

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.userSendGift;
      // This is the last lookup, and passing it means all thirty-nine views exist.
      View userSendGift = ViewBindings.findChildViewById(rootView, id);
      if (userSendGift == null) {
        break missingId;
      }

      // The root itself must still be a LinearLayout, or this cast throws ClassCastException after
      // all the lookups have passed.
      return new DialogPlayerInfoBinding((LinearLayout) rootView, bgTopView, billionaireLeftPAGView,
          billionaireRightPAGView, bottomSpaceView, compereDashBoardLayout, dashBoardLayout,
          giftCollectionView, headerBgView, headerBottomBgView, inviteTv, kickTv, leaveSeatIv,
          muteMicTv, noMessageTv, nobleDecorateIv, playerInfoAvatarBorderIv, playerInfoAvatarIv,
          playerInfoChatTv, playerInfoDescTv, playerInfoFollowTv, playerInfoInteractiveLayout,
          playerInfoLayout, playerInfoLoadingView, playerInfoMainLayout, playerInfoNicknameTv,
          playerInfoReportIv, playerInfoSendGiftLayout, playerInfoSettingIv,
          playerInfoSkillRecyclerView, removeFromSeatTv, rootLayout, seatDashBoardLayout,
          singerMicControlTv, sssvipPAGView, svipIconIv, svipNameIv, tagRecyclerView, userIdTv,
          userSendGift);
    }
    // If kickTv and userIdTv are both absent, the break happens at kickTv, the eleventh lookup,
    // and id stays R.id.kickTv, so the message gives its full resource name. The absence of
    // userIdTv only shows once kickTv exists.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here rather than returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
