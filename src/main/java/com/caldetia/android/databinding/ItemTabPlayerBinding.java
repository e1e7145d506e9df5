/*
 * Abstract data binding for a player row in a skill tab, holding sixteen view fields and two
 * bindable variables: a click listener and a PlayerSkillDetail. bind always returns an
 * ItemTabPlayerBindingImpl, which supplies the twelve views passed into the constructor, while the
 * constructor itself finds four more by id under the root. Both variable setters are abstract, so
 * how values reach the views is left to that subclass, and the getters here only read the
 * protected fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Data binding for item_tab_player.xml, holding the views and variables that ItemTabPlayerBindingImpl binds.
 */
public abstract class ItemTabPlayerBinding extends ViewDataBinding {
  /**
   * This and the next eleven view fields come from constructor arguments, so they hold whatever
   * the subclass passes in.
   */
  @NonNull
  public final LottieAnimationView itemTabPlayerSlot9;

  @NonNull
  public final TextView audioPlayButton;

  @NonNull
  public final TextView categorizedPlayerOrderNumTv;

  @NonNull
  public final TextView categorizedPlayerScoreTv;

  @NonNull
  public final LinearLayout imgNewFirstClose;

  @NonNull
  public final ImageView playerActiveIv;

  @NonNull
  public final TextView view2;

  @NonNull
  public final ImageView playerProfilePic;

  @NonNull
  public final ListPriceView priceView;

  @NonNull
  public final ImageView voiceIconIv;

  @NonNull
  public final RelativeLayout itemRecommendPlayer2Slot13;

  @NonNull
  public final ProgressBar voiceProgressbar;

  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final TextView skillLevelText;

  @NonNull
  public final View playerView;

  @NonNull
  public final RelativeLayout levelLayout;

  /**
   * This class never assigns it, so it holds null until other code sets it; getPlayerClickListener
   * returns it as is.
   */
  @Bindable
  protected SkillPlayerClickListener playerClickListener;

  /**
   * Like the listener, this field is never written in this class; getPlayer returns its current
   * value, which may be null.
   */
  @Bindable
  protected PlayerSkillDetail player;

  public ItemTabPlayerBinding(Object _bindingComponent, View _root,
      LottieAnimationView itemTabPlayerSlot9, TextView audioPlayButton,
      TextView categorizedPlayerOrderNumTv, TextView categorizedPlayerScoreTv,
      LinearLayout imgNewFirstClose, ImageView playerActiveIv, TextView view2,
      ImageView playerProfilePic, ListPriceView priceView, ImageView voiceIconIv,
      RelativeLayout itemRecommendPlayer2Slot13, ProgressBar voiceProgressbar) {
    // The trailing 0 is the count of observable local fields, so the base class tracks none for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.itemTabPlayerSlot9 = itemTabPlayerSlot9;
    this.audioPlayButton = audioPlayButton;
    this.categorizedPlayerOrderNumTv = categorizedPlayerOrderNumTv;
    this.categorizedPlayerScoreTv = categorizedPlayerScoreTv;
    this.imgNewFirstClose = imgNewFirstClose;
    this.playerActiveIv = playerActiveIv;
    this.view2 = view2;
    this.playerProfilePic = playerProfilePic;
    this.priceView = priceView;
    this.voiceIconIv = voiceIconIv;
    this.itemRecommendPlayer2Slot13 = itemRecommendPlayer2Slot13;
    this.voiceProgressbar = voiceProgressbar;
    // These four views are not passed in but are looked up under _root with findChildViewById,
    // which yields null when no child carries the id.
    this.voiceLayout = ViewBindings.findChildViewById(_root, R.id.voiceLayout);
    this.skillLevelText = ViewBindings.findChildViewById(_root, R.id.skillLevelText);
    this.playerView = ViewBindings.findChildViewById(_root, R.id.playerView);
    this.levelLayout = ViewBindings.findChildViewById(_root, R.id.levelLayout);
  }

  public abstract void setClickListener(@Nullable SkillPlayerClickListener playerClickListener);

  @Nullable
  public SkillPlayerClickListener getPlayerClickListener() {
    return playerClickListener;
  }

  public abstract void setPlayer(@Nullable PlayerSkillDetail player);

  @Nullable
  public PlayerSkillDetail getPlayer() {
    return player;
  }

  /**
   * This is a second name for setting the click listener; it only delegates to setClickListener,
   * so both names end in the same subclass setter.
   */
  public void setRecommendPlayerListener(@Nullable SkillPlayerClickListener value) {
    setClickListener(value);
  }

  @NonNull
  public static ItemTabPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is given only for layout params, and attachment happens below, so a true flag with
    // a null root throws a NullPointerException at addView.
    View view = inflater.inflate(R.layout.item_tab_player, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemTabPlayerBinding bind(@NonNull View view) {
    // No binding component is passed. Every bind, and so every inflate, returns this concrete
    // subclass.
    return new ItemTabPlayerBindingImpl(view, null);
  }
}
