/*
 * Creates a new PerformanceTracer on each get(), bound to the FirebasePerformance instance
 * supplied by the provider.
 */
package app.perf;

import com.google.firebase.perf.FirebasePerformance;

public final class PerformanceInterceptorProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<FirebasePerformance> performanceProvider;

    public PerformanceInterceptorProvider(javax.inject.Provider<FirebasePerformance> performanceProvider) {
        this.performanceProvider = performanceProvider;
    }

    @Override
    public Object get() {
        return new PerformanceTracer(this.performanceProvider.get());
    }
}
