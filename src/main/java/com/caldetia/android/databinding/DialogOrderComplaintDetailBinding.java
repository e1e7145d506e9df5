package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, an input field, a constraint group, two images, three plain views, a list and
 * two text views of one inflated complaint dialog view.
 */
public final class DialogOrderComplaintDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * A constraint group is not a parent of the views it affects; it drives the visibility of the
   * views it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Many parameters share a type, so swapping them compiles but binds the wrong views; keep the
   * order matching the callers.
   */
  public DialogOrderComplaintDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull Group group, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull RecyclerView recyclerView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.group = group;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * The root is the constraint layout stored first.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
