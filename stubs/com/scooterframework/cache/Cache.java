// Stand-in for the host framework's cache interface, which can't be had here.
package com.scooterframework.cache;

import java.util.Collection;
import java.util.Properties;

public interface Cache {
    String getName();

    Collection<Object> getKeys();

    Object get(Object key);

    boolean put(Object key, Object value);

    boolean remove(Object key);

    void clear();

    Properties getStatistics();
}
