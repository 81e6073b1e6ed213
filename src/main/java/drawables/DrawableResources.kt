/*
 * Loads a drawable from the app's resources by id through ContextCompat, which returns null when
 * it cannot be loaded.
 */
package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Drawables of the app's resources. */
object DrawableResources {
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
