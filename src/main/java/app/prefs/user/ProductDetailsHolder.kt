/*
 * Pairs a position index with a product details section.
 */
package app.prefs.user

import app.product.details.ProductSection

class ProductDetailsHolder(val position: Int, val productDetailsSection: ProductSection)
