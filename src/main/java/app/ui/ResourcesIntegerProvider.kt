/*
 * Serves integer resources through IntegerResourceProvider by reading them from a Resources
 * instance.
 */
package app.ui

import android.content.res.Resources

class ResourcesIntegerProvider(private val resources: Resources) : IntegerResourceProvider {
    override fun getInteger(id: Int): Int = resources.getInteger(id)
}
