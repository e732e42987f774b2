/*
 * Builds a small two-level tree by hand and prints it. Eight four-byte blocks are paired into four
 * Leaf objects, the leaves are paired under two MerkleTree branches, and those two branches are
 * added to a third MerkleTree whose string form is printed. All three MerkleTree instances share
 * the one MessageDigest created first.
 */
package merkletree;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class TreeBuilder {
    public static void main(String[] args) {
        MessageDigest md = null;
        try {
            // "SHA" is the standard Java algorithm name for SHA-1.
            md = MessageDigest.getInstance("SHA");
        } catch (NoSuchAlgorithmException e) {
            assert false;
        }

        byte[] block1 = {1,2,3,4};
        // The casts are needed because Java bytes are signed, so literals above 127 do not fit
        // without them.
        byte[] block2 = {(byte) 174,69,(byte) 152,(byte) 255};
        byte[] block3 = {95,(byte) 211,(byte) 204,(byte) 225};
        byte[] block4 = {(byte) 203,(byte) 188,(byte) 196,(byte) 226};

        // Blocks 5 to 8 repeat the bytes of blocks 1 to 4 in new arrays, so leaf3 and leaf4 get
        // the same contents as leaf1 and leaf2.
        byte[] block5 = {1,2,3,4};
        byte[] block6 = {(byte) 174,69,(byte) 152,(byte) 255};
        byte[] block7 = {95,(byte) 211,(byte) 204,(byte) 225};
        byte[] block8 = {(byte) 203,(byte) 188,(byte) 196,(byte) 226};

        List<byte[]> blocks1and2 = new ArrayList<>();
        blocks1and2.add(block1);
        blocks1and2.add(block2);

        List<byte[]> blocks3and4 = new ArrayList<>();
        blocks3and4.add(block3);
        blocks3and4.add(block4);

        List<byte[]> blocks5and6 = new ArrayList<>();
        blocks5and6.add(block5);
        blocks5and6.add(block6);

        List<byte[]> blocks7and8 = new ArrayList<>();
        blocks7and8.add(block7);
        blocks7and8.add(block8);

        Leaf leaf1 = new Leaf(blocks1and2);
        Leaf leaf2 = new Leaf(blocks3and4);
        Leaf leaf3 = new Leaf(blocks5and6);
        Leaf leaf4 = new Leaf(blocks7and8);

        MerkleTree branch1 = new MerkleTree(md);
        branch1.add(leaf1,leaf2);

        MerkleTree branch2 = new MerkleTree(md);
        branch2.add(leaf3,leaf4);

        MerkleTree merkleTree = new MerkleTree(md);
        merkleTree.add(branch1,branch2);

        System.out.println(merkleTree);
    }

}
