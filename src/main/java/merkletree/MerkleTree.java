package merkletree;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public class MerkleTree {

    private MessageDigest md;
    private byte[] digest;
    // Two Leaf or two MerkleTree children, once added.
    private Object[] children = {};

    public MerkleTree(MessageDigest md) {
        this.md = md;
    }

    public void add(Leaf first, Leaf second) {
        children = new Object[] {first, second};
        // Each leaf's blocks are hashed together into one digest, then the two leaf digests are
        // hashed into this node's digest.
        digest = hash(List.of(hash(first.getBlocks()), hash(second.getBlocks())));
    }

    public void add(MerkleTree first, MerkleTree second) {
        children = new Object[] {first, second};
        // Both children must already have had add called, or their digest is still null.
        digest = hash(List.of(first.digest, second.digest));
    }

    private byte[] hash(List<byte[]> parts) {
        for (byte[] b:parts){
            md.update(b);
        }
        // digest() also resets md, so one MessageDigest can be shared by many trees.
        return md.digest();
    }

    // One node a line, root first, the lines of each child indented two more spaces.
    @Override
    public String toString(){
        StringBuffer bf = new StringBuffer(Arrays.toString(digest));
        for (Object child:children){
            // Prefixing every line break indents all the lines of a nested child, not just its
            // first line.
            bf.append(("\n" + child).replace("\n", "\n  "));
        }
        return bf.toString();
    }

}
