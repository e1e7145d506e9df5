/*
 * Binds the activity_room_setting layout into a holder of eighteen required child views plus the
 * LinearLayout root. inflate creates the view tree, optionally adds it to a parent, and then calls
 * bind. bind resolves each id in the order of its statements and calls the private constructor
 * only when none is missing. A missing id ends the lookup at once with a NullPointerException that
 * carries the id's resource name, and a root of any class other than LinearLayout fails the cast
 * before construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caldetia.android.R;

/**
 * Holds the views of the room settings screen (RoomSettingActivity), with a LinearLayout root.
 */
public final class ActivityRoomSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two RecyclerViews here. bind looks both up first, so a layout without them fails before
   * any other id is checked.
   */
  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final RecyclerView rvRoomRole;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final TextView tvWelcomeText;

  @NonNull
  public final TextView tvTagType;

  @NonNull
  public final TextView tvCoverStatus;

  @NonNull
  public final ImageView ivRoomBackground;

  @NonNull
  public final ImageView ivRoomCover;

  /**
   * Typed LinearLayout, so the view that carries this id in the XML must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout layoutCelebration;

  @NonNull
  public final TextView tvCelebrationApply;

  @NonNull
  public final LinearLayout layoutRoomTag;

  @NonNull
  public final LinearLayout layoutRoomRole;

  @NonNull
  public final TextView tvRoomTagTitle;

  @NonNull
  public final TextView tvRoomRoleTitle;

  @NonNull
  public final LinearLayout layoutTheme;

  /**
   * The last id in lookup order, so its absence is reported only after all seventeen earlier views
   * were found.
   */
  @NonNull
  public final ImageView ivThemeNew;

  /**
   * Parameters follow the same order as the lookups in bind. Many of them share the types
   * TextView, ImageView or LinearLayout, so a swapped argument in the call below would still
   * compile.
   */
  private ActivityRoomSettingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTheme, @NonNull RecyclerView rvRoomRole, @NonNull ImageView ivBack, @NonNull TextView tvRoomName, @NonNull TextView tvRoomNotice, @NonNull TextView tvWelcomeText, @NonNull TextView tvTagType, @NonNull TextView tvCoverStatus, @NonNull ImageView ivRoomBackground, @NonNull ImageView ivRoomCover, @NonNull LinearLayout layoutCelebration, @NonNull TextView tvCelebrationApply, @NonNull LinearLayout layoutRoomTag, @NonNull LinearLayout layoutRoomRole, @NonNull TextView tvRoomTagTitle, @NonNull TextView tvRoomRoleTitle, @NonNull LinearLayout layoutTheme, @NonNull ImageView ivThemeNew) {
    this.rootView = rootView;
    this.rvTheme = rvTheme;
    this.rvRoomRole = rvRoomRole;
    this.ivBack = ivBack;
    this.tvRoomName = tvRoomName;
    this.tvRoomNotice = tvRoomNotice;
    this.tvWelcomeText = tvWelcomeText;
    this.tvTagType = tvTagType;
    this.tvCoverStatus = tvCoverStatus;
    this.ivRoomBackground = ivRoomBackground;
    this.ivRoomCover = ivRoomCover;
    this.layoutCelebration = layoutCelebration;
    this.tvCelebrationApply = tvCelebrationApply;
    this.layoutRoomTag = layoutRoomTag;
    this.layoutRoomRole = layoutRoomRole;
    this.tvRoomTagTitle = tvRoomTagTitle;
    this.tvRoomRoleTitle = tvRoomRoleTitle;
    this.layoutTheme = layoutTheme;
    this.ivThemeNew = ivThemeNew;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast to
   * use the root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller is responsible for adding getRoot to the
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the new root. Attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_room_setting, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, such as by a framework that inflates layouts
   * itself. The same id and type rules apply as for the inflate path.
   */
  @NonNull
  public static ActivityRoomSettingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it still holds the id that failed.
    int id;
    // Any failed lookup breaks out of this labelled block. Only a run in which all eighteen
    // lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.rvTheme;
      // Returns the first matching descendant of rootView, not rootView itself, or null when the
      // id is not found. The typed assignment throws ClassCastException when the view has another
      // class.
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.rvRoomRole;
      RecyclerView rvRoomRole = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomRole == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomNotice;
      TextView tvRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNotice == null) {
        break missingId;
      }

      id = R.id.tvWelcomeText;
      TextView tvWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeText == null) {
        break missingId;
      }

      id = R.id.tvTagType;
      TextView tvTagType = ViewBindings.findChildViewById(rootView, id);
      if (tvTagType == null) {
        break missingId;
      }

      id = R.id.tvCoverStatus;
      TextView tvCoverStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverStatus == null) {
        break missingId;
      }

      id = R.id.ivRoomBackground;
      ImageView ivRoomBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBackground == null) {
        break missingId;
      }

      id = R.id.ivRoomCover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.layoutCelebration;
      LinearLayout layoutCelebration = ViewBindings.findChildViewById(rootView, id);
      if (layoutCelebration == null) {
        break missingId;
      }

      id = R.id.tvCelebrationApply;
      TextView tvCelebrationApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebrationApply == null) {
        break missingId;
      }

      id = R.id.layoutRoomTag;
      LinearLayout layoutRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomTag == null) {
        break missingId;
      }

      id = R.id.layoutRoomRole;
      LinearLayout layoutRoomRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRole == null) {
        break missingId;
      }

      id = R.id.tvRoomTagTitle;
      TextView tvRoomTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTagTitle == null) {
        break missingId;
      }

      id = R.id.tvRoomRoleTitle;
      TextView tvRoomRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRoleTitle == null) {
        break missingId;
      }

      id = R.id.layoutTheme;
      LinearLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.ivThemeNew;
      ImageView ivThemeNew = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeNew == null) {
        break missingId;
      }

      // Built only once all lookups succeed. The cast of rootView to LinearLayout is the last
      // check before construction.
      return new ActivityRoomSettingBinding((LinearLayout) rootView, rvTheme, rvRoomRole, ivBack, tvRoomName, tvRoomNotice, tvWelcomeText, tvTagType, tvCoverStatus, ivRoomBackground, ivRoomCover, layoutCelebration, tvCelebrationApply, layoutRoomTag, layoutRoomRole, tvRoomTagTitle, tvRoomRoleTitle, layoutTheme, ivThemeNew);
    }
    // Looks up the readable name of the failing id, for example com.caldetia.android:id/rvTheme,
    // only when a view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. Any later missing ids stay hidden
    // until that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
