/*
 * View binding for a chat footer layout: a LinearLayout root with three RelativeLayout rows, three
 * row texts, two quick texts and tvFooter. inflate creates the footer detached, optionally
 * attaches it, and passes it to bind. bind resolves nine children by id, rows first and then
 * texts, and throws on the first one that is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemChatFootViewBinding implements ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView firstQuickText;

  @NonNull
  public final TextView secondQuickText;

  @NonNull
  public final TextView tvFooter;

  /**
   * Parameters follow bind's lookup order rather than the field declaration order: the root, then
   * the rows, the three row texts, the two quick texts and tvFooter.
   */
  public ItemChatFootViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout firstRow, @NonNull RelativeLayout secondRow,
      @NonNull RelativeLayout thirdRow, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView firstQuickText,
      @NonNull TextView secondQuickText, @NonNull TextView tvFooter) {
    this.rootLayout = rootLayout;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstQuickText = firstQuickText;
    this.secondQuickText = secondQuickText;
    this.tvFooter = tvFooter;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // Returns the LinearLayout that bind received as its root.
    return rootLayout;
  }

  @NonNull
  public static ItemChatFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the footer view itself. It is added to parent only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFootViewBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before searching, so the break out of missingId leaves the id of the
    // first absent view. For example, if secondRow is missing, firstRow was already found; the
    // break skips the other seven lookups and the message names secondRow.
    missingId: {
      id = R.id.firstRow;
      RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.secondRow;
      RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      RelativeLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.firstQuickText;
      TextView firstQuickText = ViewBindings.findChildViewById(rootView, id);
      if (firstQuickText == null) {
        break missingId;
      }

      id = R.id.secondQuickText;
      TextView secondQuickText = ViewBindings.findChildViewById(rootView, id);
      if (secondQuickText == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new ItemChatFootViewBinding((LinearLayout) rootView, firstRow, secondRow, thirdRow,
          firstText, secondText, thirdText, firstQuickText, secondQuickText, tvFooter);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
