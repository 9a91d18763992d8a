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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds MyExpenses from the payload: one profile per entry with its list position, one purchase
 * per entry, and an optional balance.
 */
public final class ExpensesMapper extends Lambda<MyExpenses> implements Function1<CmsExpenses, MyExpenses> {
    public static final ExpensesMapper instance = new ExpensesMapper();

    public ExpensesMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public MyExpenses invoke(CmsExpenses cmsExpenses) {
        CmsExpenses data = cmsExpenses;
        Intrinsics.checkNotNullParameter(data, "data");
        Iterable profileData = data.b();
        ArrayList<ExpenseProfile> profiles = new ArrayList<>(p2.q.a.a_2.f(profileData, 10));
        int index = 0;
        for (Object item : profileData) {
            int nextIndex = index + 1;
            // the running index must not overflow
            if (index < 0) {
                g1.u.f.d0();
                throw null;
            }
            // Each profile is built with its zero-based position, so the third entry gets index 2.
            profiles.add(i.f.a.d.a.b0((CmsExpenseProfile) item, index));
            index = nextIndex;
        }
        Iterable iterable = data.c();
        List<CmsExpenseProfile> expenseProfiles = data.b();
        ArrayList<Purchase> purchases = new ArrayList<>(p2.q.a.a_2.f(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CmsPurchase cmsPurchase = (CmsPurchase) it.next();
            OperationType operationType = OperationType.Companion.fromString(cmsPurchase.c());
            String label = cmsPurchase.a();
            // Instant.parse accepts only an ISO-8601 instant ending in Z. Any other text throws
            // DateTimeParseException and aborts the whole mapping.
            Instant operationDate = Instant.parse(cmsPurchase.b());
            Intrinsics.checkNotNullExpressionValue(operationDate, "Instant.parse(it.operationDate)");
            // The purchase's e() value is used both for the profile lookup and as the index given
            // to the profile builder. When the lookup returns null, the purchase has no profile.
            CmsExpenseProfile cmsExpenseProfile = g1.u.f.v(expenseProfiles, cmsPurchase.e());

            purchases.add(new Purchase(label, cmsExpenseProfile != null ? i.f.a.d.a.b0(cmsExpenseProfile, cmsPurchase.e()) : null, operationDate, operationType, new MoneyAmount(cmsPurchase.d().a(), cmsPurchase.d().b())));
        }
        // A missing balance and a balance without a price both give a null total. Only a priced
        // balance yields a MoneyAmount.
        CmsBalance balance = data.a();
        if (balance != null) {
            CmsPrice price = balance.a();
            if (price != null) {
                double value = price.a();
                String currency = price.b();
                return new MyExpenses(profiles, purchases, new MoneyAmount(value, currency));
            }
            return new MyExpenses(profiles, purchases, null);
        }
        return new MyExpenses(profiles, purchases, null);
    }
}
