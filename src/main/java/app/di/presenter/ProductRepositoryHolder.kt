/*
 * Holds a single ProductRepository, exposed as a public read-only property.
 */
package app.di.presenter

import app.feature.offer.adapter.ProductRepository

class ProductRepositoryHolder(
    val productRepository: ProductRepository
)
