/*
 * Returns the ReceiverParameterDescriptor it was built with, typed as a ParameterDescriptor, each
 * time invoke is called. Branches 0 and 1 behave the same, and any other branch throws a
 * NullPointerException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReceiverParameterProvider extends Lambda implements Function0<ParameterDescriptor> {
    public final int branch;
    public final Object target;

    public ReceiverParameterProvider(int i, Object obj) {
        super(0);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ParameterDescriptor invoke() {
        switch (this.branch) {
            case 0:
                // If target is not a ReceiverParameterDescriptor, the cast throws
                // ClassCastException. A null target is returned as null.
                return (ReceiverParameterDescriptor) this.target;
            case 1:
                return (ReceiverParameterDescriptor) this.target;
            default:
                throw null;
        }
    }
}
