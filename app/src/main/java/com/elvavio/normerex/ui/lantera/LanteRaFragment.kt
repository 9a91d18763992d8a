/*
 * Shows a searchable list of resorts driven by LanteRaViewModel state, redrawn by an Epoxy
 * controller each time that state changes. Typing stores the query in state and reruns
 * ResortQueryFunction. A speech button starts the system recognizer, and the recognized text is
 * written back into the search bar. When the state flag asks for it, a language chooser dialog is
 * shown and kept in a field so it can be dismissed when the view is destroyed.
 */
package com.elvavio.normerex.ui.lantera

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.ui.base.EpoxyListFragment
import i.a.a.a.languagedialog.LanguageChooserDialog
import app.lantera.LanguageButtonsBinder
import app.lantera.ResortQueryFunction
import app.lantera.resortItem
import app.ui.models.loadingRow
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.AppSearchBar
import unnamed.LanteRaClickListener

class LanteRaFragment : EpoxyListFragment() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

    }

    /**
     * Assigned in onViewCreated, so nothing may read it before the view exists.
     */
    lateinit var inputSearch: AppSearchBar

    /**
     * Holds the open language dialog so onDestroyView can dismiss it; it is null when no dialog
     * has been shown.
     */
    var dialog : AlertDialog? = null

    override val viewModel: LanteRaViewModel by fragmentViewModel()

    /**
     * The loading row appears only while the resort request is Loading; resort rows come from
     * resorts(), which gives null, and so no rows, when no list is available.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->
        if (state.resorts is Loading) {
            loadingRow { id("Loading") }
        }

        state.resorts()?.forEach { resort ->
            resortItem {
                // Rows are keyed by resortId so Epoxy can match rows across redraws.
                idString(resort.resortId)
                name(resort.name)
                country(resort.country)
                rating(resort.rating)
                image(resort.resortPanoramicImage)
                resortEnabled(resort.enabled)
                // The row click and the discover click use the same listener class and differ only
                // in the first argument, 0 or 1.
                clickListener(LanteRaClickListener(0, this@LanteRaFragment, resort))
                discoverClickListener(
                    LanteRaClickListener(
                        1,
                        this@LanteRaFragment,
                        resort
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Matches the request code passed to startActivityForResult for speech; other codes
            // are ignored.
            123 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    text?.let {
                        // Only the first entry of the recognizer's result list becomes the query.
                        text[0]?.let { query ->
                            inputSearch.setQuery(query)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        val view = inflater.inflate(R.layout.fragment_resort_selector, container, false)
        view.findViewById<EpoxyRecyclerView>(R.id.list_resort).let {
            recyclerView = it
            recyclerView.setController(epoxyController)
        }
        return view
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog window from outliving the fragment's view, and clearing
        // the field drops the reference.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        withState(viewModel) {
            // Runs on every resume, so the screen name is reported each time the screen comes back
            // into view.
            viewModel.setScreenName("Search_Resort_Selector")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inputSearch = view.findViewById(R.id.input_search)

        inputSearch.setOnTextChangedListener { newSearch ->
            viewModel.updateState { copy(query = newSearch) }
            viewModel.readState(ResortQueryFunction(viewModel, true))

        }

        inputSearch.setOnSpeechQueryPressed {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            try {
                // The answer arrives in onActivityResult with code 123; if no app can handle
                // speech recognition, a toast is shown instead.
                startActivityForResult(intent, 123)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "Feature unavailable", Toast.LENGTH_LONG).show()
            }
        }

        // Shows the language chooser once the state asks for it, then clears the request
        viewModel.selectSubscribe(LanteRaState::showLanguagePopin) { showLanguagePopin ->
            if (showLanguagePopin) {
                val languageDialog = LanguageChooserDialog(requireContext())
                // The binder runs against the current state to set up the dialog's buttons before
                // the dialog is built.
                withState(viewModel, LanguageButtonsBinder(languageDialog, this@LanteRaFragment))
                dialog = languageDialog.createDialog().apply { show() }
                // Resetting the flag at once lets a later true value show the dialog again,
                // because selectSubscribe fires only when the selected value changes.
                viewModel.updateState { copy(showLanguagePopin = false) }
            }
        }
    }

}
