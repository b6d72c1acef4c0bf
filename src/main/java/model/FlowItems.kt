package model

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder

/** The summary row of the data-usage ranking: total, received, sent and this month's traffic. */
data class FlowSortItem(
    val firstText: SpannableStringBuilder,
    val secondText: SpannableStringBuilder,
    val thirdText: SpannableStringBuilder,
    val fourthText: SpannableStringBuilder
)

/** One app of the data-usage ranking; progress is its share of the traffic in percent, traffic its bytes. */
data class AppFlowItem(
    val title: String,
    val progress: Int,
    val description: String,
    val icon: Drawable,
    val traffic: Long?
)

/** The footer row that ends the data-usage ranking. */
class FlowFooterItem

/** The month's used traffic, as the text shown above the ranking. */
data class UsedFlowState(val text: String)
