package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * Holds the views of the dispatch order entry: an icon, a text and the container around them.
 */
public final class FragmentDispatchOrderEntryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView entryIcon;

  @NonNull
  public final FrameLayout entryContainer;

  @NonNull
  public final TextView entryText;

  /**
   * The parameter order (container, then icon) differs from the field declaration order. Callers
   * must follow the parameter list.
   */
  public FragmentDispatchOrderEntryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout entryContainer, @NonNull ImageView entryIcon,
      @NonNull TextView entryText) {
    this.rootView = rootView;
    this.entryIcon = entryIcon;
    this.entryContainer = entryContainer;
    this.entryText = entryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchOrderEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchOrderEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dispatch_order_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchOrderEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.entryContainer;
      FrameLayout entryContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryContainer == null) {
        break missingId;
      }

      id = R.id.entryIcon;
      ImageView entryIcon = ViewBindings.findChildViewById(rootView, id);
      if (entryIcon == null) {
        break missingId;
      }

      id = R.id.entryText;
      TextView entryText = ViewBindings.findChildViewById(rootView, id);
      if (entryText == null) {
        break missingId;
      }

      return new FragmentDispatchOrderEntryBinding((FrameLayout) rootView, entryContainer,
          entryIcon, entryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
