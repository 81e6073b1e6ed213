package units

/** Reads packed TextUnit values from Java, where the inline class's own members are out of reach. */
object TextUnits {
    /** The number of a packed TextUnit: 18 for 18.sp. */
    @JvmStatic
    fun getValue(packedValue: Long): Float = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
}
