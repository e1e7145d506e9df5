/*
 * Base for the archive chat list fragment that gives it a Hilt fragment component, a
 * component-aware context wrapper, and one-time member injection. Both onAttach overloads build
 * the wrapper through initializeComponentContext and inject only on the first attach, guarded by
 * the injected flag. getContext and onGetLayoutInflater hand out the wrapper, so callers and
 * inflated views reach the component. View models come from Hilt's factory wrapping the default
 * one.
 */
package com.caldetia.android.ui.messageCenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ArchiveChatListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by generatedComponent. It is volatile so the unlocked null check sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set together with contextWrapper. When true, getContext keeps returning the wrapper after
     * the fragment's own context has become null.
     */
    public boolean parentContextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // The second null check under componentLock keeps two threads from each creating a
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless parentContextAvailable is true.
        // Because that flag is only set alongside the wrapper, the true case always returns an
        // existing wrapper.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once, so later attaches reuse the first one. This is why
        // onAttach(Activity) checks that the activity still matches.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ArchiveChatListFragmentInjector)this.generatedComponent()).inject((ArchiveChatListFragment)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // With no wrapper yet, this is the first attach and counts as a match. A wrapper bound to
        // a different activity makes checkState throw IllegalStateException.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Shares the injected flag with onAttach(Context), so injection runs at most once
        // whichever overload comes first.
        if (!this.injected) {
            this.injected = true;
            ((ArchiveChatListFragmentInjector)this.generatedComponent()).inject((ArchiveChatListFragment)this);
        }

    }
}
