/*
 * Declares an empty class with no constructor parameters or members.
 */
package app.shopping.api.service

class ListDtoMapper
