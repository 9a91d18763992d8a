/*
 * Converts a CMS expenses payload into the domain MyExpenses. Profiles are mapped in order with
 * their list position as index. Each purchase is mapped with its operation type, parsed instant,
 * resolved profile and discounted price, and the balance becomes an optional money amount. The
 * profile list is read twice, once to map the profiles and once as a lookup table for purchases,
 * so both see the same positions. One shared static instance is used since the function holds no
 * state.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.myexpenses.ExpenseProfile;
import com.elvavio.normerex.domain.model.myexpenses.MoneyAmount;
import com.elvavio.normerex.domain.model.myexpenses.MyExpenses;
import com.elvavio.normerex.domain.model.myexpenses.OperationType;
import com.elvavio.normerex.domain.model.myexpenses.Purchase;

import org.threeten.bp.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cms.expenses.CmsBalance;
import app.cms.expenses.CmsExpenseProfile;
import app.cms.expenses.CmsExpenses;
import app.cms.expenses.CmsPrice;
import app.cms.expenses.CmsPurchase;
import app.util.AppUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpensesMapper extends Lambda<MyExpenses> implements Function1<CmsExpenses, MyExpenses> {
    public static final ExpensesMapper instance = new ExpensesMapper();

    public ExpensesMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public MyExpenses invoke(CmsExpenses cmsExpenses) {
        CmsExpenses data = cmsExpenses;
        Intrinsics.checkNotNullParameter(data, "data");
        Iterable profileData = data.getProfiles();
        // Presizes to the source size when it is a Collection, otherwise to 10.
        ArrayList<ExpenseProfile> profiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profileData, 10));
        int index = 0;
        for (Object item : profileData) {
            int nextIndex = index + 1;
            // the running index must not overflow
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each profile gets its zero-based position, e.g. the third profile gets index 2.
            profiles.add(AppUtilsKt.toExpenseProfile((CmsExpenseProfile) item, index));
            index = nextIndex;
        }
        Iterable iterable = data.getPurchases();
        List<CmsExpenseProfile> expenseProfiles = data.getProfiles();
        ArrayList<Purchase> purchases = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CmsPurchase cmsPurchase = (CmsPurchase) it.next();
            OperationType operationType = OperationType.Companion.fromString(cmsPurchase.getOperationType());
            String label = cmsPurchase.getCategoryLabel();
            // Instant.parse expects ISO-8601 instant text and throws DateTimeParseException on
            // anything else, which aborts the whole mapping.
            Instant operationDate = Instant.parse(cmsPurchase.getOperationDate());
            Intrinsics.checkNotNullExpressionValue(operationDate, "Instant.parse(it.operationDate)");
            // The purchase's profile index is used both for the profile lookup and as the index given
            // to the profile builder. When the lookup returns null, the purchase has no profile.
            CmsExpenseProfile cmsExpenseProfile = CollectionsKt.getOrNull(expenseProfiles, cmsPurchase.getProfileIndex());

            // The stored amount is the discounted price; getOrNull also returns null for a
            // negative index or one past the end, e.g. 5 with three profiles.
            purchases.add(new Purchase(label, cmsExpenseProfile != null ? AppUtilsKt.toExpenseProfile(cmsExpenseProfile, cmsPurchase.getProfileIndex()) : null, operationDate, operationType, new MoneyAmount(cmsPurchase.getPrice().getAmountWithDiscount(), cmsPurchase.getPrice().getCurrency())));
        }
        CmsBalance balance = data.getBalance();
        // A missing balance and a balance without a price both produce a null total rather than
        // zero.
        if (balance != null) {
            CmsPrice price = balance.getPrice();
            if (price != null) {
                double value = price.getAmountWithDiscount();
                String currency = price.getCurrency();
                return new MyExpenses(profiles, purchases, new MoneyAmount(value, currency));
            }
            return new MyExpenses(profiles, purchases, null);
        }
        return new MyExpenses(profiles, purchases, null);
    }
}
