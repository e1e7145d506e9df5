/*
 * Attaches a Hilt fragment component to BaseLoginFragment through a BaseFragment base. It creates
 * the component lazily and builds a context wrapper on first attach. It injects the instance once,
 * then hands out wrapped contexts from getContext and onGetLayoutInflater. Unlike the
 * plain-Fragment variants, it adds no tracking overrides.
 */
package com.caldetia.android.ui.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Lifecycle hooks are final, so subclasses cannot bypass injection.
 */
public abstract class Hilt_BaseLoginFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes the manager safely.
   */
  public volatile FragmentComponentManager managerGenerated;
  /**
   * Serves only as the lock for creating the manager.
   */
  public final Object managerLock = new Object();
  /**
   * Taken from the fragment-context flag. When true, getContext returns the cached wrapper even
   * once super.getContext() is null.
   */
  public boolean componentContextReady;
  /**
   * Flipped before injecting, so repeated attaches never inject twice. A failed injection is not
   * retried.
   */
  public boolean injected = false;
  public ViewComponentManager.FragmentContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    if (managerGenerated == null) {
      // The second null check under the lock stops racing threads from creating two managers.
      synchronized (managerLock) {
        if (managerGenerated == null) {
          managerGenerated = new FragmentComponentManager(this);
        }
      }
    }
    return managerGenerated.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Needs the host context, so callers must run after super.onAttach.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when there is no host context and the flag is off. For example, before attach it
    // returns null, while after detach with the flag on it returns the wrapper.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory with Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // The superclass runs first so super.getContext() is set before the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      // The component is cast to BaseLoginFragmentInjector and given this instance. A non-matching
      // component throws ClassCastException.
      injected = true;
      ((BaseLoginFragmentInjector) generatedComponent()).inject((BaseLoginFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
    // A re-attach to a different activity than the cached wrapper's fails with
    // IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Shared with the Context overload, so whichever runs first injects and the other skips.
    if (!injected) {
      injected = true;
      ((BaseLoginFragmentInjector) generatedComponent()).inject((BaseLoginFragment) this);
    }
  }
}
