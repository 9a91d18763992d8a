/*
 * List entry marking a footer, carrying only its position index.
 */
package i.a.a.a.b.n.actions;

public final class FooterItem extends IndexedItem {
    public FooterItem(int i) {
        super(i);
    }
}
