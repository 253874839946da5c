package app.home

import com.renmero.mobile.android.feature.home.ui.HomeFragment

/**
 * Read-once flag: after a true result, the next call returns false until shouldRefresh is set
 * again.
 */
class ConsumeFragmentFlag(val homeFragment: HomeFragment) : () -> Boolean {
    // returns the current flag and resets it
    override fun invoke(): Boolean = homeFragment.shouldRefresh.also { homeFragment.shouldRefresh = false }
}
