/*
 * Checks MerkleTree against separately computed SHA-256 digests, and checks the indented text that
 * TreeBuilder.main prints, comparing either the whole text or chosen lines.
 */
package merkletree;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MerkleTreeTest {

    @Test
    public void treeBuilderPrintsTheTreeOfItsBlocks() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer while main runs so its printed text can be compared,
        // then restored.
        System.setOut(new PrintStream(printed));
        TreeBuilder.main(new String[0]);
        System.setOut(out);
        // Both branches under the root print the same: two spaces in, with their two leaves four
        // spaces in.
        String branch = "  [-123, 83, 71, 108, -71, 96, -19, 19, -13, -36, -50, -44, 73, -109, 47, 7, -46, -116, 1, -79]\n"
                + "    [1, 2, 3, 4][-82, 69, -104, -1]\n    [95, -45, -52, -31][-53, -68, -60, -30]\n";
        assertEquals("[-38, 25, -115, -47, 89, -47, -23, 12, -42, 105, 86, 88, -85, -100, -56, 15, -48, -91, 94, 48]\n"
                + branch + branch, printed.toString());
    }

    private static byte[] sha256(byte[]... parts) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (byte[] part:parts){
            md.update(part);
        }
        return md.digest();
    }

    @Test
    public void hashesUnevenTreesOfTreesWithAnyDigest() throws Exception {
        byte[] a = {1, 2}, b = {3}, c = {-4};
        // One MessageDigest serves all three trees, as each digest() call resets it for the next
        // hash.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        MerkleTree low = new MerkleTree(md);
        low.add(new Leaf(List.of(b)), new Leaf(List.of(a, b, c)));
        MerkleTree mid = new MerkleTree(md);
        mid.add(low, low);
        MerkleTree top = new MerkleTree(md);
        top.add(mid, low);

        byte[] lowDigest = sha256(sha256(b), sha256(a, b, c));
        String[] lines = top.toString().split("\n");
        // Top and mid take a line each, and the three lows take three lines each: 1 + 1 + 9 = 11.
        assertEquals(11, lines.length);
        assertEquals(Arrays.toString(sha256(sha256(lowDigest, lowDigest), lowDigest)), lines[0]);
        assertEquals("      [1, 2][3][-4]", lines[4]);
    }

}
