/*
 * Header with a fixed name and a non-null value, so it is always sent.
 */
package p.a.a.a.headers

class KeyValueHeader(private val key: String,  override val value: String) : HttpHeader {
    override val name: String
        get() = key
}
