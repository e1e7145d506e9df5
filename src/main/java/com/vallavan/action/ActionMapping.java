/*
 * Loads the event-to-handler-class map by reflectively calling a static no-argument method, named
 * by GeneratedName, on a class whose name also comes from GeneratedName.
 */
package com.vallavan.action;

import com.vallavan.action.annotation.GeneratedName;

import java.util.HashMap;
import java.util.Map;

public final class ActionMapping {

    public static Map<String, String> getEventMap() {
        return getMappingMap(GeneratedName.getPageEventClassName());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> getMappingMap(String className) {
        try {
            return (Map<String, String>) Class.forName(className)
                    .getMethod(GeneratedName.VOID_MAPPING_MAP)
                    .invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure yields an empty map, so every event is then reported as
            // unsupported.
            return new HashMap<String, String>();
        }
    }
}
