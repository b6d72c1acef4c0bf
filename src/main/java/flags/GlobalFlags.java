/*
 * One mutable static flag, false until start-up code sets it.
 */
package flags;

/** Process-wide switches set at start-up. */
public final class GlobalFlags {
    public static boolean enabled;

    private GlobalFlags() {
    }
}
