/*
 * Declares an empty mapper with an internal no-argument constructor and no members.
 */
package app.norvolix.remote.mapper

class NorvoLixDtoMapper internal constructor()
