/*
 * Abstract base that adds Hilt injection to TransactionsCoinsFragment on top of BaseFragment. On
 * attach it wraps the host context in a FragmentContextWrapper, lazily builds the fragment
 * component through generatedComponent, and runs the generated injector once, guarded by the
 * injected flag. getContext and onGetLayoutInflater hand out the wrapped context, so views
 * inflated for this fragment can reach the component. getDefaultViewModelProviderFactory sends
 * ViewModel creation through Hilt's fragment factory, with the BaseFragment factory as the
 * fallback it is given.
 */
package com.caldetia.android.ui.wallet.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.caldetia.android.ui.view.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TransactionsCoinsFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Built once by initializeComponentContext from the host context and never reset in this
     * class.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the host context at the moment the wrapper is built; while it is false, getContext
     * returns null as soon as the fragment has no host.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile, so a manager published under componentManagerLock is seen fully built by threads
     * that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection, because both onAttach overloads can run during a single attach.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null, and with the fix active this reports no
        // context instead of handing back the stale wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            TransactionsCoinsFragment_GeneratedInjector injector = (TransactionsCoinsFragment_GeneratedInjector) generatedComponent();
            TransactionsCoinsFragment fragment = (TransactionsCoinsFragment) this;
            injector.injectTransactionsCoinsFragment();
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attaching to a second activity, since the wrapper and the component were built
        // for the first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            TransactionsCoinsFragment_GeneratedInjector injector = (TransactionsCoinsFragment_GeneratedInjector) generatedComponent();
            TransactionsCoinsFragment fragment = (TransactionsCoinsFragment) this;
            injector.injectTransactionsCoinsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over a wrapped context lets inflated views find this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
    }
}
