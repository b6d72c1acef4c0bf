/*
 * Immutable value holding one recommendation entry: an int resId, three non-null strings, a
 * FeatureType, an ad flag and an optional ad View. The full constructor rejects null for the three
 * strings and the type. The masked constructor lets callers leave out isAd and adView, which then
 * become false and null. equals, hashCode and toString cover all seven fields in declaration
 * order, so two entries match only when every field matches.
 */
package app.complete;

import android.view.View;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteRecommendInfo {
    public final int resId;
    public final String title;
    public final String content;
    public final String actionTitle;
    public final FeatureType recommendType;
    public final boolean isAd;
    /**
     * May be null, and it is the only reference field the constructor does not check;
     * CompleteRecommendViewHolder adds it to its layout as it is.
     */
    public final View adView;

    public final String getContent() {
        return this.content;
    }

    public final boolean isAd() {
        return this.isAd;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getActionTitle() {
        return this.actionTitle;
    }

    public final int getResId() {
        return this.resId;
    }

    public final FeatureType getRecommendType() {
        return this.recommendType;
    }

    public final View getAdView() {
        return this.adView;
    }

    public CompleteRecommendInfo(int resId, String title, String content, String actionTitle, FeatureType recommendType, boolean isAd, View adView) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(actionTitle, "actionTitle");
        Intrinsics.checkNotNullParameter(recommendType, "recommendType");
        this.resId = resId;
        this.title = title;
        this.content = content;
        this.actionTitle = actionTitle;
        this.recommendType = recommendType;
        this.isAd = isAd;
        this.adView = adView;
    }

    // Bits 0x20 and 0x40 of the mask select the defaults for isAd and adView.
    public CompleteRecommendInfo(int resId, String title, String content, String actionTitle, FeatureType recommendType, boolean isAd, View adView, int mask, DefaultConstructorMarker marker) {
        // Example: mask 96 (32 plus 64) gives isAd false and adView null whatever values were
        // passed. Other bits are ignored here, so the four checked arguments must still be
        // non-null.
        this(resId, title, content, actionTitle, recommendType, (mask & 32) != 0 ? false : isAd, (mask & 64) != 0 ? null : adView);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompleteRecommendInfo)) {
            return false;
        }
        CompleteRecommendInfo completeRecommendInfo = (CompleteRecommendInfo) other;
        // recommendType is compared by reference. adView goes through areEqual, so two entries
        // with null views count as equal.
        return this.resId == completeRecommendInfo.resId && Intrinsics.areEqual(this.title, completeRecommendInfo.title) && Intrinsics.areEqual(this.content, completeRecommendInfo.content) && Intrinsics.areEqual(this.actionTitle, completeRecommendInfo.actionTitle) && this.recommendType == completeRecommendInfo.recommendType && this.isAd == completeRecommendInfo.isAd && Intrinsics.areEqual(this.adView, completeRecommendInfo.adView);
    }

    public int hashCode() {
        // The fields are folded with the multiplier 31 in declaration order, and isAd adds 1 or 0.
        // The final multiply makes room for adView, which adds 0 when null. Overflow wraps
        // silently, which is harmless for a hash.
        int result = ((((((((((this.resId * 31) + this.title.hashCode()) * 31) + this.content.hashCode()) * 31) + this.actionTitle.hashCode()) * 31) + this.recommendType.hashCode()) * 31) + (this.isAd ? 1 : 0)) * 31;
        View view = this.adView;
        return result + (view == null ? 0 : view.hashCode());
    }

    public String toString() {
        return "CompleteRecommendInfo(resId=" + this.resId + ", title=" + this.title + ", content=" + this.content + ", actionTitle=" + this.actionTitle + ", recommendType=" + this.recommendType + ", isAd=" + this.isAd + ", adView=" + this.adView + ')';
    }
}
