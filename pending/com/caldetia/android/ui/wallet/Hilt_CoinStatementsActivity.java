/*
 * Injects CoinStatementsActivity's dependencies through a lazily built activity component, and
 * sends default ViewModel creation through Hilt's activity factory. generatedComponent creates the
 * ActivityComponentManager once per instance, and every later call reuses it. onCreate calls it
 * before super.onCreate, so injected fields are ready when BaseActivity's creation code runs.
 */
package com.caldetia.android.ui.wallet;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import app.inject.components.wallet.coin.CoinStatementsActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CoinStatementsActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully assigned
     * manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((CoinStatementsActivityInjector) generatedComponent()).injectCoinStatementsActivity((CoinStatementsActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.lifecycle.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory. If the lookup yields null, the plain base factory is returned
        // instead.
        ViewModelProvider.Factory delegate = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (delegate != null) {
            return delegate;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
