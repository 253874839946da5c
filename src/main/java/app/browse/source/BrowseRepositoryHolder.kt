/*
 * Open holder that exposes one catalogue browse repository as a property.
 */
package app.browse.source

import app.catalogue.browse.CatalogueBrowseRepository

open class BrowseRepositoryHolder(val browseRepository: CatalogueBrowseRepository)
