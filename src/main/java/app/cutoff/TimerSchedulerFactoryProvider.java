/*
 * Dagger factory with no dependencies that returns a fresh TimerSchedulerFactory on every get.
 */
package app.cutoff;

public final class TimerSchedulerFactoryProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new TimerSchedulerFactory();
    }

    /**
     * Holds one shared instance, created when this holder class is first used.
     */
    public static final class InstanceHolder {
        public static final TimerSchedulerFactoryProvider instance = new TimerSchedulerFactoryProvider();
    }
}
