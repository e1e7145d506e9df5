/*
 * Names the generated class, its method and its package; getPageEventClassName joins package and
 * class with a dot into the qualified name.
 */
package com.vallavan.action.annotation;

public final class GeneratedName {

    public static String CLASS_MAPPING_EVENT = "TimoMapping$$Event";

    public static String VOID_MAPPING_MAP = "getMappingMap";

    public static String PACKAGE_ACTION = "cool.timo.action.auto";

    public static String getPageEventClassName() {
        return String.format("%1$s.%2$s", PACKAGE_ACTION, CLASS_MAPPING_EVENT);
    }
}
