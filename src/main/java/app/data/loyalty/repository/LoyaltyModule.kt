/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.data.loyalty.repository

class LoyaltyModule
