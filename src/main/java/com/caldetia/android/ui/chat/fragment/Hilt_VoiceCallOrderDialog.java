/*
 * Sits between VoiceCallOrderDialog and BottomSheetDialogFragment to connect the dialog to Hilt.
 * On attach it wraps the host context in a FragmentContextWrapper, builds a
 * FragmentComponentManager when first needed, and calls the no-argument inject of
 * VoiceCallOrderDialogInjector at most once per instance. getContext and onGetLayoutInflater
 * return the wrapper or an inflater bound to it, so the sheet's lookups and inflated views reach
 * the dialog's component. Default view models come from the DefaultViewModelFactories factory.
 */
package com.caldetia.android.ui.chat.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VoiceCallOrderDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Remains null until initializeComponentContext first runs on an attached dialog, and this
     * class never clears it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Volatile so that a caller reading it without the lock still sees a completely built manager
     * once another thread has assigned it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Both onAttach overloads perform injection, so this flag lets only the first one that runs go
     * ahead.
     */
    public boolean injected = false;

    /**
     * Gives back the component that onAttach casts to VoiceCallOrderDialogInjector. Checking for
     * null again under the lock keeps two threads from each constructing a manager.
     */
    @Override
    public final Object generatedComponent() {
        // Created lazily once, guarded by componentLock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: with a null base context, this returns null when the flag is false, and the
        // wrapper built on an earlier call when it is true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /**
     * Called from getContext and both onAttach overloads; the null check means the wrapper and the
     * fix flag are set only once, from the base class context.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is cloned onto a wrapper around the original, so views inflated
        // for the sheet resolve through the dialog's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The dialog must not be attached again to a different activity.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        // Builds the wrapper from the newly attached context, so getContext can return it
        // afterward.
        initializeComponentContext();
        // The flag is set before the inject call, so an injection that throws is not repeated on a
        // later attach.
        if (!injected) {
            injected = true;
            VoiceCallOrderDialogInjector injector = (VoiceCallOrderDialogInjector) generatedComponent();
            // This cast throws ClassCastException unless the runtime class is VoiceCallOrderDialog
            // or a subclass of it.
            VoiceCallOrderDialog dialog = (VoiceCallOrderDialog) this;
            injector.inject();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            VoiceCallOrderDialogInjector injector = (VoiceCallOrderDialogInjector) generatedComponent();
            VoiceCallOrderDialog dialog = (VoiceCallOrderDialog) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
