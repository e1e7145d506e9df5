/*
 * Binds the activity_set_room_welcome layout. inflate turns it into views, and bind resolves seven
 * children by id under a LinearLayout root: the divider, the name input, the toolbar, and the
 * label, title, welcome and description texts. bind either returns a fully populated instance or
 * throws naming the first id it could not find, so an instance from bind holds no null fields.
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

public final class ActivitySetRoomWelcomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Unlike most bindings here, the root is the third parameter, after divider and nameInput.
   * Swapping arguments of the same type, such as the four TextViews, compiles without error and
   * puts views in the wrong fields.
   */
  public ActivitySetRoomWelcomeBinding(@NonNull View divider, @NonNull EditText nameInput,
      @NonNull LinearLayout rootView, @NonNull TextView labelText, @NonNull TextView titleText,
      @NonNull TextView welcomeText, @NonNull Toolbar toolbar, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelText = labelText;
    this.nameInput = nameInput;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.welcomeText = welcomeText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRoomWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRoomWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params, because attachToRoot is false. The
    // explicit addView does the attaching.
    View root = inflater.inflate(R.layout.activity_set_room_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRoomWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (divider, nameInput, labelText, titleText, welcomeText, toolbar,
    // descriptionText) decides which id is reported when several views are absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a view of another
      // type.
      return new ActivitySetRoomWelcomeBinding(divider, nameInput, (LinearLayout) rootView,
          labelText, titleText, welcomeText, toolbar, descriptionText);
    }
    // getResourceName turns the int id back into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
