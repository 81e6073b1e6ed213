package formatting

import android.text.Spanned
import com.welvivio.core_ui.extensions.fromHtml

/**
 * HTML text as the dialogs show it: the legacy mode of core_ui's String.fromHtml.
 */
object HtmlUtils {
    @JvmStatic
    fun fromHtml(html: String): Spanned = html.fromHtml()
}
