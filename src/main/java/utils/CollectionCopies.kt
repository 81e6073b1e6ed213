package utils

/** A java.util.ArrayList copy of this list, for collectors that hand on an ArrayList. */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
