/*
 * Adapts the dialog fragment into a function that looks up its NavController on every call.
 */
package app.payments

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.feature.payments.FailedPaymentsDialogFragment

class NavControllerFunction(private val fragment: FailedPaymentsDialogFragment) :
    () -> NavController {
    override fun invoke(): NavController = fragment.findNavController()
}
