package app.browse.links

/**
 * Process-wide cache of the browser package chosen for Custom Tabs; null until a browser that
 * supports Custom Tabs is found.
 */
object CustomTabsHelper {
    @JvmField
    var packageNameToUse: String? = null
}
