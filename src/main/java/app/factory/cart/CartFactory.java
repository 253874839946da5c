/*
 * Produces a new ConfirmSlotHolder on each get call. It wraps the ConfirmSlotRepository returned
 * by the stored provider, which is resolved only when get runs.
 */
package app.factory.cart;

import app.factory.analytics.ConfirmSlotRepository;

import app.factory.module.Factory;

import javax.inject.Provider;

public final class CartFactory implements Factory {
    public final Provider<ConfirmSlotRepository> cartRepository;

    public CartFactory(Provider<ConfirmSlotRepository> cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public Object get() {
        return new ConfirmSlotHolder(this.cartRepository.get());
    }
}
