// Stand-in for agraham's Encryption library; only its MessageDigestWrapper (java.security.MessageDigest) is used.
package anywheresoftware.b4a.agraham.encryption;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CipherWrapper {
    public static class MessageDigestWrapper {
        /** The digest of the data by the named algorithm; an unknown name fails as MessageDigest does. */
        public byte[] GetMessageDigest(byte[] data, String algorithm) throws NoSuchAlgorithmException {
            return MessageDigest.getInstance(algorithm).digest(data);
        }
    }
}
