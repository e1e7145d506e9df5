/*
 * Base for the chat heads fragment that supplies a lazily built Hilt fragment component, a context
 * wrapper tied to it, and member injection on first attach. initializeComponentContext creates the
 * wrapper once, and both onAttach overloads then inject under the injected flag. getContext and
 * the layout inflater expose that wrapper, and view models are created through Hilt's factory
 * around the default.
 */
package com.caldetia.android.ui.messageCenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChatHeadsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Filled in on first call to generatedComponent. Being volatile lets the unlocked check see a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Recorded when the wrapper is built. If true, getContext returns the wrapper even once the
     * fragment's own context is null, for example after detach.
     */
    public boolean parentContextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock ensures only one FragmentComponentManager is
        // created for this fragment.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null result means the fragment is not attached and the flag is false. Otherwise the
        // wrapper is created on demand and returned in place of the raw context.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper from the current context. Later calls keep it,
        // tying the fragment to that first activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ChatHeadsFragmentInjector)this.generatedComponent()).inject((ChatHeadsFragment)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context, so they can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // Passes on first attach, when no wrapper exists. It fails when the stored wrapper belongs
        // to another activity, and checkState then throws IllegalStateException.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Guarded by the same flag as the Context overload, so only the first attach injects.
        if (!this.injected) {
            this.injected = true;
            ((ChatHeadsFragmentInjector)this.generatedComponent()).inject((ChatHeadsFragment)this);
        }

    }
}
