package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor takes imageView before editText and puts viewOne ahead of recyclerView. This
 * order differs from the field declarations.
 */
public final class ActivityKolServerPriceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Positional order is rootView, imageView, editText, viewOne, recyclerView, textViewOne,
   * textViewTwo, viewTwo. viewOne and viewTwo are far apart in this list but share the View type,
   * so mixing them up is not caught by the compiler.
   */
  public ActivityKolServerPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull EditText editText, @NonNull View viewOne,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewOne, @NonNull TextView textViewTwo, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This returns the RelativeLayout passed first to the constructor.
    return rootView;
  }
}
