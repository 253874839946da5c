/*
 * Declares an open, memberless class that other classes may extend.
 */
package app.domain.mapper

open class MapperBase
