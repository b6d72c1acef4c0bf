/*
 * Throws any exception, checked or not, from code that declares none by casting through an erased
 * type parameter; the original exception propagates unwrapped.
 */
package app.util.io;

public class ThrowUtils {
    public static <E extends Throwable> void sneakyThrow(Throwable exception) throws E {
        throw (E) exception;
    }

    public static void rethrowUnchecked(Exception e) {
        ThrowUtils.<RuntimeException>sneakyThrow(e);
    }
}
