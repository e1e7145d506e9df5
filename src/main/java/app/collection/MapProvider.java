/*
 * Interface for objects that expose a raw, untyped HashMap through getCache.
 */
package app.collection;

import java.util.HashMap;

public interface MapProvider {
    HashMap getCache();
}
