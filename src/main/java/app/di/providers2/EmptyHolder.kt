/*
 * Declares a class with no members, constructor arguments or behaviour.
 */
package app.di.providers2

class EmptyHolder
