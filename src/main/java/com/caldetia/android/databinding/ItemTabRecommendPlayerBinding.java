/*
 * Abstract data-binding holder for the item_tab_recommend_player layout, carrying its views and
 * two bindable variables, adapterItem and playerSkillDetail. Both inflate and bind end in
 * ItemTabRecommendPlayerBindingImpl, which implements the abstract setters. Twelve views come in
 * as constructor arguments, and three more are looked up under the root by ID during construction.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.caldetia.android.ui.discount.ListPriceView;
import com.caldetia.android.ui.home.adapter.RecommendPlayerItem;

public abstract class ItemTabRecommendPlayerBinding extends ViewDataBinding {
  /**
   * Set to 0 by the static block and matched by the 0 passed to the ViewDataBinding constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ListPriceView listPriceView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView audioPlayButton;

  @NonNull
  public final ImageView voiceIconIv;

  @NonNull
  public final ProgressBar voiceProgressbar;

  /**
   * Exposed unchanged through getAdapterItem; it may be null, since the setter accepts null.
   */
  @Bindable
  public RecommendPlayerItem adapterItem;

  /**
   * Read through getPlayerSkillDetail and, like adapterItem, may be null.
   */
  @Bindable
  public PlayerSkillDetail playerSkillDetail;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemTabRecommendPlayerBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView, TextView nameText, ImageView avatarImage,
      ImageView badgeImage, TextView statusText, ImageView iconImage,
      ListPriceView listPriceView, TextView timeText, TextView ratingText, ImageView arrowImage,
      RelativeLayout container, ProgressBar progressBar) {
    // 0 is the number of observable local fields for this binding.
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.listPriceView = listPriceView;
    this.timeText = timeText;
    this.ratingText = ratingText;
    this.arrowImage = arrowImage;
    this.container = container;
    this.progressBar = progressBar;
    // audioPlayButton, voiceIconIv and voiceProgressbar are resolved from the root by ID rather
    // than passed in, once per construction.
    this.audioPlayButton = ViewBindings.findChildViewById(_root, R.id.audioPlayButton);
    this.voiceIconIv = ViewBindings.findChildViewById(_root, R.id.voiceIconIv);
    this.voiceProgressbar = ViewBindings.findChildViewById(_root, R.id.voiceProgressbar);
  }

  public abstract void setAdapterItem(@Nullable RecommendPlayerItem adapterItem);

  public abstract void setPlayerSkillDetail(@Nullable PlayerSkillDetail playerSkillDetail);

  @Nullable
  public RecommendPlayerItem getAdapterItem() {
    return adapterItem;
  }

  @Nullable
  public PlayerSkillDetail getPlayerSkillDetail() {
    return playerSkillDetail;
  }

  @NonNull
  public static ItemTabRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated with default layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_tab_recommend_player, root, false);
    // attachToRoot true requires a non-null root, which is dereferenced here.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemTabRecommendPlayerBinding bind(@NonNull View view) {
    // null is passed as the binding component, and the concrete subclass receives the view to
    // bind.
    return new ItemTabRecommendPlayerBindingImpl(view, null);
  }
}
