@file:JvmName("ColorStrings")

package unnamed

import androidx.compose.ui.graphics.Color

/** Color's own text for a packed colour value, which Java cannot call by its mangled name. */
fun colorToString(color: Long): String = Color(color.toULong()).toString()
