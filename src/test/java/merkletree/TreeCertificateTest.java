/*
 * Checks TreeCertificate equality, text form and Java serialization; equality here ignores the
 * first constructor argument and the signature, but not the third argument or the root arrays'
 * contents and count.
 */
package merkletree;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

public class TreeCertificateTest {

    private TreeCertificate certificate = new TreeCertificate(1, new byte[][] {{1, 2}, {-56}}, 1000, new byte[] {9});

    @Test
    public void comparesTimestampAndRootsOnly() {
        assertEquals(certificate, new TreeCertificate(2, new byte[][] {{1, 2}, {-56}}, 1000, null));
        assertNotEquals(certificate, new TreeCertificate(1, new byte[][] {{1, 2}, {-56}}, 1001, null));
        assertNotEquals(certificate, new TreeCertificate(1, new byte[][] {{1, 2}, {-55}}, 1000, null));
        assertNotEquals(certificate, new TreeCertificate(1, new byte[][] {{1, 2}}, 1000, null));
        // An object of another type, here a String, is not equal.
        assertNotEquals(certificate, certificate.toString());
    }

    @Test
    public void printsAndSerializes() throws Exception {
        // The text shows the first and third arguments, then the roots run together, with no
        // signature.
        assertEquals("[1, 1000, [1, 2][-56]]", certificate.toString());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        new ObjectOutputStream(written).writeObject(certificate);
        TreeCertificate read = (TreeCertificate) new ObjectInputStream(new ByteArrayInputStream(written.toByteArray())).readObject();
        assertEquals(certificate.toString(), read.toString());
        // The signature survives serialization even though the text omits it.
        assertArrayEquals(new byte[] {9}, read.getSignature());
    }

}
