/*
 * Keeps identity-based reference counts of observed objects per thread. Each thread lazily gets
 * its own d map through a_5; the bindings increment on subscribe and decrement on unsubscribe. d.b
 * drops an entry once its count falls from 1. All f instances compare equal and share hash 37.
 */
package t0.c.n0;

import java.util.IdentityHashMap;
import java.util.Map;

import t0.c.x;

public class f implements g {

    public static final t0.b.a b = t0.b.a.LATEST;

    /**
     * Thread local containing a map of object reference counts.
     */
    public ThreadLocal<d<x>> a_5;

    public f() {
        new ThreadLocal<d<Object>>() {
            @Override
            public d<Object> initialValue() {
                return new d<>();
            }
        };
        new ThreadLocal<d<Object>>() {
            @Override
            public d<Object> initialValue() {
                return new d<>();
            }
        };
        a_5 = new ThreadLocal<d<x>>() {
            @Override
            public d<x> initialValue() {
                return new d<>();
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f;
    }

    @Override
    public int hashCode() {
        return 37;
    }

    // Reference count map using IdentityHashMap as we need referential equality in the counter
    public static class d<K> {

        /**
         * IdentityHashMap keys by reference, so two distinct objects that are equal() still get
         * separate counts.
         */
        public final Map<K, Integer> a_5 = new IdentityHashMap<K, Integer>();

        public void a(K key) {
            Integer references = this.a_5.get(key);
            if (references == null) {
                this.a_5.put(key, 1);
            } else {
                this.a_5.put(key, references + 1);
            }
        }

        /**
         * Decrement: an absent key throws, a count of 3 becomes 2, a count of 1 removes the entry,
         * and a stored value of 0 or below throws.
         */
        public void b(K key) {
            Integer refCount = a_5.get(key);
            if (refCount == null) {
                throw new IllegalStateException("Object does not have any references: " + key);
            } else if (refCount > 1) {
                a_5.put(key, refCount - 1);
            } else if (refCount == 1) {
                a_5.remove(key);
            } else {
                throw new IllegalStateException("Invalid reference count: " + refCount);
            }
        }
    }
}
