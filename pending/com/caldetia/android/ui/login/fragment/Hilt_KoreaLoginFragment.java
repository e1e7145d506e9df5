/*
 * Sets up dependency injection for the login home fragment. It lazily builds a fragment component
 * through FragmentComponentManager and wraps the host context so that getContext and layout
 * inflation both resolve through that component. The LoginHomeFragment subclass is injected on the
 * first attach. Both onAttach overloads share the injected flag and the componentContext wrapper,
 * so whichever runs first does the single injection. The pause, resume and visibility callbacks
 * report to tracking helpers before calling Fragment.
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

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_KoreaLoginFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built once by initializeComponentContext and then reused. onAttach(Activity) compares the
   * activity inside it with a new host to catch attachment to a different activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Volatile so that the double-checked null test in generatedComponent sees a fully built manager
   * without taking componentLock on every call.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set once the members have been injected.
  public boolean injected = false;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first host
   * context. getContext reads it when there is no host context.
   */
  public boolean getContextFixEnabled;

  public Hilt_KoreaLoginFragment() {}

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context, for example before attach, this returns null unless the flag is set.
    // If the flag is set, the wrapper already exists and is returned unchanged.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
    // this flag keeps member injection to one run.
    if (!injected) {
      injected = true;
      ((KoreaLoginFragmentInjector) generatedComponent()).injectKoreaLoginFragment((KoreaLoginFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Passes when there is no wrapper yet or the wrapper already belongs to this activity. Any
    // other activity fails the check with the message below.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((KoreaLoginFragmentInjector) generatedComponent()).injectKoreaLoginFragment((KoreaLoginFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater over a wrapper lets views inflated for this fragment reach its
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
public final void onHiddenChanged(boolean hidden) {
  // Each tracking call runs before the matching superclass method.
  tracking.ClickTracker.trackHiddenChanged(this, hidden);
  super.onHiddenChanged(hidden);
}

  @Override
public final void onPause() {
  tracking.FragmentPageTracker.trackPause(this);
  super.onPause();
}

  @Override
  public final void onResume() {
    tracking.FragmentPageTracker.trackResume(this);
    super.onResume();
  }

  @Override
public final void setUserVisibleHint(boolean isVisibleToUser) {
  tracking.ClickTracker.trackUserVisibleHint(this, isVisibleToUser);
  super.setUserVisibleHint(isVisibleToUser);
}
}
