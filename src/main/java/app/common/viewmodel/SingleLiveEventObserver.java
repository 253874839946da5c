package app.common.viewmodel;

import androidx.lifecycle.Observer;

public final class SingleLiveEventObserver implements Observer {
    public final SingleLiveEvent liveEvent;
    public final Observer observer;

    public SingleLiveEventObserver(SingleLiveEvent liveEvent, Observer observer) {
        this.liveEvent = liveEvent;
        this.observer = observer;
    }

    // Passes a change on only once for each value set on the event
    @Override
    public final void onChanged(Object value) {
        SingleLiveEvent liveEvent = this.liveEvent;
        Observer observer = this.observer;
        // compareAndSet lets only the first wrapper to see a value clear the flag, so the other
        // wrappers on the same event skip it.
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
