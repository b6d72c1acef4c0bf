/*
 * Holds one file-category entry: a fixed id and name, plus a size text and icon resource id.
 * Equality covers all four fields. Because setSize changes size, an item's equals and hashCode
 * results change with it, so do not call setSize on an item while it sits in a hash set or map.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FileTypeItem {
    public final int id;
    public final String name;
    public String size;
    public int iconRes;

    public FileTypeItem(int id, String name, String size, int iconRes) {
        // Null name or size makes the Kotlin null-check helper throw before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(size, "size");
        this.id = id;
        this.name = name;
        this.size = size;
        this.iconRes = iconRes;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSize() {
        return this.size;
    }

    /**
     * Null is rejected here too, so size is never null and hashCode can call size.hashCode without
     * a check.
     */
    public final void setSize(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.size = str;
    }

    public final int getId() {
        return this.id;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileTypeItem)) {
            return false;
        }
        FileTypeItem that = (FileTypeItem)other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, that.size)) {
            return false;
        }
        return this.iconRes == that.iconRes;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the order id, name, size, iconRes, and int
        // overflow wraps. Example: id 1, name hash 0, size hash 0 and iconRes 5 give
        // ((31+0)*31+0)*31+5 = 29796.
        return ((this.id * 31 + this.name.hashCode()) * 31 + this.size.hashCode()) * 31 + this.iconRes;
    }

    @Override
    public String toString() {
        return "FileTypeItem(id=" + this.id + ", name=" + this.name + ", size=" + this.size + ", iconRes=" + this.iconRes + ')';
    }
}
