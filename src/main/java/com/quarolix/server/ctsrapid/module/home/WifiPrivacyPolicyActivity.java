/*
 * Shows the privacy policy text with styled clickable links and two buttons, agree and deny.
 * Agreeing runs the permission-gated app setup, loads the stored ad configuration, marks the
 * policy accepted, starts SplashActivity again and reports the acceptance before finishing, while
 * denying logs the choice and finishes. SplashActivity checks the accepted flag first, so it sends
 * each launch here until agree is tapped. Companion turns the HTML strings into text whose links
 * keep their targets but are drawn in a fixed color without underline.
 */
package com.quarolix.server.ctsrapid.module.home;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenralix.attribute.DeviceInfoProvider;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;
import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;

import app.databinding.ScrollTextBinding;

import permission.PermissionHelper;

import app.init.BaseApp;
import app.init.StrictModeConfig;

import app.device.ViewExtKt;

import app.ads.UniAdsSdk;

import app.debug.ReportKeyEventUtils;

import app.analytics.Analytics;

import viewmodel.MainViewModel;

public final class WifiPrivacyPolicyActivity extends BaseActivity<MainViewModel, ScrollTextBinding> {

    public static final Companion companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.layout.chx_activity_privacy_policy;
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    private void onAgreeClick(WifiPrivacyPolicyActivity activity, View view) {
        try {
            // A failure in this setup is only printed, so the remaining steps and the switch to
            // the splash screen still run.
            BaseApp.Companion.initByUserPermission();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Strict-mode config is loaded before loadAdsConfig, which reads isStrictMode to choose
        // its preference key.
        StrictModeConfig.INSTANCE.load();
        activity.loadAdsConfig();
        // Marked as accepted before the new SplashActivity runs its initView, so its policy check
        // passes and does not return here.
        PermissionHelper.INSTANCE.setPolicyAccepted();
        Analytics.initTracking();
        activity.startActivity(new Intent(activity, SplashActivity.class));

        // Without the attributed device info yet, report type 1 is stored as pending instead of sent now.
        if (DeviceInfoProvider.getDeviceInfo(activity) != null) {
            ReportKeyEventUtils.INSTANCE.reportKeyEvent("1", activity);
        } else {
            ReportKeyEventUtils.INSTANCE.setPendingReportType(1);
        }
        Analytics.logEvent("policy_dialog_confirm");
        activity.finish();
    }

    private void onDenyClick(WifiPrivacyPolicyActivity activity, View view) {
        Analytics.logEvent("policy_dialog_deny");
        activity.finish();
    }

    public final void loadAdsConfig() {
        // The ad configuration is stored as bytes under one of two keys chosen by strict mode;
        // with no stored bytes nothing is loaded, and any exception is swallowed so agreeing still
        // goes on.
        PolicyPreferences preferences = PolicyManager.get().getPreference("page_ads_configuration");

        try {
            String modKey = StrictModeConfig.INSTANCE.isStrictMode() ? "key_strict_ads_configuration" : "key_ads_configuration";
            byte[] data = preferences.getByteArray(modKey, null);
            if (data != null) {
                UniAdsSdk.get().load(data);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void initView() {
        CharSequence htmlText = companion.convertHtml(this.getResources().getString(R.string.privacy_policy_desc));
        // LinkMovementMethod is needed for the clickable spans to get taps; the transparent
        // highlight removes the colored flash on press.
        getBinding().bodyText.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().bodyText.setText(htmlText);
        getBinding().bodyText.setHighlightColor(this.getResources().getColor(android.R.color.transparent));
        CharSequence dec = companion.convertHtml(this.getResources().getString(R.string.policy_desc_main));
        getBinding().descText.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().descText.setText(dec);
        getBinding().descText.setHighlightColor(this.getResources().getColor(android.R.color.transparent));
        getBinding().subtitleText.setOnClickListener(v -> onDenyClick(WifiPrivacyPolicyActivity.this, v));
        ViewExtKt.addClickFade(getBinding().titleText, 0.0F, 0L, 3, null);
        getBinding().titleText.setOnClickListener(v -> onAgreeClick(WifiPrivacyPolicyActivity.this, v));
        Analytics.logEvent("policy_dialog_show");
    }

    public final static class Companion {
        private Companion() {
        }

        /**
         * Covers one URLSpan's range with a new URLSpan for the same url, copying its start, end
         * and flags; clicks behave as before and only the drawing changes.
         */
        public final void setLinkClickable(SpannableStringBuilder clickableHtmlBuilder, URLSpan urlSpan) {
            int start = clickableHtmlBuilder.getSpanStart(urlSpan);
            int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
            int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
            final String url = urlSpan.getURL();
            ClickableSpan clickableSpan = new URLSpan(url) {
                @Override
                public void onClick(View widget) {
                    super.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Link text takes the color_2886FF resource, read through the application
                    // context, and the default underline is turned off.
                    ds.setColor(ContextCompat.getColor(BaseApp.Companion.requireApp(), R.color.color_2886FF));
                    ds.setUnderlineText(false);
                }
            };
            clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        }

        public final CharSequence convertHtml(String htmlText) {
            Spanned sequence = Html.fromHtml(htmlText);
            SpannableStringBuilder sssb = new SpannableStringBuilder(sequence);
            // Each URLSpan the HTML parser made from an anchor is restyled; text without links
            // comes back with only its HTML formatting applied.
            URLSpan[] urls = sssb.getSpans(0, sequence.length(), URLSpan.class);
            URLSpan[] spans = urls;
            int count = urls.length;

            for (int i = 0; i < count; ++i) {
                URLSpan span = spans[i];
                this.setLinkClickable(sssb, span);
            }

            return sssb;
        }
    }
}
