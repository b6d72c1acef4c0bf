/*
 * Shows a screen where the user types a mobile number, capped at 11 characters, and then shows the
 * location and carrier text that the view model returns for it. initData shifts the header down,
 * creates the phone number library's instance, wires the views and requests a native express ad.
 * Back presses open a confirm-stop dialog. Its close listener shows the return ad, whose callback
 * finishes the screen only when ub1c_2.ତ returns true. onDestroy resets the view model, empties
 * the frame layout and drops pending handler messages.
 */
package com.quarolix.server.ctsrapid.module.phonenumber

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import ads.AdHelper
import app.ad.AdBannerHolder
import app.ad.AdCallback
import app.ad.AdEvent
import app.ad.AdEventListener
import app.ad.AdManager
import app.analytics.Analytics
import app.base.BaseDialog
import app.databinding.BaseFragment
import app.dialog.ConfirmStopDialog
import app.device.addClickAlpha
import app.news.ClickThrottle
import com.zenralix.matrix.ub1c_2
import app.search.StringSearch
import app.util2.CarrierHelper
import app.util2.ProgressDialogConfig
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R

class PhoneNumberActivity : BaseActivity<CarrierHelper, BaseFragment>() {
    var stopDialog: BaseDialog? = null
    private val handler = Handler(Looper.getMainLooper())

    init {
        // The instance is created but not stored.
        ProgressDialogConfig()
    }

    companion object {
        /**
         * A null source is stored as is under the "source" extra.
         */
        fun start(context: Context, source: String?) {
            context.startActivity(Intent(context, PhoneNumberActivity::class.java).apply {
                putExtra("source", source)
            })
        }

    }


    @SuppressLint("SetTextI18n")
    fun initViews() {
        binding.imageView.addClickAlpha()
        binding.imageView.setOnClickListener {
            onBackPressed()
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Longer input is cut back to 11 characters in place. The delete fires
            // afterTextChanged again, and that pass sees a length of exactly 11. For example,
            // pasting 13 digits keeps the first 11 and leaves the query button enabled.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    if (p0.length >= 11) {
                        binding.titleText.isEnabled = true
                        p0.delete(11, p0.length)
                    } else {
                        binding.titleText.isEnabled = false
                    }

                    if (p0.isNotEmpty()) {
                        binding.editText.textSize = 16f
                    } else {
                        binding.editText.textSize = 14f
                    }
                }
            }

        })

        binding.titleText.addClickAlpha()
        // The raw input is shown first. The view model's location and carrier name are then joined
        // with one space and normalized, and the after-query ad is shown only when the normalized
        // text is non-empty.
        binding.titleText.setOnClickListener {
            val phoneNumber = binding.editText.text.toString()
            binding.descText.textSize = 22f
            binding.descText.text = phoneNumber
            binding.actionText.visibility = View.VISIBLE

            val locationAndCarrier =
                viewModel.getLocation(this, phoneNumber) + " " + viewModel.getCarrierName(phoneNumber)
            val normalize = StringSearch.normalize(locationAndCarrier).toString()

            if (!TextUtils.isEmpty(normalize)) {
                registerAfterCallback()
            }
            // An empty result falls back to fixed placeholder text and shows no ad.
            binding.actionText.text = if (TextUtils.isEmpty(normalize)) "未知" else normalize


            Analytics.logEvent("event_mobile_query_now_click")
        }
    }


    override fun initData() {
        // Clears callbacks for both standalone placements that this screen shows later, before
        // anything new is registered.
        AdHelper.removeCallback(this, "mobile_query_after_standalone")
        AdHelper.removeCallback(this, "mobile_query_return_standalone")
        // The value from ub1c_2.ୟ is added to the layout's existing top margin instead of
        // replacing it. The cast requires the parent to be a LinearLayout, or it throws
        // ClassCastException.
        val statusBarHeight = com.zenralix.matrix.ub1c_2.ୟ(this)
        val layoutParams = binding.relativeLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = layoutParams.topMargin + statusBarHeight
        // Reassigning layoutParams is what applies the changed margin.
        binding.relativeLayout.layoutParams = layoutParams

        initPhoneNumberLibrary()
        initViews()

        Analytics.logEvent(
            "event_mobile_number_query_page_show"
        )
        loadNativeExpressAd()
    }

    private fun initPhoneNumberLibrary() {
        // Only the library's shared instance is created here, ahead of the first lookup; the
        // return value is discarded.
        com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
    }

    /**
     * Nothing loads when the placement is disabled or getLoader returns null. The width comes from
     * ub1c_2.ଡ and the height is passed as -1.
     */
    fun loadNativeExpressAd() {
        if (!TextUtils.isEmpty("mobile_query_bellow_native_express") &&
            AdHelper.isEnabled("mobile_query_bellow_native_express")
        ) {
            AdManager.getInstance()
                .getLoader<AdBannerHolder>("mobile_query_bellow_native_express")?.apply {
                    setSize(com.zenralix.matrix.ub1c_2.ଡ(this@PhoneNumberActivity), -1)
                    addListener(AdEvent.DEFAULT, object : AdEventListener {})
                    setCallback(object : AdCallback<AdBannerHolder> {})
                    load()
                }
        }
    }

    private fun clearContainer() {
        binding.frameLayout.removeAllViews()
    }

    /**
     * The screen finishes only from this ad's callback, and only when ub1c_2.ତ returns true.
     */
    fun registerReturnCallback() {
        AdHelper.showAd(
            this,
            "mobile_query_return_standalone",
            { finishIfGranted() })
    }

    /**
     * The callback is empty, so the screen stays open after the after-query ad.
     */
    fun registerAfterCallback() {
        AdHelper.showAd(
            this,
            "mobile_query_after_standalone",
            {
            })
    }

    private fun onStopDialogConfirmClick(dialog: ConfirmStopDialog) {
        dialog.dismiss()
        registerReturnCallback()
    }

    fun showStopDialog() {
        // A tap outside the ClickThrottle window returns with no dialog, and stopDialog keeps its
        // earlier value.
        if (!ClickThrottle.allowClick()) return
        val dialog = ConfirmStopDialog(this)
        stopDialog = dialog
        dialog.setSource("wechat_clean_page")
        dialog.setCloseListener {
            onStopDialogConfirmClick(dialog)
        }
        // The dialog is built and stored either way, but it is shown only when ub1c_2.ତ returns
        // true.
        if (ub1c_2.ତ(this)) {
            dialog.show()
        }


    }

    private fun finishIfGranted() {
        if (com.zenralix.matrix.ub1c_2.ତ(this)) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.reset()
        clearContainer()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Back never finishes directly: leaving goes through the dialog, then the return ad, then
     * finishIfGranted.
     */
    override fun onBackPressed() {
        showStopDialog()
    }

    override fun getViewModelClass(): Class<CarrierHelper> =
        CarrierHelper::class.java

    override fun getLayoutId(): Int = R.layout.activity_phone_number

}
