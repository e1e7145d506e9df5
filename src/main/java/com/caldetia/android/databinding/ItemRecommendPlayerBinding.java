/*
 * Holds typed references to the views of the item_recommend_player layout, plus two bindable
 * variables: a PlayerSkillDetail and a PlayerListenerSet. Callers get an instance through inflate
 * or bind. Both routes end in bind, which builds the ItemRecommendPlayerBindingImpl subclass with
 * a null binding component. The subclass implements the two abstract setters. The getters here
 * return whatever the protected fields hold, so each getter returns null until its setter has
 * stored a value.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.data.model.PlayerSkillDetail;
import com.caldetia.android.ui.discount.PriceView;
import com.caldetia.android.ui.home.adapter.PlayerListenerSet;
import com.caldetia.android.ui.view.SkillNameplateInfoView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data binding for item_recommend_player.xml, holding the views and variables that ItemRecommendPlayerBindingImpl binds.
 */
public abstract class ItemRecommendPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView view2;

  @NonNull
  public final ImageView playerVideoStatus;

  @NonNull
  public final TextView l2Icon;

  @NonNull
  public final TextView l2LSkillTitle;

  @NonNull
  public final ImageView authView;

  @NonNull
  public final SkillNameplateInfoView view7;

  @NonNull
  public final ImageView l2LPlayerActivityIcon;

  @NonNull
  public final AvatarBorderView videoDisturbIcon;

  @NonNull
  public final TextView introText;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView rootLayout;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final RelativeLayout receiveAudioDisturbLayout;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final ProgressBar voiceProgressBar;

  @NonNull
  public final FrameLayout voiceLayout;

  /**
   * Protected so the subclass setter can store the value; it stays null until setPlayer has run,
   * and getPlayer reads it directly.
   */
  @Bindable
  protected PlayerSkillDetail player;

  /**
   * Same arrangement as player: the subclass setListener writes it, and getListener reads it back
   * unchanged.
   */
  @Bindable
  protected PlayerListenerSet listener;

  /**
   * Stores the views handed in by the subclass. voiceLayout is the one view not passed as an
   * argument; it is looked up from the root instead.
   */
  public ItemRecommendPlayerBinding(Object _bindingComponent, View _root, TextView view2,
      ImageView playerVideoStatus, TextView l2Icon, TextView l2LSkillTitle, ImageView authView,
      SkillNameplateInfoView view7, ImageView l2LPlayerActivityIcon,
      AvatarBorderView videoDisturbIcon, TextView introText, RoundedImageView avatarView,
      PriceView priceView, TextView nameText, TextView nickText, TextView rootLayout,
      TextView secondsTv, LottieAnimationView voiceAnimationView,
      RelativeLayout receiveAudioDisturbLayout, ImageView voicePlayIv,
      ProgressBar voiceProgressBar) {
    // The third argument is the number of observable local fields ViewDataBinding reserves
    // tracking slots for; passing 0 reserves none.
    super(_bindingComponent, _root, 0);
    this.view2 = view2;
    this.playerVideoStatus = playerVideoStatus;
    this.l2Icon = l2Icon;
    this.l2LSkillTitle = l2LSkillTitle;
    this.authView = authView;
    this.view7 = view7;
    this.l2LPlayerActivityIcon = l2LPlayerActivityIcon;
    this.videoDisturbIcon = videoDisturbIcon;
    this.introText = introText;
    this.avatarView = avatarView;
    this.priceView = priceView;
    this.nameText = nameText;
    this.nickText = nickText;
    this.rootLayout = rootLayout;
    this.secondsTv = secondsTv;
    this.voiceAnimationView = voiceAnimationView;
    this.receiveAudioDisturbLayout = receiveAudioDisturbLayout;
    this.voicePlayIv = voicePlayIv;
    this.voiceProgressBar = voiceProgressBar;
    // Found by id among the descendants of _root rather than supplied by the caller, so its value
    // depends on the inflated layout containing R.id.voiceLayout.
    this.voiceLayout = ViewBindings.findChildViewById(_root, R.id.voiceLayout);
  }

  /**
   * Abstract; the implementing subclass decides how the new value is stored and applied to the
   * views.
   */
  public abstract void setPlayer(@Nullable PlayerSkillDetail player);

  @Nullable
  public PlayerSkillDetail getPlayer() {
    return player;
  }

  public abstract void setListener(@Nullable PlayerListenerSet listener);

  @Nullable
  public PlayerListenerSet getListener() {
    return listener;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root's layout params are not
   * resolved against a parent and nothing is attached.
   */
  @NonNull
  public static ItemRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated detached even when attaching is requested, so the parent is used only to resolve
    // layout params. Attaching is then done by hand, which requires root to be non-null whenever
    // attachToRoot is true.
    View view = inflater.inflate(R.layout.item_recommend_player, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Wraps a view that is already inflated, passing null as the binding component.
   */
  @NonNull
  public static ItemRecommendPlayerBinding bind(@NonNull View view) {
    return new ItemRecommendPlayerBindingImpl(view, null);
  }
}
