/*
 * Exposes Android Resources through an open class with no methods.
 */
package app.store.selector.ui

import android.content.res.Resources

open class StoreSelectorResourceProvider(
    val resources: Resources
)
