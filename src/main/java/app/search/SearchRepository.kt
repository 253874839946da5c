package app.search

import app.search.remote.SearchDependencies

/**
 * All network collaborators reach this repository through one SearchDependencies instance.
 */
class SearchRepository(
    private val remote: SearchDependencies
) {}
