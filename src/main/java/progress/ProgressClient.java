/*
 * Stateless singleton: each call wraps the given body in a new counting body that forwards to it
 * and reports to the listener.
 */
package progress;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/** Wraps request and response bodies so that a listener follows the transfer. */
public final class ProgressClient {
    public static final ProgressClient INSTANCE = new ProgressClient();

    public ProgressResponseBody wrapResponseBody(ResponseBody body, ProgressListener listener) {
        return new ProgressResponseBody(body, listener);
    }

    public ProgressRequestBody wrapRequestBody(RequestBody body, ProgressListener listener) {
        return new ProgressRequestBody(body, listener);
    }
}
