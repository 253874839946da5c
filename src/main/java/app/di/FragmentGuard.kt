package app.di

import androidx.fragment.app.Fragment

/**
 * Requires a [Fragment] to be constructed; the fragment is not kept.
 */
class FragmentGuard(fragment: Fragment)
