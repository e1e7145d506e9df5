/*
 * Binds the activity_new_player_b_center layout, with a RelativeLayout root and twenty-one
 * required children. These include info, wallet, income, order and settings containers and two
 * sets of state views. inflate builds the tree and passes its root to bind. bind resolves every
 * child by id in the constructor's parameter order and throws on the first missing id, otherwise
 * it constructs the holder. All fields are final and non-null after construction.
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

public final class ActivityNewPlayerBCenterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it. infoLayout is also a
   * RelativeLayout, but it is found by id rather than cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  /**
   * dividerView, sectionView and lineView are all plain View, so only their ids and positions tell
   * them apart.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * walletLayout, incomeLayout, orderLayout and settingsLayout are all LinearLayout.
   * llNewPlayerStage2Guide, llStateOne and llStateTwo are LinearLayout too.
   */
  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final View sectionView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView arrowImage;

  /**
   * The field and its id are spelled ivStateOneConins, and the lookup uses R.id.ivStateOneConins
   * with exactly that spelling.
   */
  @NonNull
  public final ImageView ivStateOneConins;

  @NonNull
  public final LinearLayout llNewPlayerStage2Guide;

  /**
   * The state views come in pairs of the same class: tvStateOneTag and tvStateTwoTag, llStateOne
   * and llStateTwo, tvStateOneTitle and tvStateTwoTitle. A swapped pair compiles and binds state
   * one's view to state two's field.
   */
  @NonNull
  public final TextView tvStateOneTag;

  @NonNull
  public final TextView tvStateTwoTag;

  @NonNull
  public final LinearLayout llStateOne;

  @NonNull
  public final TextView tvStateOneTitle;

  @NonNull
  public final LinearLayout llStateTwo;

  @NonNull
  public final TextView tvStateTwoTitle;

  /**
   * The constructor takes the state views interleaved, as both tags first, then llStateOne,
   * tvStateOneTitle, llStateTwo and tvStateTwoTitle. The call in bind must follow that same order.
   */
  public ActivityNewPlayerBCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImage, @NonNull View dividerView, @NonNull ImageView badgeImage,
      @NonNull RelativeLayout infoLayout, @NonNull LinearLayout walletLayout,
      @NonNull LinearLayout incomeLayout, @NonNull LinearLayout orderLayout,
      @NonNull LinearLayout settingsLayout, @NonNull View sectionView,
      @NonNull TextView nameText, @NonNull View lineView, @NonNull TextView levelText,
      @NonNull ImageView arrowImage, @NonNull ImageView ivStateOneConins,
      @NonNull LinearLayout llNewPlayerStage2Guide, @NonNull TextView tvStateOneTag,
      @NonNull TextView tvStateTwoTag, @NonNull LinearLayout llStateOne, @NonNull TextView tvStateOneTitle, @NonNull LinearLayout llStateTwo, @NonNull TextView tvStateTwoTitle) {
    // Assignments only. The constructor does no checks, because bind has already rejected any
    // missing view.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.dividerView = dividerView;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.walletLayout = walletLayout;
    this.incomeLayout = incomeLayout;
    this.orderLayout = orderLayout;
    this.settingsLayout = settingsLayout;
    this.sectionView = sectionView;
    this.nameText = nameText;
    this.lineView = lineView;
    this.levelText = levelText;
    this.arrowImage = arrowImage;
    this.ivStateOneConins = ivStateOneConins;
    this.llNewPlayerStage2Guide = llNewPlayerStage2Guide;
    this.tvStateOneTag = tvStateOneTag;
    this.tvStateTwoTag = tvStateTwoTag;
    this.llStateOne = llStateOne;
    this.tvStateOneTitle = tvStateOneTitle;
    this.llStateTwo = llStateTwo;
    this.tvStateTwoTitle = tvStateTwoTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPlayerBCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPlayerBCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView below handles attachToParent,
    // and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_new_player_b_center, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPlayerBCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the id that was not
    // found.
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.incomeLayout;
      LinearLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.sectionView;
      View sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // A view under this id that is not an ImageView throws ClassCastException at the typed
      // assignment rather than breaking out.
      id = R.id.ivStateOneConins;
      ImageView ivStateOneConins = ViewBindings.findChildViewById(rootView, id);
      if (ivStateOneConins == null) {
        break missingId;
      }

      id = R.id.llNewPlayerStage2Guide;
      LinearLayout llNewPlayerStage2Guide = ViewBindings.findChildViewById(rootView, id);
      if (llNewPlayerStage2Guide == null) {
        break missingId;
      }

      id = R.id.tvStateOneTag;
      TextView tvStateOneTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOneTag == null) {
        break missingId;
      }

      id = R.id.tvStateTwoTag;
      TextView tvStateTwoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTwoTag == null) {
        break missingId;
      }

      id = R.id.llStateOne;
      LinearLayout llStateOne = ViewBindings.findChildViewById(rootView, id);
      if (llStateOne == null) {
        break missingId;
      }

      id = R.id.tvStateOneTitle;
      TextView tvStateOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOneTitle == null) {
        break missingId;
      }

      id = R.id.llStateTwo;
      LinearLayout llStateTwo = ViewBindings.findChildViewById(rootView, id);
      if (llStateTwo == null) {
        break missingId;
      }

      id = R.id.tvStateTwoTitle;
      TextView tvStateTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTwoTitle == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups succeed. The arguments follow the
      // constructor's order, including the interleaved state views.
      return new ActivityNewPlayerBCenterBinding((RelativeLayout) rootView, avatarImage,
          dividerView, badgeImage, infoLayout, walletLayout, incomeLayout, orderLayout,
          settingsLayout, sectionView, nameText, lineView, levelText, arrowImage, ivStateOneConins,
          llNewPlayerStage2Guide, tvStateOneTag, tvStateTwoTag, llStateOne, tvStateOneTitle, llStateTwo, tvStateTwoTitle);
    }
    // For example, if the views through levelText are found but arrowImage is missing, id holds
    // R.id.arrowImage and the message ends with its resource name. ivStateOneConins and the later
    // views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
