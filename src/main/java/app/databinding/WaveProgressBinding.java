/*
 * Stores sixteen views as public final fields: two ImageViews, eight TextViews, a
 * WaveProgressView, two WaveGraphViews and three ProgressBars. A subclass passes every view by
 * position. The constructor forwards the first three arguments to NoVariablesBinding and assigns
 * the rest one by one, and nothing here reassigns them later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarolix.server.ctsrapid.widget.WaveGraphView;
import com.quarolix.server.ctsrapid.widget.WaveProgressView;

/**
 * Abstract base of the speed test screen's binding. It only stores the views it is given, in this
 * parameter order.
 */
public abstract class WaveProgressBinding extends NoVariablesBinding {
    public final ImageView icBack;
    public final TextView unitText;
    public final ImageView icRecord;
    public final TextView wifiName;
    public final WaveProgressView animView;
    public final TextView labelText;
    public final WaveGraphView waveGraph;
    public final TextView footerText;
    public final WaveGraphView waveGraphSecond;
    public final TextView delayVal;
    public final ProgressBar loadingDelay;
    public final TextView lostVal;
    public final ProgressBar loadingLost;
    public final TextView shakeVal;
    public final ProgressBar loadingShake;
    public final TextView startTesting;

    public WaveProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icBack
        , TextView unitText
        , ImageView icRecord
        , TextView wifiName
        , WaveProgressView animView
        , TextView labelText
        , WaveGraphView waveGraph
        , TextView footerText
        , WaveGraphView waveGraphSecond
        , TextView delayVal
        , ProgressBar loadingDelay
        , TextView lostVal
        , ProgressBar loadingLost
        , TextView shakeVal
        , ProgressBar loadingShake
        , TextView startTesting
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Neighbours of the same type, such as waveGraph and waveGraphSecond or the eight
        // TextViews, can be swapped in the subclass's call without a compile error, so the order
        // here must match that call exactly.
        this.icBack = icBack;
        this.unitText = unitText;
        this.icRecord = icRecord;
        this.wifiName = wifiName;
        this.animView = animView;
        this.labelText = labelText;
        this.waveGraph = waveGraph;
        this.footerText = footerText;
        this.waveGraphSecond = waveGraphSecond;
        this.delayVal = delayVal;
        this.loadingDelay = loadingDelay;
        this.lostVal = lostVal;
        this.loadingLost = loadingLost;
        this.shakeVal = shakeVal;
        this.loadingShake = loadingShake;
        this.startTesting = startTesting;
    }
}
