/*
 * Adapts an Ehcache instance to the framework's Cache interface by forwarding each call to the
 * wrapped delegate. Values go in and out wrapped in Ehcache Element objects, and statistics are
 * copied out as string properties.
 */
package plugin.ehcache;

import com.scooterframework.cache.Cache;

import java.util.Collection;
import java.util.Properties;

import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;
import net.sf.ehcache.Statistics;

public class EhCacheCache implements Cache {
    private Ehcache delegate;

    public EhCacheCache(Ehcache delegate) {
        this.delegate = delegate;
    }

    public String getName() {
        return delegate.getName();
    }

    @SuppressWarnings("unchecked")
	public Collection<Object> getKeys() {
        return delegate.getKeys();
    }

    public Object get(Object key) {
        Element element = delegate.get(key);
        // A missing key and a key stored with a null value both yield null, so callers cannot tell
        // them apart here.
        return element != null ? element.getObjectValue() : null;
    }

    public boolean put(Object key, Object value) {
        delegate.put(new Element(key, value));
        // Ehcache's put returns nothing, so this always reports true and any failure can only
        // surface as an exception.
        return true;
    }

    public boolean remove(Object key) {
        // Passes through Ehcache's result, which is true only when an element was actually
        // removed.
        return delegate.remove(key);
    }

    public void clear() {
        delegate.removeAll();
    }

	@SuppressWarnings("deprecation")
	public Properties getStatistics() {
		// Each statistic is appended to an empty string because setProperty takes strings, so a
		// hit count of 5 becomes "5".
		Properties props = new Properties();
		Statistics stats = delegate.getStatistics();
		props.setProperty("AverageGetTime", stats.getAverageGetTime()+"");
		props.setProperty("AverageSearchTime", stats.getAverageSearchTime()+"");
		props.setProperty("CacheHits", stats.getCacheHits()+"");
		props.setProperty("CacheMisses", stats.getCacheMisses()+"");
		props.setProperty("DiskStoreObjectCount", stats.getDiskStoreObjectCount()+"");
		props.setProperty("EvictionCount", stats.getEvictionCount()+"");
		props.setProperty("InMemoryHits", stats.getInMemoryHits()+"");
		props.setProperty("InMemoryMisses", stats.getInMemoryMisses()+"");
		props.setProperty("MemoryStoreObjectCount", stats.getMemoryStoreObjectCount()+"");
		props.setProperty("ObjectCount", stats.getObjectCount()+"");
		props.setProperty("OffHeapHits", stats.getOffHeapHits()+"");
		props.setProperty("OffHeapMisses", stats.getOffHeapMisses()+"");
		props.setProperty("OffHeapStoreObjectCount", stats.getOffHeapStoreObjectCount()+"");
		props.setProperty("OnDiskHits", stats.getOnDiskHits()+"");
		props.setProperty("OnDiskMisses", stats.getOnDiskMisses()+"");
		props.setProperty("SearchesPerSecond", stats.getSearchesPerSecond()+"");
		return props;
	}
}
