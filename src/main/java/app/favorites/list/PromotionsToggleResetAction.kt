/*
 * Unchecks the promotions switch in the favourites fragment's layout; requireView throws when the
 * fragment has no view, so call this only while the view exists.
 */
package app.favorites.list

import com.google.android.material.switchmaterial.SwitchMaterial
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.favorites.ui.FavoritesFragment

internal class PromotionsToggleResetAction(private val fragment: FavoritesFragment) : Function0<Unit> {
    override fun invoke() {
        val promotionsToggle = fragment.requireView().findViewById<SwitchMaterial>(R.id.promotions_toggle)
        promotionsToggle.isChecked = false
    }
}
