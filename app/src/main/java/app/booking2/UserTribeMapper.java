/*
 * Maps a list of CmsTribeMember into a UserTribe holding one TribeMember per input, in input
 * order, each built from the member's first name, last name and picture.
 */
package app.booking2;

import app.profile.CmsTribeMember;
import com.elvavio.normerex.domain.model.TribeMember;
import com.elvavio.normerex.domain.model.UserTribe;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UserTribeMapper extends Lambda implements Function1 {
    public final BookingRepository repository;

    @Override
    public Object invoke(Object o) {
        Iterable<CmsTribeMember> members = (List<CmsTribeMember>) o;
        // Presizes to the input size when the input is a Collection, and to 10 otherwise; a list
        // of 3 members gives a capacity of 3 and an empty list gives 0.
        ArrayList<TribeMember> list = new ArrayList<>(
                members instanceof Collection ? ((Collection<?>) members).size() : 10);
        for (CmsTribeMember member : members) {
            list.add(new TribeMember(member.getFirstName(), member.getLastName(), member.getPicture()));
        }
        return new UserTribe(list);
    }

    public UserTribeMapper(BookingRepository repository) {
        super(1);
        this.repository = repository;
    }
}
