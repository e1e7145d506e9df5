/*
 * Binds the activity_comment layout, a LinearLayout root holding an input field, a rating bar,
 * loading and error views and a tag list, into typed final fields. inflate builds the view tree
 * from R.layout.activity_comment and always ends in bind. bind resolves fourteen ids one after
 * another under a single labeled block. The first lookup that returns null skips the constructor
 * and throws with that id's resource name, so a successfully returned binding has no null fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_comment.xml: the views that its callers use.
 */
public final class ActivityCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivAnonymous;

  /**
   * Typed only as View, like progressBar and clContent, so callers reach plain View methods only
   * and must cast for anything more specific.
   */
  @NonNull
  public final View layoutComment;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View clContent;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Arguments are positional, and tvError, tvSubmit, tvAnonymous and tvCount are all TextView. A
   * swap among them in bind's call still compiles but wires the wrong views. The assignment order
   * below does not matter, because each final field is set exactly once.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivAnonymous, @NonNull View layoutComment,
      @NonNull View progressBar, @NonNull RatingBar ratingBar, @NonNull ImageView selectIcon,
      @NonNull TextView tvError, @NonNull TextView tvSubmit,
      @NonNull ImageView ivBack,
      @NonNull View clContent,
      @NonNull TextView tvAnonymous,
      @NonNull TextView tvCount,
      @NonNull RecyclerView rvTags) {
    this.rootView = rootView;
    this.rvTags = rvTags;
    this.tvCount = tvCount;
    this.tvAnonymous = tvAnonymous;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.etComment = etComment;
    this.flLoading = flLoading;
    this.ivAnonymous = ivAnonymous;
    this.layoutComment = layoutComment;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.selectIcon = selectIcon;
    this.tvError = tvError;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater size the root's layout params for that
   * container without adding it. Only the explicit addView attaches it, and that call needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The lookups run in field order from etComment to rvTags. Example: if progressBar is missing,
    // the first four lookups succeed and id is R.id.progressBar at the break, so the message names
    // it. Later ids are not checked, so a layout missing several views reports only the first one.
    int id;
    missingId: {
      id = R.id.etComment;
      // Assigning the generic result to a typed local casts it. A view with this id but of another
      // class throws ClassCastException instead of reaching the null check.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ivAnonymous;
      ImageView ivAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymous == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      View layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.clContent;
      View clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvAnonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      return new ActivityCommentBinding((LinearLayout) rootView, etComment, flLoading, ivAnonymous,
          layoutComment, progressBar, ratingBar, selectIcon, tvError, tvSubmit, ivBack, clContent, tvAnonymous, tvCount, rvTags);
    }
    // Reached only through a break, so id is the id whose lookup returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
