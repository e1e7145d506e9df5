/*
 * Hooks this fragment into Hilt. On attach it wraps the host context once and has the lazily built
 * fragment component inject the MomentListFragment subclass. That wrapper backs both layout
 * inflation and getContext, and ViewModels come from Hilt's fragment factory over the default one.
 * componentContext marks that injection is done, so it runs at most once per instance, and a
 * repeat attach must resolve to the same activity.
 */
package com.caldetia.android.ui.messageCenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseFragment;

import app.inject.component.ui.messageCenter.MomentListFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MomentListFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first injectFragment call; since nothing here clears it, it also blocks a
     * second injection.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The check passes on the first attach (null wrapper) or when the wrapper's activity
        // matches the new one; any other case throws from checkState.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }

@Override
@CallSuper
public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads call injectFragment; its null check keeps repeated calls from
    // injecting twice.
    injectFragment();
}

@Override
public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
}

@Override
public Context getContext() {
    // Returns the wrapped context, and null while detached or until the first attach has run injectFragment.
    if (super.getContext() == null) {
        return null;
    }
    return componentContext;
}

@Override
public final Object generatedComponent() {
    if (componentManager == null) {
        synchronized (componentLock) {
            // The check inside the lock stops racing first callers from each building a manager;
            // volatile lets readers outside the lock see it fully built.
            if (componentManager == null) {
                componentManager = new FragmentComponentManager(this);
            }
        }
    }
    return componentManager.generatedComponent();
}

// Wraps the host context once, then injects this fragment's dependencies.
public final void injectFragment() {
    if (componentContext == null) {
        // Reads the host context through super because this class's getContext returns the
        // wrapper, still null here.
        Context context = super.getContext();
        componentContext = FragmentComponentManager.createContextWrapper(context, this);
        ((MomentListFragmentComponent) generatedComponent()).injectMomentListFragment((MomentListFragment) this);
    }
}

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory serves as Hilt's delegate; if Hilt returns null the default is used
    // directly.
    ViewModelProvider.Factory hiltFactory =
            DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    if (hiltFactory != null) {
        return hiltFactory;
    }
    return super.getDefaultViewModelProviderFactory();
    }
}
