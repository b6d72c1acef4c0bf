/*
 * Shows the game test report as a RecyclerView list fed by the shared viewModel, with an optional
 * native ad in binding.frameLayout below it. initView creates the adapter and its click listener,
 * and setupViews attaches that adapter to the list, so initView has to run first for rows to
 * appear. observeViewModel pushes selectedGames into the adapter and refreshes the row for
 * currentGame. Each new list posts a height check that caps binding.linearLayout to the space left
 * above the ad. Retest clears the viewModel data and asks RuYiGameTestActivity to show its result
 * fragment.
 */
package app.gamereport

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ads.AdHelper
import app.ad.AdBannerHolder
import app.ad.AdCallback
import app.ad.AdEvent
import app.ad.AdEventListener
import app.ad.AdManager
import app.analytics.Analytics
import app.databinding.BaseToolbarPageBinding
import app.device.addClickAlpha
import app.gametest.GameTestReportAdapter
import app.gametest.ReportItemClickListener
import app.gametest2.GameTestInfo
import pingtask.PingTask
import com.zenralix.matrix.ub1c_2
import app.init.BaseApp
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.gametest.RuYiGameTestActivity
import kotlin.math.abs

class GameTestReportFragment : BaseFragment<BaseToolbarPageBinding>() {

    /**
     * Created in initView and cleared in onDestroyView; the list, observers and click handler all
     * go through this reference.
     */
    private var adapter: GameTestReportAdapter? = null
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Set only once an ad has loaded and the fragment is still added; releaseResources releases it
     * and sets it back to null.
     */
    private var adHolder: AdBannerHolder?=null

    override fun getLayoutId(): Int = R.layout.fragment_game_test_report

    override fun initView() {
        super.initView()

        binding.imageView2.addClickAlpha()
        binding.imageView2.setOnClickListener(::onRetestClick)

        adapter = GameTestReportAdapter(requireContext())
        adapter?.apply {
            listener = object : ReportItemClickListener {
                override fun onItemClick(item: GameTestInfo, position: Int) {
                    // Queues a new PingTask for the clicked game and redraws only that row so it
                    // can show the retest state.
                    viewModel.addTask(PingTask(item))
                    adapter?.notifyItemChanged(position)

                    Analytics.logEvent("event_game_testing_again_click", "choose", item.appName)
                }
            }
        }
    }

    /**
     * 返回至游戏测试页面并显示结果
     */
    private fun navigateBackToTest() {
        // Only a RuYiGameTestActivity host reacts; with any other host, or none, nothing happens.
        val act = activity
        if (act is RuYiGameTestActivity) {
            act.showResultFragment()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Both observers use the fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        viewModel.selectedGames.observe(this) {
            onReportsChanged(it)
        }
        viewModel.currentGame.observe(this) {
            onSelectedItemChanged(it)
        }
    }

    override fun setupViews() {
        activity?.let { ub1c_2.ଧ(it, true) }
        setStatusBarStyle(activity)

        val margin = ub1c_2.ୟ(context)
        val lp = binding.relativeLayout.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = margin
        binding.relativeLayout.layoutParams = lp

        // 设置返回按钮
        binding.imageView.setOnClickListener(::onBackClick)

        mLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)

        loadNativeAd()

        Analytics.logEvent("event_game_report_page_show")
    }

    fun setStatusBarStyle(act:Activity?) {
        act?.run {
            if (null != window) {
                // 设置状态栏的flag
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // 设置状态栏颜色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // An alpha of 0x33 over black gives a translucent dark status bar;
                    // statusBarColor needs Lollipop, hence the version check.
                    window.statusBarColor = Color.parseColor("#33000000")
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * A null list is ignored; a non-null one replaces the adapter data and schedules a height
     * check.
     */
    private fun onReportsChanged(list:List<GameTestInfo>?) {
        if (null != list) {
            adapter?.setData(list)

            postAdjustListHeight()
        }
    }

    /**
     * 列表总高度超出内容可用高度时，限制列表高度
     */
    private fun adjustListHeight() {
        if (!ub1c_2.ତ(activity)) {
            return
        }

        // childCount counts only rows already laid out, so zero means no row has been measured yet
        // and there is no height to scale from.
        var firstVisibleItemCount = binding.recyclerView.childCount
        if (firstVisibleItemCount <= 0) {
            return
        }

        adapter?.also {
            // The count used is the larger of laid-out rows and adapter items, e.g. 4 visible rows
            // out of 10 items gives 10.
            if (it.itemCount > firstVisibleItemCount) {
                firstVisibleItemCount = it.itemCount
            }
        }

        val firstItem = binding.recyclerView.getChildAt(0)
        // Posting to the first row waits until it has a measured height before resizing.
        firstItem.post {
            resizeFirstItem(firstItem, firstVisibleItemCount)
        }
    }

    private fun postAdjustListHeight() {
        if (!ub1c_2.ତ(activity)) {
            return
        }
        // The 10 ms delay gives the RecyclerView time to lay out rows after setData before
        // adjustListHeight reads childCount.
        binding.recyclerView.postDelayed({
                                             adjustListHeight()
                                         }, 10)
    }

    private fun resizeFirstItem(firstItem: View, count: Int) {
        if (!ub1c_2.ତ(activity)) {
            return
        }

        // Estimates the full list height by assuming every row is as tall as the first row plus
        // the margin from ub1c_2.ହ(context, 16).
        val margin = ub1c_2.ହ(requireContext(), 16)
        val ttCount = firstItem.height + margin
        val itemsHeight = ttCount * count
        val listLocation = IntArray(2)
        binding.linearLayout.getLocationOnScreen(listLocation)
        val ct = ub1c_2.ଙ(requireContext())
        // Available height is the distance from the top of linearLayout to ub1c_2.ଙ, less the ad
        // height unless frameLayout is GONE.
        val allHeight = abs(ct - listLocation[1])
        val withAdContentHeight = allHeight - if (binding.frameLayout.visibility == View.GONE) {
            0
        } else {
            binding.frameLayout.height
        }
        // Example: a row of 100 plus margin 16 gives 116, times 10 rows is 1160; with 900
        // available and a 200 ad, 700 remains, so the height becomes 716. When the rows fit, the
        // height is left unchanged.
        if (itemsHeight > withAdContentHeight) {
            val listResizeHeight = withAdContentHeight + margin
            val lp = binding.linearLayout.layoutParams
            lp.height = listResizeHeight
            binding.linearLayout.layoutParams = lp
        }
    }

    private fun onSelectedItemChanged(info:GameTestInfo?) {
        if (null != info) {
            // Falls back to position 0 when the adapter is null.
            val position = adapter?.getPosition(info) ?: 0
            adapter?.notifyItemChanged(position)
        }
    }

    private fun onRetestClick(view: View) {
        // Data is released before handing control back to the test screen.
        viewModel.releaseData()
        navigateBackToTest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter and tears down the ad whenever the view is destroyed.
        adapter?.clear()
        releaseResources()
    }


    private fun releaseResources() {
        postAdjustListHeight()
        // Removing the ad views and hiding the frame lets a later height check count the ad as 0.
        binding.frameLayout.removeAllViews()
        binding.frameLayout.visibility = View.GONE
        adHolder?.release()
        adHolder=null
    }

    private fun loadNativeAd() {
        // Skips loading when the ad entry is disabled, when ub1c_2.ତ(activity) is false, or when
        // the fragment is not added.
        if (!AdHelper.isEnabled("game_report_bellow_native_express") ||!ub1c_2.ତ(activity) ||
            !isAdded){
            return
        }
        val loader= AdManager.getInstance().getLoader<AdBannerHolder>("game_report_bellow_native_express")
        if (null != loader){
            // The width is ub1c_2.ଡ(activity) minus ub1c_2.ହ(app, 32); the height is passed as -1.
            loader.setSize(  ub1c_2.ଡ(activity) - ub1c_2.ହ(BaseApp.requireApp(), 32),-1)
            loader.addListener(AdEvent.SHOW,object : AdEventListener{
                override fun onEvent(entryId: String, event: AdEvent) {
                }
            })
            loader.setCallback(object : AdCallback<AdBannerHolder> {
                override fun onLoaded(holder: AdBannerHolder) {
                    // The load finishes asynchronously, so the fragment is checked again before
                    // binding touches its views.
                    if (!ub1c_2.ତ(activity) ||
                        !isAdded){
                        return
                    }
                    adHolder = holder
                    holder.bindView(binding.frameLayout)
                    binding.frameLayout.visibility=View.VISIBLE

                    holder.addListener(AdEvent.CLOSE, object : AdEventListener{
                        override fun onEvent(entryId: String?, event: AdEvent?) {
                            holder.unbindView(binding.frameLayout)
                            binding.frameLayout.visibility=View.GONE

                        }
                    })

                    holder.addListener(AdEvent.ERROR, object : AdEventListener {
                        override fun onEvent(entryId: String, event: AdEvent) {
                            if (!ub1c_2.ତ(activity) ||
                                !isAdded){
                                return
                            }
                            holder.unbindView(binding.frameLayout)
                            binding.frameLayout.visibility=View.GONE

                        }
                    })
                }

                // Clearing and hiding the frame on error makes resizeFirstItem treat the ad height
                // as 0.
                override fun onError(entryName: String, code: Int, message: String) {
                    if (!ub1c_2.ତ(activity) ||
                        !isAdded){
                        return
                    }
                    binding.frameLayout.removeAllViews()
                    binding.frameLayout.visibility=View.GONE
                }
            })
            // load is called last, once the size, listener and callback are all set.
            loader.load()
        }
    }
}
