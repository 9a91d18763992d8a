/*
 * Turns loaded OrderProducts into ProductInCart entries, taking each count from the productCounts
 * lookup on the shared WineOrderRepository, keyed by product id.
 */
package app.melvotor;

import com.elvavio.normerex.domain.model.content.OrderProduct;
import com.elvavio.normerex.domain.model.content.ProductInCart;
import com.elvavio.normerex.domain.melvotor.WineOrderRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ProductsInCartMapper extends Lambda implements Function1 {
    public final WineOrderRepository repository;

    public ProductsInCartMapper(WineOrderRepository wineOrderRepository) {
        super(1);
        this.repository = wineOrderRepository;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "orderProducts");
        ArrayList arrayList = new ArrayList();
        for (OrderProduct it : (List<OrderProduct>) list) {
            ProductInCart productInCart;
            // The repository is read when the mapper runs, so the counts present at that moment
            // are the ones used.
            ProductCount next = (ProductCount) this.repository.productCounts.get(it.getId());
            if (next != null) {
                productInCart = new ProductInCart(it, next.count);
            } else {
                productInCart = null;
            }
            // Products without a count are dropped and the rest keep their input order; for
            // example, products a, b and c with counts only for a and c yield two entries.
            if (productInCart != null) {
                arrayList.add(productInCart);
            }
        }
        return arrayList;
    }
}
