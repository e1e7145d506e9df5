/*
 * Inflates the login home layout and holds typed references to its background image, two
 * RecyclerViews, divider and two texts. inflate can attach the root to parent on request and then
 * hands it to bind. bind finds the six child ids in order and throws a NullPointerException naming
 * the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class FragmentLoginHomeBinding implements ViewBinding {
  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView rlLowLogin;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * bannerList and rlLowLogin are both RecyclerViews, and titleText and subtitleText are both
   * TextViews. Swapping either pair still compiles.
   */
  public FragmentLoginHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull RecyclerView bannerList,
      @NonNull RecyclerView rlLowLogin, @NonNull View dividerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bannerList = bannerList;
    this.rlLowLogin = rlLowLogin;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false regardless of the argument; the addView below attaches it,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_login_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view, so only the first missing one is
    // reported even if several are absent.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bannerList;
      // bannerList and rlLowLogin are found by separate ids; either one absent stops the lookup at
      // that point.
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.rlLowLogin;
      RecyclerView rlLowLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLowLogin == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Looked up as plain View, so any widget type with this id is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Arguments are passed in the order the lookups ran, which is also the constructor's
      // parameter order.
      return new FragmentLoginHomeBinding((RelativeLayout) rootView, backgroundImage, bannerList,
          rlLowLogin, dividerView, titleText, subtitleText);
    }
    // For example, with subtitleText missing, the first five lookups succeed and the message
    // carries the resource name of R.id.subtitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
