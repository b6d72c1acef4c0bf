package app.animation;

/**
 * A data class to represent the size of something with a width and height.
 *
 * It also has a method for converting it to a string like 100x100.
 * <p>
 * 用于表示具有宽度和高度的内容大小的数据类
 * 还具有将其转换为字符串形式的方法
 * <p>
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class Size {
    public float width;
    public float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public Size() {
        // Defaults to 1 by 1.
        this(1f, 1f);
    }

    @Override
    public String toString() {
        // Floats print with a decimal part, so width 100 and height 50 give "100.0x50.0".
        return getWidth() + "x" + getHeight();
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean equalsDimensions(float srcWidth, float srcHeight) {
        // This is an exact float comparison with no tolerance.
        return width == srcWidth && height == srcHeight;
    }
}
