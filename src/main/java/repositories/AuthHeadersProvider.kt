package repositories

/**
 * Gives the headers that authorise a request to the identity services with the signed-in user's
 * token. IdGovRepositoryImpl implements it.
 */
interface AuthHeadersProvider {
    suspend fun getAuthenticationHeaders(): Map<String, String>
}
