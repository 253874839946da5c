package y0.b.a

/**
 * Process-wide cache of the browser package chosen for Custom Tabs (the static field of the
 * Custom Tabs helper); null until a browser that supports Custom Tabs is found.
 */
object a {
    @JvmField
    var b: String? = null
}
