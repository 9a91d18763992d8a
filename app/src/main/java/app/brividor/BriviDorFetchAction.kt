package app.brividor

import app.util.mapState
import com.elvavio.normerex.domain.model.content.ixdatec.Ixdatec
import com.elvavio.normerex.ui.brividor.BriviDorState
import com.elvavio.normerex.ui.brividor.BriviDorViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Fetches the resort's dresscodes, keeps the one matching ixdatecId, and stores it together with
 * its localized day label.
 */
internal class BriviDorFetchAction(private val viewModel: BriviDorViewModel) : (BriviDorState) -> Unit {
    override fun invoke(inputState: BriviDorState) {
        if (inputState.ixdatec !is Loading) {
            // first throws NoSuchElementException when no ixdatec in the list has ixdatecId.
            val call = viewModel.repository
                .fetchDresscodes(inputState.resortId)
                .mapState { state ->
                    state.dresscodes.flatMap { it.dresscodes }.first { it.id == inputState.ixdatecId }
                }
                .observeOn(AndroidSchedulers.mainThread())
            with(viewModel) {
                call.executeDomainState { asyncResult ->
                    // Localized day label of the loaded ixdatec, empty otherwise
                    var day = ""
                    // A null value leaves day empty, but the async result itself is still stored.
                    val resultIxdatec: Ixdatec? = asyncResult.invoke()
                    resultIxdatec?.let {
                        // Every loaded ixdatec must have AndroidSchedulers date. The label is computed against
                        // the date from currentDateProvider.
                        day = viewModel.dayNameMapper.formatRangeShort(viewModel.currentDateProvider.today(), it.date!!)
                    }
                    // Both fields change in one copy, so the day label always belongs to the
                    // stored result.
                    copy(ixdatec = asyncResult, dayName = day)
                }
            }
        }
    }
}
