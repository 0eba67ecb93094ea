// Stand-in for agraham's ByteConverter library: bytes to hexadecimal text.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
    /** Two lower-case hex digits per byte. */
    public String HexFromBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes)
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        return sb.toString();
    }
}
