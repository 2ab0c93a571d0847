/*
 * Drives EhCacheCache through the Cache interface against a live in-memory Ehcache cache named
 * "test" holding up to 100 entries. JUnit builds a new instance per test, so each test gets its
 * own manager and empty cache from these fields, and shutDown closes that manager afterwards.
 */
package plugin.ehcache;

import static org.junit.Assert.*;

import com.scooterframework.cache.Cache;

import java.util.Properties;
import java.util.TreeSet;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.config.CacheConfiguration;
import net.sf.ehcache.config.Configuration;

import org.junit.After;
import org.junit.Test;

public class EhCacheCacheTest {
    /**
     * Statistics must be on for the hit and miss counts that reportsStatistics checks.
     */
    private CacheManager manager = new CacheManager(
            new Configuration().updateCheck(false).cache(new CacheConfiguration("test", 100).statistics(true)));
    private Cache cache = new EhCacheCache(manager.getCache("test"));

    @After
    public void shutDown() {
        manager.shutdown();
    }

    @Test
    public void storesAndReads() {
        assertTrue(cache.put("a", 1));
        assertTrue(cache.put("b", 2));
        assertEquals(1, cache.get("a"));
        assertEquals(2, cache.get("b"));
        assertNull(cache.get("zz"));
        assertEquals("test", cache.getName());
        // The TreeSet sorts the keys, so the check does not depend on getKeys order.
        assertEquals("[a, b]", new TreeSet<Object>(cache.getKeys()).toString());
    }

    @Test
    public void removesAndClears() {
        cache.put("a", 1);
        cache.put("b", 2);
        assertTrue(cache.remove("a"));
        assertNull(cache.get("a"));
        // A second remove of the same key gives false, as nothing is left to remove.
        assertFalse(cache.remove("a"));
        cache.clear();
        assertTrue(cache.getKeys().isEmpty());
    }

    @Test
    public void reportsStatistics() {
        cache.put("a", 1);
        cache.get("a");
        cache.get("zz");
        Properties stats = cache.getStatistics();
        // Reading "a" counts one hit and reading "zz" one miss, and the values come back as
        // strings.
        assertEquals("1", stats.get("CacheHits"));
        assertEquals("1", stats.get("CacheMisses"));
        assertEquals("1", stats.get("ObjectCount"));
        assertEquals(16, stats.size());
    }
}
