package utils

/** Unit conversions for the screens that size views in code. */
object DisplayUtils {
    /** Density-independent pixels to pixels, with the system display density. */
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp.toDp()
}
