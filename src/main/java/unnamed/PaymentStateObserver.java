/*
 * Observes State values for a PaymentProviderSheet and updates the sheet, with id picking one of
 * three streams. Id 0 handles the provider list: Loading shows the spinner and hides the form,
 * Success fills the adapter and reveals the form, and Idle hides the title and form and shows the
 * spinner. Id 1 takes a token on Success and launches the drop-in payment activity with it. Id 2
 * passes a saved payment method to the sheet. Every id shows Error text through showError, and ids
 * 1 and 2 ignore all other states.
 */
package unnamed;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.braintreepayments.api.dropin.DropInActivity;
import com.braintreepayments.api.dropin.DropInRequest;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod;

import java.util.List;
import java.util.Objects;

import app.checkout.payment.addpayment.PaymentProviderAdapter;
import app.checkout.payment.addpayment.PaymentProviderSheet;
import app.common.viewmodel.State;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentStateObserver<T> implements Observer<T> {
    // Selects which of the merged observer bodies this instance runs.
    public final int id;
    public final Object target;

    public PaymentStateObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                State state = (State) t;
                PaymentProviderSheet paymentProviderSheet = (PaymentProviderSheet) this.target;
                int i3 = PaymentProviderSheet.DEFAULT_CODE;
                Intrinsics.d(state, "it");
                Objects.requireNonNull(paymentProviderSheet);
                // Loading is ignored on this stream, so the sheet keeps what it showed until an
                // Error or Success arrives.
                if (!(state instanceof State.Loading)) {
                    if (state instanceof State.Error) {
                        State.Error error = (State.Error) state;
                        // The error payload is cast to String, so Error states on this stream must
                        // carry a message string.
                        paymentProviderSheet.showError((String) error.error);
                    } else if (state instanceof State.Success) {
                        // On this stream the Success data must be the token string that the
                        // payment request is built from.
                        String token = (String) ((State.Success) state).data;
                        DropInRequest dropInRequest = new DropInRequest();
                        dropInRequest.b = token;
                        dropInRequest.m = false;
                        // The result comes back to the sheet under request code 42; the extra key
                        // is the one under which the drop-in activity reads its request.
                        paymentProviderSheet.startActivityForResult(new Intent(paymentProviderSheet.getContext(), DropInActivity.class).putExtra("com.braintreepayments.api.EXTRA_CHECKOUT_REQUEST", dropInRequest), 42);
                    }
                }
            } else if (i == 2) {
                State state2 = (State) t;
                PaymentProviderSheet paymentProviderSheet2 = (PaymentProviderSheet) this.target;
                int i4 = PaymentProviderSheet.DEFAULT_CODE;
                Objects.requireNonNull(paymentProviderSheet2);
                if (!(state2 instanceof State.Loading)) {
                    if (state2 instanceof State.Error) {
                        State.Error error2 = (State.Error) state2;
                        paymentProviderSheet2.showError((String) error2.error);
                    } else if (state2 instanceof State.Success) {
                        // On this stream the Success data must be a PaymentMethod.Saved; any other
                        // payload throws ClassCastException.
                        paymentProviderSheet2.onPaymentMethodSaved((PaymentMethod.Saved) ((State.Success) state2).data);
                    }
                }
            } else {
                throw null;
            }
        } else {
            State state3 = (State) t;
            PaymentProviderSheet paymentProviderSheet3 = (PaymentProviderSheet) this.target;
            int i5 = PaymentProviderSheet.DEFAULT_CODE;
            Objects.requireNonNull(paymentProviderSheet3);
            if (state3 instanceof State.Loading) {
                ProgressBar progressBar2 = (ProgressBar) paymentProviderSheet3._$_findCachedViewById(R.id.progress_loading);
                Intrinsics.d(progressBar2, "progress_loading");
                // While loading, the spinner is VISIBLE (0) and the form is GONE (8).
                progressBar2.setVisibility(0);
                LinearLayout linearLayout2 = (LinearLayout) paymentProviderSheet3._$_findCachedViewById(R.id.layout_checkout_add_payment);
                Intrinsics.d(linearLayout2, "layout_checkout_add_payment");
                linearLayout2.setVisibility(8);
            } else if (state3 instanceof State.Error) {
                State.Error error3 = (State.Error) state3;
                paymentProviderSheet3.showError((String) error3.error);
            } else if (state3 instanceof State.Success) {
                List list = (List) ((State.Success) state3).data;
                PaymentProviderAdapter paymentProviderAdapter2 = paymentProviderSheet3.paymentProviderAdapter;
                // A null adapter makes this branch throw rather than drop the list, so the adapter
                // must be assigned before data arrives.
                if (paymentProviderAdapter2 == null) {
                    Intrinsics.l("paymentProviderAdapter");
                    throw null;
                }
                Intrinsics.e(list, "data");
                // Replaces the whole list and redraws every row; no diffing is done.
                paymentProviderAdapter2.items = list;
                paymentProviderAdapter2.notifyDataSetChanged();
                // beginSheetTransition is called before the visibility changes that follow, both
                // here and in the Idle branch.
                PaymentProviderSheet.beginSheetTransition(paymentProviderSheet3);
                ProgressBar progressBar3 = (ProgressBar) paymentProviderSheet3._$_findCachedViewById(R.id.progress_loading);
                Intrinsics.d(progressBar3, "progress_loading");
                progressBar3.setVisibility(8);
                LinearLayout linearLayout3 = (LinearLayout) paymentProviderSheet3._$_findCachedViewById(R.id.layout_checkout_add_payment);
                Intrinsics.d(linearLayout3, "layout_checkout_add_payment");
                linearLayout3.setVisibility(0);
            } else if (state3 instanceof State.Idle) {
                PaymentProviderSheet.beginSheetTransition(paymentProviderSheet3);
                TextView textView = (TextView) paymentProviderSheet3._$_findCachedViewById(R.id.text_title);
                Intrinsics.d(textView, "text_title");
                textView.setVisibility(8);
                LinearLayout linearLayout4 = (LinearLayout) paymentProviderSheet3._$_findCachedViewById(R.id.layout_checkout_add_payment);
                Intrinsics.d(linearLayout4, "layout_checkout_add_payment");
                linearLayout4.setVisibility(8);
                ProgressBar progressBar4 = (ProgressBar) paymentProviderSheet3._$_findCachedViewById(R.id.progress_loading);
                Intrinsics.d(progressBar4, "progress_loading");
                progressBar4.setVisibility(0);
            }
        }
    }
}
