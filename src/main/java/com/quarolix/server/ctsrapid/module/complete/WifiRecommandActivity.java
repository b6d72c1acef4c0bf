/*
 * Shows the completion page after a feature finishes. It reads the feature type and result text
 * from its Intent, places a matching result fragment in fl_container, loads ad placements keyed to
 * that type, and lists two randomly chosen follow-up recommendations. Other screens use the static
 * RecommendLauncher, which packs titles, descriptions, log names and the type's ordinal into an
 * Intent for the activity ResultActivityPicker chooses. handleIntent unpacks the same extra names,
 * sets recommendType and fills the four ad keys through initAdKeys, so initView must call it
 * before the ad loads and before loadRecommendItems. Back press logs a close event and leaves
 * through showFinishAd, which finishes the activity on every path, while onRecommendItemClick
 * passes a chosen item through permission checks to finishWithAction.
 */
package com.quarolix.server.ctsrapid.module.complete;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.antivirus.WifiAntiVirusActivity;
import com.quarolix.server.ctsrapid.module.battery.BatteryCheckActivity;
import com.quarolix.server.ctsrapid.module.clean.accelerate.WifiAccelerateActivity;
import com.quarolix.server.ctsrapid.module.clean.garbage.WifiGarbageCleanActivity;
import com.quarolix.server.ctsrapid.module.clean.wechat.WifiPellaNiaActivity;
import com.quarolix.server.ctsrapid.module.expand.StrongSignalActivity;
import com.quarolix.server.ctsrapid.module.flowmonitor.WifiFlowMonitorActivity;
import com.quarolix.server.ctsrapid.module.netscore.NetworkSoreTestActivity;
import com.quarolix.server.ctsrapid.module.network.WifiNetworkOptimizeActivity;
import com.quarolix.server.ctsrapid.module.onekeyup.OneKeyAddSpeedActivityActivity;
import com.quarolix.server.ctsrapid.module.power.WifiPowerRetrenchActivity;
import com.quarolix.server.ctsrapid.module.traffic.RuYiResultProvider;
import com.quarolix.server.ctsrapid.module.traffic.TrafficResultProvider;
import com.quarolix.server.ctsrapid.module.traffic.model.TrafficInfo;
import com.quarolix.server.ctsrapid.module.video.WifiCaldeTorActivity;
import com.quarolix.server.ctsrapid.module.wifimanager.WifiManagerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.PermissionDialog;
import app.debug.ReportKeyEventUtils;
import app.databinding.LinearLayoutRootBinding;
import app.databinding.ListPageBinding;
import app.databinding.BaseActionBinding;
import app.analytics.Analytics;
import app.analytics.EventParams;
import permission.PermissionHelper;
import app.complete.CompleteRecommendViewHolder;
import app.complete.FinishActionViewHolder;
import app.complete.CompleteRecommendInfo;
import app.complete.RecommendTypeHolder;
import app.complete.ResultActivityPicker;
import app.complete.RuYiResultFragment;
import app.complete.DescResultFragment;
import app.complete.GarbageResultFragment;
import app.result.SpeedInfoFragment;
import app.result.EvaluateResultFragment;
import app.ad.AdCallback;
import app.ad.ContentLoader;
import app.ad.AdEvent;
import app.ad.AdEventListener;
import app.ad.AdManager;
import app.ad.AdBannerHolder;
import app.ad.AdStandaloneHolder;
import ads.AdHelper;
import app.ui.base.BaseViewModel;
import app.news.ClickThrottle;
import app.clean.ScanManager;
import ub15ub23.NetworkStateListener;
import pellania.ui.CleanTimeUtilsKt;
import app.device.ViewExtKt;

/**
 * The type arguments tie getBinding() to the ListPageBinding views used below (icBack,
 * recyclerView, tvBack, contentLayout, xclHeader, adContainer) and match the class returned by
 * getViewModelClass().
 */
public class WifiRecommandActivity extends BaseActivity<BaseViewModel, ListPageBinding> {

    /**
     * The launcher keeps no state, so one static instance serves every caller, and its static
     * helpers take that instance as their first argument.
     */
    public static final RecommendLauncher Companion = new RecommendLauncher();

    /**
     * Created in initView; loadRecommendItems checks it for null, so items built before initView
     * creates it are not shown.
     */
    public RecommendAdapter adapter;
    /**
     * Starts as NONE and is overwritten by handleIntent from the recommend_type extra. It selects
     * the result fragment, the ad keys in initAdKeys and the one candidate loadRecommendItems
     * leaves out.
     */
    public FeatureType recommendType = FeatureType.NONE;

    /**
     * Released and set back to null in onDestroy.
     */
    @Nullable
    public AdBannerHolder nativeAd;

    /**
     * Released by clearStandaloneAd, which onDestroy calls after emptying adContainer.
     */
    @Nullable
    public AdBannerHolder standaloneAd;


    /**
     * Feeds recyclerView with the recommendation list and picks one of two holder types per row
     * from CompleteRecommendInfo.isAd().
     */
    public static final class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final LayoutInflater inflater;
        public final List<CompleteRecommendInfo> items = new ArrayList<>();
        /**
         * With normalViewType 1 and adViewType at its default of 0 the two ids differ, so
         * onCreateViewHolder can tell rows apart by comparing against adViewType alone.
         */
        public final int normalViewType = 1;
        // left at 0, the view type of ad items
        public int adViewType;

        public RecommendAdapter(@NonNull Context cxt) {
            inflater = LayoutInflater.from(cxt);
            this.context = cxt;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any viewType other than adViewType, including normalViewType, inflates the regular
            // completion row.
            if (viewType == adViewType) {
                LinearLayoutRootBinding binding = DataBindingUtil.inflate(inflater, R.layout.chx_item_ad_layout, parent, false);
                return new CompleteRecommendViewHolder(binding);
            } else {
                BaseActionBinding binding = DataBindingUtil.inflate(inflater, R.layout.chx_item_complete_layout, parent, false);
                return new FinishActionViewHolder(context, binding);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Binding is chosen by holder class rather than by viewType, so each holder only
            // receives the call it supports.
            if (holder instanceof CompleteRecommendViewHolder) {
                CompleteRecommendViewHolder completeRecommendViewHolder = ((CompleteRecommendViewHolder) holder);
                completeRecommendViewHolder.bindInfo(items.get(position));
            } else if (holder instanceof FinishActionViewHolder) {
                // Only the regular holder is guarded: a position at or past the end of items
                // leaves the row unbound instead of throwing IndexOutOfBoundsException from
                // items.get.
                if (position >= items.size()) {
                    return;
                }
                FinishActionViewHolder finishActionViewHolder = ((FinishActionViewHolder) holder);
                finishActionViewHolder.bind(items.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).isAd() ? adViewType : normalViewType;
        }

        /**
         * The elements are copied into the adapter's own list, so a caller may pass a subList view
         * or change its list afterwards. notifyDataSetChanged redraws every row because no diff is
         * computed.
         */
        public final void setItems(List<CompleteRecommendInfo> list) {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Builds the Intent for the result page. launch fills describe_focus, describe_focus_ext,
     * status and flow_traffic, launchSimple fills describe2 instead, and both set title, describe,
     * recommend_type, log_event, source and close_log_event under the keys handleIntent reads.
     */
    public static final class RecommendLauncher {
        public RecommendLauncher() {
        }

        // bits of mask mark the arguments that fall back to their defaults
        public static void launchFull(
                final RecommendLauncher recommendLauncher,
                final Context context,
                final String actionName,
                final String actionActiveFeedback,
                final String actionFeedback,
                final FeatureType recommendType,
                final String actionRecord,
                final String log,
                final String fromType,
                final String closeLog,
                final String flowType,
                final RuYiResultProvider ruYiResultProvider,
                final int mask,
                final Object marker) {
            // Bit 1 is not tested; bits 2 through 0x400 cover the ten arguments after context in
            // order. Example: mask 0x12 (2 + 0x10) sends a null actionName and NONE, which launch
            // then replaces with the ordinal from resolveRecommendType.
            recommendLauncher.launch(
                    context,
                    (mask & 2) != 0 ? null : actionName,
                    (mask & 4) != 0 ? null : actionActiveFeedback,
                    (mask & 8) != 0 ? null : actionFeedback,
                    (mask & 0x10) != 0 ? FeatureType.NONE : recommendType,
                    (mask & 0x20) != 0 ? null : actionRecord,
                    (mask & 0x40) != 0 ? null : log,
                    (mask & 0x80) != 0 ? null : fromType,
                    (mask & 0x100) != 0 ? null : closeLog,
                    (mask & 0x200) != 0 ? null : flowType,
                    (mask & 0x400) != 0 ? null : ruYiResultProvider);
        }

        // bits of mask mark the arguments that fall back to their defaults
        public static void launchDefaults(
                final RecommendLauncher recommendLauncher,
                final Context context,
                final String actionActiveFeedback,
                final String actionFeedback,
                final String actionRecord,
                final FeatureType recommendType,
                final String log,
                final String fromType,
                final String closeLog,
                final int mask,
                final Object marker) {
            // Same scheme for launchSimple's seven optional arguments, bits 2 through 0x80; the
            // last test is written the other way round but still nulls closeLog when 0x80 is set.
            // Example: mask 0x30 makes recommendType NONE and log null.
            recommendLauncher.launchSimple(
                    context,
                    (mask & 2) != 0 ? null : actionActiveFeedback,
                    (mask & 4) != 0 ? null : actionFeedback,
                    (mask & 8) != 0 ? null : actionRecord,
                    (mask & 0x10) != 0 ? FeatureType.NONE : recommendType,
                    (mask & 0x20) != 0 ? null : log,
                    (mask & 0x40) != 0 ? null : fromType,
                    (mask & 0x80) == 0 ? closeLog : null);
        }

        /**
         * The three texts land in title, describe and describe2. handleIntent passes describe2 on
         * only for ONE_KEY_BOOST, HIGHLY_ACC and EVALUATE_NET, so for other types actionRecord
         * does not reach a fragment.
         */
        public final void launchSimple(
                @NonNull final Context context,
                final String actionActiveFeedback,
                final String actionFeedback,
                final String actionRecord,
                @NonNull final FeatureType recommendType,
                final String log,
                final String fromType,
                final String closeLog
        ) {
            // The target class comes from ResultActivityPicker, so callers never name the result
            // activity themselves.
            Intent i = new Intent(context, ResultActivityPicker.instance.pickActivity());
            i.putExtra("title", actionActiveFeedback);
            i.putExtra("describe", actionFeedback);
            i.putExtra("describe2", actionRecord);
            // recommend_type travels as an ordinal and handleIntent maps it back with
            // FeatureType.values(), so both sides depend on the same enum order. NONE means the
            // caller leaves the choice to resolveRecommendType.
            i.putExtra("recommend_type",recommendType == FeatureType.NONE ? resolveRecommendType(context) : recommendType.ordinal());
            i.putExtra("log_event", log);
            i.putExtra("source", fromType);
            i.putExtra("close_log_event", closeLog);
            // NEW_TASK lets the call work from a non-Activity Context, which Android otherwise
            // rejects; CLEAR_TOP removes activities stacked above an existing instance of the
            // target in that task.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }

        /**
         * title becomes the header text and describe the base text. handleIntent appends
         * describe_focus and describe_focus_ext to it for the description-type features, but for
         * GARBAGE_CLEAN hands all three to GarbageResultFragment separately.
         */
        public final void launch(
                @NonNull final Context context,
                final String title,
                final String describe,
                final String describeFocus,
                @NonNull final FeatureType recommendType,
                final String describeFocusExt,
                final String log,
                final String fromType,
                final String closeLog,
                final String flowType,
                final RuYiResultProvider ruYiResultProvider
        ) {
            Intent i = new Intent(context, ResultActivityPicker.instance.pickActivity());
            i.putExtra("title", title);
            i.putExtra("describe", describe);
            i.putExtra("describe_focus", describeFocus);
            i.putExtra("describe_focus_ext", describeFocusExt);
            i.putExtra("recommend_type",recommendType == FeatureType.NONE ? resolveRecommendType(context) : recommendType.ordinal());
            i.putExtra("log_event", log);
            i.putExtra("source", fromType);
            i.putExtra("close_log_event", closeLog);
            i.putExtra("status", flowType);
            // handleIntent reads this back with getParcelableExtra, and only for TRAFFIC_STATE
            // when describe is empty.
            i.putExtra("flow_traffic",ruYiResultProvider);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }

        /**
         * Fallback used when a caller passes NONE: an instance of WifiManagerActivity yields
         * SPEED_TEST, an instance of WifiNetworkOptimizeActivity yields NETWORK_OPTIMIZE, and any
         * other Context, such as an application context, yields NONE's ordinal.
         */
        public final int resolveRecommendType(Context context) {
            int type = FeatureType.NONE.ordinal();
            if (context instanceof WifiManagerActivity) {
                type = FeatureType.SPEED_TEST.ordinal();
            } else if (context instanceof WifiNetworkOptimizeActivity) {
                type = FeatureType.NETWORK_OPTIMIZE.ordinal();
            }
            return type;
        }

    }
    /**
     * Ad placement keys, empty until initAdKeys sets them from recommendType.
     * bellowNativeExpressKey feeds loadNativeAd, nativeExpressKey feeds loadBannerAd,
     * afterStandaloneKey feeds showStandaloneAd and returnStandaloneKey feeds showFinishAd on back
     * press; the first three calls return at once for an empty key.
     */
    public String nativeExpressKey = "";
    public String afterStandaloneKey = "";
    public String returnStandaloneKey = "";
    public String bellowNativeExpressKey = "";


    @Override
    public void onBackPressed() {
        // A repeat back press within the click window is ignored: nothing is logged a second time.
        if (!ClickThrottle.allowClick()) { return; }
        // The close event carries the same source extra the page was opened with.
        Analytics.logEvent("event_finish_page_close",
                new EventParams()
                        .put("source", getIntent().getStringExtra("source"))
                        .build()
        );
        // super.onBackPressed is not called; showFinishAd finishes the activity on every path,
        // after showing the return ad when its key is enabled and a loader exists.
        showFinishAd(returnStandaloneKey);
    }

    //释放资源
    @Override
    public void onDestroy() {
        // Both ad holders are released here and their references nulled, so neither is kept past
        // the activity.
        super.onDestroy();
        clearStandaloneAd();
        if (nativeAd != null) {
            nativeAd.release();
        }
        nativeAd = null;
    }

    @Override
    public void initView() {

        Log.i("launch_sec", getLocalClassName());

        // handleIntent must run first: it sets recommendType and, through initAdKeys, the four ad
        // keys read below. If the ad calls ran earlier every key would still be empty and they
        // would all return early.
        handleIntent();
        Handler handler = new Handler(Looper.getMainLooper());

        // mask 3: both trailing arguments take their defaults
        ViewExtKt.addClickFade(getBinding().icBack, 0f, 0L, 3, null);
        getBinding().icBack.setOnClickListener(v -> onBackPressed());

        // The adapter has to exist before loadRecommendItems, which skips setItems when adapter is
        // null.
        adapter = new RecommendAdapter(this);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // loadNativeAd and loadBannerAd perform the same steps and differ only in which key they
        // receive.
        loadNativeAd(bellowNativeExpressKey);
        loadBannerAd(nativeExpressKey);
        showStandaloneAd(afterStandaloneKey);

        // Runs after handleIntent so recommendType is known and the matching feature is left out
        // of the list.
        loadRecommendItems();
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_activity_complete;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    /**
     * Returns early for an empty key, for a key AdHelper reports disabled, or when AdManager has
     * no loader for it; otherwise it sizes the loader, attaches a default listener and a callback,
     * and calls show().
     */
    public final void loadNativeAd(final String key) {
        if (TextUtils.isEmpty(key) || !AdHelper.INSTANCE.isEnabled(key)) {
            return;
        }

        ContentLoader<AdBannerHolder> loader = AdManager.getInstance().getLoader(key);
        if (loader == null) {
            return;
        }
        loader.setSize(com.zenralix.matrix.ub1c_2.ଡ(this) - com.zenralix.matrix.ub1c_2.ହ(this, 32), -1);
        loader.addListener(AdEvent.DEFAULT, new AdEventListener() {
        });
        loader.setCallback(new AdCallback<AdBannerHolder>() {
            @Override
            public void onLoaded(AdBannerHolder content) {

            }

            @Override
            public void onError(String placement, int errorCode, String errorMsg) {
                
            }
        });
        loader.show();
    }
    
    /**
     * Same steps as loadNativeAd, applied to the key passed from nativeExpressKey.
     */
    public final void loadBannerAd(final String key) {
        if (TextUtils.isEmpty(key) || !AdHelper.INSTANCE.isEnabled(key)) {
            return;
        }

        ContentLoader<AdBannerHolder> loader = AdManager.getInstance().getLoader(key);
        if (loader == null) {
            return;
        }
        loader.setSize(com.zenralix.matrix.ub1c_2.ଡ(this) - com.zenralix.matrix.ub1c_2.ହ(this, 32), -1);
        loader.addListener(AdEvent.DEFAULT, new AdEventListener() {
        });
        loader.setCallback(new AdCallback<AdBannerHolder>() {
            @Override
            public void onLoaded(AdBannerHolder content) {

            }

            @Override
            public void onError(String placement, int errorCode, String errorMessage) {

            }
        });
        loader.show();
    }

    /**
     * Unlike the two loaders, this applies no isEnabled check; only an empty key is skipped.
     */
    public final void showStandaloneAd(final String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // initView calls this with afterStandaloneKey, so the ad is requested as soon as the page
        // opens.
        AdHelper.INSTANCE.showAd(this, key);
    }

    /**
     * A disabled key finishes at once. Otherwise a loader from AdManager is sized, loaded if
     * needed, given a callback and shown, and finish() follows right after show() returns; with no
     * loader the activity only finishes.
     */
    public final void showFinishAd(final String key) {
        boolean valid = AdHelper.INSTANCE.isEnabled(key);
        if (!valid) {
            finish();
            return;
        }
        ContentLoader<AdStandaloneHolder> loader = AdManager.getInstance().getLoader(key);
        if (loader != null) {
            loader.setSize(com.zenralix.matrix.ub1c_2.ଡ(this), -1);
            // load is skipped when isLoaded() already reports true, so content loaded earlier is
            // shown instead of being requested again.
            if (!loader.isLoaded()) {
                loader.load(this);
            }
            loader.setCallback(new AdCallback<AdStandaloneHolder>() {
                @Override
                public void onLoaded(AdStandaloneHolder content) {
                }
                @Override
                public void onError(String placement, int errorCode, String errorMsg) {
                }
            });
            loader.show();
            finish();
        } else {
            finish();
        }
    }


    /**
     * Sets the header title, recommendType and ad keys, picks the fragment for fl_container by
     * type, and logs log_event when present. If getIntent() returns null nothing happens, leaving
     * recommendType NONE and every key empty.
     */
    public final void handleIntent() {
        Intent intent = getIntent();
        if (intent != null){
            String title = intent.getStringExtra("title");
            String status = intent.getStringExtra("status");
            String flowTypeDescribe = intent.getStringExtra("describe");
            String describeFocus = intent.getStringExtra("describe_focus");
            String describe2 = intent.getStringExtra("describe2");
            String describeExt = intent.getStringExtra("describe_focus_ext");

            // A missing extra defaults to NONE's ordinal; values() turns the number back into the
            // enum, and a number outside the enum's range would throw
            // ArrayIndexOutOfBoundsException.
            int type = intent.getIntExtra("recommend_type", FeatureType.NONE.ordinal());

            getBinding().tvBack.setText(title);

            recommendType = FeatureType.values()[type];

            // Registers the shown type with the shared RecommendTypeHolder instance before any
            // fragment is created.
            RecommendTypeHolder.Companion.getInstance().addType(recommendType);

            ReportKeyEventUtils.INSTANCE.reportKeyEvent("5", this);

            // initAdKeys reads recommendType, so it must follow the assignment above.
            initAdKeys();
            // These types share one description fragment. describe_focus and then
            // describe_focus_ext are appended when non-empty; example: describe "Cleaned ", focus
            // "120MB" and an empty ext give "Cleaned 120MB". The second fragment argument is
            // empty.
            if (recommendType == FeatureType.HARDWARE_ACCELERATED || recommendType == FeatureType.SECURITY_CHECK
                    || recommendType == FeatureType.WX_CLEAN || recommendType == FeatureType.DOU_YIN
                    || recommendType == FeatureType.ANTIVIRUS || recommendType == FeatureType.POWER_SAVE
                    || recommendType == FeatureType.ASH_REMOVE || recommendType == FeatureType.KUAI_SHOU
                    || recommendType == FeatureType.ONE_KEY_ADD_SPEED) {
                if (!TextUtils.isEmpty(describeFocus)) {
                    flowTypeDescribe = flowTypeDescribe + describeFocus;
                }
                if (!TextUtils.isEmpty(describeExt)) {
                    flowTypeDescribe = flowTypeDescribe + describeExt;
                }
                DescResultFragment descResultFragment = DescResultFragment.Companion.newInstance(flowTypeDescribe, "");
                // replace removes whatever fragment fl_container held before adding the new one.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, descResultFragment)
                        .commit();
            } else if (recommendType == FeatureType.GARBAGE_CLEAN) {
                // Unlike the description group, the three texts reach GarbageResultFragment as
                // separate arguments and are not joined.
                GarbageResultFragment garbageResultFragment = GarbageResultFragment.Companion.
                        newInstance(flowTypeDescribe,describeFocus, describeExt);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, garbageResultFragment)
                        .commit();
            } else if (recommendType == FeatureType.NET_CHECK_UP) {
                DescResultFragment securityCheckFragment = DescResultFragment.Companion.
                        newInstance(flowTypeDescribe, "");
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, securityCheckFragment)
                        .commit();
            } else if (recommendType == FeatureType.STRONG_SIGN) {
                // Only this branch maps a null describe to "" before building the fragment.
                boolean statusState = TextUtils.equals(status,"need");
                DescResultFragment securityCheckFragment = DescResultFragment.Companion.
                        newInstance(flowTypeDescribe == null? "" : flowTypeDescribe, "");
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, securityCheckFragment)
                        .commit();
            } else if (recommendType == FeatureType.TRAFFIC_STATE) {
                // A non-empty describe must be a JSON object with mobile_month, mobile_day,
                // wifi_month and wifi_day; optLong yields 0 for a missing field, so
                // {"wifi_day":1024} gives TrafficInfo(0, 0, 0, 1024). Text that is not valid JSON
                // is rethrown as an unchecked RuntimeException.
                if (!(flowTypeDescribe == null || flowTypeDescribe.length() == 0)){
                    getBinding().contentLayout.setBackgroundColor(Color.parseColor("#2398FB"));
                    getBinding().xclHeader.setBackgroundColor(Color.parseColor("#2398FB"));
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(flowTypeDescribe);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    long mobileMonth = jsonObject.optLong("mobile_month");
                    long mobileDay = jsonObject.optLong("mobile_day");
                    long wifiMonth = jsonObject.optLong("wifi_month");
                    long wifiDay = jsonObject.optLong("wifi_day");
                    TrafficInfo trafficInfoData = new TrafficInfo(mobileMonth, mobileDay, wifiMonth, wifiDay);
                    TrafficResultProvider ruYiResultProvider = new TrafficResultProvider(trafficInfoData);
                    RuYiResultFragment ruYiResultFragment = RuYiResultFragment.Companion.newInstance(ruYiResultProvider);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl_container, ruYiResultFragment)
                            .commit();
                } else {
                    getBinding().contentLayout.setBackgroundColor(Color.parseColor("#2398FB"));
                    getBinding().xclHeader.setBackgroundColor(Color.parseColor("#2398FB"));
                    // Without a describe text the provider comes from the flow_traffic extra that
                    // launch stores; launchSimple never sets it, so getParcelableExtra then
                    // returns null and the fragment receives null.
                    RuYiResultProvider ruYiResultProvider = intent.getParcelableExtra("flow_traffic");
                    RuYiResultFragment ruYiResultFragment = RuYiResultFragment.Companion.newInstance(ruYiResultProvider);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl_container, ruYiResultFragment)
                            .commit();
                }
            } else if (recommendType == FeatureType.SPEED_TEST) {
                // Expects JSON with delay, download and upload, each "0" when missing; example
                // {"delay":"30"} gives ("30", "0", "0"). An empty or null describe adds no
                // fragment at all.
                if (!(flowTypeDescribe == null || flowTypeDescribe.length() == 0)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(flowTypeDescribe);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    String ping = jsonObject.optString("delay", "0");
                    String download = jsonObject.optString("download", "0");
                    String upload = jsonObject.optString("upload", "0");
                    SpeedInfoFragment speedInfoFragment = SpeedInfoFragment.Companion.newInstance(ping,download,upload);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl_container, speedInfoFragment)
                            .commit();
                }
            } else if (recommendType == FeatureType.NETWORK_OPTIMIZE) {
                Bundle data = new Bundle();
                DescResultFragment networkOptimizeFragment = DescResultFragment.Companion.newInstance(flowTypeDescribe, "");
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, networkOptimizeFragment)
                        .commit();
            } else if (recommendType == FeatureType.ONE_KEY_BOOST) {
                // ONE_KEY_BOOST, HIGHLY_ACC and EVALUATE_NET are the only branches that forward
                // describe2, which only launchSimple sets.
                DescResultFragment descResultFragment = DescResultFragment.Companion.newInstance(flowTypeDescribe, describe2);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, descResultFragment)
                        .commit();
            } else if (recommendType == FeatureType.HIGHLY_ACC) {
                DescResultFragment highlyAccFragment = DescResultFragment.Companion.newInstance(flowTypeDescribe, describe2);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, highlyAccFragment)
                        .commit();
            } else if (recommendType == FeatureType.EVALUATE_NET) {
                EvaluateResultFragment fragment = EvaluateResultFragment.Companion.newInstance(flowTypeDescribe, describe2);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, fragment)
                        .commit();
            } else if (recommendType == FeatureType.BATTERY_OPTIMIZING) {
                DescResultFragment descResultFragment = DescResultFragment.Companion.newInstance(flowTypeDescribe, "");
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, descResultFragment)
                        .commit();
            }
            // Types not matched above, NONE among them, add no fragment. The event is sent only
            // when log_event is present, with source and status taken from the same Intent; status
            // is set only by launch.
            String logEvent = intent.getStringExtra("log_event");
            logEvent = intent.getStringExtra("log_event");
            if (logEvent != null) {
                Analytics.logEvent(logEvent,
                        new EventParams()
                                .put("source", intent.getStringExtra("source"))
                                .put("status", intent.getStringExtra("status"))
                                .build()
                );
            }

            String close_log_event = intent.getStringExtra("close_log_event");
        }
    }

    public final void loadRecommendItems() {
        // in each item 96 marks the last two constructor arguments as defaulted
        String wechatTextName = getResources().getString(R.string.network_test);
        String wechatActiveFeedback = getResources().getString(R.string.network_test_dest);
        String afterRecord = getResources().getString(R.string.test_speed_now_complete);
        FeatureType  tsType = FeatureType.SPEED_TEST;
        // The three texts are passed in differing orders: info1, info15 and info16 pass three
        // resource strings in name, feedback, record order, while the other entries pass literals
        // first and a resource string last, so check the slot order of CompleteRecommendInfo
        // before editing an entry.
        CompleteRecommendInfo info1 = new CompleteRecommendInfo(R.drawable.ic_complete_speed, wechatTextName,wechatActiveFeedback,afterRecord,tsType,false, null, 96, null);

        String afterRecord1 = getResources().getString(R.string.testing_now_complete);
        String wechatActiveFeedback1 = "网速太慢";
        String wechatTextName1 = "查看是否被蹭网了";
        FeatureType  tsType1 = FeatureType.WIFI_SQUATTER;
        CompleteRecommendInfo info11 = new CompleteRecommendInfo(R.drawable.ic_complete_squatter, wechatActiveFeedback1,wechatTextName1,afterRecord1,tsType1,false, null, 96, null);
        
        String afterRecord4 = getResources().getString(R.string.look_now_complete);
        String wechatActiveFeedback4 = "流量监控";
        String wechatTextName4 = "实时监控流量使用情况";
        FeatureType  tsType4 = FeatureType.TRAFFIC_STATE;
        CompleteRecommendInfo info14 = new CompleteRecommendInfo(R.drawable.ic_complete_flow, wechatActiveFeedback4,wechatTextName4,afterRecord4,tsType4,false, null, 96, null);

        String wechatTextName5 = getResources().getString(R.string.net_wifi);
        String wechatActiveFeedback5 = getResources().getString(R.string.net_wifi_desc);
        String afterRecord5 = getResources().getString(R.string.opt_just_wifi);
        FeatureType  tsType5 = FeatureType.STRONG_SIGN;
        CompleteRecommendInfo info15 = new CompleteRecommendInfo(R.drawable.ic_complete_wifi, wechatTextName5,wechatActiveFeedback5,afterRecord5,tsType5,false, null, 96, null);

        String wechatTextName6 = getResources().getString(R.string.security_testing);
        String wechatActiveFeedback6 = getResources().getString(R.string.security_testing_des);
        String afterRecord6 = getResources().getString(R.string.testing_now_complete);
        FeatureType tsType6 = FeatureType.NET_CHECK_UP;
        CompleteRecommendInfo info16 = new CompleteRecommendInfo(R.drawable.ic_complete_protected, wechatTextName6,wechatActiveFeedback6,afterRecord6,tsType6,false, null, 96, null);

        String wechatTextName7 = getResources().getString(R.string.opt_now_clear);
        String wechatActiveFeedback7 = "手机垃圾已经超标";
        String afterRecord7 = "云端策略，智能清扫垃圾";
        FeatureType tsType7 = FeatureType.GARBAGE_CLEAN;
        CompleteRecommendInfo info17 = new CompleteRecommendInfo(R.drawable.ic_complete_rubbish, wechatActiveFeedback7,afterRecord7,wechatTextName7,tsType7,false, null, 96, null);

        String wechatTextName8 = getResources().getString(R.string.opt_now_clear);
        String wechatActiveFeedback8 = "微信专清";
        String afterRecord8 = "智能清理，释放内容";
        FeatureType tsType8 = FeatureType.WX_CLEAN;
        CompleteRecommendInfo info18 = new CompleteRecommendInfo(R.drawable.ic_complete_wechat,wechatActiveFeedback8,afterRecord8,wechatTextName8,tsType8,false, null, 96, null);

        String wechatTextName9 = getResources().getString(R.string.opt_now_clear);
        String wechatActiveFeedback9 = "抖音专清";
        String afterRecord9 = "清除抖音缓存，流畅刷视频";
        FeatureType tsType9 = FeatureType.DOU_YIN;
        CompleteRecommendInfo info19 = new CompleteRecommendInfo(R.drawable.ic_complete_douyin,wechatActiveFeedback9,afterRecord9,wechatTextName9,tsType9,false, null, 96, null);

        String wechatTextName10 = getResources().getString(R.string.opt_now_clear);
        String wechatActiveFeedback10 = "快手专清";
        String afterRecord10 = "清理快手缓存，畅快刷视频";
        FeatureType tsType10 = FeatureType.KUAI_SHOU;
        CompleteRecommendInfo info110 = new CompleteRecommendInfo(R.drawable.ic_complete_kuaishou,wechatActiveFeedback10,afterRecord10,wechatTextName10,tsType10,false, null, 96, null);

        String wechatTextName11 = getResources().getString(R.string.opt_now_clear);
        String wechatActiveFeedback11 = "清灰排水";
        String afterRecord11 = "清除孔洞缝隙的灰尘";
        FeatureType tsType11 = FeatureType.ASH_REMOVE;
        CompleteRecommendInfo info111 = new CompleteRecommendInfo(R.drawable.ic_complete_deashing,wechatActiveFeedback11,afterRecord11,wechatTextName11,tsType11,false, null, 96, null);

        String wechatTextName12 = getResources().getString(R.string.opt_now_complete);
        String wechatActiveFeedback12 = "检测3项可优化";
        String afterRecord12 = "自动优化，释放手机性能";
        FeatureType tsType12 = FeatureType.ONE_KEY_BOOST;
        CompleteRecommendInfo info112 = new CompleteRecommendInfo(R.drawable.ic_complete_deashing, wechatActiveFeedback12,afterRecord12,wechatTextName12,tsType12,false, null, 96, null);

        String wechatTextName13 = getResources().getString(R.string.click_power_saver);
        String wechatActiveFeedback13 = "超级省电";
        String afterRecord13 = "手机掉电太快？来试试";
        FeatureType tsType13 = FeatureType.POWER_SAVE;
        CompleteRecommendInfo info113 = new CompleteRecommendInfo(R.drawable.ic_complete_cell, wechatActiveFeedback13,afterRecord13,wechatTextName13,tsType13,false, null, 96, null);

        String wechatTextName14 = getResources().getString(R.string.opt_now_check);
        String wechatActiveFeedback14 = "电池检测";
        String afterRecord14 = "电池健康如何 快来看看";
        FeatureType tsType14 = FeatureType.BATTERY_OPTIMIZING;
        CompleteRecommendInfo info114 = new CompleteRecommendInfo(R.drawable.ic_complete_detection, wechatActiveFeedback14,afterRecord14,wechatTextName14,tsType14,false, null, 96, null);

        String wechatTextName15 = getResources().getString(R.string.test_speed_now_complete);
        String wechatActiveFeedback15 = "游戏测速";
        String afterRecord15 = "提前测游戏速度 方式卡顿";
        FeatureType tsType15 = FeatureType.GAME_TEST;
        CompleteRecommendInfo info115 = new CompleteRecommendInfo(R.drawable.ic_complete_game, wechatActiveFeedback15,afterRecord15,wechatTextName15,tsType15,false, null, 96, null);

        String wechatTextName16 = getResources().getString(R.string.opt_grade);
        String wechatActiveFeedback16 = "网络得分";
        String afterRecord16 = "快来检测一下网络状态";
        FeatureType tsType16 = FeatureType.EVALUATE_NET;
        CompleteRecommendInfo info116 = new CompleteRecommendInfo(R.drawable.ic_complete_grade, wechatActiveFeedback16,afterRecord16,wechatTextName16,tsType16,false, null, 96, null);

        String wechatTextName17 = getResources().getString(R.string.opt_phone_location);
        String wechatActiveFeedback17 = "想知道手机号归属地？";
        String afterRecord17 = "快来查询一下就知道";
        FeatureType tsType17 = FeatureType.PHONE_NUMBER_LOCATION;
        CompleteRecommendInfo info117 = new CompleteRecommendInfo(R.drawable.ic_complete_ip, wechatActiveFeedback17,afterRecord17,wechatTextName17,tsType17,false, null, 96, null);

        String wechatTextName18 = getResources().getString(R.string.opt_phone_location);
        String wechatActiveFeedback18 = "一键加速";
        String afterRecord18 = "一键即可让网速飞起来";
        FeatureType tsType18 = FeatureType.ONE_KEY_ADD_SPEED;
        CompleteRecommendInfo info118 = new CompleteRecommendInfo(R.drawable.ic_speed_up, wechatActiveFeedback18,afterRecord18,wechatTextName18,tsType18,false, null, 96, null);
        
        // A candidate is skipped when it matches recommendType, so the page never recommends the
        // feature whose result it shows. Several candidates are further gated by their activity's
        // interval check, the clean-time check or the video-cache manager's type flag, so the count before the cap
        // depends on those checks.
        List<CompleteRecommendInfo> adList = new ArrayList<>();
        if (recommendType != tsType) {
            adList.add(info1);
        }
        if (recommendType != tsType1){
            adList.add(info11);
        }
        if (recommendType != tsType4){
            adList.add(info14);
        }
        if (recommendType != tsType17){
            adList.add(info117);
        }
        if (recommendType != tsType15){
            adList.add(info115);
        }
        if (recommendType != tsType16){
            if (NetworkSoreTestActivity.Companion.isScoreExpired()) {
                adList.add(info116);
            }
        }
        if (recommendType != tsType18){
            if(OneKeyAddSpeedActivityActivity.Companion.needsSpeedUp()){
                adList.add(info118);
            }
        }
        if (recommendType != tsType6){
            adList.add(info16);
        }
        if (recommendType != tsType7){
            if (WifiGarbageCleanActivity.Companion.isCleanIntervalElapsed()){
                adList.add(info17);
            }
        }
        if (recommendType != tsType5){
            if (StrongSignalActivity.Companion.isCooldownExpired()) {
                adList.add(info15);
            }
        }
        if (recommendType != tsType8){
            if (CleanTimeUtilsKt.shouldClean(ScanManager.Companion.getInstance())) {
                adList.add(info18);
            }
        }
        if (recommendType != tsType9){
            if (NetworkStateListener.Companion.getInstance().isEnabled(17)) {
                adList.add(info19);
            }
        }
        if (recommendType != tsType10){
            if (NetworkStateListener.Companion.getInstance().isEnabled(18)) {
                adList.add(info110);
            }
        }
        if (recommendType != tsType11){
            adList.add(info111);
        }
        if (recommendType != tsType13){
            if (WifiPowerRetrenchActivity.Companion.isCooldownPassed()){
                adList.add(info113);
            }
        }
        if (recommendType != tsType14){
            if (BatteryCheckActivity.Companion.isCheckDue()) {
                adList.add(info114);
            }
        }
        if (recommendType != tsType12){
            if(WifiAccelerateActivity.BoostLauncher.isIntervalPassed()){
                adList.add(info112);
            }
        }
        
        // Seven candidates have no gate (SPEED_TEST, WIFI_SQUATTER, TRAFFIC_STATE,
        // PHONE_NUMBER_LOCATION, GAME_TEST, NET_CHECK_UP, ASH_REMOVE), and recommendType can drop
        // at most one of them, so at least six remain and the adapter always receives exactly two
        // items.
        Collections.shuffle(adList);
        // subList(0, 2) keeps the first two entries of the shuffled order; it is a view of adList,
        // and setItems copies it into the adapter's list.
        if (adList.size() >= 3){
            List subAdList = adList.subList(0,2);
            adList = subAdList;
        }
        if (adapter != null) {
            adapter.setItems(adList);
        }
    }

    /**
     * hasPermission is captured when the dialog is built. If the phone permission was denied for
     * good, the agree button opens system settings; otherwise it asks for READ_PHONE_STATE through
     * requestPhoneStatePermission. The dialog is dismissed either way.
     */
    public final void showPermissionDialog(Activity activity, int requestType) {
        final PermissionDialog dialog = new PermissionDialog(activity);
        boolean hasPermission = PermissionHelper.INSTANCE.isPhoneStateDeniedForever(activity);
        dialog.setActionLabel(hasPermission);
        dialog.setFlowDescription();
        // The agree handler receives this activity so it can call requestPhoneStatePermission,
        // whose result arrives in onRequestPermissionsResult with requestType as the request code.
        dialog.setCancelListener(view -> onDialogDismissClick(dialog, view));
        dialog.setAgreeListener(view ->
                onRequestPermissionClick(hasPermission, activity, this, requestType, dialog, view));
        dialog.show();
    }
    
    /**
     * Dismisses without acting; showTipDialog uses this handler and showPermissionDialog uses
     * onDialogDismissClick, which does the same.
     */
    public static final void onDialogCancelClick(PermissionDialog dialog, View view) {
        dialog.dismiss();
    }

    public static final void onDialogDismissClick(PermissionDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Storage counterpart of the agree action: app settings when the permission was denied for
     * good, else a storage request through app.device.PermissionHelper with requestType as the
     * request code. The dialog is dismissed in both cases.
     */
    public static final void onPermissionDialogConfirm(boolean hasPermission, Activity activity, int requestType,
                                          PermissionDialog dialog, View view) {
        if (hasPermission) {
            PermissionHelper.INSTANCE.openAppSettings(activity);
        } else {
            app.device.PermissionHelper.Companion.requestStoragePermissions(activity, requestType);
        }
        dialog.dismiss();
    }

    /**
     * Only request code 0x102 is acted on in onRequestPermissionsResult, so a grant requested with
     * any other requestType opens nothing further.
     */
    public static final void onRequestPermissionClick(boolean hasPermission, Activity activity,
                                         WifiRecommandActivity wifiRecommandActivity,
                                         int requestType, PermissionDialog dialog, View view) {
        if (hasPermission) {
            PermissionHelper.INSTANCE.openAppSettings(activity);
        } else {
            wifiRecommandActivity.requestPhoneStatePermission(activity, requestType);
        }
        dialog.dismiss();
    }
    
    /**
     * This works like showPermissionDialog, but for the storage permission, requested through
     * app.device.PermissionHelper.
     */
    public final void showTipDialog(Activity activity, int requestType) {
        PermissionDialog dialog = new PermissionDialog(activity);
        boolean hasPermission = PermissionHelper.INSTANCE.isStorageDeniedForever(activity);
        dialog.updateDescription(2);
        dialog.setActionLabel(hasPermission);

        // Unlike showPermissionDialog, setFlowDescription is not called; the dialog text is set
        // through updateDescription instead.
        dialog.setCancelListener(view -> onDialogCancelClick(dialog, view));
        dialog.setAgreeListener(view ->
                onPermissionDialogConfirm(hasPermission, activity, requestType, dialog, view));

        dialog.show();
    }


    /**
     * The click is dropped when the ub1c_2.ତ check on this activity returns false. Type 1 opens
     * its screen with no permission check; other types need hasAllPermissions, else the storage
     * tip dialog appears with the type as request code, so chosenType 3 without permissions leads
     * to showTipDialog(this, 3).
     */
    public final void onRecommendItemClick(int chosenType) {
        if (!com.zenralix.matrix.ub1c_2.ତ(this)) {
            return;
        }
        boolean hasStoragePermission = PermissionHelper.INSTANCE.hasAllPermissions();

        if (hasStoragePermission && chosenType != 1) {
            finishWithAction(chosenType);
        } else {
            if (chosenType == 1) {
                finishWithAction(chosenType);
            } else {
                if (chosenType == 1) {
                    showPermissionDialog(this, chosenType);
                } else {
                    showTipDialog(this,chosenType);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0x102 (258) is handled. It opens the flow monitor with source "home" if
        // the phone state permission is granted. A denial does nothing further.
        if (requestCode == 0x102) {
            if (PermissionHelper.INSTANCE.isPhoneStateGranted()) {
                WifiFlowMonitorActivity.Companion.start(this, "home");
            }
        }
    }
    
    /**
     * Each type opens a screen with source "finish_page": 1 the flow monitor, 2 garbage clean, 3
     * antivirus, 4 WifiPellaNiaActivity, and 5 to 7 WifiCaldeTorActivity with 16, 17 or 18. Any
     * other number starts nothing, and finish() still runs, so the page closes either way.
     */
    public final void finishWithAction(int chosenType) {
        switch (chosenType) {
            case 1:
                WifiFlowMonitorActivity.Companion.start(this, "finish_page");
                break;
            case 2:
                WifiGarbageCleanActivity.Companion.start(this, "finish_page");
                break;
            case 3:
                WifiAntiVirusActivity.Companion.start(this, "finish_page", false);
                break;
            case 4:
                WifiPellaNiaActivity.Companion.start(this, "finish_page");
                break;
            case 5:
                WifiCaldeTorActivity.Companion.start(this, 16,"finish_page");
                break;
            case 6:
                WifiCaldeTorActivity.Companion.start(this, 17,"finish_page");
                break;
            case 7:
                WifiCaldeTorActivity.Companion.start(this, 18,"finish_page");
                break;
        }
        finish();
    }

    /**
     * Called from handleIntent once recommendType is set. Types without a case, NONE included,
     * keep the current values, which are empty on first use, so loadNativeAd, loadBannerAd and
     * showStandaloneAd return early for them. Each string is passed unchanged to AdHelper and
     * AdManager lookups, so its exact spelling selects the placement.
     */
    public final void initAdKeys() {
        switch (recommendType) {
            case TRAFFIC_STATE:
                nativeExpressKey = "network_monitor_native_express";
                afterStandaloneKey = "network_monitor_after_standalone";
                returnStandaloneKey = "network_monitor_return_standalone";
                bellowNativeExpressKey = "network_monitor_bellow_native_express";
                break;
            case SPEED_TEST:
                nativeExpressKey = "speed_test_native_express";
                afterStandaloneKey = "speed_test_after_standalone";
                returnStandaloneKey = "speed_test_return_standalone";
                bellowNativeExpressKey = "speed_test_bellow_native_express";
                break;
            case HARDWARE_ACCELERATED:
                nativeExpressKey = "speed_up_native_express";
                afterStandaloneKey = "speed_up_after_standalone";
                returnStandaloneKey = "speed_up_return_standalone";
                bellowNativeExpressKey = "speed_up_bellow_native_express";
                break;
            case NET_CHECK_UP:
                nativeExpressKey = "security_check_native_express";
                afterStandaloneKey = "security_check_after_standalone";
                returnStandaloneKey = "security_check_return_standalone";
                bellowNativeExpressKey = "security_check_bellow_native_express";
                break;
            case NETWORK_OPTIMIZE:
                nativeExpressKey = "network_optimize_native_express";
                afterStandaloneKey = "network_optimize_after_standalone";
                returnStandaloneKey = "network_optimize_return_standalone";
                bellowNativeExpressKey = "network_optimize_bellow_native_express";
                break;
            case WIFI_SQUATTER:
                nativeExpressKey = "network_devices_native_express";
                afterStandaloneKey = "network_devices_after_standalone";
                returnStandaloneKey = "network_devices_return_standalone";
                bellowNativeExpressKey = "network_devices_bellow_native_express";
                break;
            case ONE_KEY_BOOST:
                nativeExpressKey = "boost_native_express";
                afterStandaloneKey = "boost_after_standalone";
                returnStandaloneKey = "boost_return_standalone";
                bellowNativeExpressKey = "boost_native_bellow_express";
                break;
            case ANTIVIRUS:
                nativeExpressKey = "antivirus_native_express";
                afterStandaloneKey = "antivirus_after_standalone";
                returnStandaloneKey = "antivirus_return_standalone";
                bellowNativeExpressKey = "antivirus_bellow_native_express";
                break;
            case GARBAGE_CLEAN:
                nativeExpressKey = "trash_clean_native_express";
                afterStandaloneKey = "trash_clean_after_standalone";
                returnStandaloneKey = "trash_clean_return_standalone";
                bellowNativeExpressKey = "trash_clean_bellow_native_express";
                break;
            case DOU_YIN:
                nativeExpressKey = "tiktok_clean_native_express";
                afterStandaloneKey = "tiktok_clean_ater_standalone";
                returnStandaloneKey = "tiktok_clean_return_standalone";
                bellowNativeExpressKey = "tiktok_clean_bellow_native_express";
                break;
            case KUAI_SHOU:
                nativeExpressKey = "kuaishou_clean_native_express";
                afterStandaloneKey = "kuaishou_clean_after_standalone";
                returnStandaloneKey = "kuaishou_clean_return_standalone";
                bellowNativeExpressKey = "kuaishou_clean_bellow_native_express";
                break;
            case WX_CLEAN:
                nativeExpressKey = "wechat_clean_native_express";
                afterStandaloneKey = "wechat_clean_after_standalone";
                returnStandaloneKey = "wechat_clean_return_standalone";
                bellowNativeExpressKey = "wechat_clean_bellow_native_express";
                break;
            case HIGHLY_ACC:
                nativeExpressKey = "power_accelerate_native_express";
                afterStandaloneKey = "power_accelerate_after_standalone";
                returnStandaloneKey = "power_accelerate_return_standalone";
                bellowNativeExpressKey = "power_accelerate_bellow_native_express";
                break;
            case POWER_SAVE:
                nativeExpressKey = "battery_saving_native_express";
                afterStandaloneKey = "battery_saving_after_standalone";
                returnStandaloneKey = "battery_saving_return_standalone";
                bellowNativeExpressKey = "battery_saving_bellow_native_express";
                break;
            case ASH_REMOVE:
                nativeExpressKey = "dust_clean_native_express";
                afterStandaloneKey = "dust_clean_after_standalone";
                returnStandaloneKey = "dust_clean_return_standalone";
                bellowNativeExpressKey = "dust_clean_bellow_native_express";
                break;
            case BATTERY_OPTIMIZING:
                nativeExpressKey = "battery_optimization_native_express";
                afterStandaloneKey = "battery_optimization_after_standalone";
                returnStandaloneKey = "battery_optimization_return_standalone";
                bellowNativeExpressKey = "battery_optimization_bellow_native_express";
                break;
            case GAME_TEST:
                nativeExpressKey = "game_report_native_standalone";
                afterStandaloneKey = "game_report_after_standalone";
                returnStandaloneKey = "game_report_rerurn_standalone";
                bellowNativeExpressKey = "game_report_bellow_native_express";
                break;
            case EVALUATE_NET:
                nativeExpressKey = "network_score_native_express";
                afterStandaloneKey = "network_score_after_standalone";
                returnStandaloneKey = "network_score_return_standalone";
                bellowNativeExpressKey = "network_score_bellow_native_express";
                break;
            case PHONE_NUMBER_LOCATION:
                nativeExpressKey = "mobile_query_native_express";
                afterStandaloneKey = "mobile_query_after_standalone";
                returnStandaloneKey = "mobile_query_return_standalone";
                bellowNativeExpressKey = "mobile_query_bellow_native_express";
                break;
            case STRONG_SIGN:
                nativeExpressKey = "signal_boost_native_express";
                afterStandaloneKey = "signal_boost_after_standalone";
                returnStandaloneKey = "signal_boost_return_standalone";
                bellowNativeExpressKey = "signal_boost_bellow_native_express";
                break;
            case ONE_KEY_ADD_SPEED:
                nativeExpressKey = "accelerate_native_express";
                afterStandaloneKey = "accelerate_after_standalone";
                returnStandaloneKey = "accelerate_return_standalone";
                bellowNativeExpressKey = "accelerate_bellow_native_express";
                break;
        }
    }

    
    /**
     * Works when standaloneAd is already null; then only the view removal happens.
     */
    public final void clearStandaloneAd() {
        getBinding().adContainer.removeAllViews();
        if (standaloneAd != null) {
            standaloneAd.release();
        }
        standaloneAd = null;
    }

    /**
     * Runtime permissions exist from API 23, and Activity.requestPermissions only from that level;
     * below it nothing is requested and no result callback comes from here.
     */
    public final void requestPhoneStatePermission(Activity activity, int requestType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[] {
                    Manifest.permission.READ_PHONE_STATE};

            activity.requestPermissions(permissions, requestType);
        }
    }
}
