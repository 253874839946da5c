/*
 * Streams changes of one object to a q emitter as a wrappers pairing the object with the k
 * changeset the listener receives. Nothing is forwarded once a() on the emitter returns true.
 * subscribe takes `realm`, raises the object's per-thread count in the cache and registers the
 * listener. The unsubscribe runnable removes the listener, closes `realm` and lowers the count
 * again.
 */
package t0.c.n0;

import t0.b.g0.e.e.a0;
import t0.b.q;
import t0.b.r;
import t0.c.k;
import t0.c.u;
import t0.c.x;
import t0.c.y;
import t0.c.z_2;

/**
 * A {@link r} implementation for {@link x} rx bindings, returning changes with changesets
 */
public class c implements r {
    public final f c_3;
    public final u a;
    public final x b;

    public c(f cache, u configuration, x object) {
        this.c_3 = cache;
        this.a = configuration;
        this.b = object;
    }

    @Override
    public void subscribe(final q emitter) throws Exception {
        final t0.c.q realm = t0.c.q.l(a);
        c_3.a_5.get().a(b);
        final z_2 listener = new z_2() {
            @Override
            public void a(x element, k changeset) {
                if (!((a0.a) emitter).a()) {
                    ((a0.a) emitter).onNext(new a<>(element, changeset));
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
        a0.a createEmitter = (a0.a) emitter;
        t0.b.g0.a.c.set(createEmitter, disposable);
        // The first value carries a null changeset, which a.equals and a.hashCode both handle;
        // every later value carries the changeset given to the listener.
        createEmitter.onNext(new a<>(b, null));
    }
}
