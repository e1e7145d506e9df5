/*
 * Binds the thirteen required views of a recommendation component layout, including the app's own
 * ComponentAudioView and PriceView, to typed fields under a LinearLayout root. The inflate
 * overloads inflate detached, attach to parent only when asked, and then call bind. bind resolves
 * the ids in a fixed order and throws naming the first one that is absent. Otherwise it returns a
 * holder whose fields never change.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.discount.PriceView;
import com.caldetia.android.ui.home.view.component.ComponentAudioView;

/**
 * View binding for view_component_recommend.xml, with the views that its callers use.
 */
public final class ViewComponentRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies bind, and callers get only View
   * methods, such as setOnClickListener, without a cast.
   */
  @NonNull
  public final View audioClickScopeView;

  /**
   * A FrameLayout found by its own id; bind does not check that audioView sits inside it.
   */
  @NonNull
  public final FrameLayout audioLayout;

  /**
   * An app class rather than a platform widget; the lookup's cast requires the view with this id
   * to be this class or a subclass.
   */
  @NonNull
  public final ComponentAudioView audioView;

  @NonNull
  public final ImageView kolIdentityIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final ImageView playerActiveIv;

  @NonNull
  public final ImageView playerProfileIv;

  /**
   * Like audioView, an app class; a view with this id but of another type throws
   * ClassCastException during bind.
   */
  @NonNull
  public final PriceView priceView;

  @NonNull
  public final ImageView serviceNameIv;

  @NonNull
  public final TextView skillAvgStarTv;

  @NonNull
  public final TextView skillIntroTv;

  @NonNull
  public final TextView skillNameTv;

  /**
   * Only stores the references; bind is where each of the thirteen views is checked before
   * construction.
   */
  public ViewComponentRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull View audioClickScopeView, @NonNull FrameLayout audioLayout,
      @NonNull ComponentAudioView audioView, @NonNull ImageView kolIdentityIv,
      @NonNull TextView nickTv, @NonNull TextView orderNumTv, @NonNull ImageView playerActiveIv,
      @NonNull ImageView playerProfileIv, @NonNull PriceView priceView,
      @NonNull ImageView serviceNameIv, @NonNull TextView skillAvgStarTv,
      @NonNull TextView skillIntroTv, @NonNull TextView skillNameTv) {
    this.rootView = rootView;
    this.audioClickScopeView = audioClickScopeView;
    this.audioLayout = audioLayout;
    this.audioView = audioView;
    this.kolIdentityIv = kolIdentityIv;
    this.nickTv = nickTv;
    this.orderNumTv = orderNumTv;
    this.playerActiveIv = playerActiveIv;
    this.playerProfileIv = playerProfileIv;
    this.priceView = priceView;
    this.serviceNameIv = serviceNameIv;
    this.skillAvgStarTv = skillAvgStarTv;
    this.skillIntroTv = skillIntroTv;
    this.skillNameTv = skillNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params are not derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params and the root stays
    // detached until the step below.
    View root = inflater.inflate(R.layout.view_component_recommend, parent, false);
    // True with a null parent throws a NullPointerException on addView after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the missing view. For
    // example, if priceView is absent, the first eight checks pass, the ninth breaks, and
    // serviceNameIv through skillNameTv are never looked up.
    missingId: {
      id = R.id.audioClickScopeView;
      View audioClickScopeView = ViewBindings.findChildViewById(rootView, id);
      if (audioClickScopeView == null) {
        break missingId;
      }

      id = R.id.audioLayout;
      FrameLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audioView;
      // The generic lookup casts on assignment, so a wrong class under this id throws
      // ClassCastException instead of taking the missing-id path.
      ComponentAudioView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.kolIdentityIv;
      ImageView kolIdentityIv = ViewBindings.findChildViewById(rootView, id);
      if (kolIdentityIv == null) {
        break missingId;
      }

      id = R.id.nickTv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.orderNumTv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.playerActiveIv;
      ImageView playerActiveIv = ViewBindings.findChildViewById(rootView, id);
      if (playerActiveIv == null) {
        break missingId;
      }

      id = R.id.playerProfileIv;
      ImageView playerProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileIv == null) {
        break missingId;
      }

      id = R.id.priceView;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.serviceNameIv;
      ImageView serviceNameIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameIv == null) {
        break missingId;
      }

      id = R.id.skillAvgStarTv;
      TextView skillAvgStarTv = ViewBindings.findChildViewById(rootView, id);
      if (skillAvgStarTv == null) {
        break missingId;
      }

      id = R.id.skillIntroTv;
      TextView skillIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (skillIntroTv == null) {
        break missingId;
      }

      id = R.id.skillNameTv;
      TextView skillNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skillNameTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all thirteen lookups pass.
      return new ViewComponentRecommendBinding((LinearLayout) rootView, audioClickScopeView,
          audioLayout, audioView, kolIdentityIv, nickTv, orderNumTv, playerActiveIv, playerProfileIv,
          priceView, serviceNameIv, skillAvgStarTv, skillIntroTv, skillNameTv);
    }
    // Only a break leads here; getResourceName turns the int id into its full resource name so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
