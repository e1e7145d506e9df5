/*
 * Holds typed references to the views of the voice-room celebration layout, for code that fills
 * them in by hand with no view model or listeners. inflate creates the layout and passes its root
 * to bind. bind looks up every required child by id in a fixed order and either builds the binding
 * or throws when one is absent. Every field is final and is set once in the constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.score.view.LitaScoreProgress;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomCelebrationBoxView;

public final class ViewVoiceRoomCelebrationBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VoiceRoomCelebrationBoxView celebrationBox11;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineMiddle;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final LinearLayout viewRoot;

  @NonNull
  public final VoiceRoomCelebrationBoxView boxView1;

  @NonNull
  public final VoiceRoomCelebrationBoxView boxView2;

  @NonNull
  public final VoiceRoomCelebrationBoxView boxView3;

  @NonNull
  public final VoiceRoomCelebrationBoxView boxView4;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final FrameLayout explainLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final LitaScoreProgress progressView;

  // only the first box view is kept as a field
  public ViewVoiceRoomCelebrationBinding(@NonNull RelativeLayout rootView,
      @NonNull VoiceRoomCelebrationBoxView celebrationBox11,
      @NonNull VoiceRoomCelebrationBoxView celebrationBoxView,
      @NonNull VoiceRoomCelebrationBoxView celebrationBoxView2,
      @NonNull VoiceRoomCelebrationBoxView celebrationBoxView3, @NonNull TextView messageText,
      @NonNull View viewLineBottom, @NonNull View viewLineMiddle, @NonNull View viewLineTop,
      @NonNull LinearLayout viewRoot, @NonNull VoiceRoomCelebrationBoxView boxView1, @NonNull VoiceRoomCelebrationBoxView boxView2,
      @NonNull VoiceRoomCelebrationBoxView boxView3, @NonNull VoiceRoomCelebrationBoxView boxView4, @NonNull TextView coinTv,
      @NonNull FrameLayout explainLayout, @NonNull RelativeLayout progressLayout,
      @NonNull LitaScoreProgress progressView) {
    this.rootView = rootView;
    this.celebrationBox11 = celebrationBox11;
    this.messageText = messageText;
    this.viewLineBottom = viewLineBottom;
    this.viewLineMiddle = viewLineMiddle;
    this.viewLineTop = viewLineTop;
    this.viewRoot = viewRoot;
    this.boxView1 = boxView1;
    this.boxView2 = boxView2;
    this.boxView3 = boxView3;
    this.boxView4 = boxView4;
    this.coinTv = coinTv;
    this.explainLayout = explainLayout;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked, so bind always receives
    // the layout's own root. attachToParent true with a null parent throws NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.view_voice_room_celebration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRoomCelebrationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a check breaks out of the labeled block, the
    // error therefore names the first view that was not found.
    int id;
    // Each lookup searches the descendants of rootView for one id and stops at the first null. All
    // seventeen views must be present for the binding to be built.
    missingId: {
      id = R.id.celebrationBox11;
      VoiceRoomCelebrationBoxView celebrationBox11 = ViewBindings.findChildViewById(rootView, id);
      if (celebrationBox11 == null) {
        break missingId;
      }

      // The celebrationBoxView lookups are required like the rest: a layout missing any of them
      // makes bind throw.
      id = R.id.celebrationBoxView;
      VoiceRoomCelebrationBoxView celebrationBoxView = ViewBindings.findChildViewById(rootView, id);
      if (celebrationBoxView == null) {
        break missingId;
      }

      id = R.id.celebrationBoxView2;
      VoiceRoomCelebrationBoxView celebrationBoxView2 = ViewBindings.findChildViewById(rootView, id);
      if (celebrationBoxView2 == null) {
        break missingId;
      }

      id = R.id.celebrationBoxView3;
      VoiceRoomCelebrationBoxView celebrationBoxView3 = ViewBindings.findChildViewById(rootView, id);
      if (celebrationBoxView3 == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewLineMiddle;
      View viewLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMiddle == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      LinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.boxView1;
      VoiceRoomCelebrationBoxView boxView1 = ViewBindings.findChildViewById(rootView, id);
      if (boxView1 == null) {
        break missingId;
      }

      id = R.id.boxView2;
      VoiceRoomCelebrationBoxView boxView2 = ViewBindings.findChildViewById(rootView, id);
      if (boxView2 == null) {
        break missingId;
      }

      id = R.id.boxView3;
      VoiceRoomCelebrationBoxView boxView3 = ViewBindings.findChildViewById(rootView, id);
      if (boxView3 == null) {
        break missingId;
      }

      id = R.id.boxView4;
      VoiceRoomCelebrationBoxView boxView4 = ViewBindings.findChildViewById(rootView, id);
      if (boxView4 == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.explainLayout;
      FrameLayout explainLayout = ViewBindings.findChildViewById(rootView, id);
      if (explainLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      LitaScoreProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The unchecked cast requires the root to be a
      // RelativeLayout.
      return new ViewVoiceRoomCelebrationBinding((RelativeLayout) rootView, celebrationBox11,
          celebrationBoxView, celebrationBoxView2, celebrationBoxView3, messageText, viewLineBottom,
          viewLineMiddle, viewLineTop, viewRoot, boxView1, boxView2, boxView3, boxView4, coinTv,
          explainLayout, progressLayout, progressView);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
