package com.selfieoppo.util.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for the outside cache utility: an in-memory map of objects handed between screens.
 */
public class ObjectCache {

    private static final Map<String, Object> objects = new HashMap<String, Object>();

    public static synchronized void put(String key, Object value) {
        objects.put(key, value);
    }

    /**
     * Returns what was put under key, taking it out when remove is true.
     */
    public static synchronized Object get(String key, boolean remove) {
        return remove ? objects.remove(key) : objects.get(key);
    }
}
