/*
 * Copies all bytes from a readable channel into a file channel, then flushes the file to storage.
 * Both channels are closed whether or not the copy succeeds.
 */
package app.util.io;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public class FileChannels {
    @SuppressLint("LambdaLast")
    public static void copyChannel(ReadableByteChannel in, FileChannel out) throws IOException {
        try {
            // On API 23 and below the copy goes through streams with a 4096-byte buffer instead of
            // transferFrom.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                InputStream inputStream = Channels.newInputStream(in);
                OutputStream outputStream = Channels.newOutputStream(out);
                byte[] buffer = new byte[4096];

                int length;
                // Ends when read returns -1 at end of stream.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            } else {
                // Writes from position 0 of out, with Long.MAX_VALUE as the upper bound on the
                // byte count, in a single call.
                out.transferFrom(in, 0, Long.MAX_VALUE);
            }

            // force(false) flushes file content but not metadata before the channels close.
            out.force(false);
        } finally {
            in.close();
            out.close();
        }
    }
}
