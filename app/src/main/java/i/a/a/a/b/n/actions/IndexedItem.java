/*
 * Base for list entries; each keeps the index given at construction.
 */
package i.a.a.a.b.n.actions;

public abstract class IndexedItem {
    public final int index;

    public IndexedItem(int i) {
        this.index = i;
    }
}
