/*
 * Abstract list fragment that builds an editorial screen from its view model's state. It shows a
 * loading row while the editorial is Loading, and once a value is present it adds a header, an
 * optional markdown description and the paragraph list. Subclasses only provide
 * editorialViewModel. onCreateView inflates the list layout and attaches the Epoxy controller to
 * its recycler view.
 */
package i.a.a.a.editorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import app.ui.base.EpoxyListFragment
import app.cards.click.bindParagraphList
import app.ui.models.cardHeaderWithTitle
import app.ui.models.loadingRow
import app.ui.models.markdownParagraph
import com.airbnb.mvrx.Loading

abstract class EditorialFragment : EpoxyListFragment() {
    abstract val editorialViewModel: BaseEditorialViewModel

    override fun epoxyController(): MvRxEpoxyController = simpleController(editorialViewModel) {
        // The loading row depends only on the Loading stage, so it can appear alongside content if
        // editorial() also returns a value.
        if (it.editorial is Loading) {
            loadingRow {
                id("Loading Detail")
            }
        }
        // This block runs only when editorial() returns a value.
        it.editorial()?.let { editorial ->
            cardHeaderWithTitle {
                // Each model gets a fixed id so Epoxy can match rows between rebuilds.
                setId("Header")
                setTitle(editorial.title)
                setBackGroundImage(editorial.image)
            }

            // An empty description adds no model, so no blank markdown row is shown.
            if (editorial.description.isNotEmpty())
                markdownParagraph {
                    id("description")
                    textContent(editorial.description)
                }

            val mapInfo = it.mapInfo()
            // Paragraphs are bound with the state's resortId and the current mapInfo value, read
            // afresh on every build.
            bindParagraphList(editorial.paragraphs, it.resortId, editorialViewModel, mapInfo = mapInfo)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_content_list, container, false)
        recyclerView = view.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)

        return view
    }

    override fun onDestroyView() = super.onDestroyView()
}
