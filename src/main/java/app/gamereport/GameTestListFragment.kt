/*
 * Shows a four-column grid of games to pick from, reports the picked app names to analytics and
 * then asks the hosting RuYiGameTestActivity to show its result screen. Lists from viewModel.games
 * go into the adapter made in setupRecyclerView. initView must run setupRecyclerView before
 * setupActions, because setupActions registers the item listener on that adapter. The first button
 * stays disabled and dimmed until at least one game is selected. The second button selects every
 * game through the view model. Both buttons end in finishGameSelection.
 */
package app.gamereport

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.Analytics
import app.databinding.RecyclerBindingBase
import app.device.addClickAlpha
import app.gametest.GameTestListAdapter
import app.gametest.ListItemClickListener
import app.gametest2.GameTestInfo
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.gametest.RuYiGameTestActivity
import app.news.ClickThrottle

class GameTestListFragment : BaseFragment<RecyclerBindingBase>() {

    /**
     * Created in setupRecyclerView and set to null in onDestroyView; every use goes through ?. so
     * calls after destruction do nothing.
     */
    private var adapter: GameTestListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_test_list
    }

    override fun initData() {
        super.initData()
        // Each emitted list replaces the adapter's data; updateGameList ignores a null emission.
        viewModel.games.observe(this) { updateGameList(it) }
    }

    override fun initView() {
        setSemiTransparentStatusBar(requireActivity())
        setupRecyclerView()
        setupActions()
        Analytics.logEvent("event_game_test_page_show")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing and then nulling the adapter means any later list from the observer reaches a
        // null reference and is dropped by ?.
        adapter?.clear()
        adapter = null
    }

    private fun updateGameList(data: List<GameTestInfo>?) {
        if (data != null) {
            adapter?.setData(data)
        }
    }

    private fun onBackClick(view: View?) {
        activity?.onBackPressed()
    }

    private fun onActionClick(view: View?) {
        // A repeat tap within the click window is dropped, so nothing is reported twice.
        if (!ClickThrottle.allowClick()) {
            return
        }
        // The selection is read and reported before navigation, while the view model still holds
        // it.
        reportSelectedGames()
        finishGameSelection()
    }

    private fun finishGameSelection() {
        val activity = activity
        if (activity is RuYiGameTestActivity) {
            activity.showResultFragment()
        }
    }

    private fun onSelectAllClick(view: View?) {
        if (!ClickThrottle.allowClick()) {
            return
        }
        // This path logs no choose event; it only marks all games selected and moves on.
        viewModel.selectAll()
        finishGameSelection()
    }

    private fun setSemiTransparentStatusBar(activity: Activity?) {
        if (activity == null || activity.window == null) return
        val window = activity.window
        // The flags are assigned rather than or-ed, so any other system UI flags set earlier are
        // replaced.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.parseColor("#33000000")
        }
    }

    private fun setupRecyclerView() {
        adapter = GameTestListAdapter(requireContext())

        binding.icon!!.setOnClickListener { view: View? -> onBackClick(view) }
        binding.recyclerView!!.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView!!.adapter = adapter
        // Change animations are turned off so the notifyItemChanged on each tap rebinds the cell
        // without a cross-fade.
        if (binding.recyclerView!!.itemAnimator is SimpleItemAnimator) {
            (binding.recyclerView!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun setupActions() {
        // The button starts disabled at half alpha; the item listener below enables it once
        // isNoneSelected becomes false.
        binding.firstText!!.alpha = 0.5f
        binding.firstText!!.isEnabled = false
        adapter?.setListener(object : ListItemClickListener {
            override fun onItemClick(info: GameTestInfo, position: Int) {
                // Toggles the model object in place; the adapter reads isSelect again when it
                // rebinds that position.
                info.isSelect = !info.isSelect
                val listAdapter = adapter
                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(position)
                    // Selecting the first game makes isNoneSelected false, which gives an enabled
                    // button at alpha 1. Deselecting the last selected game returns it to disabled
                    // at 0.5.
                    binding.firstText!!.isEnabled = !listAdapter.isNoneSelected
                    if (!listAdapter.isNoneSelected) {
                        binding.firstText!!.alpha = 1f
                    } else {
                        binding.firstText!!.alpha = 0.5f
                    }
                }
            }
        })

        addClickAlpha(binding.firstText)
        binding.firstText!!.setOnClickListener { view: View? -> onActionClick(view) }
        addClickAlpha(binding.secondText)
        binding.secondText!!.setOnClickListener { view ->
            onSelectAllClick(view)
        }
    }

    private fun reportSelectedGames() {
        val builder = StringBuilder()
        // Builds a comma-joined list with a trailing comma: games A and B give "A,B,", and an
        // empty selection gives "".
        for (info in viewModel.selectedList()) {
            builder.append(info.appName)
            builder.append(",")
        }
        Analytics.logEvent(
            "event_choose_game_click", "choose",
            builder.toString())
    }

    companion object
}
