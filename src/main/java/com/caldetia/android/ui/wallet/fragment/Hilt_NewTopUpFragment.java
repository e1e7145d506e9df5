/*
 * Hilt base for NewTopUpFragment that extends the plain androidx Fragment rather than
 * BaseFragment, and adds tracking hooks of its own. Attaching wraps the host context, builds the
 * component lazily, and injects the fragment once through NewTopUpFragment_GeneratedInjector.
 * Visibility changes, hide and show, pause and resume are each reported to ClickTracker or
 * FragmentPauseResumeTracker before the superclass handles the callback. The wrapped context is
 * also returned by getContext and used to clone the layout inflater, and ViewModels come from
 * Hilt's factory.
 */
package com.caldetia.android.ui.wallet.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import tracking.ClickTracker;

import pagetrack.FragmentPauseResumeTracker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.List;

public abstract class Hilt_NewTopUpFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Holds the wrapped host context; it is filled in on first need and then reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Stored alongside the wrapper; if it is false, a detached fragment reports a null context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that a manager published under the lock is fully visible to threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures that only the first of the two onAttach overloads to run performs injection.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host and the fix enabled, getContext returns null rather than the old wrapper.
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
            ((NewTopUpFragment_GeneratedInjector) generatedComponent()).injectNewTopUpFragment((NewTopUpFragment) this);
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws if the fragment is attached again to another activity, because its component
        // stays bound to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((NewTopUpFragment_GeneratedInjector) generatedComponent()).injectNewTopUpFragment((NewTopUpFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone over a wrapped context, so views inflated here can reach the fragment
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // inner check prevents a second manager from being built.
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

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Tracking runs before the superclass, so it records the new hidden state first.
        ClickTracker.trackHidden(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        // Records the new visibility hint before the superclass stores it.
        ClickTracker.trackVisibility(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public final void onPause() {
        // reading the field makes sure the tracker class is initialized
        List<String> outState = ClickTracker.visibleFragments;
        // Pause is recorded before the superclass runs its own pause handling.
        FragmentPauseResumeTracker.trackPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        List<String> outState = ClickTracker.visibleFragments;
        FragmentPauseResumeTracker.trackResume(this);
        super.onResume();
    }
}
