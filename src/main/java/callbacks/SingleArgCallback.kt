package callbacks

/** A click callback that takes the clicked row's item, as the list adapters hold it. */
interface SingleArgCallback : (Any?) -> Unit
