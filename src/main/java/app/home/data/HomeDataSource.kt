/*
 * Open holder exposing the featured-products dependencies as homeNetworkDataSource.
 */
package app.home.data

import app.home.remote.FeaturedProductsDependencies

open class HomeDataSource(
  val homeNetworkDataSource: FeaturedProductsDependencies
)
