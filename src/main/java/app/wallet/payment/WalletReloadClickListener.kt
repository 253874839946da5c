/*
 * Retries by reloading the wallet through the fragment's view model each time its view is tapped.
 */
package app.wallet.payment

import android.view.View
import com.renmero.mobile.android.feature.settings.wallet.ui.WalletFragment

class WalletReloadClickListener(private val fragment: WalletFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.viewModel.loadWallet()
}
