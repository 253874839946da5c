/*
 * Holds a mutable url; as a plain class, it compares by identity.
 */
package app.order.model

class WebLink(var url: String)
