package app.domain.mapper;

import q0.b.c;

public final class ItemAdapterFactory implements c {


    /**
     * This instance is shared; get() still builds a new OrderSummaryLineMapper each call.
     */
    public static final class ItemAdapterFactoryHolder {
        public static final ItemAdapterFactory INSTANCE = new ItemAdapterFactory();
    }

    @Override public Object get() {
        return new OrderSummaryLineMapper();
    }
}
