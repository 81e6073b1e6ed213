package fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult as postFragmentResult

/** Posts [result] under [requestKey] through [fragment]'s parent fragment manager. */
fun setFragmentResult(fragment: Fragment, requestKey: String, result: Bundle) {
    fragment.postFragmentResult(requestKey, result)
}
