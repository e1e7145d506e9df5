/*
 * Declares the data-binding base for another player card layout: final references to its views and
 * two bindable variables, a PlayerActionCallbacks and a PlayerSkillDetail. The variable setters
 * are abstract. bind always constructs CategorizedPlayerCardViewBindingImpl, so the behaviour of
 * assigning variables lives in that class. Nineteen views are passed into the constructor, and
 * five more are looked up by ID under the root while the constructor runs.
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
import com.caldetia.android.ui.categorizedSkill.PlayerActionCallbacks;
import com.caldetia.android.ui.discount.PriceView;
import com.caldetia.android.ui.user.view.PlayerSkillAuthView;
import com.caldetia.android.ui.view.SkillNameplateInfoView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data binding for categorized_player_card_view.xml, holding the views and variables that CategorizedPlayerCardViewBindingImpl binds.
 */
public abstract class CategorizedPlayerCardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView view2;

  @NonNull
  public final ImageView cardIconIv;

  @NonNull
  public final RelativeLayout playWithMeLayout;

  @NonNull
  public final ImageView ivKolTag;

  @NonNull
  public final SkillNameplateInfoView llPlayerNewTag;

  @NonNull
  public final ImageView playerActiveIv;

  @NonNull
  public final AvatarBorderView playerBg;

  @NonNull
  public final TextView view1;

  @NonNull
  public final RoundedImageView playerProfilePic;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView recommendPlayerOrderNumTv;

  @NonNull
  public final TextView recommendPlayerStarTv;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final TextView skillLevelText;

  /**
   * Same type as skillAuthView, but supplied as a constructor argument, whereas skillAuthView is
   * found by ID.
   */
  @NonNull
  public final PlayerSkillAuthView showLive;

  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final ProgressBar voiceProgressBar;

  @NonNull
  public final FrameLayout voiceLayout;

  /**
   * Resolved in the constructor by findChildViewById rather than passed in, so its value depends
   * on R.id.skillAuthView existing below the root.
   */
  @NonNull
  public final PlayerSkillAuthView skillAuthView;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final FrameLayout gameServiceNameLayout;

  @Bindable
  protected PlayerActionCallbacks callback;

  @Bindable
  protected PlayerSkillDetail playerSkill;

  public CategorizedPlayerCardViewBinding(Object _bindingComponent, View _root, TextView view2,
      ImageView cardIconIv, RelativeLayout playWithMeLayout, ImageView ivKolTag,
      SkillNameplateInfoView llPlayerNewTag, ImageView playerActiveIv, AvatarBorderView playerBg,
      TextView view1, RoundedImageView playerProfilePic, PriceView priceView,
      TextView recommendPlayerOrderNumTv, TextView recommendPlayerStarTv, TextView secondsTv,
      TextView skillLevelText, PlayerSkillAuthView showLive, LottieAnimationView voiceAnimationView,
      RelativeLayout bodyLayout, ImageView voicePlayIv, ProgressBar voiceProgressBar) {
    // Passes 0 to ViewDataBinding as the count of locally observed fields.
    super(_bindingComponent, _root, 0);
    this.view2 = view2;
    this.cardIconIv = cardIconIv;
    this.playWithMeLayout = playWithMeLayout;
    this.ivKolTag = ivKolTag;
    this.llPlayerNewTag = llPlayerNewTag;
    this.playerActiveIv = playerActiveIv;
    this.playerBg = playerBg;
    this.view1 = view1;
    this.playerProfilePic = playerProfilePic;
    this.priceView = priceView;
    this.recommendPlayerOrderNumTv = recommendPlayerOrderNumTv;
    this.recommendPlayerStarTv = recommendPlayerStarTv;
    this.secondsTv = secondsTv;
    this.skillLevelText = skillLevelText;
    this.showLive = showLive;
    this.voiceAnimationView = voiceAnimationView;
    this.bodyLayout = bodyLayout;
    this.voicePlayIv = voicePlayIv;
    this.voiceProgressBar = voiceProgressBar;
    // These five are looked up from _root by ID after the nineteen arguments are stored;
    // findChildViewById returns null when no view below _root has the ID.
    this.voiceLayout = ViewBindings.findChildViewById(_root, R.id.voiceLayout);
    this.skillAuthView = ViewBindings.findChildViewById(_root, R.id.skillAuthView);
    this.nickText = ViewBindings.findChildViewById(_root, R.id.nickText);
    this.introText = ViewBindings.findChildViewById(_root, R.id.introText);
    this.gameServiceNameLayout = ViewBindings.findChildViewById(_root, R.id.gameServiceNameLayout);
  }

  /**
   * Implemented by the concrete binding class; this base supplies only getCallback.
   */
  public abstract void setCallback(@Nullable PlayerActionCallbacks callback);

  @Nullable
  public PlayerActionCallbacks getCallback() {
    return callback;
  }

  public abstract void setPlayerSkill(@Nullable PlayerSkillDetail playerSkill);

  @Nullable
  public PlayerSkillDetail getPlayerSkill() {
    return playerSkill;
  }

  /**
   * Forwards to setPlayerSkill. This gives this binding the same setPlayer(PlayerSkillDetail) call
   * that CategorizedPlayerCardView2Binding declares, so code can set either card's player with one
   * method name.
   */
  public void setPlayer(@Nullable PlayerSkillDetail value) {
    setPlayerSkill(value);
  }

  @NonNull
  public static CategorizedPlayerCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorizedPlayerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching, so bind receives the card's own root view; a non-null root still
    // provides the layout params.
    View view = inflater.inflate(R.layout.categorized_player_card_view, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true, because addView is called on it directly.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CategorizedPlayerCardViewBinding bind(@NonNull View view) {
    // Every bind builds CategorizedPlayerCardViewBindingImpl with a null binding component;
    // callers receive it typed as this abstract base.
    return new CategorizedPlayerCardViewBindingImpl(view, null);
  }
}
