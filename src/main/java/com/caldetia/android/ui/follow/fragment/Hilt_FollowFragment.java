/*
 * Base fragment that wires up Hilt injection. It creates a FragmentComponentManager lazily and
 * wraps the host context in a FragmentContextWrapper, which both getContext and the layout
 * inflater expose. It injects once, on the first attach. initializeComponentContext must run
 * before getContext can return the wrapper. Each onAttach overload calls it and then checks the
 * injected flag, so injection happens at most once.
 */
package com.caldetia.android.ui.follow.fragment;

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

public abstract class Hilt_FollowFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * initializeComponentContext sets this once; later calls leave it unchanged.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after detach.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field keeps one manager per fragment, even under
        // concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true, the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper bound to this fragment, so inflated views see the
        // fragment's context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the wrapper already points at a different activity, that is, if the same
        // instance was attached to a new host.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Because injected is set first, the other overload or a repeated attach skips
            // injection.
            FollowFragmentInjector injector = (FollowFragmentInjector) generatedComponent();
            // The injector takes no argument; the cast only checks this fragment's type.
            FollowFragment fragment = (FollowFragment) this;
            injector.injectFollowFragment();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FollowFragmentInjector injector = (FollowFragmentInjector) generatedComponent();
            // The injector takes no argument; the cast only checks this fragment's type.
            FollowFragment fragment = (FollowFragment) this;
            injector.injectFollowFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
