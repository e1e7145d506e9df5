/*
 * Sits between JoinRoomFragment and BaseFragment to connect the fragment to Hilt. On attach it
 * wraps the host context in a FragmentContextWrapper, creates a FragmentComponentManager when
 * first needed, and runs the no-argument inject of JoinRoomFragmentInjector at most once per
 * instance. getContext and onGetLayoutInflater return the wrapper or an inflater bound to it, so
 * lookups and inflated views reach the fragment's component. Default view models come from the
 * DefaultViewModelFactories factory.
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

public abstract class Hilt_JoinRoomFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until initializeComponentContext first runs with an attached fragment, and is not
     * reset in this class.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked null check sees a completely constructed manager once another
     * thread has assigned it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Both onAttach overloads perform injection, so this flag limits it to the first one that
     * runs.
     */
    public boolean injected = false;

    /**
     * Gives back the component that onAttach casts to JoinRoomFragmentInjector. Re-checking null
     * under the lock keeps two racing threads from each creating a manager.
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
        // Example: after the base context goes null, this returns null while the flag is false, or
        // the wrapper kept from an earlier call when it is true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /**
     * Called from getContext and both onAttach overloads; the null check means the wrapper and the
     * fix flag are set once, from the base class context.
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
        // The cloned inflater uses a wrapper around the original, so views inflated here resolve
        // through this fragment's component.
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

        // Creates the wrapper from the just-attached context, so getContext can return it
        // afterward.
        initializeComponentContext();
        // The flag is set before the inject call, so a failed injection is not attempted again on
        // a later attach.
        if (!injected) {
            injected = true;
            JoinRoomFragmentInjector injector = (JoinRoomFragmentInjector) generatedComponent();
            // The runtime class must be JoinRoomFragment or a subclass, otherwise this cast throws
            // ClassCastException.
            JoinRoomFragment fragment = (JoinRoomFragment) this;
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
            JoinRoomFragmentInjector injector = (JoinRoomFragmentInjector) generatedComponent();
            JoinRoomFragment fragment = (JoinRoomFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
