/*
 * Provides Hilt injection for the classic send-gift fragment. On first attach it wraps the base
 * context and casts the component, created lazily by a FragmentComponentManager, to
 * SendGiftClassicFragmentInjector to inject the fragment. Repeat attaches must come from the same
 * activity and do not inject again. The wrapped context is what getContext exposes and what the
 * layout inflater is built on.
 */
package com.caldetia.android.ui.gift.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SendGiftClassicFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until injection; injectIfNecessary treats any non-null value as "done".
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile for the double-checked locking in generatedComponent, so no thread sees a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    // Wraps the fragment context and injects this fragment the first time it is attached.
    public final void injectIfNecessary() {
        if (this.componentContext != null) {
            return;
        }
        // Must go through super.getContext, because this class's getContext would hand back the
        // still-null wrapper.
        this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        ((SendGiftClassicFragmentInjector) generatedComponent()).injectSendGiftClassicFragment((SendGiftClassicFragment) this);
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
        // Yields null until the fragment has been attached and injected.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used when available so injected ViewModels work; otherwise the
        // superclass default applies.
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
        // Gives inflated views the component context so they can also be injected.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Attaching to a different activity than the one behind the stored wrapper makes the check
        // below throw.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
