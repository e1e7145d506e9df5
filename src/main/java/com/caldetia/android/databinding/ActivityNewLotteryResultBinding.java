/*
 * Binds the activity_new_lottery_result layout, with a ConstraintLayout root and five children
 * named b, c, d, e and f. inflate creates the tree and passes the root to bind. bind resolves the
 * children by id in that order and constructs the holder only if all five are found, otherwise it
 * throws. The children's declared classes are PAGView from org.libpag, ImageView and TextView, and
 * the public final fields keep those classes.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import org.libpag.PAGView;

public final class ActivityNewLotteryResultBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * b and d are both PAGView, found under R.id.b and R.id.d.
   */
  @NonNull
  public final PAGView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final PAGView d;

  /**
   * e and f are both TextView. Only their ids and their order in the constructor tell them apart.
   */
  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  /**
   * b and d share a type, so passing them in swapped order would compile
   * but bind the wrong animation.
   */
  public ActivityNewLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView b, @NonNull ImageView c,
      @NonNull PAGView d, @NonNull TextView e, @NonNull TextView f) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_new_lottery_result, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLotteryResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this labeled block with id naming the missing view.
    missingId: {
      id = R.id.b;
      // If the view under R.id.b is not a PAGView, the typed assignment throws ClassCastException
      // rather than returning null.
      PAGView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      PAGView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed, with arguments in the
      // constructor's order b, c, d, e, f.
      return new ActivityNewLotteryResultBinding((ConstraintLayout) rootView, b,
          c, d, e, f);
    }
    // For example, if b and c are found but d is missing, id equals R.id.d and the message ends
    // with that id's resource name. e and f are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
