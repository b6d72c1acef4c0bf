/*
 * Result of one speed-test transfer as SpeedModule fills it in: the formatted speed text, the time
 * spent and a status code kept in isCancel.
 */
package app.speed;

public final class SpeedBean {
    public String speed;
    public long spendTime;
    /**
     * 0 by default; SpeedModule sets 1 for a completed transfer, 2 for a time-out, 3 for an I/O
     * failure and 4 for a user cancel.
     */
    public int isCancel;

    static {
        new Companion();
    }

    public final int isCancel() {
        return this.isCancel;
    }

    public final void setCancel(int i) {
        this.isCancel = i;
    }

    public final String getSpeed() {
        return this.speed;
    }

    public final void setSpeed(String str) {
        this.speed = str;
    }

    public final long getSpendTime() {
        return this.spendTime;
    }

    public final void setSpendTime(long j) {
        this.spendTime = j;
    }

    public SpeedBean() {
        // Starts empty, so an unset result prints as speed=''.
        this.speed = "";
    }

    public SpeedBean(String str, long j) {
        this.speed = "";
        this.speed = str;
        this.spendTime = j;
    }

    public SpeedBean(String str, long j, int i) {
        this.speed = "";
        this.speed = str;
        this.spendTime = j;
        this.isCancel = i;
    }

    @Override
    public String toString() {
        return "SpeedBean(speed='" + this.speed + "', spendTime=" + this.spendTime + ", isCancel=" + this.isCancel + ")";
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
