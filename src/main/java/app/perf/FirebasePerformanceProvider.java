/*
 * Returns the process-wide FirebasePerformance singleton. The injected PerformanceMarker is only
 * null-checked and does not affect the result.
 */
package app.perf;

import com.google.firebase.perf.FirebasePerformance;
import kotlin.jvm.internal.Intrinsics;

public final class FirebasePerformanceProvider implements dagger.internal.Factory {
    public final PerformanceMarker traceProvider;

    public FirebasePerformanceProvider(PerformanceMarker traceProvider) {
        this.traceProvider = traceProvider;
    }

    @Override
    public Object get() {
        // Calling getClass() dereferences traceProvider, so a null marker fails here with
        // NullPointerException.
        this.traceProvider.getClass();
        FirebasePerformance instance = FirebasePerformance.getInstance();
        // Throws NullPointerException with this message if getInstance() returned null.
        Intrinsics.checkNotNullExpressionValue(instance, "FirebasePerformance.getInstance()");
        return instance;
    }
}
