/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package app.di.providers2

class EmptyMarker
