/*
 * Open, empty class with no members or behaviour.
 */
package app.session

open class SessionStub
