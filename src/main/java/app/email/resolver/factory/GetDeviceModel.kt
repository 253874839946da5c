/*
 * Open class with no constructor parameters or members of its own.
 */
package app.email.resolver.factory

open class GetDeviceModel(
)
