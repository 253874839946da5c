/*
 * Launches the add-payment-method flow on a PaymentProviderSheet with the given PaymentProvider.
 * Indexes 0, 1 and 2 all make the same launchAddPaymentMethod call, and any other index throws a
 * NullPointerException through throw null. target and provider are cast without checks, so
 * non-null values of the wrong types raise ClassCastException when invoke runs.
 */
package unnamed;

public final class PaymentProviderSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Only separates valid from invalid calls: 0 to 2 behave the same.
     */
    public final int index;
    public final Object target;
    public final Object provider;

    public PaymentProviderSelectAction(int index, Object target, Object provider) {
        super(0);
        this.index = index;
        this.target = target;
        this.provider = provider;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                } else {

                    app.checkout.payment.addpayment.PaymentProviderSheet.launchAddPaymentMethod((app.checkout.payment.addpayment.PaymentProviderSheet) target, (com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProvider) provider);
                }
            } else {

                app.checkout.payment.addpayment.PaymentProviderSheet.launchAddPaymentMethod((app.checkout.payment.addpayment.PaymentProviderSheet) target, (com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProvider) provider);
            }
        } else {

            app.checkout.payment.addpayment.PaymentProviderSheet.launchAddPaymentMethod((app.checkout.payment.addpayment.PaymentProviderSheet) target, (com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProvider) provider);
        }
        // Unit is returned for every valid index.
        return unit;
    }
}
