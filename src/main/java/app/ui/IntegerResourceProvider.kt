package app.ui

import androidx.annotation.IntegerRes

/**
 * Interface to allow classes to depend on a simple method to access resources instead of [android.content.res.Resources] directly
 *
 */
interface IntegerResourceProvider {
    /**
     * Returns the integer value for an integer resource id.
     */
    fun getInteger(@IntegerRes id:Int):Int
}
