/*
 * Binds the view_player_killing layout: a RelativeLayout root holding six CircleImageView avatars,
 * six plain ImageView slots split into a blue set and a red set of three, a PkCountDownTextView
 * and a PlayerKillingProgressView. Every child is required; bind looks up all fourteen in a fixed
 * order and, on the first miss, throws NullPointerException carrying that id's resource name.
 * inflate is a convenience that inflates the layout detached, optionally adds it to a parent, and
 * then runs the same bind path, so both entry points give the same checks.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.voiceRoom.view.PkCountDownTextView;
import com.caldetia.android.ui.voiceRoom.view.PlayerKillingProgressView;

public final class ViewPlayerKillingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView assistAvatar;

  @NonNull
  public final PkCountDownTextView countDownText;

  @NonNull
  public final CircleImageView killerAvatar;

  @NonNull
  public final PlayerKillingProgressView progressView;

  @NonNull
  public final CircleImageView teammateAvatarA;

  @NonNull
  public final CircleImageView teammateAvatarB;

  @NonNull
  public final CircleImageView teammateAvatarC;

  @NonNull
  public final CircleImageView victimAvatar;

  @NonNull
  public final ImageView blueAvatarIv1;

  @NonNull
  public final ImageView blueAvatarIv2;

  @NonNull
  public final ImageView blueAvatarIv3;

  @NonNull
  public final ImageView redAvatarIv1;

  @NonNull
  public final ImageView redAvatarIv2;

  @NonNull
  public final ImageView redAvatarIv3;

  /**
   * Parameter order follows the lookup order in bind, not the field order above; because six
   * parameters share CircleImageView and six share ImageView, a swapped argument still compiles
   * and silently wires a field to the wrong avatar or slot, so any change here must be mirrored in
   * the call at the end of bind.
   */
  public ViewPlayerKillingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView assistAvatar, @NonNull CircleImageView killerAvatar,
      @NonNull CircleImageView teammateAvatarA, @NonNull PkCountDownTextView countDownText,
      @NonNull PlayerKillingProgressView progressView, @NonNull CircleImageView teammateAvatarB,
      @NonNull CircleImageView teammateAvatarC, @NonNull CircleImageView victimAvatar,
      @NonNull ImageView blueAvatarIv1, @NonNull ImageView blueAvatarIv2,
      @NonNull ImageView blueAvatarIv3, @NonNull ImageView redAvatarIv1,
      @NonNull ImageView redAvatarIv2, @NonNull ImageView redAvatarIv3) {
    this.rootView = rootView;
    this.assistAvatar = assistAvatar;
    this.killerAvatar = killerAvatar;
    this.teammateAvatarA = teammateAvatarA;
    this.countDownText = countDownText;
    this.progressView = progressView;
    this.teammateAvatarB = teammateAvatarB;
    this.teammateAvatarC = teammateAvatarC;
    this.victimAvatar = victimAvatar;
    this.blueAvatarIv1 = blueAvatarIv1;
    this.blueAvatarIv2 = blueAvatarIv2;
    this.blueAvatarIv3 = blueAvatarIv3;
    this.redAvatarIv1 = redAvatarIv1;
    this.redAvatarIv2 = redAvatarIv2;
    this.redAvatarIv3 = redAvatarIv3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerKillingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerKillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from parent without adding it;
    // the addView below does the attaching, and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_player_killing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerKillingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it on the child that failed; for
    // example, if the first seven children exist but victimAvatar does not, the blue and red slots
    // are never searched and the message names victimAvatar.
    missingId: {
      id = R.id.assistAvatar;
      CircleImageView assistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assistAvatar == null) {
        break missingId;
      }

      id = R.id.killerAvatar;
      CircleImageView killerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (killerAvatar == null) {
        break missingId;
      }

      id = R.id.teammateAvatarA;
      CircleImageView teammateAvatarA = ViewBindings.findChildViewById(rootView, id);
      if (teammateAvatarA == null) {
        break missingId;
      }

      id = R.id.countDownText;
      // The lookup is generic, so a child with this id but another class throws ClassCastException
      // on assignment instead of the NullPointerException used for an absent id.
      PkCountDownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.progressView;
      PlayerKillingProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.teammateAvatarB;
      CircleImageView teammateAvatarB = ViewBindings.findChildViewById(rootView, id);
      if (teammateAvatarB == null) {
        break missingId;
      }

      id = R.id.teammateAvatarC;
      CircleImageView teammateAvatarC = ViewBindings.findChildViewById(rootView, id);
      if (teammateAvatarC == null) {
        break missingId;
      }

      id = R.id.victimAvatar;
      CircleImageView victimAvatar = ViewBindings.findChildViewById(rootView, id);
      if (victimAvatar == null) {
        break missingId;
      }

      id = R.id.blueAvatarIv1;
      ImageView blueAvatarIv1 = ViewBindings.findChildViewById(rootView, id);
      if (blueAvatarIv1 == null) {
        break missingId;
      }

      id = R.id.blueAvatarIv2;
      ImageView blueAvatarIv2 = ViewBindings.findChildViewById(rootView, id);
      if (blueAvatarIv2 == null) {
        break missingId;
      }

      id = R.id.blueAvatarIv3;
      ImageView blueAvatarIv3 = ViewBindings.findChildViewById(rootView, id);
      if (blueAvatarIv3 == null) {
        break missingId;
      }

      id = R.id.redAvatarIv1;
      ImageView redAvatarIv1 = ViewBindings.findChildViewById(rootView, id);
      if (redAvatarIv1 == null) {
        break missingId;
      }

      id = R.id.redAvatarIv2;
      ImageView redAvatarIv2 = ViewBindings.findChildViewById(rootView, id);
      if (redAvatarIv2 == null) {
        break missingId;
      }

      id = R.id.redAvatarIv3;
      ImageView redAvatarIv3 = ViewBindings.findChildViewById(rootView, id);
      if (redAvatarIv3 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; it runs only after all fourteen lookups succeed,
      // so a wrong root class with a missing child reports the missing child first.
      return new ViewPlayerKillingBinding((RelativeLayout) rootView, assistAvatar, killerAvatar,
          teammateAvatarA, countDownText, progressView, teammateAvatarB, teammateAvatarC,
          victimAvatar, blueAvatarIv1, blueAvatarIv2, blueAvatarIv3, redAvatarIv1, redAvatarIv2,
          redAvatarIv3);
    }
    // Reached only through a break; getResourceName turns the stored int id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
