/*
 * Runs a game test flow in one container, swapping the list, ping and report fragments in place
 * through the public show methods. The view model's loading state drives a single reused loading
 * dialog. Loading starts in initView, right before the list fragment is requested. Back opens a
 * throttled stop dialog. Closing it finishes at once, unless the report was shown, in which case
 * an ad plays first and the page finishes in its callback. onDestroy releases view model data and
 * dismisses the loading dialog.
 */
package com.quarolix.server.ctsrapid.module.gametest

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ads.AdHelper
import app.base.BaseDialog
import app.databinding.FrameLayoutBinding
import app.dialog.ConfirmStopDialog
import app.gamereport.GameTestListFragment
import app.gamereport.GameTestPingFragment
import app.gamereport.GameTestReportFragment
import app.gamereport.GameTestViewModel
import app.dialog2.LoadingDialog
import app.news.ClickThrottle
import com.zenralix.matrix.ub1c_2
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R

class RuYiGameTestActivity : BaseActivity<GameTestViewModel, FrameLayoutBinding>() {

    private var stopDialog: BaseDialog? = null
    private var progressDialog: LoadingDialog? = null
    /**
     * Set only by showReportFragment and never cleared, so once the report has appeared, every
     * later close goes through the ad.
     */
    private var reportShown = false

    companion object {
        fun start(context: Context, source: String) {
            val intent = Intent(context, RuYiGameTestActivity::class.java)
            // The source string travels as an intent extra under the key source.
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_test_layout
    }

    override fun getViewModelClass(): Class<GameTestViewModel> {
        return GameTestViewModel::class.java
    }

    override fun onBackPressed() {
        showStopDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called on every destroy, including after the ad callback finishes the page.
        viewModel.releaseData()
        progressDialog?.dismiss()
    }

    fun showResultFragment() {
        replaceFragment(GameTestPingFragment())
    }

    fun showReportFragment() {
        reportShown = true
        replaceFragment(GameTestReportFragment())
    }

    fun showGameFragment() {
        replaceFragment(GameTestListFragment())
    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Replacing without a back stack means the back key never pops a fragment; it always
        // reaches onBackPressed and the stop dialog.
        transaction.replace(R.id.fl_content, fragment).commit()
    }

    private fun registerFinishCallback() {
        AdHelper
            .showAd(this, "game_report_rerurn_standalone") {
                // The page finishes after the callback only while the activity is still alive.
                if (ub1c_2.ତ(this)) {
                    finish()
                }
            }
    }

    override fun initView() {
        AdHelper.preload(this, "game_report_rerurn_standalone")
        ub1c_2.ଧ(this, true)
        // A loading emission shows the dialog and a not-loading one dismisses it. One dialog
        // instance is reused.
        viewModel.loadingState.observe(this) {
            if (it == true) {
                showLoading()
            } else {
                progressDialog?.dismiss()
            }
        }
        // Loading is requested before the list fragment is committed, so the loading observer may
        // show the dialog over the first list.
        viewModel.loadGames()
        showGameFragment()
    }

    private fun showLoading() {
        // Created lazily on the first loading emission and reused after that, so repeated
        // emissions show the same dialog.
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this)
        }
        progressDialog?.show()
    }

    private fun showStopDialog() {
        // A repeat back press within the click window shows no second dialog.
        if (!ClickThrottle.allowClick()) {
            return
        }
        val dialog = ConfirmStopDialog(this)
        stopDialog = dialog
        dialog.setSource("wechat_clean_page")
        dialog.setCloseListener {
            dialog.dismiss()
            // If the report was never shown, the page finishes straight away without an ad.
            if (reportShown){
                registerFinishCallback()
            }else{
                finish()
            }
        }
        if (ub1c_2.ତ(this)) {
            dialog.show()
        }
    }
}
