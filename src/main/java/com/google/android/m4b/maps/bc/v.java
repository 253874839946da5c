package com.google.android.m4b.maps.bc;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.m4b.maps.model.RuntimeRemoteException;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Tracks camera motion and touch state and dispatches camera change events
 * to the registered listeners on the UI thread.
 */
public class v {
    private static final String a = v.class.getSimpleName();

    private final com.google.android.m4b.maps.z.v c;

    // Whether the camera is in motion.
    private boolean d;
    // Whether a touch is in progress.
    private boolean e;
    // Last reported camera state.
    private int f;

    // Incremented on every camera state change; guarded by this.
    private int g;

    private com.google.android.m4b.maps.r.af j;
    private com.google.android.m4b.maps.r.ac i;
    private com.google.android.m4b.maps.r.z_2 h;
    private com.google.android.m4b.maps.r.ai k;
    private final CopyOnWriteArrayList<com.google.android.m4b.maps.r.ai> l;

    private final Executor b;

    public v() {
        this(com.google.android.m4b.maps.z.w.a(), com.google.android.m4b.maps.z.v.a);
    }

    private v(Executor uiThreadExecutor, com.google.android.m4b.maps.z.v uiThreadChecker) {
        this.b = com.google.android.m4b.maps.z.q.b(uiThreadExecutor, "uiThreadExecutor");
        this.c = com.google.android.m4b.maps.z.q.b(uiThreadChecker, "uiThreadChecker");

        d = false;
        e = false;
        f = -1;
        synchronized (this) {
            g = 0;
        }

        h = null;
        i = null;
        j = null;
        k = null;
 
        l = new CopyOnWriteArrayList<com.google.android.m4b.maps.r.ai>();
    }

    // Whether the camera is moving or a touch is in progress.
    private boolean d() {
        return d || e;
    }

    private void e() {
        c.a();

        // A camera state of -4 suppresses the touch end notification.
        if (d && f != -4) {
            if (j != null) {
                try {
                    j.a();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }

    private void f() {
        // Determine idle state. If either the camera is moving or a touch is
        // in progress then we cannot notify idle state.
        if (d()) {
            return;
        }
        f = -1;
        if (h != null) {
            try {
                h.a();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public final void a(int state) {
        c.a();

        synchronized (this) {
            g = g + 1;
        }

        // Work out what events need to be sent to our clients
        boolean stateChanged = f != state;
        boolean wasCameraInMotion = stateChanged && d();
        boolean mapIsGestureSettle = stateChanged && state != -4;

        f = state;
        d = true;
        if (state == 1) {
            e = true;
        }

        if (i != null && wasCameraInMotion) {
            try {
                i.a();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        if (mapIsGestureSettle) {
            try {
                int clientState = -1;
                switch (state) {
                    case 1:
                        clientState = 1;
                        break;
                    case 2:
                        clientState = 2;
                        break;
                    case 3:
                        clientState = 3;
                        break;
                    default:
                        throw new IllegalStateException("Unknown camera state");
                }
                for (com.google.android.m4b.maps.r.ai listener : l) {
                    listener.a(clientState);
                }
                if (k != null) {
                    k.a(clientState);
                }
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public final void b() {
        // Called from non-UI thread.
        c.b();
        b.execute(new w(this));
    }

    public final void a() {
        c.a();

        if (!e) {
            if (com.google.android.m4b.maps.z.n.a(a, Log.WARN)) {
                Log.w(a, "onTouchEnd() called when no touch is in progress!");
            }
            return;
        }

        e = false;

        f();
    }

    public final void c() {
        c.b();

        int counter;
        synchronized (this) {
            counter = g;
        }

        b.execute(new x(this, counter));
    }

    private void b(int callbackToken) {
        c.a();

        synchronized (this) {
            // Ignore any requests that are not from the latest callbackToken.
            if (callbackToken < g) {
                return;
            }
        }

        if (!d) {
            if (com.google.android.m4b.maps.z.n.a(a, Log.DEBUG)) {
                Log.d(a, "onCameraChangeFinished called when camera is not in motion.");
            }
            return;
        }
        d = false;

        f();
    }

    public final void a(com.google.android.m4b.maps.r.ai listener) {
        c.a();
        k = listener;
    }

    public final void a(com.google.android.m4b.maps.r.af listener) {
        c.a();
        j = listener;
    }

    public final void a(com.google.android.m4b.maps.r.ac listener) {
        c.a();
        i = listener;
    }

    public final void a(com.google.android.m4b.maps.r.z_2 listener) {
        c.a();
        h = listener;
    }

    // Entry point for w.
    public static void a(v dispatcher) {
        dispatcher.e();
    }

    // Entry point for x.
    public static void a(v dispatcher, int callbackToken) {
        dispatcher.b(callbackToken);
    }
}
