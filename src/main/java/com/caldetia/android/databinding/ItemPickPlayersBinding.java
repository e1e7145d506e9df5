/*
 * Gives non-null references to eighteen children of the item_pick_players layout, whose root must
 * be a LinearLayout. The inflate methods build the view tree and pass its root to bind. bind looks
 * up each child by ID in alphabetical order from b to s, stops at the first one missing and then
 * throws, and otherwise passes all eighteen to the constructor. The constructor only stores its
 * arguments, so an instance returned by bind holds no null view.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.discount.PriceView;

/**
 * View binding for item_pick_players.xml, with the views that its callers use.
 */
public final class ItemPickPlayersBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it so callers can place the whole item in
   * a container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final View c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final PriceView l;

  @NonNull
  public final View m;

  @NonNull
  public final View n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final View q;

  @NonNull
  public final TextView r;

  @NonNull
  public final View s;

  /**
   * Arguments arrive in the same order as bind looks them up; many neighbours share a type, so
   * reordering the call in bind would still compile but store views in the wrong fields.
   */
  public ItemPickPlayersBinding(@NonNull LinearLayout rootView, @NonNull TextView b,
      @NonNull View c, @NonNull TextView d, @NonNull TextView e, @NonNull ImageView f,
      @NonNull View g, @NonNull View h, @NonNull View i, @NonNull ImageView j, @NonNull TextView k,
      @NonNull PriceView l, @NonNull View m, @NonNull View n, @NonNull TextView o,
      @NonNull TextView p, @NonNull View q, @NonNull TextView r, @NonNull View s) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned view is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater size the root for that
    // parent; attaching follows by hand, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_pick_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickPlayersBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID that was not found, which the
    // code after the block reports.
    int id;
    // Any null result breaks out of this labeled block, skipping the remaining lookups and the
    // constructor call.
    missingId: {
      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      // The lookup's result type comes from the receiving variable, so a view under this ID that
      // is not a PriceView fails with ClassCastException rather than with the missing-view
      // message.
      PriceView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.n;
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.s;
      View s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast then requires the root to be a
      // LinearLayout, or ClassCastException follows.
      return new ItemPickPlayersBinding((LinearLayout) rootView, b, c, d, e, f, g, h, i, j, k, l, m,
          n, o, p, q, r, s);
    }
    // getResourceName gives the package:type/name form of the ID, so the exception message names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
