/*
 * Declares the data-binding base for a player card layout: final references to its views plus two
 * bindable variables, a PlayerSkillDetail and a SkillPlayerClickListener. The setters for those
 * variables are abstract and are implemented in CategorizedPlayerCardView2BindingImpl, which bind
 * always instantiates. Callers therefore inflate or bind through this class and then assign the
 * variables through the setters. Sixteen views arrive as constructor arguments, and five more are
 * found by ID under the root during construction.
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
import com.caldetia.android.ui.categorizedSkill.SkillPlayerClickListener;
import com.caldetia.android.ui.discount.ListPriceView;
import com.caldetia.android.ui.discount.PriceView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data binding for categorized_player_card_view2.xml, holding the views and variables that CategorizedPlayerCardView2BindingImpl binds.
 */
public abstract class CategorizedPlayerCardView2Binding extends ViewDataBinding {
  @NonNull
  public final TextView view2;

  @NonNull
  public final ImageView ivKolTag;

  @NonNull
  public final RelativeLayout itemRecommendPlayer2Slot10;

  @NonNull
  public final ImageView playerActiveIv;

  @NonNull
  public final ImageView playerProfilePic;

  @NonNull
  public final TextView recommendPlayerOrderNumTv;

  @NonNull
  public final RoundedImageView itemRecommendPlayer2Slot4;

  @NonNull
  public final PriceView price;

  @NonNull
  public final TextView recommendPlayerScoreTv;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final TextView skillIntroText;

  @NonNull
  public final TextView skillLevelText;

  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final RelativeLayout itemRecommendPlayer2Slot13;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final ProgressBar voiceProgressBar;

  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final ImageView recommendPlayerStarIv;

  @NonNull
  public final ListPriceView priceView;

  @NonNull
  public final View playerView;

  @NonNull
  public final FrameLayout gameServiceNameLayout;

  @Bindable
  protected PlayerSkillDetail player;

  @Bindable
  protected SkillPlayerClickListener playerClickListener;

  public CategorizedPlayerCardView2Binding(Object _bindingComponent, View _root, TextView view2,
      ImageView ivKolTag, RelativeLayout itemRecommendPlayer2Slot10, ImageView playerActiveIv,
      ImageView playerProfilePic, TextView recommendPlayerOrderNumTv,
      RoundedImageView itemRecommendPlayer2Slot4, PriceView price, TextView recommendPlayerScoreTv,
      TextView secondsTv, TextView skillIntroText, TextView skillLevelText,
      LottieAnimationView voiceAnimationView, RelativeLayout itemRecommendPlayer2Slot13,
      ImageView voicePlayIv, ProgressBar voiceProgressBar) {
    // Passes 0 to ViewDataBinding as the count of locally observed fields.
    super(_bindingComponent, _root, 0);
    this.view2 = view2;
    this.ivKolTag = ivKolTag;
    this.itemRecommendPlayer2Slot10 = itemRecommendPlayer2Slot10;
    this.playerActiveIv = playerActiveIv;
    this.playerProfilePic = playerProfilePic;
    this.recommendPlayerOrderNumTv = recommendPlayerOrderNumTv;
    this.itemRecommendPlayer2Slot4 = itemRecommendPlayer2Slot4;
    this.price = price;
    this.recommendPlayerScoreTv = recommendPlayerScoreTv;
    this.secondsTv = secondsTv;
    this.skillIntroText = skillIntroText;
    this.skillLevelText = skillLevelText;
    this.voiceAnimationView = voiceAnimationView;
    this.itemRecommendPlayer2Slot13 = itemRecommendPlayer2Slot13;
    this.voicePlayIv = voicePlayIv;
    this.voiceProgressBar = voiceProgressBar;
    // These five are not constructor arguments; they are resolved from _root by ID here, and
    // findChildViewById returns null when no view below _root carries the ID.
    this.voiceLayout = ViewBindings.findChildViewById(_root, R.id.voiceLayout);
    this.recommendPlayerStarIv = ViewBindings.findChildViewById(_root, R.id.recommendPlayerStarIv);
    this.priceView = ViewBindings.findChildViewById(_root, R.id.priceView);
    this.playerView = ViewBindings.findChildViewById(_root, R.id.playerView);
    this.gameServiceNameLayout = ViewBindings.findChildViewById(_root, R.id.gameServiceNameLayout);
  }

  /**
   * Implemented by the concrete binding class; this base supplies only the matching getter.
   */
  public abstract void setPlayer(@Nullable PlayerSkillDetail player);

  @Nullable
  public PlayerSkillDetail getPlayer() {
    return player;
  }

  /**
   * The setter's name differs from the field it pairs with: the field and getter use
   * playerClickListener, while the setter is setClickListener.
   */
  public abstract void setClickListener(@Nullable SkillPlayerClickListener playerClickListener);

  @Nullable
  public SkillPlayerClickListener getPlayerClickListener() {
    return playerClickListener;
  }

  /**
   * Forwards to setClickListener, so both method names take the same path into the concrete
   * binding.
   */
  public void setRecommendPlayerListener(@Nullable SkillPlayerClickListener value) {
    setClickListener(value);
  }

  @NonNull
  public static CategorizedPlayerCardView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorizedPlayerCardView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching, so the card's root view, not root, is what bind receives; a
    // non-null root still provides layout params.
    View view = inflater.inflate(R.layout.categorized_player_card_view2, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true, because addView is called on it directly.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CategorizedPlayerCardView2Binding bind(@NonNull View view) {
    // Every bind builds the concrete Impl class with a null binding component, so no custom
    // data-binding component is supplied here.
    return new CategorizedPlayerCardView2BindingImpl(view, null);
  }
}
