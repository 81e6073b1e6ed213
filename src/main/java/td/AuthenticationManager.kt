package td

/** Reports the measured height [value] of the account page [key], so the pager can size itself. */
fun interface AuthenticationManager {
    fun invoke(key: Int, value: Int)
}
