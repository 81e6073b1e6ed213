package util

import android.content.res.Resources

/** This many density-independent pixels in screen pixels. */
fun Int.toPx(): Float = this * Resources.getSystem().displayMetrics.density
