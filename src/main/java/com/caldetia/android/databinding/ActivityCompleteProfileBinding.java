/*
 * Binds the activity_complete_profile layout, with nickname and intro inputs, gender and birthday
 * rows, a toolbar and save and next controls, to typed final fields on a LinearLayout root.
 * Callers go through inflate, which inflates R.layout.activity_complete_profile and delegates to
 * bind, or call bind directly on an already inflated tree. bind checks twenty-one ids in
 * declaration order inside a labeled block. Any missing view aborts with a NullPointerException
 * naming that id, so a constructed binding never holds a null view.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_complete_profile.xml: the views that its callers use.
 */
public final class ActivityCompleteProfileBinding implements ViewBinding {
  /**
   * The root handed to bind, stored after a cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llNext;

  /**
   * Declared as TextView. bind assigns the R.id.llNick lookup to a TextView local, so the view
   * with that id must be a TextView or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView llNick;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final View statusBarView;

  /**
   * The androidx.appcompat Toolbar, not the platform class; the view with id toolbar must be that
   * class for bind's typed lookup to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGenderTip;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNickTip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvLimit15Count;

  @NonNull
  public final TextView tvLimit200Count;

  @NonNull
  public final TextView tvName;

  /**
   * Kept as plain View, so any widget class with this id passes bind's check; callers get View
   * methods only.
   */
  @NonNull
  public final View vvEmptyView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Arguments are positional. Ten of them are TextView, from llNick to tvName, and five more are
   * LinearLayout, so reordering the call in bind compiles silently but binds views to the wrong
   * fields.
   */
  private ActivityCompleteProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntro,
      @NonNull EditText etNick, @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale,
      @NonNull LinearLayout llNext, @NonNull TextView llNick, @NonNull RelativeLayout rlBirthday,
      @NonNull View statusBarView, @NonNull Toolbar toolbar, @NonNull TextView tvBirthday,
      @NonNull TextView tvFemale, @NonNull TextView tvGenderTip, @NonNull TextView tvMale,
      @NonNull TextView tvNickTip, @NonNull TextView tvSave, @NonNull TextView tvLimit15Count, @NonNull TextView tvLimit200Count, @NonNull TextView tvName, @NonNull View vvEmptyView, @NonNull LinearLayout contentLayout, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.etNick = etNick;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.llNext = llNext;
    this.llNick = llNick;
    this.rlBirthday = rlBirthday;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvGenderTip = tvGenderTip;
    this.tvMale = tvMale;
    this.tvNickTip = tvNickTip;
    this.tvSave = tvSave;
    this.tvLimit15Count = tvLimit15Count;
    this.tvLimit200Count = tvLimit200Count;
    this.tvName = tvName;
    this.vvEmptyView = vvEmptyView;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against any container;
   * use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach false so the inflater returns the layout's own root, which bind
   * needs; attaching happens afterwards through addView. If attachToParent is true with a null
   * parent, that call throws NullPointerException.
   */
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before looking it up, so id always names the view currently being
   * checked. Example: with etIntro through llNext present but llNick missing, the sixth lookup
   * returns null and the break leaves id as R.id.llNick. The thrown message names that resource,
   * and the fifteen remaining ids are never checked.
   */
  @NonNull
  public static ActivityCompleteProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etIntro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.etNick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.llFemale;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.llMale;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llNick;
      TextView llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.rlBirthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvGenderTip;
      TextView tvGenderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTip == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvNickTip;
      TextView tvNickTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNickTip == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vvEmptyView;
      View vvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (vvEmptyView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout, and argument order must
      // follow the constructor's parameter list.
      return new ActivityCompleteProfileBinding((LinearLayout) rootView, etIntro, etNick, llFemale,
          llMale, llNext, llNick, rlBirthday, statusBarView, toolbar, tvBirthday, tvFemale,
          tvGenderTip, tvMale, tvNickTip, tvSave, tvLimit15Count, tvLimit200Count, tvName, vvEmptyView, contentLayout, bottomLayout);
    }
    // Runs only after a break, turning the failed id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
