package app.net.retrofit;

import io.reactivex.functions.Function;

// replaces the error with the translated one
public final class ThrowableMapper implements Function {
    /**
     * Called from RxErrorCallAdapter.adapt for the io.reactivex.Completable branch; the replacement source carries
     * the translated error.
     */
    public final RxErrorCallAdapterFactory.RxErrorCallAdapter adapter;

    public ThrowableMapper(RxErrorCallAdapterFactory.RxErrorCallAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object apply(Object throwable) {
        return io.reactivex.Completable.error(adapter.translate((Throwable) throwable));
    }
}
