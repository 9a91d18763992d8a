/*
 * Builds a LanguageChooserDialog over an AppCompatActivity, creates and shows its AlertDialog, and
 * checks both ways out of it. A French button wired with a DismissClickListener runs its action
 * and closes the dialog. The close button, found in the dialog's content view, closes it without
 * any choice being recorded.
 */
package i.a.a.a.languagedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elvavio.normerex.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageChooserDialogTest {

    @Test
    public void choosingALanguageRunsItsActionThenDismisses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LanguageChooserDialog languageDialog = new LanguageChooserDialog(activity);
        AlertDialog dialog = languageDialog.createDialog();
        dialog.show();
        List<String> chosen = new ArrayList<>();
        // Replaces the French button's listener with one whose action records "fr". From Java, the
        // Kotlin action must return Unit.INSTANCE.
        languageDialog.getFrenchButton().setOnClickListener(new DismissClickListener(languageDialog, () -> {
            chosen.add("fr");
            return Unit.INSTANCE;
        }));

        languageDialog.getFrenchButton().performClick();

        // Exactly one "fr" means the action ran once on the click.
        assertEquals(List.of("fr"), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeButtonDismissesWithoutChoice() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LanguageChooserDialog languageDialog = new LanguageChooserDialog(activity);
        AlertDialog dialog = languageDialog.createDialog();
        dialog.show();
        // Confirming the dialog is showing first makes the later assertFalse prove that the click
        // closed it.
        assertTrue(dialog.isShowing());

        languageDialog.getContentView().findViewById(R.id.close_button).performClick();

        assertFalse(dialog.isShowing());
    }
}
