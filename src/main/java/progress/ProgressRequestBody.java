/*
 * Sends the wrapped body's bytes through a counting sink, so every chunk written reports the
 * running total. The content type and length come from the wrapped body unchanged.
 */
package progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/** A request body that reports the bytes written to its listener. */
public final class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read once before writing; if the wrapped body reports -1, every update
        // gets percent -1.
        long length = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long total;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Forwarding comes before counting, so the total never includes bytes the sink did
                // not accept.
                super.write(source, byteCount);
                total += byteCount;
                listener.update(total, length);
            }
        });
        body.writeTo(counting);
        // Flushing pushes the last buffered bytes through the counting sink, so their report
        // arrives before writeTo returns.
        counting.flush();
    }
}
