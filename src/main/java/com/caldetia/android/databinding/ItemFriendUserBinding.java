/*
 * Holds direct references to the ten child views of a friend user row in
 * R.layout.item_friend_user: five images, three text views and two views typed as plain View.
 * inflate loads the layout and passes the root to bind. bind performs all ten lookups and throws
 * with the first absent id. Otherwise it builds the binding with the root cast to LinearLayout.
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

/**
 * View binding for item_friend_user.xml, with the views that its callers use.
 */
public final class ItemFriendUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final ImageView imgVerified;

  /**
   * Plain View reference, together with layoutGender; bind only checks that some view carries this
   * id, whatever its class.
   */
  @NonNull
  public final View layoutCity;

  @NonNull
  public final View layoutGender;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNick;

  /**
   * Assigns each view to its final field; bind passes them only after every lookup has succeeded.
   */
  public ItemFriendUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgChat, @NonNull ImageView imgGender, @NonNull ImageView imgOnline,
      @NonNull ImageView imgVerified, @NonNull View layoutCity, @NonNull View layoutGender,
      @NonNull TextView tvAge, @NonNull TextView tvCity, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgChat = imgChat;
    this.imgGender = imgGender;
    this.imgOnline = imgOnline;
    this.imgVerified = imgVerified;
    this.layoutCity = layoutCity;
    this.layoutGender = layoutGender;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must also pass a non-null parent, otherwise addView throws
   * a NullPointerException.
   */
  @NonNull
  public static ItemFriendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the row root and not the parent.
    View root = inflater.inflate(R.layout.item_friend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a row without imgOnline gets past imgAvatar, imgChat and imgGender and fails the
   * fourth lookup. The message then names imgOnline, and the remaining six lookups are skipped.
   */
  @NonNull
  public static ItemFriendUserBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the error path below.
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgGender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.imgOnline;
      ImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.imgVerified;
      ImageView imgVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.layoutCity;
      View layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      View layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // All ten views are non-null here, matching the @NonNull fields; only the root cast can
      // still fail.
      return new ItemFriendUserBinding((LinearLayout) rootView, imgAvatar, imgChat, imgGender,
          imgOnline, imgVerified, layoutCity, layoutGender, tvAge, tvCity, tvNick);
    }
    // Resolves the id of the first missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
