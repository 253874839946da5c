// Stand-in for the Queue-it SDK's engine: there is no waiting room here, so each run reports "queue passed" at once through the listener.
package com.queue_it.androidsdk;

import android.app.Activity;
import android.content.Context;

public final class QueueITEngine {
    private final QueueListener queueListener;
    private boolean requestInProgress;

    public QueueITEngine(Context context, String customerId, String eventOrAliasId, String layoutName,
                         String language, QueueListener queueListener) {
        this.queueListener = queueListener;
    }

    /** A run started from inside a listener callback of this engine is refused. */
    public void run(Activity activity) throws QueueITException {
        if (requestInProgress) {
            throw new QueueITException("Request is already in progress");
        }
        requestInProgress = true;
        try {
            queueListener.onQueuePassed(new QueuePassedInfo());
        } finally {
            requestInProgress = false;
        }
    }
}
