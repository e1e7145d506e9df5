/*
 * Binds dialog_fun_voice_room_guide: a LinearLayout root holding a title, a content text and two
 * plain Views, highlightView and editView. inflate feeds bind, which requires all four children.
 * The constructor stores them in final fields that callers read directly.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogFunVoiceRoomGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View highlightView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View editView;

  /**
   * Parameter order is contentText, titleText, highlightView, editView, while the fields list
   * highlightView before titleText. Both pairs share a type, so a swapped argument compiles and
   * binds the wrong view.
   */
  public DialogFunVoiceRoomGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView titleText, @NonNull View highlightView,
      @NonNull View editView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.highlightView = highlightView;
    this.titleText = titleText;
    this.editView = editView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFunVoiceRoomGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFunVoiceRoomGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root parent's layout params without adding it.
    // Adding happens only in the branch below and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_fun_voice_room_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFunVoiceRoomGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run content, title, highlight, edit; the first one not found sets the reported ID,
      // and later ones are never tried.
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.highlightView;
      // highlightView and editView are looked up as plain View, so any widget type with these IDs
      // is accepted without a cast failure.
      View highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.editView;
      View editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      return new DialogFunVoiceRoomGuideBinding((LinearLayout) rootView, contentText, titleText,
          highlightView, editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
