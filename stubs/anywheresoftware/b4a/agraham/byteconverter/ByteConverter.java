/* Stands in for the generating tool's add-on library ByteConverter, which no registry serves:
 * written for this project from its callers. */
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/** Conversions between strings, integers and bytes; integers are big-endian. */
public class ByteConverter {
    public byte[] StringToBytes(String text, String encoding) throws UnsupportedEncodingException {
        return text.getBytes(encoding);
    }

    public byte[] IntsToBytes(int[] ints) {
        ByteBuffer bytes = ByteBuffer.allocate(ints.length * 4);
        for (int i : ints)
            bytes.putInt(i);
        return bytes.array();
    }

    /** Two upper-case hex digits a byte. */
    public String HexFromBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes)
            sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }
}
