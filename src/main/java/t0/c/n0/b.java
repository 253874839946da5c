/*
 * Streams changes of one object to an h emitter. subscribe first takes `realm` from the
 * configuration and raises the object's per-thread count in the cache. It then registers a
 * listener that forwards each changed element while c() on the emitter is false. An unsubscribe
 * runnable removes the listener, closes `realm` and lowers the count; it is wrapped in a t0.b.d0.e
 * and passed with the emitter's c_3 to t0.b.g0.a.c.set, and only then is the object emitted once.
 */
package t0.c.n0;

import java.util.Objects;

import t0.b.h;
import t0.b.i;
import t0.c.q;
import t0.c.t;
import t0.c.u;
import t0.c.x;
import t0.c.y;

/**
 * A {@link i} implementation for {@link x} rx bindings
 */
public class b implements i {
    public final f c_3;
    public final u a;
    public final x b;

    public b(f cache, u configuration, x object) {
        this.c_3 = cache;
        this.a = configuration;
        this.b = object;
    }

    @Override
    public void subscribe(final h emitter) throws Exception {
        final q realm = q.l(a);
        c_3.a_5.get().a(b);
        final t listener = new t() {
            @Override
            public void a(Object element) {
                x changed = (x) element;
                if (!((t0.b.g0.e.b.b.a) emitter).c()) {
                    emitter.onNext(changed);
                }
            }
        };
        y.addChangeListener(b, listener);
        Runnable unsubscribe = new Runnable() {
            @Override
            public void run() {
                y.removeChangeListener(b, listener);
                realm.close();
                c_3.a_5.get().b(b);
            }
        };
        t0.b.d0.e disposable = new t0.b.d0.e(unsubscribe);
        t0.b.g0.a.g serial = ((t0.b.g0.e.b.b.a) emitter).c_3;
        Objects.requireNonNull(serial);
        t0.b.g0.a.c.set(serial, disposable);
        emitter.onNext(b);
    }
}
