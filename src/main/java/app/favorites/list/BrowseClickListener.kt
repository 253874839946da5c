/*
 * On click, navigates from the favourites fragment to the browse destination through that
 * fragment's own navigation controller.
 */
package app.favorites.list

import android.view.View
import androidx.navigation.fragment.findNavController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.favorites.ui.FavoritesFragment

internal class BrowseClickListener(private val fragment: FavoritesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigate(R.id.browse)
    }
}
