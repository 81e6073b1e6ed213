package repositories

/**
 * The signed-in session: SessionRepositoryImpl keeps the token store and the settings store behind
 * it, and its callers reach them through that class.
 */
interface AuthRepository
