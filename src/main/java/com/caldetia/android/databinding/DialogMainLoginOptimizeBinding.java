/*
 * Maps the dialog_main_login_optimize layout onto typed fields: a RelativeLayout root containing
 * three ImageViews, a nested RelativeLayout and three TextViews. The inflate overloads produce the
 * view tree and finish in bind, and bind can also take a root inflated by other means. bind looks
 * up the seven children in declaration order and builds the holder only if every one is present.
 * Otherwise it throws with the first missing id's name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogMainLoginOptimizeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView ivLoginOptionMainTime;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView tvTimeView;

  /**
   * Typed as TextView; bind resolves layoutContent with that type, so the view with this id must
   * be a TextView.
   */
  @NonNull
  public final TextView layoutContent;

  public DialogMainLoginOptimizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView ivLoginOptionMainTime, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView firstTextView, @NonNull TextView tvTimeView,
      @NonNull TextView layoutContent) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.ivLoginOptionMainTime = ivLoginOptionMainTime;
    this.relativeLayout = relativeLayout;
    this.firstTextView = firstTextView;
    this.tvTimeView = tvTimeView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainLoginOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding the root anywhere it
    // should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainLoginOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root; the false flag keeps the returned view
    // the root itself, so bind inspects the right tree.
    View root = inflater.inflate(R.layout.dialog_main_login_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainLoginOptimizeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, and a break leaves it naming the failed id; for
    // example, if only tvTimeView is absent, the five earlier lookups succeed and the message ends
    // in that id's resource name.
    missingId: {
      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.ivLoginOptionMainTime;
      ImageView ivLoginOptionMainTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginOptionMainTime == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tvTimeView;
      TextView tvTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      TextView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the layout root
      // to be a RelativeLayout.
      return new DialogMainLoginOptimizeBinding((RelativeLayout) rootView, firstImageView,
          secondImageView, ivLoginOptionMainTime, relativeLayout, firstTextView, tvTimeView,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
