/*
 * Declares an internal class with no members or behaviour.
 */
package app.domain.mapper

internal class ProductMapperStub
