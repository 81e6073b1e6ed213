package session

import com.welvivio.domain.use_case.auth.GetAuthDataStore
import com.welvivio.domain.use_case.auth.SignOutUseCase

/**
 * What every screen (BaseActivity.navigationHelper) needs of the session: the stored token, to
 * follow whether the user is signed in, and the sign-out to run when the token is gone.
 */
class SessionInteractor(
    val authDataStore: GetAuthDataStore,
    val signOutUseCase: SignOutUseCase,
)
