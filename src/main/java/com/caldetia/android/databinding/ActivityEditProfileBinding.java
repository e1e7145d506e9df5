/*
 * Exposes the views of the activity_edit_profile layout together with a bindable CurrentUser
 * variable, using the data binding library rather than individual view lookups. The class is
 * abstract, and bind does no searching itself. It hands the inflated tree to
 * ActivityEditProfileBindingImpl with a null binding component, and as a subclass that class must
 * go through this class's only constructor, which takes every view reference. Callers inflate or
 * bind first and then work with the user through setUser and getUser.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.data.model.CurrentUser;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  static {
    INITIAL_VALUE = 0;
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final RelativeLayout coverContainer;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final TextView avatarReviewingTv;

  @NonNull
  public final RelativeLayout nicknameContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout genderContainer;

  @NonNull
  public final RelativeLayout birthdayContainer;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final RelativeLayout signatureContainer;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final View stateBarSpaceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ProgressBar voiceProgressBar;

  @Bindable
  public CurrentUser mUser;

  @NonNull
  public final TextView albumHintTv;

  @NonNull
  public final RecyclerView albumRecyclerView;

  @NonNull
  public final TextView audioSecondsTv;

  @NonNull
  public final TextView avatarHintTv;

  @NonNull
  public final ImageView genderArrowIv;

  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final ImageView voicePlayIv;

  public ActivityEditProfileBinding(Object _bindingComponent, View _root,
      TextView titleText, RecyclerView tagList, TextView subtitleText,
      RelativeLayout avatarContainer, RelativeLayout coverContainer, TextView bioText,
      TextView usernameText, RoundedImageView avatarIv, TextView avatarReviewingTv,
      RelativeLayout nicknameContainer, ImageView backgroundImage, RelativeLayout genderContainer,
      RelativeLayout birthdayContainer, RelativeLayout locationContainer,
      RelativeLayout signatureContainer, RecyclerView photoList, View stateBarSpaceView, Toolbar toolbar,
      LottieAnimationView loadingAnimation, ImageView cameraIcon, ProgressBar voiceProgressBar, TextView albumHintTv, RecyclerView albumRecyclerView, TextView audioSecondsTv, TextView avatarHintTv, ImageView genderArrowIv, LottieAnimationView voiceAnimationView, ImageView voicePlayIv) {
    // The last argument is the local field count the data binding library uses for observable
    // objects, and 0 reserves no slots.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.tagList = tagList;
    this.subtitleText = subtitleText;
    this.avatarContainer = avatarContainer;
    this.coverContainer = coverContainer;
    this.bioText = bioText;
    this.usernameText = usernameText;
    this.avatarIv = avatarIv;
    this.avatarReviewingTv = avatarReviewingTv;
    this.nicknameContainer = nicknameContainer;
    this.backgroundImage = backgroundImage;
    this.genderContainer = genderContainer;
    this.birthdayContainer = birthdayContainer;
    this.locationContainer = locationContainer;
    this.signatureContainer = signatureContainer;
    this.photoList = photoList;
    this.stateBarSpaceView = stateBarSpaceView;
    this.toolbar = toolbar;
    this.loadingAnimation = loadingAnimation;
    this.cameraIcon = cameraIcon;
    this.voiceProgressBar = voiceProgressBar;
    this.albumHintTv = albumHintTv;
    this.albumRecyclerView = albumRecyclerView;
    this.audioSecondsTv = audioSecondsTv;
    this.avatarHintTv = avatarHintTv;
    this.genderArrowIv = genderArrowIv;
    this.voiceAnimationView = voiceAnimationView;
    this.voicePlayIv = voicePlayIv;
  }

  /**
   * Because this method is abstract, its behavior on null or on a repeated call depends on the
   * concrete binding class.
   */
  public abstract void setUser(@Nullable CurrentUser user);

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used only for layout params, and attachment is a separate step. That step needs
    // a non-null root whenever attachToRoot is true.
    View view = inflater.inflate(R.layout.activity_edit_profile, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Returns a new ActivityEditProfileBindingImpl over the given view on every call. The null
    // argument is the binding component, so no custom component supplies binding adapters.
    return new ActivityEditProfileBindingImpl(view, null);
  }

  @Nullable
  public CurrentUser getUser() {
    // Returns whatever mUser currently holds, which is null until a value is assigned.
    return mUser;
  }
}
