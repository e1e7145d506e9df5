/*
 * Gives typed access to the views of the activity_order_request layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up thirteen child ids in a fixed
 * order and returns a binding holding all of them, or throws naming the first id it could not
 * find. Every field is final and set only by the constructor, so a binding never changes after it
 * is built.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caldetia.android.R;

public final class ActivityOrderRequestBinding implements ViewBinding {
  /**
   * Public here, and the same object getRoot returns; bind fills it by casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView rightTitleTv;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final ImageView voiceToggle;

  @NonNull
  public final TextView girlsTv;

  @NonNull
  public final TextView boysTv;

  @NonNull
  public final TextView anyTv;

  @NonNull
  public final RecyclerView gameRecycler;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final ImageView remarkClearIv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Public, so callers may also build a binding from views they already hold; unlike bind, it does
   * no lookups and only stores its arguments.
   */
  public ActivityOrderRequestBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull ImageView closeIv, @NonNull TextView rightTitleTv, @NonNull LinearLayout levelLayout, @NonNull TextView levelTv, @NonNull ImageView voiceToggle, @NonNull TextView girlsTv, @NonNull TextView boysTv, @NonNull TextView anyTv, @NonNull RecyclerView gameRecycler, @NonNull EditText remarkEt, @NonNull ImageView remarkClearIv, @NonNull TextView confirmTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.closeIv = closeIv;
    this.rightTitleTv = rightTitleTv;
    this.levelLayout = levelLayout;
    this.levelTv = levelTv;
    this.voiceToggle = voiceToggle;
    this.girlsTv = girlsTv;
    this.boysTv = boysTv;
    this.anyTv = anyTv;
    this.gameRecycler = gameRecycler;
    this.remarkEt = remarkEt;
    this.remarkClearIv = remarkClearIv;
    this.confirmTv = confirmTv;
  }

  /**
   * Declared to return View, so code that needs the LinearLayout type reads the rootView field
   * instead.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent serves only to give the root its layout params.
    // Attaching is done by hand below, which keeps bind receiving the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_order_request, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRequestBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.backIv;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // matches. The result is cast to the declared type on assignment, so a view of another type
      // throws ClassCastException instead of breaking.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.rightTitleTv;
      TextView rightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleTv == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.voiceToggle;
      ImageView voiceToggle = ViewBindings.findChildViewById(rootView, id);
      if (voiceToggle == null) {
        break missingId;
      }

      id = R.id.girlsTv;
      TextView girlsTv = ViewBindings.findChildViewById(rootView, id);
      if (girlsTv == null) {
        break missingId;
      }

      id = R.id.boysTv;
      TextView boysTv = ViewBindings.findChildViewById(rootView, id);
      if (boysTv == null) {
        break missingId;
      }

      id = R.id.anyTv;
      TextView anyTv = ViewBindings.findChildViewById(rootView, id);
      if (anyTv == null) {
        break missingId;
      }

      id = R.id.gameRecycler;
      RecyclerView gameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameRecycler == null) {
        break missingId;
      }

      id = R.id.remarkEt;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.remarkClearIv;
      ImageView remarkClearIv = ViewBindings.findChildViewById(rootView, id);
      if (remarkClearIv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast still throws ClassCastException
      // if the view passed to bind is not a LinearLayout.
      return new ActivityOrderRequestBinding((LinearLayout) rootView, backIv, closeIv, rightTitleTv, levelLayout, levelTv, voiceToggle, girlsTv, boysTv, anyTv, gameRecycler, remarkEt, remarkClearIv, confirmTv);
    }
    // For example, if closeIv is absent, the backIv check passes, id holds R.id.closeIv, and
    // getResourceName gives a name of the form package:id/closeIv for the message. Views after it
    // are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
