/*
 * Gives the wallet's saved-method row and add-method row Epoxy models with chainable setters,
 * layouts and holders. It also adds ModelCollector helpers that create a model, run the caller's
 * setter block on it, and add it.
 */
package app.wallet.payment.list

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.ModelCollector
import com.morrisons.atm.mobile.android.R

/** Epoxy model of [WalletItemModel]: a saved method's row with its icon, title and remove button. */
internal class WalletItemModel_ : WalletItemModel() {

    /**
     * Each setter calls onMutation first, which in Epoxy rejects changes to a model already added
     * to a controller. It then stores the value and returns this model for chaining.
     */
    fun iconResId(iconResId: Int): WalletItemModel_ = apply { onMutation(); this.iconResId = iconResId }

    fun titleText(titleText: String): WalletItemModel_ = apply { onMutation(); this.titleText = titleText }

    fun titleAppearance(titleAppearance: Int): WalletItemModel_ = apply { onMutation(); this.titleAppearance = titleAppearance }

    fun deleteClickListener(deleteClickListener: View.OnClickListener): WalletItemModel_ =
        apply { onMutation(); this.deleteClickListener = deleteClickListener }

    override fun getDefaultLayout(): Int = R.layout.wallet_item

    override fun createNewHolder(parent: ViewParent): ItemHolder = ItemHolder()
}

/** Epoxy model of [WalletActionModel]: the add payment method row. */
internal class WalletActionModel_ : WalletActionModel() {

    fun clickListener(clickListener: View.OnClickListener): WalletActionModel_ = apply { onMutation(); this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.wallet_action

    override fun createNewHolder(parent: ViewParent): ActionHolder = ActionHolder()
}

/**
 * The initializer runs before add, so every setter is applied while the model is not yet added.
 */
internal inline fun ModelCollector.walletItem(modelInitializer: WalletItemModel_.() -> Unit) {
    add(WalletItemModel_().apply(modelInitializer))
}

internal inline fun ModelCollector.walletAction(modelInitializer: WalletActionModel_.() -> Unit) {
    add(WalletActionModel_().apply(modelInitializer))
}
