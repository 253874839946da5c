// Stand-in for the Queue-it SDK's pass result: handed to the listener when the (absent) queue is passed.
package com.queue_it.androidsdk;

public final class QueuePassedInfo {
}
