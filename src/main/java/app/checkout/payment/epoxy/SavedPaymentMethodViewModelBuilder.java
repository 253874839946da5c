/*
 * Declares the chained setters for a saved payment method row: its data, accessibility text,
 * title, click handling and styling can all be set in one expression.
 */
package app.checkout.payment.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod;

/**
 * Chained setters of the saved payment method row model; each returns the builder.
 */
public interface SavedPaymentMethodViewModelBuilder {
    SavedPaymentMethodViewModelBuilder savedMethod(PaymentMethod.Saved savedMethod);

    SavedPaymentMethodViewModelBuilder contentDescription(CharSequence contentDescription);

    SavedPaymentMethodViewModelBuilder title(@Nullable CharSequence title);

    SavedPaymentMethodViewModelBuilder selectionListener(@Nullable View.OnClickListener selectionListener);

    SavedPaymentMethodViewModelBuilder clickable(boolean clickable);

    SavedPaymentMethodViewModelBuilder paymentIconResId(@DrawableRes int paymentIconResId);

    SavedPaymentMethodViewModelBuilder selectIconResId(@DrawableRes int selectIconResId);

    SavedPaymentMethodViewModelBuilder textStyle(@StyleRes int textStyle);

    /**
     * marginBottom has no resource annotation, so it takes a plain int.
     */
    SavedPaymentMethodViewModelBuilder marginBottom(int marginBottom);

    SavedPaymentMethodViewModelBuilder borderResId(@DrawableRes int borderResId);
}
