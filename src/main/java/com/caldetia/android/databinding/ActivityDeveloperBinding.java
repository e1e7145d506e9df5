/*
 * Binds the activity_developer layout, a LinearLayout root with many labelled text rows, input
 * fields, toggles and section layouts, into thirty-nine typed final fields. inflate inflates
 * R.layout.activity_developer and always delegates to bind, which can also be called directly on
 * an existing tree. bind resolves each id in a fixed sequence inside a labeled block and passes
 * the results positionally to the private constructor. Any id that resolves to null stops the
 * sequence and raises a NullPointerException with that id's resource name. A returned binding
 * therefore never has a null field, and getRoot hands back the same root that bind received.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.SwitchView;

/**
 * View binding for activity_developer.xml: the views that its callers use.
 */
public final class ActivityDeveloperBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adjustEventText;

  /**
   * Stored as plain View, as are several other fields here. bind's lookup accepts any widget class
   * for these ids, and callers must cast before using anything beyond View methods.
   */
  @NonNull
  public final View appendUriCheck;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final LinearLayout exposeLayout;

  @NonNull
  public final LinearLayout flutterInfoLayout;

  @NonNull
  public final LinearLayout geoLayout;

  @NonNull
  public final TextView geoText;

  @NonNull
  public final TextView globalEventText;

  @NonNull
  public final TextView httpUrlText;

  @NonNull
  public final EditText localIpEdit;

  @NonNull
  public final TextView openSchemeText;

  @NonNull
  public final TextView openWebText;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout recommendProductLayout;

  @NonNull
  public final LinearLayout recommendedStrategyLayout;

  /**
   * Uses the app's own SwitchView class. bind assigns its lookup to a SwitchView local, so the
   * view with this id must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SwitchView recommendedStrategySwitch;

  @NonNull
  public final LinearLayout refreshTokenLayout;

  @NonNull
  public final TextView sendIpText;

  @NonNull
  public final TextView shumeiDeviceIdText;

  @NonNull
  public final LinearLayout shumeiLayout;

  @NonNull
  public final View shumeiOfflineCheck;

  @NonNull
  public final View stateBarSpaceView;

  @NonNull
  public final TextView stiText;

  @NonNull
  public final EditText strategyKeyEdit;

  @NonNull
  public final EditText strategyVersionEdit;

  @NonNull
  public final SwitchView testEntrySwitch;

  /**
   * The androidx.appcompat Toolbar; the view with id toolbar in this layout must be that class for
   * the typed lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trackerText;

  @NonNull
  public final SwitchView translationSwitch;

  @NonNull
  public final EditText urlEdit;

  @NonNull
  public final LinearLayout uselessDebugLayout;

  @NonNull
  public final TextView userLocaleText;

  @NonNull
  public final View developerShowUrlSwitch;

  @NonNull
  public final TextView developerShowUrlTv;

  @NonNull
  public final TextView developerUrlTv;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final EditText etRoomId;

  @NonNull
  public final View logoutOption;

  @NonNull
  public final LinearLayout recommendedStrategyToolLayout;

  /**
   * The parameter list is long and positional, with runs of the same type such as
   * developerShowUrlTv and developerUrlTv. bind's constructor call must list its locals in exactly
   * this order, because a swap between same-typed neighbours compiles but binds the wrong views.
   */
  private ActivityDeveloperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adjustEventText, @NonNull View appendUriCheck, @NonNull TextView commitText,
      @NonNull LinearLayout exposeLayout, @NonNull LinearLayout flutterInfoLayout,
      @NonNull LinearLayout geoLayout, @NonNull TextView geoText, @NonNull TextView globalEventText,
      @NonNull TextView httpUrlText, @NonNull EditText localIpEdit,
      @NonNull TextView openSchemeText, @NonNull TextView openWebText,
      @NonNull LinearLayout phoneLayout, @NonNull LinearLayout recommendProductLayout,
      @NonNull LinearLayout recommendedStrategyLayout,
      @NonNull SwitchView recommendedStrategySwitch, @NonNull LinearLayout refreshTokenLayout,
      @NonNull TextView sendIpText, @NonNull TextView shumeiDeviceIdText,
      @NonNull LinearLayout shumeiLayout, @NonNull View shumeiOfflineCheck,
      @NonNull View stateBarSpaceView, @NonNull TextView stiText, @NonNull EditText strategyKeyEdit,
      @NonNull EditText strategyVersionEdit, @NonNull SwitchView testEntrySwitch,
      @NonNull Toolbar toolbar, @NonNull TextView trackerText,
      @NonNull SwitchView translationSwitch, @NonNull EditText urlEdit,
      @NonNull LinearLayout uselessDebugLayout, @NonNull TextView userLocaleText,
      @NonNull View developerShowUrlSwitch,
      @NonNull TextView developerShowUrlTv,
      @NonNull TextView developerUrlTv,
      @NonNull EditText etUserId,
      @NonNull EditText etRoomId,
      @NonNull View logoutOption,
      @NonNull LinearLayout recommendedStrategyToolLayout) {
    // The last seven parameters are assigned first. The order is irrelevant, because each final
    // field is set once and the compiler rejects the constructor if any final field is left
    // unassigned.
    this.developerShowUrlSwitch = developerShowUrlSwitch;
    this.developerShowUrlTv = developerShowUrlTv;
    this.developerUrlTv = developerUrlTv;
    this.etUserId = etUserId;
    this.etRoomId = etRoomId;
    this.logoutOption = logoutOption;
    this.recommendedStrategyToolLayout = recommendedStrategyToolLayout;
    this.rootView = rootView;
    this.adjustEventText = adjustEventText;
    this.appendUriCheck = appendUriCheck;
    this.commitText = commitText;
    this.exposeLayout = exposeLayout;
    this.flutterInfoLayout = flutterInfoLayout;
    this.geoLayout = geoLayout;
    this.geoText = geoText;
    this.globalEventText = globalEventText;
    this.httpUrlText = httpUrlText;
    this.localIpEdit = localIpEdit;
    this.openSchemeText = openSchemeText;
    this.openWebText = openWebText;
    this.phoneLayout = phoneLayout;
    this.recommendProductLayout = recommendProductLayout;
    this.recommendedStrategyLayout = recommendedStrategyLayout;
    this.recommendedStrategySwitch = recommendedStrategySwitch;
    this.refreshTokenLayout = refreshTokenLayout;
    this.sendIpText = sendIpText;
    this.shumeiDeviceIdText = shumeiDeviceIdText;
    this.shumeiLayout = shumeiLayout;
    this.shumeiOfflineCheck = shumeiOfflineCheck;
    this.stateBarSpaceView = stateBarSpaceView;
    this.stiText = stiText;
    this.strategyKeyEdit = strategyKeyEdit;
    this.strategyVersionEdit = strategyVersionEdit;
    this.testEntrySwitch = testEntrySwitch;
    this.toolbar = toolbar;
    this.trackerText = trackerText;
    this.translationSwitch = translationSwitch;
    this.urlEdit = urlEdit;
    this.uselessDebugLayout = uselessDebugLayout;
    this.userLocaleText = userLocaleText;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant LinearLayout return type, so callers can use it
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's XML layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so it returns the layout's own root, which
   * bind needs. When attachToParent is true, addView attaches it afterwards, and parent must then
   * be non-null or NullPointerException is thrown.
   */
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the id, looks it up under rootView and breaks on null. Example: if urlEdit
   * is the first missing view, every earlier lookup succeeds, id equals R.id.urlEdit at the break
   * and the thrown message names that resource. The remaining lookups, from uselessDebugLayout
   * onward, never run, so only one missing id is reported per failure.
   */
  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and is available on
    // the error path.
    int id;
    // Any failed lookup jumps past the constructor call to the shared throw after the block, while
    // success returns from inside it.
    missingId: {
      id = R.id.adjustEventText;
      TextView adjustEventText = ViewBindings.findChildViewById(rootView, id);
      if (adjustEventText == null) {
        break missingId;
      }

      id = R.id.appendUriCheck;
      View appendUriCheck = ViewBindings.findChildViewById(rootView, id);
      if (appendUriCheck == null) {
        break missingId;
      }

      id = R.id.commitText;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.exposeLayout;
      LinearLayout exposeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposeLayout == null) {
        break missingId;
      }

      id = R.id.flutterInfoLayout;
      LinearLayout flutterInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flutterInfoLayout == null) {
        break missingId;
      }

      id = R.id.geoLayout;
      LinearLayout geoLayout = ViewBindings.findChildViewById(rootView, id);
      if (geoLayout == null) {
        break missingId;
      }

      id = R.id.geoText;
      TextView geoText = ViewBindings.findChildViewById(rootView, id);
      if (geoText == null) {
        break missingId;
      }

      id = R.id.globalEventText;
      TextView globalEventText = ViewBindings.findChildViewById(rootView, id);
      if (globalEventText == null) {
        break missingId;
      }

      id = R.id.httpUrlText;
      TextView httpUrlText = ViewBindings.findChildViewById(rootView, id);
      if (httpUrlText == null) {
        break missingId;
      }

      id = R.id.localIpEdit;
      EditText localIpEdit = ViewBindings.findChildViewById(rootView, id);
      if (localIpEdit == null) {
        break missingId;
      }

      id = R.id.openSchemeText;
      TextView openSchemeText = ViewBindings.findChildViewById(rootView, id);
      if (openSchemeText == null) {
        break missingId;
      }

      id = R.id.openWebText;
      TextView openWebText = ViewBindings.findChildViewById(rootView, id);
      if (openWebText == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.recommendProductLayout;
      LinearLayout recommendProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductLayout == null) {
        break missingId;
      }

      id = R.id.recommendedStrategyLayout;
      LinearLayout recommendedStrategyLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedStrategyLayout == null) {
        break missingId;
      }

      id = R.id.recommendedStrategySwitch;
      SwitchView recommendedStrategySwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendedStrategySwitch == null) {
        break missingId;
      }

      id = R.id.refreshTokenLayout;
      LinearLayout refreshTokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshTokenLayout == null) {
        break missingId;
      }

      id = R.id.sendIpText;
      TextView sendIpText = ViewBindings.findChildViewById(rootView, id);
      if (sendIpText == null) {
        break missingId;
      }

      id = R.id.shumeiDeviceIdText;
      TextView shumeiDeviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (shumeiDeviceIdText == null) {
        break missingId;
      }

      id = R.id.shumeiLayout;
      LinearLayout shumeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (shumeiLayout == null) {
        break missingId;
      }

      id = R.id.shumeiOfflineCheck;
      View shumeiOfflineCheck = ViewBindings.findChildViewById(rootView, id);
      if (shumeiOfflineCheck == null) {
        break missingId;
      }

      id = R.id.stateBarSpaceView;
      View stateBarSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (stateBarSpaceView == null) {
        break missingId;
      }

      id = R.id.stiText;
      TextView stiText = ViewBindings.findChildViewById(rootView, id);
      if (stiText == null) {
        break missingId;
      }

      id = R.id.strategyKeyEdit;
      EditText strategyKeyEdit = ViewBindings.findChildViewById(rootView, id);
      if (strategyKeyEdit == null) {
        break missingId;
      }

      id = R.id.strategyVersionEdit;
      EditText strategyVersionEdit = ViewBindings.findChildViewById(rootView, id);
      if (strategyVersionEdit == null) {
        break missingId;
      }

      id = R.id.testEntrySwitch;
      SwitchView testEntrySwitch = ViewBindings.findChildViewById(rootView, id);
      if (testEntrySwitch == null) {
        break missingId;
      }

      // The lookup is scoped to rootView, so only a view inside this tree is returned even though
      // other layouts use the same toolbar id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackerText;
      TextView trackerText = ViewBindings.findChildViewById(rootView, id);
      if (trackerText == null) {
        break missingId;
      }

      id = R.id.translationSwitch;
      SwitchView translationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (translationSwitch == null) {
        break missingId;
      }

      id = R.id.urlEdit;
      EditText urlEdit = ViewBindings.findChildViewById(rootView, id);
      if (urlEdit == null) {
        break missingId;
      }

      id = R.id.uselessDebugLayout;
      LinearLayout uselessDebugLayout = ViewBindings.findChildViewById(rootView, id);
      if (uselessDebugLayout == null) {
        break missingId;
      }

      id = R.id.userLocaleText;
      TextView userLocaleText = ViewBindings.findChildViewById(rootView, id);
      if (userLocaleText == null) {
        break missingId;
      }

      // Assigned to a plain View local, so any widget class with this id passes; only the null
      // check can fail here.
      id = R.id.developerShowUrlSwitch;
      View developerShowUrlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (developerShowUrlSwitch == null) {
        break missingId;
      }

      id = R.id.developerShowUrlTv;
      TextView developerShowUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (developerShowUrlTv == null) {
        break missingId;
      }

      id = R.id.developerUrlTv;
      TextView developerUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (developerUrlTv == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.etRoomId;
      EditText etRoomId = ViewBindings.findChildViewById(rootView, id);
      if (etRoomId == null) {
        break missingId;
      }

      id = R.id.logoutOption;
      View logoutOption = ViewBindings.findChildViewById(rootView, id);
      if (logoutOption == null) {
        break missingId;
      }

      // The final check; getting past it means every lookup returned non-null, so the constructor
      // call below receives no nulls.
      id = R.id.recommendedStrategyToolLayout;
      LinearLayout recommendedStrategyToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedStrategyToolLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout. The
      // arguments after it must follow the constructor's parameter order exactly.
      return new ActivityDeveloperBinding((LinearLayout) rootView, adjustEventText, appendUriCheck,
          commitText, exposeLayout, flutterInfoLayout, geoLayout, geoText, globalEventText,
          httpUrlText, localIpEdit, openSchemeText, openWebText, phoneLayout,
          recommendProductLayout, recommendedStrategyLayout, recommendedStrategySwitch,
          refreshTokenLayout, sendIpText, shumeiDeviceIdText, shumeiLayout, shumeiOfflineCheck,
          stateBarSpaceView, stiText, strategyKeyEdit, strategyVersionEdit, testEntrySwitch,
          toolbar, trackerText, translationSwitch, urlEdit, uselessDebugLayout, userLocaleText, developerShowUrlSwitch, developerShowUrlTv, developerUrlTv, etUserId, etRoomId, logoutOption, recommendedStrategyToolLayout);
    }
    // Runs only after a break, so id holds the id whose lookup returned null; getResourceName
    // converts it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
