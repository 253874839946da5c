/*
 * A Dagger factory whose get hands out the single AlertDialogBuilderFactory.INSTANCE. ObjectHolder
 * keeps one shared ObjectHolderFactory for callers such as AlertDialogBuilderInjector.
 */
package app.orderdetails.ui;

import dagger.internal.Factory;
import java.util.Objects;

public final class ObjectHolderFactory implements Factory {

    public static final class ObjectHolder {
        public static final ObjectHolderFactory INSTANCE = new ObjectHolderFactory();
    }

    @Override
    public Object get() {
        AlertDialogBuilderFactory factory = AlertDialogBuilderFactory.INSTANCE;
        // A null INSTANCE throws NullPointerException with this message rather than being
        // returned.
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
