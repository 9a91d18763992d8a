/*
 * Shows a dialog with a close button, a title and a start date taken from the fragment's
 * arguments, and a fixed description string. The style is set in onCreate so that it is in place
 * before onCreateView builds the content.
 */
package app.dallaria.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.elvavio.normerex.R

class DallaRiaInfoDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme_transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_info_activity_dallaria, container)
        view.findViewById<AppCompatImageView>(R.id.close_button)
                .setOnClickListener { dismiss() }

        val titleTV = view.findViewById<AppCompatTextView>(R.id.text_title_activity)
        // A missing arguments bundle or a missing "activityTitle" key leaves the title empty
        // rather than null. The start date below follows the same rule with "activityStartDate".
        titleTV.text = arguments?.getString("activityTitle") ?: ""

        val startDateTV = view.findViewById<AppCompatTextView>(R.id.text_start_date_activity)
        startDateTV.text = arguments?.getString("activityStartDate") ?: ""

        val spaDescTV = view.findViewById<AppCompatTextView>(R.id.text_description_activity)
        spaDescTV.text = view.resources.getString(R.string.my_days_popin_spa_desc)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
