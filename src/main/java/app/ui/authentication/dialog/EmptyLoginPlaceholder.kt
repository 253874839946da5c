/*
 * Declares an empty, open, internal class with no members or behaviour.
 */
package app.ui.authentication.dialog

internal open class EmptyLoginPlaceholder
