// Stand-in for androidx.room:room-rxjava2's RxRoom: runs a DAO query callable as an RxJava 2 Single on subscription.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /** A null result fails the Single, as RxJava allows no null value. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
