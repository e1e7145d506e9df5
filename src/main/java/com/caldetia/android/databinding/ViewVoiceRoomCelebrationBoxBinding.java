/*
 * Binds the views of the celebration box layout, which is inflated straight into a required parent
 * that then serves as the root. inflate attaches the layout to parent and calls bind on parent.
 * bind finds eight required children by id and either returns the binding or throws, naming the
 * first one that is absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.countdown.ListCountDownTextView;

import org.libpag.PAGView;

public final class ViewVoiceRoomCelebrationBoxBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the layout was inflated into; no
   * cast is made.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView effectImage;

  @NonNull
  public final PAGView effectView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ListCountDownTextView timeText;

  @NonNull
  public final ImageView boxIv;

  @NonNull
  public final PAGView boxOrnamentIv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ListCountDownTextView timeTv;

  public ViewVoiceRoomCelebrationBoxBinding(@NonNull View rootView,
      @NonNull ImageView effectImage, @NonNull PAGView effectView, @NonNull TextView labelText,
      @NonNull ListCountDownTextView timeText, @NonNull ImageView boxIv,
      @NonNull PAGView boxOrnamentIv, @NonNull TextView coinTv,
      @NonNull ListCountDownTextView timeTv) {
    this.rootView = rootView;
    this.effectImage = effectImage;
    this.effectView = effectView;
    this.labelText = labelText;
    this.timeText = timeText;
    this.boxIv = boxIv;
    this.boxOrnamentIv = boxOrnamentIv;
    this.coinTv = coinTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomCelebrationBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // NullPointerException before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // given parent rather than the inflated result.
    inflater.inflate(R.layout.view_voice_room_celebration_box, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVoiceRoomCelebrationBoxBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first of the eight ids that
    // has no matching descendant.
    missingId: {
      id = R.id.effectImage;
      ImageView effectImage = ViewBindings.findChildViewById(rootView, id);
      if (effectImage == null) {
        break missingId;
      }

      id = R.id.effectView;
      PAGView effectView = ViewBindings.findChildViewById(rootView, id);
      if (effectView == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.timeText;
      ListCountDownTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.boxIv;
      ImageView boxIv = ViewBindings.findChildViewById(rootView, id);
      if (boxIv == null) {
        break missingId;
      }

      id = R.id.boxOrnamentIv;
      PAGView boxOrnamentIv = ViewBindings.findChildViewById(rootView, id);
      if (boxOrnamentIv == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      ListCountDownTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ViewVoiceRoomCelebrationBoxBinding(rootView, effectImage, effectView,
          labelText, timeText, boxIv, boxOrnamentIv, coinTv, timeTv);
    }
    // Runs only after a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
