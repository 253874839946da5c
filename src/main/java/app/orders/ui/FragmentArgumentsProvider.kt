package app.orders.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments of [fragment], failing when they are missing.
 */
class FragmentArgumentsProvider(val fragment: Fragment) : () -> Bundle {
    /**
     * Missing arguments throw IllegalStateException rather than yielding an empty bundle.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
