/*
 * Supplies a new PersistentBannerFactory on each get; InstanceHolder keeps one shared provider,
 * created when that holder class is first used.
 */
package app.orderdetails.ui;

import com.renmero.mobile.android.feature.order.ui.orderdetails.Factory;

public final class PersistentBannerFactoryProvider implements Factory<PersistentBannerFactory> {
    @Override
    public PersistentBannerFactory get() {
        return new PersistentBannerFactory();
    }

    public final static class InstanceHolder {
        public final static PersistentBannerFactoryProvider instance = new PersistentBannerFactoryProvider();
    }
}
