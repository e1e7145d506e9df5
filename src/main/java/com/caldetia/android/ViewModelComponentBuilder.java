/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through two chained setters, each returning
 * the builder. build then checks that both were given and wraps them in a ViewModelSubcomponent.
 * That subcomponent answers HiltViewModelFactory's entry point with a map of view-model providers
 * that holds no entries.
 */
package com.caldetia.android;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the component of one Hilt view model from its SavedStateHandle and lifecycle. The app has
 * no @HiltViewModel classes, so the built component offers an empty view-model map and the
 * activities' factories hand every view model to their default factory.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ApplicationComponent app;
    public final ActivityRetainedSubcomponent retainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(ApplicationComponent app, ActivityRetainedSubcomponent retainedComponent) {
        this.app = app;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws at the setter on a null handle, so a null never reaches build;
        // calling the setter again replaces the earlier value.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelSubcomponent build() {
        // A missing value fails with an IllegalStateException naming its class, such as
        // "androidx.lifecycle.SavedStateHandle must be set"; the handle is checked first, so with
        // both missing only its message appears.
        Preconditions.checkState(savedStateHandle != null, "%s must be set", SavedStateHandle.class.getCanonicalName());
        Preconditions.checkState(viewModelLifecycle != null, "%s must be set", ViewModelLifecycle.class.getCanonicalName());
        return new ViewModelSubcomponent(savedStateHandle, viewModelLifecycle);
    }

    public static final class ViewModelSubcomponent implements dagger.hilt.android.components.ViewModelComponent,
            GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        public final SavedStateHandle savedStateHandle;
        public final ViewModelLifecycle viewModelLifecycle;

        public ViewModelSubcomponent(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.savedStateHandle = savedStateHandle;
            this.viewModelLifecycle = viewModelLifecycle;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The same immutable empty map comes back on every call, so nothing can be added to
            // it.
            return Collections.emptyMap();
        }
    }
}
