// Stand-in for the Queue-it SDK's exception: thrown when a queue check is started while one is running.
package com.queue_it.androidsdk;

public final class QueueITException extends Exception {
    public QueueITException(String message) {
        super(message);
    }
}
