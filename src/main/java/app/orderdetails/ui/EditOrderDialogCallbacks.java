/*
 * Implements EditOrderDialogFragment.EditOrderDialogCallbacks without declaring any members of its
 * own.
 */
package app.orderdetails.ui;

import com.renmero.mobile.android.feature.order.ui.orderdetails.EditOrderDialogFragment;

public final class EditOrderDialogCallbacks implements EditOrderDialogFragment.EditOrderDialogCallbacks {
}
