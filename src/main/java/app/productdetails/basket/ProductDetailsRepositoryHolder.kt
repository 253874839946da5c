/*
 * Wraps a ProductRepository in a class with no other state or behaviour.
 */
package app.productdetails.basket

import app.feature.offer.adapter.ProductRepository

class ProductDetailsRepositoryHolder(val productRepository: ProductRepository)
