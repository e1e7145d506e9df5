/*
 * Hilt base for LoginSmsCodeVerificationFragment: it lazily builds a component manager, wraps the
 * host context for Hilt lookups and inflation, and injects the concrete fragment once, on
 * whichever onAttach overload runs first. The wrapper is cached in componentContext and shared by
 * getContext, both onAttach methods and injection. Hidden, visible, pause and resume changes go to
 * ClickTracker or FragmentPauseResumeTracker before reaching Fragment.
 */
package com.caldetia.android.ui.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import tracking.ClickTracker;

import pagetrack.FragmentPauseResumeTracker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.List;

public abstract class Hilt_LoginSmsCodeVerificationFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Cached wrapper around the host context; stays null until initializeComponentContext first
     * runs.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the cached wrapper even after super.getContext() turns
     * null.
     */
    public boolean contextReady;

    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards against injecting twice, since both onAttach overloads run the same injection block.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Builds the wrapper once per fragment instance; later calls keep the first context.
        if (componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the monitor after creation; the locked re-check stops two
        // threads from each building a manager.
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
        // Example: a detached fragment with contextReady false gets null; once contextReady is
        // true, the cached wrapper is returned instead.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Fails when a wrapper already exists for a different activity, as when the same fragment
        // instance is attached to a new host.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            LoginSmsCodeVerificationFragmentInjector injector =
                    ((LoginSmsCodeVerificationFragmentInjector) generatedComponent());
            LoginSmsCodeVerificationFragment loginCodeVerificationFragment = (LoginSmsCodeVerificationFragment) this;
            injector.inject(loginCodeVerificationFragment);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            LoginSmsCodeVerificationFragmentInjector injector =
                    ((LoginSmsCodeVerificationFragmentInjector) generatedComponent());
            LoginSmsCodeVerificationFragment loginCodeVerificationFragment = (LoginSmsCodeVerificationFragment) this;
            injector.inject(loginCodeVerificationFragment);
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context lets views inflated here resolve Hilt dependencies
        // through it.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        ClickTracker.setHidden(this, z);
        super.onHiddenChanged(z);
    }

    @Override
    public final void onPause() {
        List<String> names = ClickTracker.names;
        FragmentPauseResumeTracker.pause(this);
        super.onPause();
    }

    /**
     * Not final like the other overrides, so a subclass override that skips super.onResume() also
     * skips FragmentPauseResumeTracker.resume.
     */
    @Override
    public void onResume() {
        List<String> names = ClickTracker.names;
        FragmentPauseResumeTracker.resume(this);
        super.onResume();
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        ClickTracker.setUserVisible(this, z);
        super.setUserVisibleHint(z);
    }
}
