/*
 * Inflates the fragment_home_skill_player layout and binds its ConstraintLayout root to four
 * required children. One of them is a CustomSmartRefreshLayout stored under the ID main. inflate
 * creates the view tree and passes it to bind, which resolves each child by ID in order. A missing
 * child makes bind throw a NullPointerException naming its resource.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.caldetia.android.utils.CustomSmartRefreshLayout;

public final class FragmentHomeSkillPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  /**
   * Holds the project's CustomSmartRefreshLayout found under R.id.main; a view of another type
   * under that ID fails when it is assigned in bind.
   */
  @NonNull
  public final CustomSmartRefreshLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public FragmentHomeSkillPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull CustomSmartRefreshLayout main,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSkillPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSkillPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root and can be passed straight to
    // bind.
    View root = inflater.inflate(R.layout.fragment_home_skill_player, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSkillPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of the block with id set to that view's ID, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.emptyView;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.main;
      CustomSmartRefreshLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout uses
      // another root type.
      return new FragmentHomeSkillPlayerBinding((ConstraintLayout) rootView, emptyView, main,
          recyclerView, textView);
    }
    // For example, with textView missing, the other three lookups pass and the message carries the
    // full resource name of R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
