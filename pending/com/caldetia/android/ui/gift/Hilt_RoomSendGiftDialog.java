/*
 * Gives the room send-gift dialog its Hilt dependency injection. On the first attach, a lazily
 * created FragmentComponentManager builds the component, the base context is wrapped, and the
 * component is cast to RoomSendGiftDialogInjector to inject the dialog's fields. Later attaches
 * skip injection, provided they come from the same activity. From then on the wrapped context is
 * what getContext returns and what the layout inflater carries.
 */
package com.caldetia.android.ui.gift;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RoomSendGiftDialog extends BaseSendGiftDialog implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; once it is non-null, injection has already run.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to any thread.
     */
    public volatile FragmentComponentManager componentManager;

    // Wraps the fragment context and injects this dialog the first time it is attached.
    public final void injectIfNecessary() {
        if (this.componentContext != null) {
            return;
        }
        // Uses super.getContext, because this class's own getContext still returns the null
        // wrapper at this point.
        this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        ((RoomSendGiftDialogInjector) generatedComponent()).injectRoomSendGiftDialog((RoomSendGiftDialog) this);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before onAttach, even if the superclass already holds a context.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers Hilt's factory so injected ViewModels resolve, and uses the superclass default
        // only if Hilt returns none.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters from this dialog carry the component context, so views inflated here can be
        // injected as well.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // If a later attach comes from a different activity, the check below fails instead of
        // reusing the old component.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
