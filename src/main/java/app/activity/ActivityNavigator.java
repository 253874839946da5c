/*
 * Pairs an Android Activity with a Destination. The constructor stores both in final fields, and
 * DefaultDestination is a no-argument implementation of the empty Destination interface.
 */
package app.activity;

import android.app.Activity;

public class ActivityNavigator {

    public interface Destination {

    }

    public static class DefaultDestination implements Destination {
        public DefaultDestination() {
        }
    }

    public final Activity activity;
    public final Destination destination;

    public ActivityNavigator(Activity activity, Destination destination) {
        this.activity = activity;
        this.destination = destination;
    }
}
