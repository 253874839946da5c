package app.net.retrofit;

import t0.b.f0.n;

// replaces the error with the translated one
public final class ThrowableMapper implements n {
    /**
     * Called from RxErrorCallAdapter.adapt for the t0.b.b branch; the replacement source carries
     * the translated error.
     */
    public final RxErrorCallAdapterFactory.RxErrorCallAdapter adapter;

    public ThrowableMapper(RxErrorCallAdapterFactory.RxErrorCallAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object apply(Object throwable) {
        return t0.b.b.h(adapter.translate((Throwable) throwable));
    }
}
