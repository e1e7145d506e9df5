/*
 * Binds the dialog_order_complaint_detail layout: a ConstraintLayout root with an EditText, a
 * constraint Group, two ImageViews, three plain views, a RecyclerView and two TextViews. Callers
 * reach bind through either inflate overload or call it on a root they inflated themselves. bind
 * resolves the ten children in field order and constructs the holder only when each is found. The
 * first missing id ends the lookup with a NullPointerException naming it.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogOrderComplaintDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * A constraintlayout Group is a helper rather than a drawn view; setting its visibility applies
   * to the views it references in the XML.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * firstView, secondView and thirdView are plain Views, so any view class under those ids passes
   * bind.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  /**
   * Only found here; the adapter and layout manager are up to the code using this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params to the root; with false, the call returns the root, so bind
    // gets the right view.
    View root = inflater.inflate(R.layout.dialog_order_complaint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderComplaintDetailBinding bind(@NonNull View rootView) {
    int id;
    // With ten checks in a row, only the first absent id is reported; for example, if group and
    // recyclerView are both missing, the message names group, and recyclerView is never looked up.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.group;
      // Found with findChildViewById like any other child, which works because a Group is a View
      // with an id in the tree.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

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

      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.thirdView;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast needs a ConstraintLayout root and runs only after all ten lookups succeed.
      return new DialogOrderComplaintDetailBinding((ConstraintLayout) rootView, editText, group,
          firstImageView, secondImageView, firstView, secondView, thirdView, recyclerView,
          firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
