/*
 * Name and value of a header. A null value makes HeaderInterceptor leave the header out.
 */
package p.a.a.a.headers

interface HttpHeader {

    val name: String

    val value: String?
}
