/*
 * Caches one lazily built instance per class in a concurrent map, creating it through the
 * no-argument constructor even when that constructor is private. getInstance reads the map without
 * locking, then locks on the Class object and reads again, so concurrent first calls for a class
 * share one instance. removeInstance and clear make the next call build a new object.
 */
package com.kf.universal.base.instance;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceManager {

    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> cls) {
        Object obj = instances.get(cls);
        if (obj != null) {
            return (T) obj;
        }
        synchronized (cls) {
            obj = instances.get(cls);
            if (obj != null) {
                return (T) obj;
            }
            // A class lacking a no-argument constructor, or whose constructor throws, is never
            // cached, so each later call tries construction again.
            try {
                final Constructor<T> declaredConstructor = cls.getDeclaredConstructor();
                declaredConstructor.setAccessible(true);
                obj = declaredConstructor.newInstance();
                instances.put(cls, obj);
            } catch (Exception e) {
                // instantiation failure yields null
            }
            return (T) obj;
        }
    }
    
    public static void removeInstance(Class<?> clz) {
        instances.remove(clz);
    }
    
    public static void clear() {
        instances.clear();
    }
    
}
