/*
 * Builds OrderRepository objects from a MyApplication that the wrapped provider supplies; create
 * and the constructor make the factory, and newInstance does the construction.
 */
package com.caldetia.android.data.repository;

import com.caldetia.android.MyApplication;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Provider {
  private final Provider<MyApplication> contextProvider;

  public OrderRepository_Factory(Provider<MyApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  public static OrderRepository_Factory create(Provider<MyApplication> contextProvider) {
    return new OrderRepository_Factory(contextProvider);
  }

  public static OrderRepository newInstance(MyApplication context) {
    return new OrderRepository(context);
  }

  @Override
  public OrderRepository get() {
    return newInstance(contextProvider.get());
  }
}
