package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.data.model.NpsEvaluateSwitch;

/**
 * Abstract data binding for this dialog. A subclass must implement setViewModel.
 */
public abstract class DialogNpsRateBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @Bindable
    public NpsEvaluateSwitch mViewmodel;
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
        // Matches the literal 0 passed to super as the local field count, so no observable fields
        // are tracked.
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogNpsRateBinding(Object bindingComponent, View root, ImageView closeButton, FrameLayout container,
            EditText editFeedback, LinearLayout optionsLayout, TextView submitButton, TextView titleText) {
        // The root goes to ViewDataBinding, which holds it. This class keeps only the child views.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.container = container;
        this.editFeedback = editFeedback;
        this.optionsLayout = optionsLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    /**
     * Nullable, so callers may pass null. The implementation is left to subclasses.
     */
    public abstract void setViewModel(@Nullable NpsEvaluateSwitch viewModel);

}
