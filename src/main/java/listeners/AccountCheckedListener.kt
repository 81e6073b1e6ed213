package listeners

/** Hands the account of a row whose switch was toggled to the screen. */
fun interface AccountCheckedListener {
    operator fun invoke(account: Any)
}
