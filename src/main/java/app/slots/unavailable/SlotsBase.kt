/*
 * Declares an empty open class that other classes can extend.
 */
package app.slots.unavailable

open class SlotsBase
