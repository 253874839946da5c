/*
 * Supplies a new SequenceCounter, starting at zero, on every get().
 */
package p.a.a.a.headers;

import dagger.internal.Factory;

public final class SequenceCounterFactory implements Factory<SequenceCounter> {
    @Override
    public SequenceCounter get() {
        return new SequenceCounter();
    }

    public static final class Holder {
        /**
         * One shared factory instance, created on first use of Holder.
         */
        public static final SequenceCounterFactory INSTANCE = new SequenceCounterFactory();
    }
}
