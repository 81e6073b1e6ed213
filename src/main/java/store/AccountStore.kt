package store

import repositories.AuthRepository
import repository.ContractsRepository

/**
 * A one-field holder: the graph builds it around the one repository a screen needs (the session
 * repository, the contracts repository, ...), and each member hands that repository on as the
 * type its screen reads.
 */
class AccountStore(private val source: Any) {

    val authRepository: AuthRepository
        get() = source as AuthRepository

    val c: ContractsRepository
        get() = source as ContractsRepository
}
