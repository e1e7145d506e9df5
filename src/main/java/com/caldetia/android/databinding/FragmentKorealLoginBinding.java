/*
 * Inflates the login fragment layout and holds typed references to fourteen of its views: inputs,
 * icons, texts, containers and a RecyclerView. The inflate overloads funnel into bind, which
 * searches the root for each id in constructor order and builds the binding only when all are
 * present. If any is absent, bind throws a NullPointerException naming the first missing id; a
 * view of the wrong type throws ClassCastException instead.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class FragmentKorealLoginBinding implements ViewBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RecyclerView rlLowLogin;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout llLine;

  /**
   * Parameters follow the order bind looks views up, not the field declaration order; emailInput
   * and passwordInput are both EditTexts, so swapping those two compiles and mixes the fields.
   */
  public FragmentKorealLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoImage,
      @NonNull EditText emailInput, @NonNull EditText passwordInput, @NonNull ImageView eyeImage,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout socialLayout,
      @NonNull TextView forgotPasswordText, @NonNull RecyclerView rlLowLogin,
      @NonNull TextView helpText, @NonNull TextView loginText, @NonNull TextView signUpText,
      @NonNull View bottomDivider, @NonNull TextView closeButton, @NonNull LinearLayout llLine) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.eyeImage = eyeImage;
    this.buttonContainer = buttonContainer;
    this.socialLayout = socialLayout;
    this.forgotPasswordText = forgotPasswordText;
    this.rlLowLogin = rlLowLogin;
    this.helpText = helpText;
    this.loginText = loginText;
    this.signUpText = signUpText;
    this.bottomDivider = bottomDivider;
    this.closeButton = closeButton;
    this.llLine = llLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKorealLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKorealLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does it only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_koreal_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentKorealLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the exception after the block reports whichever id
    // failed first.
    missingId: {
      id = R.id.logoImage;
      // findChildViewById is generic, so the assignment casts to ImageView; a layout view of
      // another type with this id throws ClassCastException rather than reaching the missing-id
      // path.
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.eyeImage;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.socialLayout;
      LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.rlLowLogin;
      RecyclerView rlLowLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLowLogin == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.signUpText;
      TextView signUpText = ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      // Declared as plain View, so any widget with this id passes.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // closeButton is typed TextView, so the layout must use a TextView or a subclass for this
      // id.
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.llLine;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here after every
      // child lookup has succeeded.
      return new FragmentKorealLoginBinding((RelativeLayout) rootView, logoImage, emailInput,
          passwordInput, eyeImage, buttonContainer, socialLayout, forgotPasswordText, rlLowLogin,
          helpText, loginText, signUpText, bottomDivider, closeButton, llLine);
    }
    // getResourceName turns the failed id into its resource name for the message, for example a
    // missing eyeImage reports the name of R.id.eyeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
