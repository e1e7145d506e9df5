/*
 * Sits between ChatHomeFragment and BaseFragment to connect the fragment to Hilt. When the
 * fragment attaches, it wraps the host context in a FragmentContextWrapper, builds a
 * FragmentComponentManager on first use, and injects the fragment through ChatHomeFragmentInjector
 * at most once per instance. getContext and onGetLayoutInflater hand out the wrapper or an
 * inflater bound to it, so lookups and inflated views see the fragment's component. Default view
 * models are created by the factory from DefaultViewModelFactories.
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
import com.caldetia.android.ui.view.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ChatHomeFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first initializeComponentContext call on an attached fragment, and never
     * cleared here afterward.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Volatile so that a thread skipping the lock still sees a fully built manager once another
     * thread has stored it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Both onAttach overloads run the injection step, so this flag lets only the first one that
     * runs perform it.
     */
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper from the base context and reads the fix flag; later
     * calls leave both values unchanged.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component that onAttach casts to the injector. The second null check inside the
     * lock stops two threads from each building a manager.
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
        // Example: once the base context is null, this returns null while the flag is false, and
        // returns the previously built wrapper when the flag is true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper built from it, so views inflated for this fragment
        // resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        // Builds the wrapper from the newly attached context, so later getContext calls return it.
        initializeComponentContext();
        // The flag is set before inject runs, so a failed injection is not attempted again on a
        // later attach.
        if (!injected) {
            injected = true;
            ((ChatHomeFragmentInjector) generatedComponent()).inject((ChatHomeFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ChatHomeFragmentInjector) generatedComponent()).inject((ChatHomeFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
