/*
 * Creates banner data for the order details mapper, wrapping the given text and message type in a
 * new BannerData on each call.
 */
package app.orderdetails.ui;

import com.renmero.mobile.android.common.ui.widget.PersistentBanner;

public final class PersistentBannerFactory
        implements OrderDetailsMapper.BannerData.BannerDataFactory {
    @Override
    public OrderDetailsMapper.BannerData create(CharSequence charSequence, PersistentBanner.MessageType messageType) {
        return new OrderDetailsMapper.BannerData(charSequence, messageType);
    }
}
