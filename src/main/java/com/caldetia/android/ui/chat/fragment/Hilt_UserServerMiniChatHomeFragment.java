/*
 * Sets up Hilt injection for UserServerMiniChatHomeFragment. On attach it builds a wrapped
 * component context, creates the fragment component manager on demand, and injects the fragment
 * once. getContext and the layout inflater hand out the wrapped context, so code in the fragment
 * resolves Hilt bindings through it. The default ViewModel factory is routed through Hilt's
 * fragment factory. Both onAttach overloads share the injected flag, so whichever runs first
 * performs the injection.
 */
package com.caldetia.android.ui.chat.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.caldetia.android.ui.view.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_UserServerMiniChatHomeFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Created on the first initializeComponentContext call and never replaced, so it stays tied to
   * the context from the first attach.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean allowDetachedContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Set together with the wrapper. When true, getContext keeps returning the wrapper even
      // after the fragment's own context has become null.
      allowDetachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: componentManager is volatile, so the unlocked null check sees a
    // fully built manager, and the lock ensures only one manager is created.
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
    // While detached, the underlying context is null, so null is returned unless a detached
    // context is allowed. This also avoids building the wrapper before the first attach.
    if (super.getContext() == null && !allowDetachedContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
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
    // inject only once, on the first attach
    if (!injected) {
      injected = true;
      ((UserServerMiniChatHomeFragment_GeneratedInjector) generatedComponent())
          .injectUserServerMiniChatHomeFragment((UserServerMiniChatHomeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with the wrapped context makes every view inflated through it see the
    // fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
    // Fails when the fragment is attached again to a different activity after the wrapper was
    // built, because the wrapper belongs to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Uses the same one-time guard as the other overload, so injection happens only once even when
    // both overloads run.
    if (!injected) {
      injected = true;
      ((UserServerMiniChatHomeFragment_GeneratedInjector) generatedComponent())
          .injectUserServerMiniChatHomeFragment((UserServerMiniChatHomeFragment) this);
    }
  }
}
