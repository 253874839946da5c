/*
 * LiveData that hands each value set on it to observers at most once. setValue raises the shared
 * pending flag, and observe wraps each observer in a SingleLiveEventObserver that clears the flag
 * atomically when delivering. With several observers, only the first to receive a value gets it,
 * and a new subscription does not replay an already-delivered value.
 */
package app.common.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        this.pending.set(true);
        super.setValue(t);
    }

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (hasActiveObservers()) {
            timber.log.Timber.w("SingleLiveEvent: If multiple observers are registered then only one will be notified of changes.");
        }
        super.observe(owner, new SingleLiveEventObserver(this, observer));
    }
}
