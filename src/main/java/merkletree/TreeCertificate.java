/*
 * Holds a serializable record of an id, an array of byte-array roots, a timestamp and a signature,
 * with read-only getters, content-based equality and a readable string form.
 */
package merkletree;

import java.io.Serializable;
import java.util.Arrays;

public class TreeCertificate implements Serializable{

    private int id;
    private byte[][] roots;
    private long timestamp;
    private byte[] signature;

    public TreeCertificate(int id,byte[][] roots, long timestamp, byte[] signature) {
        this.id = id;
        // The arrays are stored as given, not copied, and getRoots and getSignature return those
        // same arrays, so changes made by any holder show through.
        this.roots = roots;
        this.timestamp = timestamp;
        this.signature = signature;
    }

    public int getId() {
        return id;
    }

    public byte[][] getRoots() {
        return roots;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public byte[] getSignature() {
        return signature;
    }

    // Only the timestamp and the roots are compared; id and signature are ignored.
    @Override
    public boolean equals(Object obj){
        if (obj instanceof TreeCertificate){
            TreeCertificate other = (TreeCertificate) obj;
            // Roots are compared pairwise by content with Arrays.equals, and differing counts
            // return false before the loop.
            if (this.timestamp == other.timestamp && roots.length == other.roots.length){
                for (int i =0;i<roots.length;i++) {
                    if (!Arrays.equals(roots[i], other.roots[i]))
                        return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public String toString(){
        // Roots are joined with no separator: id 7, timestamp 100 and roots {1,2} and {3} give
        // "[7, 100, [1, 2][3]]".
        StringBuffer bf = new StringBuffer();
        for (byte[] b:roots){
            bf.append(Arrays.toString(b));
        }
        return "["+id+", "+timestamp+", "+bf.toString()+"]";
    }

}
