/*
 * Gives typed access to the view_share_card_item layout: a LinearLayout root and six children,
 * including a RoundedImageView from the makeramen library and a TextView stored as btnLayout.
 * Either inflate overload builds the tree and calls bind. bind searches beneath the root for each
 * child in declaration order and constructs the binding only when all six are found. The binding
 * is immutable, so callers fill the card through these references rather than by swapping views.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewShareCardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardContent;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final RoundedImageView cardImage;

  @NonNull
  public final TextView btnLayout;

  @NonNull
  public final ImageView desplayIv;

  public ViewShareCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardContent, @NonNull TextView cardTitle,
      @NonNull TextView cardSubtitle, @NonNull RoundedImageView cardImage,
      @NonNull TextView btnLayout, @NonNull ImageView desplayIv) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.cardTitle = cardTitle;
    this.cardSubtitle = cardSubtitle;
    this.cardImage = cardImage;
    this.btnLayout = btnLayout;
    this.desplayIv = desplayIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card's own root. Attachment, if wanted,
    // is done by the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_share_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path. id always holds
    // the ID of the lookup in progress, so after a break it names the first missing view.
    missingId: {
      id = R.id.cardContent;
      RelativeLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardSubtitle;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.cardImage;
      // Typed as RoundedImageView, so a view of another class under this ID causes a
      // ClassCastException at this assignment.
      RoundedImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      TextView btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.desplayIv;
      ImageView desplayIv = ViewBindings.findChildViewById(rootView, id);
      if (desplayIv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the card's root is a different
      // layout type.
      return new ViewShareCardItemBinding((LinearLayout) rootView, cardContent, cardTitle,
          cardSubtitle, cardImage, btnLayout, desplayIv);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
