/*
 * Holds no state of its own. Its companion gives the activity a tag name, a title resource and a
 * factory that stores the caller's source in the arguments.
 */
package wifi

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quarolix.server.ctsrapid.R

/**
 * The first page of WifiSettingsActivity: the activity shows it at start, takes its title from it and leaves
 * on back while it is shown. No caller says what it configures, so it holds nothing beyond that.
 */
class BaseWifiSettingsFragment : Fragment() {
    companion object {
        val fragmentName: String = BaseWifiSettingsFragment::class.java.simpleName
        val titleRes: Int = R.string.settings_title

        /**
         * A null source is still written under "source", so arguments is never null after
         * newInstance.
         */
        fun newInstance(source: String? = null) = BaseWifiSettingsFragment().apply {
            arguments = Bundle().apply { putString("source", source) }
        }
    }
}
