/*
 * Collects appended bytes, arrays or array slices in a backing array that grows when needed, and
 * counts how many bytes are filled. toByteArray copies out just that filled prefix, and clear
 * resets the count but keeps the array for reuse.
 */
package cn.brarovex.common.io;

import cn.brarovex.common.IOAttributes;

/**
 * 自动扩容byte[]
 *
 * 当构建大数据量的byte[]时可以通过该集合避免重复的 GC
 *
 */
public class ByteArrayBuilder {

    private byte[] buffer = new byte[IOAttributes.ONE_KB];

    /**
     * Number of filled bytes at the front of buffer; bytes past it are stale.
     */
    private int length;

    public ByteArrayBuilder() {
        this.buffer = new byte[IOAttributes.ONE_KB];
    }

    public ByteArrayBuilder(int capacity) {
        // Only negative sizes are rejected, so a capacity of zero is accepted.
        if (capacity < 0) {
            throw new IllegalArgumentException("缓冲区长度必须大于 0");
        }
        this.buffer = new byte[capacity];
    }

    /**
     * Uses the given array itself as storage with a count of zero, so later appends overwrite its
     * existing contents.
     */
    public ByteArrayBuilder(byte[] buffer) {
        this.buffer = buffer;
    }

    /**
     * The new size is the old capacity plus the required total, and only the filled prefix is
     * copied. For example, capacity 1024 holding 1000 bytes, appending 100 needs 1100, giving a
     * new array of 2124.
     */
    private void expand(int length) {
        byte[] newbuffer = new byte[this.buffer.length + length];
        System.arraycopy(this.buffer, 0, newbuffer, 0, this.length);
        this.buffer = newbuffer;
    }

    public void append(byte b) {
        this.append(new byte[]{b});
    }

    public void append(byte[] bytes) {
        this.append(bytes, 0, bytes.length);
    }

    public void append(byte[] bytes, int pos, int length) {
        int expanded = this.length + length;

        if (expanded > this.buffer.length) {
            this.expand(expanded);
        }
        System.arraycopy(bytes, pos, this.buffer, this.length, length);

        this.length = expanded;
    }

    public void clear() {
        this.length = 0;
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[this.length];
        if (this.length > 0) {
            System.arraycopy(this.buffer, 0, bytes, 0, this.length);
        }
        return bytes;
    }

    public int length() {
        return this.length;
    }

    /**
     * 是否空白
     */
    public boolean isEmpty() {
        if (this.length == 0) {
            return true;
        }
        return false;
    }

    public boolean isFull() {
        if (this.length >= this.buffer.length) {
            return true;
        }
        return false;
    }

    public static void main(String[] args) {
        ByteArrayBuilder builder = new ByteArrayBuilder(1024 * 1024 * 6);
        byte[] date = new byte[1024 * 1024];
        System.out.println(1024 * 3 * 1024);
        for (int i = 0; i < 3; i++) {
            builder.append(date);
        }
        System.out.println(builder.isFull());
        System.out.println(builder.toByteArray().length);
    }

}
