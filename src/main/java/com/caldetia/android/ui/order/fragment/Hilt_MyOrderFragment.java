/*
 * Base class that joins a Fragment to Hilt. It wraps the host context in a component context,
 * creates the fragment component on first request, and runs the injector once when the fragment
 * first attaches. It also routes the default ViewModel factory and the layout inflater through
 * Hilt. Visibility, hidden, resume and pause changes are reported to tracking before the normal
 * Fragment handling runs.
 */
package com.caldetia.android.ui.order.fragment;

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

public abstract class Hilt_MyOrderFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from the Hilt flag when the wrapper is built. When true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean componentContextInitialized;
    /**
     * Created lazily with double-checked locking under componentManagerLock. It is volatile so
     * that a thread reading it outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so the injector runs once, even when both onAttach overloads run for
     * the same attach.
     */
    public boolean injected = false;

    public Hilt_MyOrderFragment() {
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it, so the wrapper stays tied
        // to the first host context.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final Context getContext() {
        // Returns null only before attach while the flag is false. Otherwise it builds the wrapper
        // on demand and returns it in place of the host context.
        if (super.getContext() == null && !componentContextInitialized) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MyOrderFragmentInjector injector = (MyOrderFragmentInjector) generatedComponent();
            MyOrderFragment fragment = (MyOrderFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context wrapper, so views inflated by this fragment
        // resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        ClickTracker.trackHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public final void onResume() {
        List<String> names = ClickTracker.names;
        FragmentPauseResumeTracker.trackResume(this);
        super.onResume();
    }

    @Override
    public final void onPause() {
        List<String> names = ClickTracker.names;
        FragmentPauseResumeTracker.trackPause(this);
        super.onPause();
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = this.componentContext;
        // Fails when the existing wrapper belongs to a different activity, meaning the fragment
        // was attached to a new host without being recreated.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MyOrderFragmentInjector injector = (MyOrderFragmentInjector) generatedComponent();
            MyOrderFragment fragment = (MyOrderFragment) this;
            injector.inject();
        }
    }
}
