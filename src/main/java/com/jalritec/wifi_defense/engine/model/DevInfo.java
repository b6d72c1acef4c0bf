/*
 * Parcelable record of one network device: MAC, IP, vendor, MAC type and alias. Identity is the IP
 * alone, so equals and hashCode ignore every other field. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor, reached through Creator.createFromParcel, reads them
 * back in that same order. The mask constructor replaces selected string arguments with empty
 * strings.
 */
package com.jalritec.wifi_defense.engine.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class DevInfo implements Parcelable {

    /**
     * The framework finds this field to rebuild instances from a Parcel, through
     * Creator.createFromParcel.
     */
    public static final Creator CREATOR = new Creator(null);

    public String mac;
    public String ip;
    public String alias;
    public int macType;
    public String vendor;

    public DevInfo(String mac, String ip, String vendor, int macType, String alias) {
        this.mac = mac;
        this.ip = ip;
        this.vendor = vendor;
        this.macType = macType;
        this.alias = alias;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DevInfo)) {
            return false;
        }
        // Only ip is compared. Two devices with the same ip but a different mac or alias are
        // equal, and two null ips count as equal.
        return Intrinsics.areEqual(((DevInfo) obj).ip, this.ip);
    }

    @Override
    public int hashCode() {
        String str2 = this.ip;
        // Hashes the same single field that equals compares, with null giving 0, so equal objects
        // always share a hash.
        return str2 != null ? str2.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DevInfo(mac=" + this.mac + ", ip=" + this.ip + ", vendor=" + this.vendor + ", macTy=" + this.macType + ", alias=" + this.alias + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order mac, ip, vendor, macType, alias must match the read order in the Parcel
        // constructor. Reordering two string writes would silently swap those fields on read.
        parcel.writeString(this.mac);
        parcel.writeString(this.ip);
        parcel.writeString(this.vendor);
        parcel.writeInt(this.macType);
        parcel.writeString(this.alias);
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getIp() {
        return this.ip;
    }

    public DevInfo(String mac, String ip, String vendor, int macType, String alias, int mask, DefaultConstructorMarker marker) {
        // Each mask bit makes one argument default to an empty string: 1 is mac, 2 is ip, 4 is
        // vendor and 16 is alias. No bit is tested for macType, so it always passes through.
        // Example: mask 5 (1|4) blanks mac and vendor and keeps ip and alias.
        this((mask & 1) != 0 ? "" : mac, (mask & 2) != 0 ? "" : ip, (mask & 4) != 0 ? "" : vendor, macType, (mask & 16) != 0 ? "" : alias);
    }

    public final String getMac() {
        return this.mac;
    }

    public final int getMacType() {
        return this.macType;
    }

    public final String getVendor() {
        return this.vendor;
    }

    public DevInfo(Parcel parcel) {
        // Java evaluates the arguments left to right, so the reads follow writeToParcel's order. A
        // string written as null is read back as null.
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
    }

    public static final class Creator implements Parcelable.Creator<DevInfo> {
        public Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override 
        public DevInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DevInfo(parcel);
        }

        @Override 
        public DevInfo[] newArray(int size) {
            return new DevInfo[size];
        }
    }
}
