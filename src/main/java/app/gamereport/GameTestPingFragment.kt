/*
 * Runs the ping test screen and hands off to the report screen when the run finishes. initData
 * subscribes to the view model's selected games, current game and loading flag, then calls
 * refreshTasks. Each current-game update rebinds that row, scrolls when the row is off screen and
 * shows adapter.progressPercent. A true loading value stops loading and asks RuYiGameTestActivity
 * for the report fragment. A native banner loads into frameLayout below the list; changes to the
 * list or the banner call scheduleListResize. That posts a 10 ms delayed measurement which caps
 * the list container's height so it fits above the banner.
 */
package app.gamereport

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ads.AdHelper
import app.ad.AdBannerHolder
import app.ad.AdCallback
import app.ad.AdManager
import app.analytics.Analytics
import app.databinding.RecyclerLottieBinding
import app.device.addClickAlpha
import app.gametest.GameTestPingAdapter
import app.gametest2.GameTestInfo
import kotlin.math.min
import com.zenralix.matrix.ub1c_2
import app.init.BaseApp
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.gametest.RuYiGameTestActivity

class GameTestPingFragment : BaseFragment<RecyclerLottieBinding>() {

    private var adapter: GameTestPingAdapter? = null
    /**
     * Assigned in initView; onPingItemChanged reads the visible item range from it.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The banner holder currently on screen, at most one at a time; releaseAd releases it and sets
     * it back to null.
     */
    private var adController : AdBannerHolder? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_test_ping
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initData() {
        super.initData()
        // 观察ViewModel数据
        viewModel.selectedGames.observe(this) { updatePingList(it) }
        viewModel.currentGame.observe(this) { onPingItemChanged(it) }
        viewModel.loading.observe(this) { handlePingFinished(it) }
        viewModel.refreshTasks()
    }

    override fun initView() {
        setTransparentStatusBar(activity)
        activity?.let { ub1c_2.ଧ(it, false) }
        val top = ub1c_2.ୟ(context)
        val layoutParams = binding.relativeLayout.layoutParams as ConstraintLayout.LayoutParams
        // The value from ub1c_2.ୟ becomes relativeLayout's top margin. setTransparentStatusBar
        // lays content out under the status bar, so this offset shifts the header down.
        layoutParams.topMargin = top
        binding.relativeLayout.layoutParams = layoutParams
        adapter = GameTestPingAdapter(requireContext())
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView!!.adapter = adapter
        if (binding.recyclerView!!.itemAnimator is SimpleItemAnimator) {
            (binding!!.recyclerView!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // 返回
        addClickAlpha(binding.imageView)
        binding.imageView!!.setOnClickListener {
            activity?.onBackPressed()
        }
        loadNativeAd()
        Analytics.logEvent("event_game_testing_page_show")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.clear()
        adapter = null
        // releaseAd also schedules a resize, and that resize is gated by the same ub1c_2.ତ check
        // as the others.
        releaseAd()
    }

    private fun updatePingList(data: List<GameTestInfo>?) {
        if (data != null) {
            adapter?.setData(data)
            // A new list changes the row count, so the container height is measured again.
            scheduleListResize()
        }
    }

    private fun handlePingFinished(finished: Boolean?) {
        // Only an explicit true finishes the run; null and false are ignored.
        if (finished != null && finished) {
            viewModel.stopLoading()
            finishTestActivity()
        }
    }

    private fun onPingItemChanged(info: GameTestInfo?) {
        if (info != null && adapter != null) {
            val position = adapter!!.getPosition(info)
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            // Example: with first=2 and last=6, position 4 is only rebound. Positions 6 or 8 also
            // trigger a smooth scroll to position+1, which brings the following row into view.
            if (first <= position && position < last) {
                adapter!!.notifyItemChanged(position)
            } else {
                binding!!.recyclerView!!.smoothScrollToPosition(position + 1)
                adapter!!.notifyItemChanged(position)
            }
            // Shows the adapter's percent with a "%" suffix, so 40 displays as "40%".
            binding!!.textView!!.setText(adapter!!.progressPercent.toString() + "%")
        }
    }

    private fun adjustListHeight() {
        // 如果当前的页面被销毁了，就不做 adjustListHeight 了
        if (!ub1c_2.ତ(activity)){
            return
        }
        val childCount = binding.recyclerView!!.childCount
        // childCount counts attached views, not items; zero means no row has been laid out yet, so
        // there is no height to measure.
        if (childCount <= 0) {
            return
        }
        // Takes the larger of attached rows and adapter items, so 5 visible rows out of 12 items
        // gives 12.
        var actualCount = childCount
        if (adapter != null && adapter!!.itemCount > actualCount) {
            actualCount = adapter!!.itemCount
        }
        val view = binding.recyclerView!!.getChildAt(0)
        // Posting delays the measurement until the first row has a laid-out height.
        view.post { resizeListHeight(view, actualCount) }
    }

    private fun resizeListHeight(view: View?, count: Int) {
        if (!ub1c_2.ତ(activity)){
            return
        }
        val height = ub1c_2.ହ(requireContext(), 16)
        // Every row is treated as the first row's height plus the spacing: a 100 row plus 40
        // spacing across 12 rows gives 1680.
        val totalHeight = (view!!.height + height) * count
        val array = IntArray(2)
        binding.linearLayout!!.getLocationOnScreen(array)
        val screenHeight: Int = ub1c_2.ଙ(requireContext())
        // The absolute difference between the value from ub1c_2.ଙ and the container's on-screen
        // top y is the space below the container.
        val statusHeight: Int = Math.abs(screenHeight - array[1])
        val bannerHeight = if (binding.frameLayout!!.visibility == View.GONE) 0 else binding.frameLayout!!.height
        // A visible banner's height is subtracted from that space; a GONE banner counts as 0.
        val availHeight = statusHeight - bannerHeight
        if (totalHeight > availHeight) {
            // When the rows don't fit, the height is the smaller of the available space plus one
            // spacing and the ub1c_2.ହ(…, 200) value: 900 + 40 against a cap of 600 gives 600.
            val max = min(availHeight + height, ub1c_2.ହ(requireContext(), 200))
            val layoutParams = binding.linearLayout!!.layoutParams
            layoutParams.height = max
            binding.linearLayout!!.layoutParams = layoutParams
        } else {
            val layoutParams = binding.linearLayout!!.layoutParams
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so a list that fits keeps its natural
            // height.
            layoutParams.height = -2
            binding.linearLayout!!.layoutParams = layoutParams
        }
    }

    fun loadNativeAd() {
        // Loads only when the placement is enabled, the ub1c_2.ତ check passes and the fragment is
        // attached.
        if (AdHelper.isEnabled("game_testing_bellow_native_express") && ub1c_2.ତ(activity) && isAdded) {
            val adSpace = "game_testing_bellow_native_express"
            val adLoader = AdManager.getInstance().getLoader<AdBannerHolder>(
                adSpace)
            if (adLoader != null) {
                // The width is ub1c_2.ଡ(activity) minus ub1c_2.ହ(…, 32); the -1 height is passed
                // to setSize unchanged.
                val width =
                    (ub1c_2.ଡ(activity) - ub1c_2.ହ(BaseApp.requireApp(), 32))
                adLoader.setSize(width, -1)
                adLoader.setCallback(object : AdCallback<AdBannerHolder> {
                    override fun onLoaded(holder: AdBannerHolder) {
                        // Any earlier banner is dropped first, so at most one holder stays live.
                        releaseAd()
                        // 页面已销毁时不再展示广告
                        if (!ub1c_2.ତ(activity) || !isAdded) {
                            return
                        }
                        adController = holder
                        val bannerView = holder.adView
                        if (bannerView != null) {
                            (bannerView.parent as? ViewGroup)?.removeView(bannerView)
                            binding!!.frameLayout!!.removeAllViews()
                            binding!!.frameLayout!!.visibility = View.VISIBLE
                            binding!!.frameLayout!!.addView(bannerView)
                        }
                        // The banner's height now counts against the list, so the list is resized.
                        scheduleListResize()
                    }

                    override fun onError(placement: String, code: Int, message: String) {
                        // On error the banner container is hidden and any earlier banner is freed.
                        releaseAd()
                    }
                })
                adLoader.load()
            }
        }
    }

    private fun finishTestActivity() {
        val activity = activity
        // Does nothing unless the fragment is hosted by RuYiGameTestActivity.
        if (activity is RuYiGameTestActivity) {
            val testActivity = activity
            testActivity.showReportFragment()
        }
    }

    fun releaseAd() {
        // The resize is posted with a delay, so it runs after frameLayout is set to GONE below and
        // the banner then counts as 0.
        scheduleListResize()
        binding!!.frameLayout!!.removeAllViews()
        binding!!.frameLayout!!.visibility = View.GONE
        if (adController != null) {
            adController!!.release()
            adController = null
        }
    }

    fun scheduleListResize() {
        // 如果当前的页面被销毁了，就不做 scheduleListResize 了
        if (!ub1c_2.ତ(activity)){
            return
        }
        // The 10 ms delay lets the adapter and banner changes lay out before adjustListHeight
        // measures.
        binding!!.recyclerView!!.postDelayed(Runnable { adjustListHeight() }, 10)
    }

    fun setTransparentStatusBar(activity: Activity?) {
        if (activity == null || activity.window == null) return
        val window = activity.window
        // The flags are assigned rather than or-ed, so any other system UI flags are cleared.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }
}
