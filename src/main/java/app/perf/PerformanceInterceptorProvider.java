package app.perf;

import com.google.firebase.perf.FirebasePerformance;

public final class PerformanceInterceptorProvider implements q0.b.c {
    public final u0.a.a<FirebasePerformance> performanceProvider;

    public PerformanceInterceptorProvider(u0.a.a<FirebasePerformance> performanceProvider) {
        this.performanceProvider = performanceProvider;
    }

    @Override
    public Object get() {
        // Builds a new PerformanceTracer on each call around whatever instance the performance
        // provider returns.
        return new PerformanceTracer(this.performanceProvider.get());
    }
}
