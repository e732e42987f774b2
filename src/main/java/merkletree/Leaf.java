/*
 * Holds the byte blocks that MerkleTree hashes as one leaf, and prints them as their array texts
 * run together.
 */
package merkletree;

import java.util.Arrays;
import java.util.List;

public class Leaf {

    private List<byte[]> blocks;

    public Leaf(List<byte[]> blocks) {
        this.blocks = blocks;
    }

    public List<byte[]> getBlocks() {
        return blocks;
    }

    @Override
    public String toString(){
        StringBuffer bf = new StringBuffer();
        // Blocks {1, 2} and {3} print as [1, 2][3].
        for (byte[] b:blocks){
            bf.append(Arrays.toString(b));
        }
        return bf.toString();
    }

}
