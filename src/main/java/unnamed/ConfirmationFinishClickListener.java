/*
 * Uses the same dispatch as ConfirmationClickListener, but with two actions. Id 0 loads the order
 * confirmation, and id 1 finishes the CheckoutOrderConfirmationActivity held in target. Any other
 * id throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.renmero.mobile.android.feature.checkout.ui.confirmation.view.CheckoutOrderConfirmationActivity;

public final class ConfirmationFinishClickListener implements View.OnClickListener {
    // Selects which of the merged listener bodies this instance runs.
    public final int id;
    public final Object target;

    public ConfirmationFinishClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (id == 0) {
            CheckoutOrderConfirmationActivity.loadOrderConfirmation((CheckoutOrderConfirmationActivity) this.target);
        } else if (id == 1) {
            ((CheckoutOrderConfirmationActivity) this.target).finish();
        } else {
            throw null;
        }
    }
}
