package functions

/** A click callback with two values, such as a row's new expanded state and its item id. */
fun interface BiCallback {
    operator fun invoke(isExpand: Boolean, pointId: Int)
}
