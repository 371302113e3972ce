/* Stands in for the generating tool's runtime library (anywheresoftware.b4a), which no registry
 * serves: written for this project from its callers, doing the work on Android's own classes. */
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

/**
 * Reads and writes at given positions in a file, or in a byte array (Initialize3). Each read or
 * write leaves CurrentPosition just after what it read or wrote. Integers are big-endian unless
 * littleEndian is set.
 */
public class RandomAccessFile {
    public long CurrentPosition;
    private FileChannel channel;
    private byte[] array;
    private ByteOrder order;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        Initialize2(dir, fileName, readOnly, false);
    }

    public void Initialize2(String dir, String fileName, boolean readOnly, boolean littleEndian) throws IOException {
        channel = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw").getChannel();
        array = null;
        open(littleEndian);
    }

    /** Works in the very array given: its size is fixed. */
    public void Initialize3(byte[] buffer, boolean littleEndian) {
        channel = null;
        array = buffer;
        open(littleEndian);
    }

    private void open(boolean littleEndian) {
        order = littleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
        CurrentPosition = 0;
    }

    /** Returns the count of bytes read: 0 at the end. */
    public int ReadBytes(byte[] buffer, int start, int length, long position) throws IOException {
        int n = 0;
        if (channel != null) {
            ByteBuffer target = ByteBuffer.wrap(buffer, start, length);
            for (int r; target.hasRemaining() && (r = channel.read(target, position + n)) > 0;)
                n += r;
        } else {
            n = (int) Math.max(0, Math.min(length, array.length - position));
            System.arraycopy(array, (int) position, buffer, start, n);
        }
        CurrentPosition = position + n;
        return n;
    }

    public int WriteBytes(byte[] buffer, int start, int length, long position) throws IOException {
        if (channel != null) {
            ByteBuffer source = ByteBuffer.wrap(buffer, start, length);
            for (long p = position; source.hasRemaining();)
                p += channel.write(source, p);
        } else {
            System.arraycopy(buffer, start, array, (int) position, length);
        }
        CurrentPosition = position + length;
        return length;
    }

    public int ReadInt(long position) throws IOException {
        byte[] b = new byte[4];
        if (ReadBytes(b, 0, 4, position) < 4)
            throw new IOException("End of file at " + position);
        return ByteBuffer.wrap(b).order(order).getInt();
    }

    public void WriteInt(int value, long position) throws IOException {
        WriteBytes(ByteBuffer.allocate(4).order(order).putInt(value).array(), 0, 4, position);
    }

    public void WriteByte(byte value, long position) throws IOException {
        WriteBytes(new byte[] {value}, 0, 1, position);
    }

    /** Writes the object serialized. */
    public void WriteObject(Object object, boolean compress, long position) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(compress ? new java.util.zip.DeflaterOutputStream(bytes) : bytes)) {
            out.writeObject(object);
        }
        byte[] b = bytes.toByteArray();
        WriteBytes(b, 0, b.length, position);
    }

    public long getSize() throws IOException {
        return channel != null ? channel.size() : array.length;
    }

    public void Flush() throws IOException {
        channel.force(false);
    }

    public void Close() throws IOException {
        if (channel != null)
            channel.close();
    }
}
