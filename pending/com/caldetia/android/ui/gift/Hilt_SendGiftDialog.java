/*
 * Injects the send-gift dialog through Hilt. The first attach creates a FragmentComponentManager
 * on demand, wraps the base context, and casts the component to SendGiftDialogInjector to fill the
 * dialog's fields. Any later attach only checks that the activity has not changed. The wrapped
 * context is then returned by getContext and built into the layout inflater.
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

public abstract class Hilt_SendGiftDialog extends BaseSendGiftDialog implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first injection and doubles as the "already injected" marker that
     * injectIfNecessary tests.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * The volatile field plus componentLock let only one manager be created, even if
     * generatedComponent races across threads.
     */
    public volatile FragmentComponentManager componentManager;

    // Wraps the fragment context and injects this dialog the first time it is attached.
    public final void injectIfNecessary() {
        if (this.componentContext != null) {
            return;
        }
        // Calls super.getContext, since the override below returns this still-null field.
        this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        ((SendGiftDialogInjector) generatedComponent()).injectSendGiftDialog((SendGiftDialog) this);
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
        // Before attach this is null, not the superclass context.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory comes first so ViewModels with injected dependencies can be built; the
        // superclass factory is used only when Hilt's is null.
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
        // Wrapping the inflater's context lets views inflated by this dialog reach the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Compares the activity behind the earlier wrapper with the new one; a mismatch fails the
        // state check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
