package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

/** Before the screen's data is asked for (Kotlin object: the add/edit screen matches it by value). */
object IdleState : YourObjectsState() {
    /** The instance under the name the Kotlin callers of the former Java class read. */
    val INSTANCE: IdleState get() = this

    override fun toString(): String = "Idle"
}

/** While the screen's data loads. */
object LoadingState : YourObjectsState() {
    /** The instance under the name the Kotlin callers of the former Java class read. */
    val INSTANCE: LoadingState get() = this

    override fun toString(): String = "Loading"
}
