/*
 * Sets up Hilt injection for TranscationsCoinsFragment, on top of BaseFragment. When the fragment
 * attaches, injectIfNeeded creates a ContextWrapper tied to the fragment component and then has
 * the component inject the fragment; the wrapper being non-null stops injection from running
 * twice. generatedComponent creates the FragmentComponentManager on first use under a lock.
 * getContext hands out the wrapper, so it is null before attach. Inflated layouts and default
 * ViewModels also resolve through the component. A re-attach to another activity fails the
 * precondition check.
 */
package com.caldetia.android.ui.wallet.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseFragment;

import app.main.core.inject.wallet.fragment.TranscationsCoinsFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TranscationsCoinsFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the first attach; its null state is what injectIfNeeded tests to decide
     * whether injection is still due.
     */
    public ContextWrapper componentContext;

    /**
     * volatile lets the lock-free first check in generatedComponent safely read a manager created
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Only the first caller to reach the lock with a null manager creates it; later
            // callers return the existing one without locking.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            // Reads the context from super because the overridden getContext below would still
            // return null here.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((TranscationsCoinsFragmentInjector) generatedComponent())
                    .injectTranscationsCoinsFragment((TranscationsCoinsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before onAttach, since the field is only filled during attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt-aware factory wraps BaseFragment's default; the plain default is returned only
        // if the Hilt lookup gives null.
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
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment resolve
        // dependencies from its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Allows a second attach only when the existing wrapper belongs to the very same activity
        // instance; a first attach always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
