// Stand-in for the Queue-it SDK's error kinds: the stand-in engine never reports an error, so there are none.
package com.queue_it.androidsdk;

public enum Error {
}
