/*
 * Reports progress only for reads made through source(); reading the wrapped body's own source
 * would skip the count.
 */
package progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/** A response body that reports the bytes read to its listener. */
public final class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressListener listener;
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The counting source is built once and cached, so repeated calls share one running total
        // instead of restarting at zero.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long total;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // At end of stream read returns -1, which is neither counted nor reported.
                    if (read > 0) {
                        total += read;
                        // The length is asked for again on every chunk; -1 from the wrapped body
                        // gives percent -1.
                        listener.update(total, contentLength());
                    }
                    return read;
                }
            });
        }
        return source;
    }

    @Override
    public void close() {
        body.close();
    }
}
