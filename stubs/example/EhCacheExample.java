// Stand-in for the host framework, which can't be had here: it wraps an Ehcache cache in
// EhCacheCache and runs each job that the command line's words name.
package example;

import com.scooterframework.cache.Cache;

import java.util.ArrayList;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.config.CacheConfiguration;
import net.sf.ehcache.config.Configuration;

import plugin.ehcache.EhCacheCache;

public class EhCacheExample {
    public static void main(String[] args) {
        CacheManager manager = new CacheManager(
                new Configuration().updateCheck(false).cache(new CacheConfiguration("example", 1000).statistics(true)));
        Cache cache = new EhCacheCache(manager.getCache("example"));
        System.out.println(cache.getName());
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("put")) {
                System.out.println(cache.put(args[++i], args[++i]));
            } else if (args[i].equals("get")) {
                System.out.println(cache.get(args[++i]));
            } else if (args[i].equals("remove")) {
                System.out.println(cache.remove(args[++i]));
            } else if (args[i].equals("keys")) {
                System.out.println(new ArrayList<Object>(cache.getKeys()));
            } else if (args[i].equals("stats")) {
                System.out.println(cache.getStatistics());
            } else if (args[i].equals("clear")) {
                cache.clear();
            }
        }
        manager.shutdown();
    }
}
