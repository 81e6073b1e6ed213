package callbacks

/** A click callback that takes nothing, as the list adapters hold it (the add-button row). */
interface NoArgCallback : () -> Unit
