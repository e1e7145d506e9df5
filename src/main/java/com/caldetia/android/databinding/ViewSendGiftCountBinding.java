/*
 * Binds view_send_gift_count by inflating it directly into a caller's container and collecting a
 * RecyclerView and two plain views from beneath that container. inflate requires the parent,
 * because the layout is attached to it during inflation and bind then searches the parent rather
 * than a separate root. No root is stored; getRoot derives it from the RecyclerView.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewSendGiftCountBinding implements ViewBinding {
  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View holderView;

  public ViewSendGiftCountBinding(@NonNull RecyclerView rootView, @NonNull View leftView,
      @NonNull View rightView) {
    this.leftView = leftView;
    this.rightView = rightView;
    this.recyclerView = rootView;
    // holderView gets the same reference as leftView, which bind fills with the view found under
    // R.id.holderView.
    this.holderView = leftView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the RecyclerView's parent cast to View. This can differ from the container passed to
    // inflate if the RecyclerView sits inside a nested layout.
    return (View) recyclerView.getParent();
  }

  @NonNull
  public static ViewSendGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null container fails with a NullPointerException naming parent
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the children are found by
    // searching parent.
    inflater.inflate(R.layout.view_send_gift_count, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSendGiftCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.holderView;
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // Argument order maps recyclerView to the root parameter and holderView to leftView.
      return new ViewSendGiftCountBinding(recyclerView, holderView, rightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
