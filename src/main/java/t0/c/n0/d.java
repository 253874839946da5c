/*
 * Streams changes of a t0.c.g object to an h emitter. subscribe requires a configuration, gets
 * `realm` from s.b for t0.c.f, raises the object's per-thread count in the cache, and registers a
 * listener that forwards each change while c() on the emitter is false. An unsubscribe runnable
 * removes the listener, closes `realm` and lowers the count. It is attached through the emitter's
 * c_3 before the object is emitted once.
 */
package t0.c.n0;

import java.util.Objects;

import t0.b.h;
import t0.b.i;
import t0.c.s;
import t0.c.t;
import t0.c.u;
import t0.c.y;

/**
 * A {@link i} implementation for {@link t0.c.g} rx bindings
 */
public class d implements i<t0.c.g> {
    public final f c_3;
    public final u a;
    public final t0.c.g b;


    public d(f cache, u configuration, t0.c.g realmObject) {
        this.c_3 = cache;
        this.a = configuration;
        this.b = realmObject;
    }

    @Override
    public void subscribe(final h<t0.c.g> emitter) throws Exception {
        u configuration = a;
        // Checked before anything else, so a null configuration throws without touching the cache
        // count or registering a listener.
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        final t0.c.f realm = s.b(configuration, t0.c.f.class);
        c_3.a_5.get().a(b);
        final t listener = new t() {
            @Override
            public void a(Object element) {
                t0.c.g changed = (t0.c.g) element;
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
