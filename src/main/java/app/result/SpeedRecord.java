/*
 * Immutable value holding a timestamp and a download and upload reading, with equals, hashCode and
 * toString over all three fields.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedRecord {
    /**
     * Read as epoch milliseconds when SpeedRecordViewHolder formats it, and stored under "date" by
     * SpeedRecordStore.
     */
    public final long date;
    public final float downloadValue;
    public final float uploadValue;

    public SpeedRecord(long j, float f, float f2) {
        this.date = j;
        this.downloadValue = f;
        this.uploadValue = f2;
    }

    public final float getUploadValue() {
        return this.uploadValue;
    }

    public final float getDownloadValue() {
        return this.downloadValue;
    }

    public final long getDate() {
        return this.date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedRecord)) {
            return false;
        }
        SpeedRecord speedRecord = (SpeedRecord) obj;
        // The floats are compared boxed, so Float.equals semantics apply: NaN equals NaN, while
        // 0.0 and -0.0 differ. This matches the floatToIntBits hashing below, keeping equal
        // records' hashes equal.
        return this.date != speedRecord.date ? false : Intrinsics.areEqual((Object) Float.valueOf(this.downloadValue), (Object) Float.valueOf(speedRecord.downloadValue)) ? Intrinsics.areEqual((Object) Float.valueOf(this.uploadValue), (Object) Float.valueOf(speedRecord.uploadValue)) : false;
    }

    @Override
    public int hashCode() {
        return (((Long.hashCode(this.date) * 31) + Float.floatToIntBits(this.downloadValue)) * 31) + Float.floatToIntBits(this.uploadValue);
    }

    @Override
    public String toString() {
        long j = this.date;
        float f = this.downloadValue;
        float f2 = this.uploadValue;
        return "SpeedRecord(date=" + j + ", downloadValue=" + f + ", uploadValue=" + f2 + ")";
    }
}
