package drawables

import android.content.Context
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import com.welvivio.yasnomobile.R

/** The app's animated loader, for the loading panels; start() runs it. */
object LoadingDrawable {
    /** Null when the drawable cannot be built. */
    fun create(context: Context): SeekableAnimatedVectorDrawable? =
        SeekableAnimatedVectorDrawable.create(context, R.drawable.vector_animated_loader)
}
