/*
 * Finds the views of the activity_apply_player layout by id and holds them in final fields, so
 * callers reach them without their own lookups. inflate builds the layout and hands its root to
 * bind. bind looks up each required view in a fixed order and either builds the binding through
 * the private constructor or throws as soon as one is not found. getRoot gives back the root
 * LinearLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_apply_player.xml: the views that its callers use.
 */
public final class ActivityApplyPlayerBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; it is not looked up by id itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final View j;

  @NonNull
  public final View k;

  @NonNull
  public final View l;

  @NonNull
  public final View m;

  @NonNull
  public final View o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  @NonNull
  public final EditText z;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView tvLimit15Count;

  @NonNull
  public final TextView tvLimit200Count;

  /**
   * Required like every other field here: bind throws when the layout lacks it, so no field is
   * left unset.
   */
  @NonNull
  public final NestedScrollView nsvApplyPlayerMain;

  /**
   * Private, so a binding only exists after bind has found every view it takes.
   */
  private ActivityApplyPlayerBinding(@NonNull LinearLayout rootView, @NonNull EditText b,
      @NonNull View c, @NonNull View d, @NonNull View e, @NonNull View f, @NonNull View g,
      @NonNull View h, @NonNull View i, @NonNull View j, @NonNull View k, @NonNull View l,
      @NonNull View m, @NonNull View o, @NonNull TextView p, @NonNull TextView r, @NonNull TextView s,
      @NonNull TextView u, @NonNull TextView v, @NonNull TextView w, @NonNull TextView x,
      @NonNull EditText z, @NonNull TextView A, @NonNull TextView C, @NonNull TextView tvLimit15Count, @NonNull TextView tvLimit200Count, @NonNull NestedScrollView nsvApplyPlayerMain) {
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
    this.o = o;
    this.p = p;
    this.r = r;
    this.s = s;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.z = z;
    this.A = A;
    this.C = C;
    this.tvLimit15Count = tvLimit15Count;
    this.tvLimit200Count = tvLimit200Count;
    this.nsvApplyPlayerMain = nsvApplyPlayerMain;
  }

  /**
   * Returns the view bind was given, which is the inflated layout's root when inflate was used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters and bind receives the layout's own root rather than the parent; addView below
    // does the attaching. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_apply_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Every lookup sits in this labeled block; a null result breaks out to the throw below, and
    // only a full pass reaches the return.
    missingId: {
      id = R.id.b;
      // findChildViewById searches the views beneath rootView; the lookups run in field order,
      // starting with b.
      EditText b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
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
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.o;
      View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.u;
      TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.x;
      TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.z;
      EditText z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      id = R.id.A;
      TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.C;
      TextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.tvLimit15Count;
      TextView tvLimit15Count = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit15Count == null) {
        break missingId;
      }

      id = R.id.tvLimit200Count;
      TextView tvLimit200Count = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit200Count == null) {
        break missingId;
      }

      id = R.id.nsvApplyPlayerMain;
      NestedScrollView nsvApplyPlayerMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvApplyPlayerMain == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws a
      // ClassCastException here, after all lookups succeeded.
      return new ActivityApplyPlayerBinding((LinearLayout) rootView, b, c, d, e, f, g, h, i, j, k,
          l, m, o, p, r, s, u, v, w, x, z, A, C, tvLimit15Count, tvLimit200Count, nsvApplyPlayerMain);
    }
    // Example: if b is found but R.id.c is not, id still holds R.id.c at the break, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout without a required view fails at bind rather
    // than leaving a field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
