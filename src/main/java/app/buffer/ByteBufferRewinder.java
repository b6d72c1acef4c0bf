package app.buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.io.Rewinder;

/**
 * Hands out the same buffer each time, rewound to the start so every reader sees all of it.
 */
public class ByteBufferRewinder implements Rewinder<ByteBuffer> {

    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;

    }

    @Override
    public ByteBuffer getBuffer() {
        ((Buffer) buffer).position(0);
        return buffer;
    }


    @Override
    public void recycle() {
        // Do nothing.
    }

    public static class Factory implements Rewinder.Factory<ByteBuffer> {

        @Override
        public Rewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }


}
