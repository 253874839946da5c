/*
 * Supplies a new ConfirmationTracker on every get(); it needs no dependencies.
 */
package app.reauth;

import dagger.internal.Factory;

public final class OperationFactory implements Factory<ConfirmationTracker> {
    @Override
    public ConfirmationTracker get() {
        return new ConfirmationTracker();
    }

    public static final class Holder {
        /**
         * One shared factory instance, created when Holder is first loaded.
         */
        public static final OperationFactory INSTANCE = new OperationFactory();
    }
}
