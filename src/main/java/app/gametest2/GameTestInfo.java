/*
 * Holds one game's entry for a network latency test. It stores a name and a network path that are
 * fixed at construction, an icon resource, the delay text, a PingState, a ping flag and a
 * selection flag; the last four can be changed through setters. The three-argument constructor
 * goes through the mask constructor, which fills in defaults, into the full constructor, which
 * rejects null strings and a null state. equals and hashCode cover all seven fields.
 */
package app.gametest2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GameTestInfo {

    public final String appName;

    public final String appNetPath;

    public int appIconRes;

    public String networkDelay;

    public PingState networkDelayState;

    public boolean pingState;

    public boolean select;

    public GameTestInfo(String appName, String appNetPath, int appIconRes, String networkDelay, PingState networkDelayState, boolean pingState, boolean select) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appNetPath, "appNetPath");
        Intrinsics.checkNotNullParameter(networkDelay, "networkDelay");
        Intrinsics.checkNotNullParameter(networkDelayState, "networkDelayState");
        this.appName = appName;
        this.appNetPath = appNetPath;
        this.appIconRes = appIconRes;
        this.networkDelay = networkDelay;
        this.networkDelayState = networkDelayState;
        this.pingState = pingState;
        this.select = select;
    }

    /** A game not yet pinged: no delay, not selected. */
    public GameTestInfo(String appName, String appNetPath, int appIconRes) {
        // Mask 120 is 8+16+32+64. The delay becomes "", the state becomes EXCELLENT, the ping flag
        // becomes true and the selection flag becomes false. Bit 4 is clear, so the given icon is
        // kept. The nulls passed here for the delay and the state never reach the full
        // constructor, because those defaults replace them.
        this(appName, appNetPath, appIconRes, null, null, false, false, 120, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public GameTestInfo(String appName, String appNetPath, int appIconRes, String networkDelay, PingState networkDelayState, boolean pingState, boolean select, int mask, DefaultConstructorMarker marker) {
        // Bits 8 and 16 must be set whenever null is passed for the delay or the state, or the
        // full constructor's non-null checks fail. appName and appNetPath have no bit and are
        // always taken as given.
        this(appName, appNetPath, (mask & 4) != 0 ? 0 : appIconRes, (mask & 8) != 0 ? "" : networkDelay,
                (mask & 16) != 0 ? PingState.EXCELLENT : networkDelayState, (mask & 32) != 0 ? true : pingState,
                (mask & 64) != 0 ? false : select);
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getAppNetPath() {
        return this.appNetPath;
    }

    public final int getAppIconRes() {
        return this.appIconRes;
    }

    public final String getNetworkDelay() {
        return this.networkDelay;
    }

    /**
     * The setters reject null, so getNetworkDelay and hashCode can rely on a non-null value.
     */
    public final void setNetworkDelay(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.networkDelay = value;
    }

    public final PingState getNetworkDelayState() {
        return this.networkDelayState;
    }

    public final void setNetworkDelayState(PingState value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.networkDelayState = value;
    }

    public final boolean isPingState() {
        return this.pingState;
    }

    public final void setPingState(boolean value) {
        this.pingState = value;
    }

    public final boolean isSelect() {
        return this.select;
    }

    public final void setSelect(boolean value) {
        this.select = value;
    }

    /**
     * Every field takes part, including the mutable ones, so calling a setter changes equality and
     * the hash. An instance kept in a hash set or map must not be changed while it is stored.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GameTestInfo)) {
            return false;
        } else {
            GameTestInfo info = (GameTestInfo)other;
            if (!Intrinsics.areEqual(this.appName, info.appName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appNetPath, info.appNetPath)) {
                return false;
            } else if (this.appIconRes != info.appIconRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.networkDelay, info.networkDelay)) {
                return false;
            } else if (this.networkDelayState != info.networkDelayState) {
                return false;
            } else if (this.pingState != info.pingState) {
                return false;
            } else {
                return this.select == info.select;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, each boolean adding 1 or
        // 0, so the hash covers the same fields that equals compares.
        int result = ((((this.appName.hashCode() * 31 + this.appNetPath.hashCode()) * 31 + this.appIconRes) * 31 + this.networkDelay.hashCode()) * 31 + this.networkDelayState.hashCode()) * 31;
        result = (result + (this.pingState ? 1 : 0)) * 31;
        return result + (this.select ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RuYiGameTestInfo(appName=" + this.appName + ", appNetPath=" + this.appNetPath + ", appIconRes=" + this.appIconRes + ", networkDelay=" + this.networkDelay + ", networkDelayState=" + this.networkDelayState + ", isPingState=" + this.pingState + ", isSelect=" + this.select + ')';
    }
}
