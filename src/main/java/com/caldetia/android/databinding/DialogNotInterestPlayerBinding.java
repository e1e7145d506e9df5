/*
 * Binds dialog_not_interest_player, a ConstraintLayout root holding an EditText, an ImageView, a
 * FrameLayout, three TextViews and a view named layoutLoading. The inflate overloads inflate the
 * layout and end in bind, which looks up the seven children by id in field order. The holder is
 * built only when every lookup succeeds; otherwise a NullPointerException names the first missing
 * id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogNotInterestPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Kept as a plain View, so any view class carrying the layoutLoading id satisfies bind.
   */
  @NonNull
  public final View layoutLoading;

  public DialogNotInterestPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull View layoutLoading) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotInterestPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotInterestPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from attaching and returning parent; the optional attach happens below,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_not_interest_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotInterestPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so a break leaves id naming the failed lookup; with only
    // layoutLoading absent, six lookups pass and the seventh breaks.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Last lookup; its presence is checked like the others, so a layout without layoutLoading
      // cannot be bound.
      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast comes after all seven children are found.
      return new DialogNotInterestPlayerBinding((ConstraintLayout) rootView, editText, imageView,
          frameLayout, firstTextView, secondTextView, thirdTextView, layoutLoading);
    }
    // getResourceName renders the id held at the break as a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
