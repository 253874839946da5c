// Stand-in for the Queue-it SDK's listener: the callbacks the app implements to follow a queue check.
package com.queue_it.androidsdk;

public interface QueueListener {
    void onQueuePassed(QueuePassedInfo queuePassedInfo);

    void onQueueViewWillOpen();

    void onQueueDisabled();

    void onQueueItUnavailable();

    void onError(Error error, String errorMessage);
}
