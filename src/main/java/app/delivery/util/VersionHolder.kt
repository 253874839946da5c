/*
 * Declares an empty class with no members or behaviour.
 */
package app.delivery.util

class VersionHolder
