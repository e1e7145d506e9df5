/*
 * Binds view_player_service_bottom2, a LinearLayout that holds an inner content LinearLayout, a
 * text view and a chat image button. inflate builds the layout and calls bind. bind looks up
 * content, text and imageButtonChat in that order. The constructor then exposes the chat button
 * and, as textViewOrder, the text view. If any of the three is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewPlayerServiceBottom2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageButtonChat;

  /**
   * textViewOrder refers to the view with id text.
   */
  @NonNull
  public final TextView textViewOrder;

  /**
   * The constructor receives content only as an argument; its fields are the root, the chat button
   * and the text view stored as textViewOrder.
   */
  public ViewPlayerServiceBottom2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView text, @NonNull ImageView imageButtonChat) {
    this.rootView = rootView;
    this.imageButtonChat = imageButtonChat;
    this.textViewOrder = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerServiceBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerServiceBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only sets layout params. Passing attachToParent as true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_player_service_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerServiceBottom2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content has to exist for bind to succeed, even though the binding keeps no field for it.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.imageButtonChat;
      ImageView imageButtonChat = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonChat == null) {
        break missingId;
      }

      // Reaching this line means all three children were found. The root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new ViewPlayerServiceBottom2Binding((LinearLayout) rootView, content, text,
          imageButtonChat);
    }
    // Example: with text absent, content passes and the block exits with id equal to R.id.text, so
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
