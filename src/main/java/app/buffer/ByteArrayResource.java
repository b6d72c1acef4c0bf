/*
 * Wraps a byte array as a Glide Resource whose size is the array length. get returns the stored
 * array, and recycle does nothing, so nothing is pooled.
 */
package app.buffer;

import com.bumptech.glide.load.engine.Resource;

import app.util3.ArrayUtils;

public class ByteArrayResource implements Resource<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = ArrayUtils.copy(data);
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public void recycle() {
    }
}
