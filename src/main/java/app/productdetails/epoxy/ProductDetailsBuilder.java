/*
 * Empty interface declaring no members, so it contributes only a type name.
 */
package app.productdetails.epoxy;

public interface ProductDetailsBuilder {
}
