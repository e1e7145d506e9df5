/*
 * Abstract data-binding holder for the item_recommend_player2 layout, exposing its views as final
 * fields plus two bindable variables, adapterItem and playerSkillDetail. inflate creates the view
 * tree and hands it to bind, which builds ItemRecommendPlayer2BindingImpl to supply the setters
 * declared abstract here. Most views reach this class as constructor arguments, while five
 * voice-related views are found under the root by ID inside the constructor.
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
import com.caldetia.android.ui.home.adapter.RecommendPlayerItem;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRecommendPlayer2Binding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static block, the same count the constructor hands to ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final TextView priceLabelText;

  @NonNull
  public final RoundedImageView portraitImage;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final ProgressBar voiceProgressBar;

  /**
   * Returned as is by getAdapterItem; the setter is declared to accept null, so readers must allow
   * null.
   */
  @Bindable
  public RecommendPlayerItem adapterItem;

  /**
   * Follows the same pattern as adapterItem: it is read through getPlayerSkillDetail and may be
   * null.
   */
  @Bindable
  public PlayerSkillDetail playerSkillDetail;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemRecommendPlayer2Binding(Object _bindingComponent, View _root,
      TextView nameText, ImageView avatarImage, TextView levelText, TextView ratingText,
      ImageView badgeImage, ImageView genderImage, TextView priceLabelText,
      RoundedImageView portraitImage, PriceView priceView, TextView orderText, TextView tagText,
      TextView statusText, TextView timeText, LottieAnimationView animationView,
      RelativeLayout container, ImageView arrowImage, ProgressBar loadingBar) {
    // The third argument is the number of observed local fields, 0 here, matching
    // LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.levelText = levelText;
    this.ratingText = ratingText;
    this.badgeImage = badgeImage;
    this.genderImage = genderImage;
    this.priceLabelText = priceLabelText;
    this.portraitImage = portraitImage;
    this.priceView = priceView;
    this.orderText = orderText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.animationView = animationView;
    this.container = container;
    this.arrowImage = arrowImage;
    this.loadingBar = loadingBar;
    // These five views are not parameters; they are looked up once from the root during
    // construction, after the superclass constructor and before any subclass constructor body
    // runs.
    this.secondsTv = ViewBindings.findChildViewById(_root, R.id.secondsTv);
    this.voiceAnimationView = ViewBindings.findChildViewById(_root, R.id.voiceAnimationView);
    this.voiceLayout = ViewBindings.findChildViewById(_root, R.id.voiceLayout);
    this.voicePlayIv = ViewBindings.findChildViewById(_root, R.id.voicePlayIv);
    this.voiceProgressBar = ViewBindings.findChildViewById(_root, R.id.voiceProgressBar);
  }

  public abstract void setAdapterItem(@Nullable RecommendPlayerItem adapterItem);

  public abstract void setPlayerSkillDetail(@Nullable PlayerSkillDetail playerSkillDetail);

  /**
   * Returns whatever the field currently holds, which is null until a value is stored.
   */
  @Nullable
  public RecommendPlayerItem getAdapterItem() {
    return adapterItem;
  }

  @Nullable
  public PlayerSkillDetail getPlayerSkillDetail() {
    return playerSkillDetail;
  }

  @NonNull
  public static ItemRecommendPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only lends layout params during inflation; attaching is the explicit addView
    // below, which needs a non-null root when attachToRoot is true.
    View view = inflater.inflate(R.layout.item_recommend_player2, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemRecommendPlayer2Binding bind(@NonNull View view) {
    // The null second argument means no DataBindingComponent is supplied for this binding.
    return new ItemRecommendPlayer2BindingImpl(view, null);
  }
}
