/*
 * Lets a Boolean lambda act as the navigate-up listener, returning its result.
 */
package app.main.tracking

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpAdapter(private val action: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = action()
}
