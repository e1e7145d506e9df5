/*
 * Inflates view_university_exam_item and binds its exam list RecyclerView and title TextView,
 * keeping the title under two field names. The two-argument inflate does the lookups itself and
 * adds the root to parent whenever a parent is given. The three-argument overload calls it and
 * then removes or adds the root so attachment follows attachToParent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewUniversityExamItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView examList;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final TextView universityExamItemTitleTv;

  public ViewUniversityExamItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView examList, @NonNull TextView examTitle) {
    this.rootView = rootView;
    this.examList = examList;
    this.examTitle = examTitle;
    // universityExamItemTitleTv is the same TextView as examTitle.
    this.universityExamItemTitleTv = examTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUniversityExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot false returns the item's own root so it can be searched and cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_university_exam_item, parent, false);
    // Attachment here depends only on whether parent is non-null.
    if (parent != null) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.exam_list;
      RecyclerView examList = ViewBindings.findChildViewById(root, id);
      if (examList == null) {
        break missingId;
      }

      id = R.id.exam_title;
      TextView examTitle = ViewBindings.findChildViewById(root, id);
      if (examTitle == null) {
        break missingId;
      }

      return new ViewUniversityExamItemBinding((LinearLayout) root, examList, examTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewUniversityExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ViewUniversityExamItemBinding binding = inflate(inflater, parent);
    // Undoes the attachment made by the two-argument call when the caller asked for a detached
    // root.
    if (!attachToParent && parent != null) {
      parent.removeView(binding.getRoot());
    }
    // Adds the root only if nothing attached it, which happens when parent was null; in that case
    // a true attachToParent needs a non-null parent.
    if (attachToParent && binding.getRoot().getParent() == null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
