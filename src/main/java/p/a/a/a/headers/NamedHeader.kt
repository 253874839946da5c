/*
 * Calls the supplier on every read of value, so the header reflects current state.
 */
package p.a.a.a.headers

class NamedHeader(override val name: String, private val valueSupplier: () -> String?): HttpHeader {
    override val value: String?
        get() = valueSupplier()
}
