/*
 * Immutable display data for one ping state: a colour int for the text, a background drawable
 * resource id (0 when there is none) and a title. equals and hashCode cover all three fields, so
 * two objects built for the same state compare equal.
 */
package app.gametest2;

import kotlin.jvm.internal.Intrinsics;

public final class PingStateInfo {

    public final int txtColor;

    public final int bgRes;

    public final String title;

    public final int getTxtColor() {
        return this.txtColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getBgRes() {
        return this.bgRes;
    }

    public PingStateInfo(int txtColor, int bgRes, String title) {
        Intrinsics.checkNotNullParameter(title, "title");

        this.txtColor = txtColor;
        this.bgRes = bgRes;
        this.title = title;
    }

    @Override
    public String toString() {
        return "RuYiGameTestStateInfo(txtColor=" + this.txtColor + ", bgRes=" + this.bgRes + ", title=" + this.title + ')';
    }

    @Override
    public int hashCode() {
        // Folds the colour, the background and the title with a multiplier of 31, the same fields
        // that equals compares, so equal objects share a hash.
        return (((Integer.hashCode(this.txtColor) * 31) + Integer.hashCode(this.bgRes)) * 31) + this.title.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PingStateInfo)) {
            return false;
        }
        PingStateInfo info = (PingStateInfo) other;
        if (this.txtColor != info.txtColor) {
            return false;
        }
        if (this.bgRes != info.bgRes) {
            return false;
        }
        return Intrinsics.areEqual(this.title, info.title);
    }
}
