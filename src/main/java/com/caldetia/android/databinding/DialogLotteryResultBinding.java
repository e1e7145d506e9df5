/*
 * Binds the dialog_lottery_result layout, whose root is a RelativeLayout, to a Lottie animation
 * view, two TextViews and two ImageViews. Unlike most bindings here, it has only a one-argument
 * inflate with no parent and no separate bind, so the lookup runs inside inflate itself. Each
 * required id is checked in turn, and the first one not found ends in a NullPointerException.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

public final class DialogLotteryResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lotteryResultContentTv;

  @NonNull
  public final ImageView lotteryResultIconIv;

  public DialogLotteryResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull ImageView imageView,
      @NonNull TextView lotteryResultContentTv, @NonNull ImageView lotteryResultIconIv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.imageView = imageView;
    this.lotteryResultContentTv = lotteryResultContentTv;
    this.lotteryResultIconIv = lotteryResultIconIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root element have no container to be resolved
    // against, so the caller gets the bare root with no layout params from the XML.
    View root = inflater.inflate(R.layout.dialog_lottery_result, null, false);
    int id;
    // Leaves with the id of the first required child view that is missing.
    missingId: {
      // Lookups use the XML ids, which differ in spelling from the fields they fill:
      // animation_view fills animationView.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.first_TextView;
      TextView firstTextView = ViewBindings.findChildViewById(root, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.first_Temp_View;
      LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.second_TextView;
      TextView secondTextView = ViewBindings.findChildViewById(root, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_TextView;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lotteryResultContentTv;
      TextView lotteryResultContentTv = ViewBindings.findChildViewById(root, id);
      if (lotteryResultContentTv == null) {
        break missingId;
      }

      id = R.id.lotteryResultIconIv;
      ImageView lotteryResultIconIv = ViewBindings.findChildViewById(root, id);
      if (lotteryResultIconIv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups pass; a different root
      // type would throw ClassCastException here.
      return new DialogLotteryResultBinding((RelativeLayout) root, animationView, firstTextView, secondTextView, imageView,
          lotteryResultContentTv, lotteryResultIconIv);
    }
    // getResourceName resolves the id saved before the failing lookup, so the message points at
    // the missing view, for example lotteryResultIconIv if only that one is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
