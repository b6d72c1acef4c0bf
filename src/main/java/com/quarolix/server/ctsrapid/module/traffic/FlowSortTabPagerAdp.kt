/*
 * Two pages. Each position plus one becomes the fragment's type, and the title follows the same
 * split. Only the visible page is resumed; the other stays started.
 */
package com.quarolix.server.ctsrapid.module.traffic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.init.BaseApp
import app.netusage.FlowSortFragment
import com.quarolix.server.ctsrapid.R

/** The two tabs of the usage ranking: mobile data (type 1) and Wi-Fi (type 2). */
class FlowSortTabPagerAdp(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    /**
     * Position 0 gives type 1 and position 1 gives type 2. FragmentPagerAdapter calls this only
     * for a position it holds no fragment for yet.
     */
    override fun getItem(position: Int): Fragment = FlowSortFragment.Companion().newInstance(position + 1)

    override fun getPageTitle(position: Int): CharSequence =
        BaseApp.requireApp().getString(if (position == 0) R.string.flow_sort_tab_mobile else R.string.flow_sort_tab_wifi)
}
