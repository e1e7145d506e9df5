package com.caldetia.android;

/**
 * Immutable holder that pairs a TencentImHelper with its ComponentConfig. Either field may be
 * null, since the constructor does not check its arguments.
 */
public final class ComponentPair {
    public final TencentImHelper registry;
    public final ComponentConfig componentConfig;

    public ComponentPair(TencentImHelper registry, ComponentConfig componentConfig) {
        this.registry = registry;
        this.componentConfig = componentConfig;
    }
}
