/*
 * Mutable holder for three string values of a ping result, with value-based equals, hashCode and
 * toString over all three fields. Any field may be null, and the no-argument constructor leaves
 * all three null.
 */
package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PingResult {
    public String netDelay;
    public String lostPkg;
    public String shake;

    public PingResult(String str, String str2, String str3) {
        this.netDelay = str;
        this.lostPkg = str2;
        this.shake = str3;
    }

    public final String getShake() {
        return this.shake;
    }

    public final void setLostPkg(String str) {
        this.lostPkg = str;
    }

    public final void setNetDelay(String str) {
        this.netDelay = str;
    }

    public final String getNetDelay() {
        return this.netDelay;
    }

    public final void setShake(String str) {
        this.shake = str;
    }

    public final String getLostPkg() {
        return this.lostPkg;
    }

    /**
     * Each set bit in i discards the matching argument in favour of null: bit 1 for netDelay, 2
     * for lostPkg, 4 for shake. For example, a mask of 5 keeps only str2. The marker argument is
     * not read.
     */
    public PingResult(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }

    /**
     * Mask 7 sets all three bits, so every field starts null.
     */
    public PingResult() {
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PingResult)) {
            return false;
        }
        PingResult pingResult = (PingResult) obj;
        // Fields are compared in the order netDelay, lostPkg, shake with null-aware equality; the
        // first mismatch returns false.
        return !Intrinsics.areEqual(this.netDelay, pingResult.netDelay) ? false : Intrinsics.areEqual(this.lostPkg, pingResult.lostPkg) ? Intrinsics.areEqual(this.shake, pingResult.shake) : false;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with factor 31 and counts null as 0, consistent with equals.
        // Changing a field changes the hash, so an instance used as a set element or map key must
        // not be mutated while stored.
        return ((((this.netDelay == null ? 0 : this.netDelay.hashCode()) * 31) + (this.lostPkg == null ? 0 : this.lostPkg.hashCode())) * 31) + (this.shake != null ? this.shake.hashCode() : 0);
    }

    @Override
    public String toString() {
        String netDelay = this.netDelay;
        String lostPkg = this.lostPkg;
        String shake = this.shake;
        return "PingResult(netDelay=" + netDelay + ", lostPkg=" + lostPkg + ", shake=" + shake + ")";
    }
}
