/*
 * Immutable value holding an id, a name and an icon resource id, with equality, hash code and text
 * form built from all three fields in that order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FuncItem {
    public final int iconRes;

    public final int id;
    public final String name;

    public FuncItem(int id, String name, int iconRes) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuncItem)) {
            return false;
        }
        FuncItem funcItem = (FuncItem) obj;
        // The name is compared with Intrinsics.areEqual, which treats two null names as equal.
        return this.id == funcItem.id && Intrinsics.areEqual(this.name, funcItem.name) && this.iconRes == funcItem.iconRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31; e.g. id 1, name "a" (hash 97) and iconRes 2 give
        // (1*31+97)*31+2 = 3970.
        return (((this.id * 31) + this.name.hashCode()) * 31) + this.iconRes;
    }

    @Override
    public String toString() {
        int i = this.id;
        String str = this.name;
        int i2 = this.iconRes;
        return "FuncItem(id=" + i + ", name=" + str + ", iconRes=" + i2 + ")";
    }
}
