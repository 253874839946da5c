/*
 * Declares an empty class with no properties, methods or state.
 */
package app.order.mapper

class OrderMapperHelper() {
}
