// Stand-in for the MVP framework's (com.jess.arms) cache: a bounded key-value store per screen.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

public interface Cache<K, V> {
    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    interface Factory {
        Cache build(CacheType type);
    }
}
