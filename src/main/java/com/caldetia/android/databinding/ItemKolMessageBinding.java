/*
 * Binds the item_kol_message layout, holding its LinearLayout root and twelve child views, one of
 * them the app's own CircleImageView. Both inflate overloads create the tree and pass it to bind,
 * which looks up every child by ID before it constructs the binding. If any view is missing, bind
 * throws a NullPointerException that names the first missing ID in its lookup order. After
 * construction the references never change.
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
import com.caldetia.android.ui.view.CircleImageView;

/**
 * View binding for item_kol_message.xml, with the views that its callers use.
 */
public final class ItemKolMessageBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the project's CircleImageView, so bind needs a view of that type under this ID, or
   * the assignment there fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivKolAvatar;

  @NonNull
  public final TextView tvKolContent;

  @NonNull
  public final TextView tvKolCount;

  @NonNull
  public final TextView tvKolDes;

  @NonNull
  public final TextView tvKolPaid;

  @NonNull
  public final TextView tvKolPayNow;

  @NonNull
  public final TextView tvKolPrice;

  @NonNull
  public final TextView tvKolSkill;

  @NonNull
  public final TextView tvKolTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  /**
   * Stores every reference unchanged; it relies on bind having found each one.
   */
  public ItemKolMessageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull ImageView ivKolAvatar, @NonNull TextView tvKolContent, @NonNull TextView tvKolCount,
      @NonNull TextView tvKolDes, @NonNull TextView tvKolPaid, @NonNull TextView tvKolPayNow,
      @NonNull TextView tvKolPrice, @NonNull TextView tvKolSkill, @NonNull TextView tvKolTime,
      @NonNull TextView tvTime, @NonNull TextView tvTodayTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivKolAvatar = ivKolAvatar;
    this.tvKolContent = tvKolContent;
    this.tvKolCount = tvKolCount;
    this.tvKolDes = tvKolDes;
    this.tvKolPaid = tvKolPaid;
    this.tvKolPayNow = tvKolPayNow;
    this.tvKolPrice = tvKolPrice;
    this.tvKolSkill = tvKolSkill;
    this.tvKolTime = tvKolTime;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKolMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not set from a container at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKolMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build layout params and never lets the inflater attach. Attaching is
    // done below so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_kol_message, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKolMessageBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so a break leaves it pointing at the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labeled block to the error path below. Because the order
    // is fixed, with tvKolPrice and tvTime both missing the break happens at tvKolPrice, and only
    // that ID is reported.
    missingId: {
      id = R.id.civAvatar;
      // findChildViewById searches the views below rootView, not rootView itself.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ivKolAvatar;
      ImageView ivKolAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivKolAvatar == null) {
        break missingId;
      }

      id = R.id.tvKolContent;
      TextView tvKolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvKolContent == null) {
        break missingId;
      }

      id = R.id.tvKolCount;
      TextView tvKolCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKolCount == null) {
        break missingId;
      }

      id = R.id.tvKolDes;
      TextView tvKolDes = ViewBindings.findChildViewById(rootView, id);
      if (tvKolDes == null) {
        break missingId;
      }

      id = R.id.tvKolPaid;
      TextView tvKolPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvKolPaid == null) {
        break missingId;
      }

      id = R.id.tvKolPayNow;
      TextView tvKolPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvKolPayNow == null) {
        break missingId;
      }

      id = R.id.tvKolPrice;
      TextView tvKolPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvKolPrice == null) {
        break missingId;
      }

      id = R.id.tvKolSkill;
      TextView tvKolSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvKolSkill == null) {
        break missingId;
      }

      id = R.id.tvKolTime;
      TextView tvKolTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKolTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTodayTime;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemKolMessageBinding((LinearLayout) rootView, civAvatar, ivKolAvatar, tvKolContent,
          tvKolCount, tvKolDes, tvKolPaid, tvKolPayNow, tvKolPrice, tvKolSkill, tvKolTime, tvTime,
          tvTodayTime);
    }
    // Converts the numeric ID to its full package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
