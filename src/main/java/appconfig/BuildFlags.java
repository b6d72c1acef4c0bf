/*
 * Only constants; the private constructor keeps it from being instantiated.
 */
package appconfig;

/**
 * Flags fixed when the app is built: whether the keep-alive starts paused, and the verify and Android-ID
 * defaults handed to the start-up configuration.
 */
public final class BuildFlags {
    /**
     * A primitive constant is inlined into callers at compile time; the boxed Boolean fields are
     * read at run time.
     */
    public static final boolean DEFAULT_PAUSE_LAZARUS = true;
    public static final Boolean VERIFY_MODE = Boolean.TRUE;
    public static final Boolean DISABLE_ANDROIDID = Boolean.FALSE;

    private BuildFlags() {
    }
}
