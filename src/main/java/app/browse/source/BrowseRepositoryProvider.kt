/*
 * Open wrapper that exposes a single catalogue browse repository property.
 */
package app.browse.source

import app.catalogue.browse.CatalogueBrowseRepository

open class BrowseRepositoryProvider(val browseRepository: CatalogueBrowseRepository)
