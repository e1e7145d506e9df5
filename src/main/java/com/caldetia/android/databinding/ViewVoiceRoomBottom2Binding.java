/*
 * Declares the common shape of the second voice-room bottom-bar binding: a view model slot, one
 * final reference per named view, and static factories that inflate or bind the layout. The
 * factories always produce ViewVoiceRoomBottom2BindingImpl, which fills these fields and reacts to
 * clicks. Callers read the view model back through getViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomActions;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBannerView;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomGiftUpgradeView;

import org.libpag.PAGView;

public abstract class ViewVoiceRoomBottom2Binding extends ViewDataBinding {

  /**
   * Matches the 0 that the constructor passes to the parent, so the parent keeps no slots for
   * observed fields.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @Bindable
  public VoiceRoomActions mViewModel;

  @NonNull
  public final AvatarBorderView avatarBorder1;

  @NonNull
  public final AvatarBorderView avatarBorder2;

  @NonNull
  public final VoiceRoomBannerView bannerView;

  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final RelativeLayout gfQuickSetting;

  @NonNull
  public final VoiceRoomGiftUpgradeView giftUpgradeView;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final AvatarBorderView ivAvatar12;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final FrameLayout flAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final AvatarBorderView ivAvatar4;

  @NonNull
  public final PAGView ivMicEffect;

  @NonNull
  public final AvatarBorderView ivTag;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final TextView layoutRoom;

  @NonNull
  public final ConstraintLayout layoutRoom2;

  @NonNull
  public final FrameLayout livRoot;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final PAGView pagEffectView;

  @NonNull
  public final LinearLayout tagView;

  @NonNull
  public final TextView tvCountView;

  @NonNull
  public final TextView tvGiftView;

  @NonNull
  public final TextView tvLabelView;

  @NonNull
  public final AvatarBorderView tvNameView;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView viewQuickSetting;

  @NonNull
  public final View viewView;

  /**
   * Receives views already located and cast by the subclass, in exactly this parameter order. Any
   * reordering must be matched in the super call of ViewVoiceRoomBottom2BindingImpl.
   */
  public ViewVoiceRoomBottom2Binding(Object _bindingComponent, View _root,
      AvatarBorderView avatarBorder1, AvatarBorderView avatarBorder2,
      VoiceRoomBannerView bannerView, CircleImageView ciAvatar, FrameLayout flAvatar,
      RelativeLayout gfQuickSetting, VoiceRoomGiftUpgradeView giftUpgradeView, ImageView ivAvatar1,
      AvatarBorderView ivAvatar12, ImageView ivAvatar2, FrameLayout flAvatar2, ImageView ivAvatar3,
      AvatarBorderView ivAvatar4, PAGView ivMicEffect, AvatarBorderView ivTag,
      FrameLayout layoutAvatar, TextView layoutRoom, ConstraintLayout layoutRoom2,
      FrameLayout livRoot, LinearLayout llAvatar, RelativeLayout llClose, PAGView pagEffectView,
      LinearLayout tagView, TextView tvCountView, TextView tvGiftView, TextView tvLabelView,
      AvatarBorderView tvNameView, TextView tvView, TextView viewQuickSetting, View viewView) {
    super(_bindingComponent, _root, 0);
    this.avatarBorder1 = avatarBorder1;
    this.avatarBorder2 = avatarBorder2;
    this.bannerView = bannerView;
    this.ciAvatar = ciAvatar;
    this.flAvatar = flAvatar;
    this.gfQuickSetting = gfQuickSetting;
    this.giftUpgradeView = giftUpgradeView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar12 = ivAvatar12;
    this.ivAvatar2 = ivAvatar2;
    this.flAvatar2 = flAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivMicEffect = ivMicEffect;
    this.ivTag = ivTag;
    this.layoutAvatar = layoutAvatar;
    this.layoutRoom = layoutRoom;
    this.layoutRoom2 = layoutRoom2;
    this.livRoot = livRoot;
    this.llAvatar = llAvatar;
    this.llClose = llClose;
    this.pagEffectView = pagEffectView;
    this.tagView = tagView;
    this.tvCountView = tvCountView;
    this.tvGiftView = tvGiftView;
    this.tvLabelView = tvLabelView;
    this.tvNameView = tvNameView;
    this.tvView = tvView;
    this.viewQuickSetting = viewQuickSetting;
    this.viewView = viewView;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Null is allowed
   * and makes every click do nothing.
   */
  public abstract void setViewModel(@Nullable VoiceRoomActions viewModel);

  @Nullable
  public VoiceRoomActions getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewVoiceRoomBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching and adds the view afterward, so bind always receives the layout's
    // own root rather than the parent. With attachToRoot true and a null root, root.addView throws
    // NullPointerException.
    View view = inflater.inflate(R.layout.view_voice_room_bottom2, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewVoiceRoomBottom2Binding bind(@NonNull View view) {
    return new ViewVoiceRoomBottom2BindingImpl(view, null);
  }
}
