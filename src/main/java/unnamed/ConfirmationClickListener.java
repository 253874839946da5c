/*
 * Routes clicks on the order confirmation screen by id: 0 opens the order details, 1 loads the
 * order confirmation, and 2 finishes the activity. Any other id throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.renmero.mobile.android.feature.checkout.ui.confirmation.view.CheckoutOrderConfirmationActivity;

public final class ConfirmationClickListener implements View.OnClickListener {
    // Selects which of the merged listener bodies this instance runs.
    public final int id;
    /**
     * The CheckoutOrderConfirmationActivity that each branch casts to.
     */
    public final Object target;

    public ConfirmationClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (id == 0) {
            CheckoutOrderConfirmationActivity.openOrderDetails((CheckoutOrderConfirmationActivity) this.target);
        } else if (id == 1) {
            CheckoutOrderConfirmationActivity.loadOrderConfirmation((CheckoutOrderConfirmationActivity) this.target);
        } else if (id == 2) {
            ((CheckoutOrderConfirmationActivity) this.target).finish();
        } else {
            throw null;
        }
    }
}
