/*
 * Two-button popup whose title, body text and button labels come from constructor arguments, with
 * lambdas for yes, no, close and dismissal. onCreateView inflates the layout, fills the views and
 * attaches one ClickListener per button, each tagged with an ActionId. The close button runs its
 * callback and then dismisses the popup. Yes and no only hand the dialog to their callbacks, which
 * must dismiss it themselves if needed. onDismiss fires onDismissed on any dismissal, including
 * the one the close button triggers.
 */
package app.roomservice.order

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import com.elvavio.normerex.R

class PopinDialogFragment(
    private val showCloseButton: Boolean = false,
    private val title: String? = null,
    private val content: String? = null,
    private @StringRes val contentRes: Int? = null,
    private val onYesClick: ((dialog: Dialog) -> Unit)? = null,
    private val onNoClick: ((dialog: Dialog) -> Unit)? = null,
    private val onCloseClick: (() -> Unit)? = null,
    private val onDismissed: (() -> Unit)? = null,
    private val ctaYesText: String? = null,
    @StringRes private val ctaYesRes: Int = R.string.cta_cancel_confirmation_yes,
    private val ctaNoText: String? = null,
    @StringRes private val ctaNoRes: Int = R.string.cta_cancel_confirmation_no
) : p2.l.b.c() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.DialogTheme_transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.simple_popin_two_button, container)
        val closeButton = rootView.findViewById<AppCompatImageView>(R.id.close_button)
        closeButton.setOnClickListener(ClickListener(ActionId.CLOSE, this))
        // The close button stays hidden by default; passing showCloseButton as true makes it
        // visible.
        closeButton.visibility = if (showCloseButton) View.VISIBLE else View.GONE
        val popinTitle = rootView.findViewById<TextView>(R.id.popin_title)
        title?.let { text -> popinTitle.text = text }
        val popinContent = rootView.findViewById<TextView>(R.id.popin_content)
        // These run in this order, so content replaces the contentRes text when both are given;
        // with neither, the layout's own text stays.
        contentRes?.let { popinContent.setText(it) }
        content?.let { popinContent.text = it }
        val yesButton = rootView.findViewById<TextView>(R.id.popin_button_yes)
        yesButton.setOnClickListener(ClickListener(ActionId.YES, this))
        val noButton = rootView.findViewById<TextView>(R.id.popin_button_no)
        noButton.setOnClickListener(ClickListener(ActionId.NO, this))
        // The let block returns Unit, so the elvis branch runs only when ctaYesText is null; for
        // example, giving no text shows R.string.cta_cancel_confirmation_yes.
        ctaYesText?.let { yesButton.text = ctaYesText } ?: yesButton.setText(ctaYesRes)
        ctaNoText?.let { noButton.text = ctaNoText } ?: noButton.setText(ctaNoRes)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only when an arguments bundle exists; a bundle without a title key sets the
        // dialog title to the default Enter Name.
        arguments?.getString("title", "Enter Name")?.let { title ->
            dialog?.setTitle(title)
        }
    }

    /**
     * fragment must be a PopinDialogFragment; any other object makes onClick throw
     * ClassCastException.
     */
    class ClickListener(private val id: ActionId, private val fragment: Any) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (id) {
                ActionId.CLOSE -> {
                    (fragment as PopinDialogFragment).onCloseClick?.invoke()
                    fragment.dismiss()
                }
                ActionId.YES -> {
                    (fragment as PopinDialogFragment).dialog?.also { dialog -> fragment.onYesClick?.invoke(dialog) }
                }else -> {
                    (fragment as PopinDialogFragment).dialog?.also { dialog -> fragment.onNoClick?.invoke(dialog) }
                }
            }
        }
    }

    enum class ActionId {
        CLOSE, YES, NO
    }
}
