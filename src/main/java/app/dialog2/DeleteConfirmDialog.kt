/*
 * Shows a delete confirmation dialog. The first time it is ever shown (had_prompt_delete false),
 * the confirm button stays disabled during a five-step countdown driven by a main-looper Handler.
 * Dismissing the dialog saves the flag, so later dialogs enable confirm at once. Confirm stops the
 * countdown, ignores fast repeat clicks, dismisses, and then calls the listener. Cancel calls its
 * listener first and then dismisses.
 */
package app.dialog2

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.zenralix.matrix.ub1c_2
import com.zenralix.policy.MPSharedPreferences
import com.quarolix.server.ctsrapid.R
import app.databinding.TextQuadBinding
import settings.store.App2
import app.news.ClickThrottle
import widget.anim.applyPressEffect

object DeleteConfirmDialog {

    fun show(
        context: Context?,
        title: String?,
        content: String?,
        confirmClick: View.OnClickListener,
        cancelClick: View.OnClickListener?
    ) {
        val contentDelete = DataBindingUtil.inflate<TextQuadBinding>(
            LayoutInflater.from(context),
            R.layout.chx_dialog_delete_confirm_layout,
            null,
            false
        )
        val preferences = App2.preferences()
        val hadPrompt = preferences.getBoolean("had_prompt_delete", false)
        // Trace: the first message shows 5 and lowers the count to 4. Each later message one
        // second apart shows the next number down to 1. The message after that, at 0, enables the
        // button and restores its label.
        var countDownTime = 5
        val handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (countDownTime > 0) {
                    contentDelete.textTwo.text = context!!.getString(R.string.delay_delete, countDownTime)
                    contentDelete.textTwo.setTextColor(context.resources.getColor(R.color.white))
                    countDownTime -= 1
                    sendEmptyMessageDelayed(0, 1000L)
                } else if (countDownTime == 0) {
                    contentDelete.textTwo.setTextColor(context!!.resources.getColor(R.color.white))
                    contentDelete.textTwo.isEnabled = true
                    contentDelete.textTwo.text = "删除"
                }
            }
        }
        // The countdown runs only the first time. Otherwise the button is enabled from the start.
        if (!hadPrompt) {
            handler.sendEmptyMessage(0)
            contentDelete.textTwo.isEnabled = false
        }
        contentDelete.textFour.text = title
        contentDelete.textThree.text = content
        applyPressEffect(contentDelete.textTwo)
        val alertDialog = AlertDialog.Builder(context!!, R.style.TipsDialog)
            .setView(contentDelete.root).setCancelable(false).create()
        // Dismissing through either button stores the flag with commit, which writes it
        // synchronously.
        alertDialog.setOnDismissListener { onDismissPrompt(hadPrompt, preferences, it) }
        contentDelete.textOne.setOnClickListener { onCancelClick(cancelClick, alertDialog, it) }
        contentDelete.textTwo.setOnClickListener { onConfirmClick(handler, alertDialog, confirmClick, it) }
        alertDialog.show()
        // Runs after show(), because the root only has layout params once it is attached to the
        // dialog window. The cast needs them to be non-null.
        contentDelete.root.layoutParams = (contentDelete.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val dp30 = ub1c_2.ହ(context, 30)
            setMargins(dp30, 0, dp30, 0)
        }
    }

    fun onConfirmClick(handler: Handler, dialog: AlertDialog, confirmClick: View.OnClickListener, it: View) {
        // Pending ticks are cleared before the throttle check, so the countdown stops even when
        // the click is then ignored.
        handler.removeCallbacksAndMessages(null)
        if (ClickThrottle.getInstance()!!.isFastClick(it)) return
        dialog.dismiss()
        confirmClick.onClick(it)
    }

    fun onDismissPrompt(hadPrompt: Boolean, configuration: MPSharedPreferences, di: DialogInterface) {
        if (!hadPrompt) {
            configuration.edit().putBoolean("had_prompt_delete", true).commit()
        }
    }

    fun onCancelClick(listener: View.OnClickListener?, dialog: AlertDialog, it: View) {
        // The listener runs before dismiss, which is the reverse of the confirm path.
        listener?.onClick(it)
        dialog.dismiss()
    }
}
