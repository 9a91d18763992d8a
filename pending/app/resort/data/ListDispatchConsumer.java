/*
 * Saves each received list through the persister reached via the enclosing ResortListObserver.
 * Null or empty lists are skipped, so nothing is saved for them.
 */
package app.resort.data;

import java.util.List;

public final class ListDispatchConsumer<T> implements q2.b.v.e {
    public final ResortListObserver this$0;

    public ListDispatchConsumer(ResortListObserver resortListObserver) {
        this.this$0 = resortListObserver;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        if (list != null && (!list.isEmpty())) {
            this.this$0.this$0.persister.save(list);
        }
    }
}
