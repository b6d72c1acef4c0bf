/*
 * A mutable header record for one GarbageType. Its getters and setters check nothing, so whoever
 * sets them must keep state within 0 to 2 and selectedSize within totalSize. The header's text
 * shows the selected size, not the total, so it changes as items are unticked only when a caller
 * updates selectedSize.
 */
package app.garbage;

import app.util.AppInstallChecker;

/**
 * A group header of the result list. State 0: still scanning, 1: sizes known (selectable), 2: nothing found.
 * A group starts checked, as all its items start selected.
 */
public final class GarbageGroup {
    private GarbageType type;
    private int state;
    private int icon;
    private long totalSize;
    private long selectedSize;
    private boolean checked = true;

    public GarbageType getType() {
        return type;
    }

    public void setType(GarbageType type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(long selectedSize) {
        this.selectedSize = selectedSize;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSizeText() {
        // Formats with false as the second argument, as GarbageItem.desc does.
        return AppInstallChecker.INSTANCE.formatSize(selectedSize, false);
    }
}
