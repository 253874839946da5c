/*
 * Builds the sessionsequenceno header over a SequenceCounter from the injected provider.
 */
package p.a.a.a.headers;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SequenceNumberHeaderFactory implements Factory<HttpHeader> {
    public final Provider<SequenceCounter> sequenceNumberProvider;

    public SequenceNumberHeaderFactory(Provider<SequenceCounter> sequenceNumberProvider) {
        this.sequenceNumberProvider = sequenceNumberProvider;
    }

    @Override
    public HttpHeader get() {
        SequenceCounter sequenceCounter = sequenceNumberProvider.get();
        Intrinsics.checkParameterIsNotNull(sequenceCounter, "sequenceNumber");
        // NamedHeader gets a RequestIdProvider wrapping the counter instead of a string; headers
        // built from the same counter share its AtomicInteger.
        return new NamedHeader("sessionsequenceno", new RequestIdProvider(sequenceCounter));
    }
}
