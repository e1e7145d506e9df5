/*
 * Declares the typed view references and entry points for one data-bound dialog layout; bind
 * creates the concrete DialogNpsRateBindingImpl. inflate inflates the layout resource and passes
 * the view to bind, and setViewModel forwards to the abstract setEvaluateSwitch.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.NpsEvaluateSwitch;

public abstract class DialogNpsRateBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block, matching the 0 passed to the superclass constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    @Bindable
    public NpsEvaluateSwitch mEvaluateSwitch;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final EditText editFeedback;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogNpsRateBinding(Object bindingComponent, View root, ImageView closeButton, FrameLayout container,
            EditText editFeedback, LinearLayout optionsLayout, TextView submitButton, TextView titleText) {
        // The third argument is the local field count, 0 here like LOCAL_FIELD_COUNT.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.container = container;
        this.editFeedback = editFeedback;
        this.optionsLayout = optionsLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    public abstract void setEvaluateSwitch(@Nullable NpsEvaluateSwitch evaluateSwitch);

    /**
     * Nullable, so callers may pass null. Sets the evaluateSwitch variable.
     */
    public void setViewModel(@Nullable NpsEvaluateSwitch viewModel) {
        setEvaluateSwitch(viewModel);
    }

    @NonNull
    public static DialogNpsRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNpsRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used for inflation only; when attachToRoot is true the view is added
        // manually, so root must then be non-null.
        View view = inflater.inflate(R.layout.dialog_nps_rate, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogNpsRateBinding bind(@NonNull View view) {
        // A null binding component is passed to the concrete implementation.
        return new DialogNpsRateBindingImpl(view, null);
    }
}
