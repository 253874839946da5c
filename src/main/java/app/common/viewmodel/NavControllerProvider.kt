/*
 * Returns whichever NavController the given producer builds; the class and method are open for
 * overriding.
 */
package app.common.viewmodel

import androidx.navigation.NavController

open class NavControllerProvider {
    open fun provideNavController(producer: () -> NavController): NavController = producer()
}
