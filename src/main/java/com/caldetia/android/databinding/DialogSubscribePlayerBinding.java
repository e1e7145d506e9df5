/*
 * Wraps the dialog_subscribe_player layout: a root RelativeLayout with a CircleImageView avatar,
 * an ImageView badge and TextViews for a name and a subscribe action. inflate creates the
 * hierarchy and gives it to bind, which resolves the four children in order and builds the binding
 * only once every one is found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

public final class DialogSubscribePlayerBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final CircleImageView civAvatar;

	@NonNull
	public final ImageView badge;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView subscribeText;

	public DialogSubscribePlayerBinding(
		@NonNull RelativeLayout rootView,
		@NonNull CircleImageView civAvatar,
		@NonNull ImageView badge,
		@NonNull TextView nameText,
		@NonNull TextView subscribeText
	) {
		this.rootView = rootView;
		this.civAvatar = civAvatar;
		this.badge = badge;
		this.nameText = nameText;
		this.subscribeText = subscribeText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

  @NonNull
  public static DialogSubscribePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater, so the parent only affects LayoutParams; the explicit
    // addView attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscribe_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // civAvatar is a CircleImageView from the app's own view package; the view under this ID
      // must be that class or the assignment throws ClassCastException.
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.subscribeText;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      // Reached only when all four lookups return views; the root must be a RelativeLayout for the
      // cast.
      return new DialogSubscribePlayerBinding((RelativeLayout) rootView, civAvatar, badge, nameText,
          subscribeText);
    }
    // id still names the lookup that broke out, so the message identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
