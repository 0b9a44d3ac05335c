// Stand-in for the MVP framework's (com.jess.arms) cache kinds; the screens ask for the activity cache,
// the fragments for the fragment cache.
package com.jess.arms.integration.cache;

public enum CacheType {
    ACTIVITY_CACHE(80),
    FRAGMENT_CACHE(80);

    public final int size;

    CacheType(int size) {
        this.size = size;
    }
}
