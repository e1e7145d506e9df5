/*
 * Binds dialog_instant_reply: a LinearLayout root with a reply LinearLayout and two reply texts.
 * inflate feeds bind, which finds replyLayout first and then the two texts, all required. The
 * constructor stores each in a final field.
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

public final class DialogInstantReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstReplyText;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView secondReplyText;

  /**
   * The constructor takes replyLayout before firstReplyText, unlike the field order. The two
   * TextView parameters share a type, so exchanging them still compiles.
   */
  public DialogInstantReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout replyLayout, @NonNull TextView firstReplyText,
      @NonNull TextView secondReplyText) {
    this.rootView = rootView;
    this.firstReplyText = firstReplyText;
    this.replyLayout = replyLayout;
    this.secondReplyText = secondReplyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstantReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstantReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root gets parent's layout params without being attached. Only the branch below
    // adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_instant_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstantReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // replyLayout is looked up first, so a layout lacking it reports replyLayout even if the
      // reply texts are also absent.
      id = R.id.replyLayout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.firstReplyText;
      TextView firstReplyText = ViewBindings.findChildViewById(rootView, id);
      if (firstReplyText == null) {
        break missingId;
      }

      id = R.id.secondReplyText;
      TextView secondReplyText = ViewBindings.findChildViewById(rootView, id);
      if (secondReplyText == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs last, after all three lookups succeed.
      return new DialogInstantReplyBinding((LinearLayout) rootView, replyLayout, firstReplyText,
          secondReplyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
