/*
 * An empty class that RemoteDataSource holds next to its REST client.
 */
package app.data.loyalty.remote

class LoyaltyInfoConverter
