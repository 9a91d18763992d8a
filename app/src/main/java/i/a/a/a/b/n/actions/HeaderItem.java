/*
 * List entry marking a header, carrying only its position index.
 */
package i.a.a.a.b.n.actions;

public final class HeaderItem extends IndexedItem {
    public HeaderItem(int i) {
        super(i);
    }
}
