package app.network;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.Collection;

/**
 * Small collection, text and Rx helpers shared by the older app code.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The size of the iterable when it is a collection, else the given default: a capacity hint.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Adds the disposable to the composite, so that clearing the composite disposes it.
     */
    public static boolean addDisposable(CompositeDisposable disposables, Disposable disposable) {
        return disposables.add(disposable);
    }
}
