/*
 * Declares no members, so subclasses inherit only the type.
 */
package app.net.retrofit

open class BaseErrorHandler
