/*
 * Binds the activity_kol_server_price layout, rooted in a RelativeLayout, to an ImageView, an
 * EditText, a RecyclerView, two TextViews and two plain Views. inflate builds the layout and hands
 * the root to bind. bind searches the ids in constructor order and throws NullPointerException
 * with the resource name of the first one absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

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
   * Parameters run imageView, editText, viewOne, recyclerView, textViewOne, textViewTwo, viewTwo,
   * the same as the lookup order in bind, while fields are declared in a different order. viewOne
   * and viewTwo share a type, as do the two TextViews, so swaps among them compile.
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
    return rootView;
  }

  @NonNull
  public static ActivityKolServerPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned binding's root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKolServerPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kol_server_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKolServerPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.editText;
      // EditText is the declared local type, so a view of another class under this id fails with
      // ClassCastException rather than the missing-id message.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes after all seven lookups. A root of another class
      // fails here with ClassCastException.
      return new ActivityKolServerPriceBinding((RelativeLayout) rootView, imageView, editText,
          viewOne, recyclerView, textViewOne, textViewTwo, viewTwo);
    }
    // getResourceName maps the saved id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
