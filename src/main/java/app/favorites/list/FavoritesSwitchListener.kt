/*
 * When the switch flips, reloads favourites with promotionsOnly set to its checked state, then
 * sends a fresh page view.
 */
package app.favorites.list

import android.widget.CompoundButton
import com.renmero.mobile.android.feature.favorites.ui.FavoritesFragment

internal class FavoritesSwitchListener(private val fragment: FavoritesFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.refresh(promotionsOnly = isChecked)
        fragment.sendPageView()
    }
}
