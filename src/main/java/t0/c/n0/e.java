/*
 * Streams changes of a t0.c.g object to a q emitter as a wrappers pairing the object with its k
 * changeset. subscribe checks the configuration, gets `realm` from s.b, counts the object in the
 * cache's per-thread map and attaches the listener directly on the object. The unsubscribe
 * runnable detaches the listener, closes `realm` and lowers the count.
 */
package t0.c.n0;

import t0.b.g0.e.e.a0;
import t0.b.q;
import t0.b.r;
import t0.c.k;
import t0.c.s;
import t0.c.u;
import t0.c.x;
import t0.c.z_2;

/**
 * A {@link r} implementation for {@link t0.c.g} rx bindings, returning changes with changesets
 */
public class e implements r<a<t0.c.g>> {
    public final f c_3;
    public final u a;
    public final t0.c.g b;


    public e(f cache, u configuration, t0.c.g realmObject) {
        this.c_3 = cache;
        this.a = configuration;
        this.b = realmObject;
    }

    @Override
    public void subscribe(final q<a<t0.c.g>> emitter) throws Exception {
        u configuration = a;
        // Thrown before `realm` is taken or the count raised, so nothing needs undoing on this
        // path.
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        final t0.c.f realm = s.b(configuration, t0.c.f.class);
        c_3.a_5.get().a(b);
        final z_2 listener = new z_2() {
            @Override
            public void a(x element, k changeset) {
                t0.c.g changed = (t0.c.g) element;
                if (!((a0.a) emitter).a()) {
                    ((a0.a) emitter).onNext(new a<>(changed, changeset));
                }
            }
        };
        // Registered on the object itself, and removed the same way in the unsubscribe runnable,
        // so the two calls must stay paired.
        b.addChangeListener(listener);
        Runnable unsubscribe = new Runnable() {
            @Override
            public void run() {
                b.removeChangeListener(listener);
                realm.close();
                c_3.a_5.get().b(b);
            }
        };
        t0.b.d0.e disposable = new t0.b.d0.e(unsubscribe);
        a0.a createEmitter = (a0.a) emitter;
        t0.b.g0.a.c.set(createEmitter, disposable);
        // The initial emission has a null changeset; later ones carry the changeset passed to the
        // listener.
        createEmitter.onNext(new a<>(b, null));
    }
}
