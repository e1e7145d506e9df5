package com.caldetia.android.ui.room;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.inject.component.ui.room.CreateRoomActivityComponent;

/**
 * Base for CreateRoomActivity. Injection runs at the start of onCreate, before super.onCreate.
 */
public abstract class Hilt_CreateRoomActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read sees a fully built manager, and the lock keeps
        // concurrent callers from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

@Override
@CallSuper
public void onCreate(@Nullable Bundle savedInstanceState) {
    ((CreateRoomActivityComponent) generatedComponent()).injectCreateRoomActivity((CreateRoomActivity) this);
    // Runs after injection, so base-class onCreate code already sees the injected fields.
    super.onCreate(savedInstanceState);
  }

@Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    // Falls back to the inherited factory when none is returned.
    if (hiltFactory != null) {
        return hiltFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
