/*
 * Binds the item_coin_detail layout to eleven typed child-view fields plus its LinearLayout root,
 * for code that fills a coin detail row. inflate creates the view tree and forwards it to bind;
 * bind also accepts a tree inflated elsewhere. bind fetches the views by id in declaration order
 * and throws naming the first one absent, so it never returns an instance with a missing view.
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
 * View binding for item_coin_detail.xml, with the views that its callers use.
 */
public final class ItemCoinDetailBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts the given view to that class;
   * getRoot hands it out as a plain View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoinSource;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so a widget of any class at this id satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * Assigns each argument to its field without checks; NonNull is not enforced at runtime.
   */
  public ItemCoinDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull ImageView imgCoin, @NonNull TextView moreText, @NonNull TextView tvAmount,
      @NonNull TextView tvBalance, @NonNull TextView tvCoinSource, @NonNull TextView tvExchange,
      @NonNull TextView tvMore, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View line) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imgCoin = imgCoin;
    this.moreText = moreText;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvCoinSource = tvCoinSource;
    this.tvExchange = tvExchange;
    this.tvMore = tvMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, letting bind run on it
    // even when a parent is given.
    View root = inflater.inflate(R.layout.item_coin_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.contentText;
      // Searches descendants of rootView only; a rootView that is not a ViewGroup yields null here
      // and so reports contentText as missing.
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCoinSource;
      TextView tvCoinSource = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinSource == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Parameter order matters here: nine of these are TextView, so swapping two would still
      // compile but bind the wrong views.
      return new ItemCoinDetailBinding((LinearLayout) rootView, contentText, imgCoin, moreText,
          tvAmount, tvBalance, tvCoinSource, tvExchange, tvMore, tvTime, tvTitle, line);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
