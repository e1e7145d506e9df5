/*
 * Gives typed access to the views of the activity_pay_voice_chat layout, including a Chronometer
 * and a MotionLayout. inflate builds the tree from the layout and hands its root to bind. bind
 * looks up nineteen child ids in a fixed order and either builds the binding through the private
 * constructor or throws naming the first id not found. Because the constructor is private, bind,
 * called directly or through inflate, is the only way to get an instance, and every view an
 * instance holds was found under the same root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_pay_voice_chat.xml: the views that its callers use.
 */
public final class ActivityPayVoiceChatBinding implements ViewBinding {
  /**
   * Private, unlike the child views; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView minimizeButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView statusText;

  /**
   * Held as a Chronometer, so callers get its timing methods without a cast; bind fails with
   * ClassCastException if the view under this id is of another type.
   */
  @NonNull
  public final Chronometer callTimer;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView voiceMuteHint;

  @NonNull
  public final TextView lowBalanceTopUp;

  /**
   * Typed as MotionLayout from the ConstraintLayout library; like every other child, it must exist
   * under the root or bind throws.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayout incomingControls;

  @NonNull
  public final ImageView rejectButton;

  @NonNull
  public final ImageView acceptButton;

  @NonNull
  public final LinearLayout callControls;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView speakerButton;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final ImageView messageButton;

  @NonNull
  public final ImageView topUpButton;

  @NonNull
  public final ImageView hangupButton;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields are declared.
   */
  private ActivityPayVoiceChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView minimizeButton,
      @NonNull ImageView avatarImage,
      @NonNull TextView nickText,
      @NonNull TextView statusText,
      @NonNull Chronometer callTimer,
      @NonNull TextView hintView,
      @NonNull TextView voiceMuteHint,
      @NonNull TextView lowBalanceTopUp,
      @NonNull MotionLayout motionLayout,
      @NonNull LinearLayout incomingControls,
      @NonNull ImageView rejectButton,
      @NonNull ImageView acceptButton,
      @NonNull LinearLayout callControls,
      @NonNull ImageView muteButton,
      @NonNull ImageView speakerButton,
      @NonNull ImageView giftButton,
      @NonNull ImageView messageButton,
      @NonNull ImageView topUpButton,
      @NonNull ImageView hangupButton) {
    this.rootView = rootView;
    this.minimizeButton = minimizeButton;
    this.avatarImage = avatarImage;
    this.nickText = nickText;
    this.statusText = statusText;
    this.callTimer = callTimer;
    this.hintView = hintView;
    this.voiceMuteHint = voiceMuteHint;
    this.lowBalanceTopUp = lowBalanceTopUp;
    this.motionLayout = motionLayout;
    this.incomingControls = incomingControls;
    this.rejectButton = rejectButton;
    this.acceptButton = acceptButton;
    this.callControls = callControls;
    this.muteButton = muteButton;
    this.speakerButton = speakerButton;
    this.giftButton = giftButton;
    this.messageButton = messageButton;
    this.topUpButton = topUpButton;
    this.hangupButton = hangupButton;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from any container until
    // one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because given true the inflater would return
    // parent rather than the layout root, and bind would then search and cast the wrong view.
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_pay_voice_chat, parent, false);
    // Attaching by hand needs a non-null parent when attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVoiceChatBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and names the missing
    // view.
    int id;
    // A null from any lookup breaks out to the throw below; the return at the end of the block
    // runs only after all nineteen lookups succeed.
    missingId: {
      id = R.id.minimizeButton;
      // findChildViewById returns null when no view under rootView has this id, and a found view
      // is cast to the declared type on assignment.
      ImageView minimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.callTimer;
      Chronometer callTimer = ViewBindings.findChildViewById(rootView, id);
      if (callTimer == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.voiceMuteHint;
      TextView voiceMuteHint = ViewBindings.findChildViewById(rootView, id);
      if (voiceMuteHint == null) {
        break missingId;
      }

      id = R.id.lowBalanceTopUp;
      TextView lowBalanceTopUp = ViewBindings.findChildViewById(rootView, id);
      if (lowBalanceTopUp == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.incomingControls;
      LinearLayout incomingControls = ViewBindings.findChildViewById(rootView, id);
      if (incomingControls == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      ImageView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.acceptButton;
      ImageView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.callControls;
      LinearLayout callControls = ViewBindings.findChildViewById(rootView, id);
      if (callControls == null) {
        break missingId;
      }

      id = R.id.muteButton;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.speakerButton;
      ImageView speakerButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerButton == null) {
        break missingId;
      }

      id = R.id.giftButton;
      ImageView giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.messageButton;
      ImageView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.topUpButton;
      ImageView topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      id = R.id.hangupButton;
      ImageView hangupButton = ViewBindings.findChildViewById(rootView, id);
      if (hangupButton == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout, so bind throws ClassCastException for a root of any
      // other type even when every child was found.
      return new ActivityPayVoiceChatBinding((LinearLayout) rootView,
          minimizeButton,
          avatarImage,
          nickText,
          statusText,
          callTimer,
          hintView,
          voiceMuteHint,
          lowBalanceTopUp,
          motionLayout,
          incomingControls,
          rejectButton,
          acceptButton,
          callControls,
          muteButton,
          speakerButton,
          giftButton,
          messageButton,
          topUpButton,
          hangupButton);
    }
    // Reports only the first missing view in lookup order. If, say, callTimer were absent, the
    // four lookups before it pass, id holds R.id.callTimer, and the message ends with its full
    // resource name of the form package:id/callTimer; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
