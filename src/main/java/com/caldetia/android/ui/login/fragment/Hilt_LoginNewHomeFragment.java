/*
 * Binds a Hilt fragment component to LoginNewHomeFragment through an AndroidX Fragment base, and
 * passes hidden, resume, pause and visibility-hint events to trackers. The first attach wraps the
 * host context and gets the lazily built component. It then hands this instance to the component's
 * inject method once. The wrapped context is served by getContext and used for inflating layouts.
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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import pagetrack.FragmentPauseResumeTracker;
import tracking.ClickTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.List;

/**
 * Lifecycle methods are final, so injection and tracking cannot be skipped by subclasses.
 */
public abstract class Hilt_LoginNewHomeFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked check in generatedComponent reads a fully published manager.
   */
  public volatile FragmentComponentManager managerGenerated;
  /**
   * Monitor reserved for creating the manager.
   */
  public final Object managerLock = new Object();
  /**
   * Set from the fragment-context flag. When true, getContext keeps returning the wrapper after
   * detach.
   */
  public boolean componentContextReady;
  /**
   * Marked before injecting, so only one of the two onAttach overloads injects. If injection
   * fails, the flag is not cleared.
   */
  public boolean injected = false;
  public ViewComponentManager.FragmentContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    // Once created, the manager is returned without locking.
    if (managerGenerated == null) {
      synchronized (managerLock) {
        // The second check under the lock means one manager per fragment.
        if (managerGenerated == null) {
          managerGenerated = new FragmentComponentManager(this);
        }
      }
    }
    return managerGenerated.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Reads the host context, so it must run after super.onAttach.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the result is null. After detach it is the wrapper if componentContextReady is
    // true, else null.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // The superclass first, so super.getContext() is available to wrap.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      // The component must implement LoginNewHomeFragmentInjector, or the cast on the next line
      // throws ClassCastException.
      injected = true;
      ((LoginNewHomeFragmentInjector) generatedComponent()).inject((LoginNewHomeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get this fragment's wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
    // Re-attaching to an activity other than the cached wrapper's throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The first overload to run injects, and the other sees the flag and skips.
    if (!injected) {
      injected = true;
      ((LoginNewHomeFragmentInjector) generatedComponent()).inject((LoginNewHomeFragment) this);
    }
  }

  /** {@inheritDoc} */
  @Override public final void onHiddenChanged(final boolean hidden) {
    // The hidden change is tracked before Fragment handles it.
    ClickTracker.trackHiddenChanged(this, hidden);
    super.onHiddenChanged(hidden);
  }

  /** {@inheritDoc} */
  @Override public final void onResume() {
    List<String> unused = ClickTracker.names;
    // Resume is tracked ahead of the superclass.
    FragmentPauseResumeTracker.trackResume(this);
    super.onResume();
  }

  /** {@inheritDoc} */
  @Override public final void onPause() {
    List<String> unused = ClickTracker.names;
    // Pause is tracked ahead of the superclass.
    FragmentPauseResumeTracker.trackPause(this);
    super.onPause();
  }

  /** {@inheritDoc} */
  @Override public final void setUserVisibleHint(boolean isVisibleToUser) {
    // The hint is reported before Fragment stores it.
    ClickTracker.trackUserVisibleHint(this, isVisibleToUser);
    super.setUserVisibleHint(isVisibleToUser);
  }
}
