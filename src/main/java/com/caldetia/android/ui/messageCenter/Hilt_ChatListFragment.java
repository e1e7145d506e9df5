/*
 * Base for the chat list fragment that attaches a Hilt fragment component, wraps the fragment's
 * context so it carries that component, and injects members once. Both onAttach overloads call
 * initializeComponentContext and then inject on first use, with the injected flag shared between
 * them. The wrapper is what getContext returns and what the layout inflater is cloned with, and
 * view models use Hilt's factory over the default.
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

public abstract class Hilt_ChatListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Lazily created by generatedComponent. It is volatile so a thread skipping the lock still
     * sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set when the wrapper is made. True keeps getContext returning the wrapper after the
     * fragment's own context has gone null.
     */
    public boolean parentContextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // The repeated check inside the synchronized block stops a second manager being created by
        // a racing thread.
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
        // Null is returned only when the fragment has no context and the flag is false. Otherwise
        // the caller gets the wrapper, built here if needed.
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
        // Built once from the first available context. Later calls leave it unchanged, which
        // onAttach(Activity) relies on for its activity check.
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
            ((ChatListFragmentInjector)this.generatedComponent()).inject((ChatListFragment)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone with the wrapped context gives inflated views access to this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // The check is true when no wrapper exists yet or the wrapper's activity is this one.
        // Otherwise checkState throws IllegalStateException.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Shares injected with onAttach(Context), so exactly one of the two overloads performs
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((ChatListFragmentInjector)this.generatedComponent()).inject((ChatListFragment)this);
        }

    }
}
