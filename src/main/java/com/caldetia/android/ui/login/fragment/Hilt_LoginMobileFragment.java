/*
 * Attaches a Hilt fragment component to LoginMobileFragment through a BaseFragment base, with no
 * tracking overrides. On attach, it wraps the host context once and lazily creates the component
 * under a double-checked lock. It runs the generated injector one time under the injected flag.
 * getContext and onGetLayoutInflater then supply the wrapped context.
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
 * Final overrides mean subclasses cannot skip injection.
 */
public abstract class Hilt_LoginMobileFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so readers outside the lock see a completely built manager.
   */
  public volatile FragmentComponentManager managerGenerated;
  /**
   * Used only to lock the first manager creation.
   */
  public final Object managerLock = new Object();
  /**
   * From the fragment-context flag. When true, the wrapper is still returned by getContext after
   * the host context is gone.
   */
  public boolean componentContextReady;
  /**
   * Set before injecting, so both onAttach overloads together inject once. A failed injection
   * stays marked as done.
   */
  public boolean injected = false;
  public ViewComponentManager.FragmentContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    // Avoids locking after the first creation.
    if (managerGenerated == null) {
      synchronized (managerLock) {
        // The recheck inside the lock prevents two managers.
        if (managerGenerated == null) {
          managerGenerated = new FragmentComponentManager(this);
        }
      }
    }
    return managerGenerated.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Requires the host context, hence the super.onAttach call before it.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null before attach. After detach, the result is the wrapper when componentContextReady is
    // true and null otherwise.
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
    // The superclass goes first so there is a host context to wrap.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the component is not this injector type.
      LoginMobileFragment_GeneratedInjector injector = (LoginMobileFragment_GeneratedInjector) generatedComponent();
      LoginMobileFragment fragment = (LoginMobileFragment) this;
      injector.injectLoginMobileFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapper bound to this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
    // Fails with IllegalStateException if the cached wrapper belongs to a different activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Only the first overload to attach injects.
    if (!injected) {
      injected = true;
      LoginMobileFragment_GeneratedInjector injector = (LoginMobileFragment_GeneratedInjector) generatedComponent();
      LoginMobileFragment fragment = (LoginMobileFragment) this;
      injector.injectLoginMobileFragment();
    }
  }
}
