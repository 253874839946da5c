/*
 * Holds the home banner dependencies as its public remote property.
 */
package app.home.data

import app.home.remote.HomeBannerDependencies

class HomeRemoteAdapter(
  val remote: HomeBannerDependencies
)
