package com.elvavio.normerex.ui.profileedit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.trip.sync.AuthHeaderProvider
import app.ui.models.EditParameterModel
import app.ui.models.EditParameterView
import com.airbnb.mvrx.Success
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.reflect.KProperty1
import org.robolectric.Shadows.shadowOf
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profiledispatch.ProfileHub
import com.elvavio.normerex.ui.story.SignedInApp
import com.elvavio.normerex.ui.story.SignedInApp.texts
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * From the launcher: the profile hub's "Edit my profile" opens the edit screen, whose
 * fields and Validate buttons send the new password (PUT), email (PUT) and phone number (PATCH) of
 * the signed-in user to the stand-in server, and whose avatar sends a picked photo; a field
 * cleared after typing is not sent with its old value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class ProfileEditFragmentTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    private fun profile() = (URL(ApiServer.baseUrl() + "users/profile").openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", AuthHeaderProvider(GlobalContext.get().koin.get()).authorizationHeader())
        JsonParser.parseString(inputStream.reader().readText()).asJsonObject
    }

    private fun screen(): Pair<Activity, ProfileEditFragment> {
        val (main, hub) = ProfileHub.open()
        ProfileHub.row(hub, "Edit my profile").performClick()
        val edit = ProfileHub.waitFor { ProfileHub.screen(main) as? ProfileEditFragment }
        ProfileHub.waitFor { rows(edit).takeIf { rows -> rows.any { "sam.carter@example.com" in texts(it) } } }
        return main to edit
    }

    private fun rows(edit: ProfileEditFragment) = SignedInApp.rows(edit.requireView().findViewById(R.id.dispatch_profile_recycler_view))

    /** Types into the field of this hint, and waits until the view model holds the field's text and the screen shows it. */
    private fun type(edit: ProfileEditFragment, hint: String, text: String, field: KProperty1<ProfileEditState, String>) {
        rows(edit).filterIsInstance<EditParameterView>().first { it.inputField.hint == hint }.inputField.setText(text)
        ProfileHub.waitFor { withState(edit.viewModel) { field.get(it) == text }.takeIf { it } }
        // the screen has shown the new state (its models are built off the main thread), as before the user's next key
        ProfileHub.waitFor { edit.epoxyController.adapter.copyOfModels.filterIsInstance<EditParameterModel>()
            .firstOrNull { it.hint.toString(context) == hint && it.inputText.toString(context) == text } }
    }

    /** Taps the Validate button below the field of this hint. */
    private fun validate(edit: ProfileEditFragment, hint: String) {
        val rows = rows(edit)
        val field = rows.indexOfFirst { it is EditParameterView && it.inputField.hint == hint }
        rows.drop(field).first { "Validate" in texts(it) }.findViewById<View>(R.id.button).performClick()
    }

    @Test
    fun passwordEmailAndPhoneAreSent() {
        val (_, edit) = screen()
        type(edit, "Current password", "old-secret", ProfileEditState::currentPassword)
        type(edit, "New password", "new-secret", ProfileEditState::newPassword)
        type(edit, "Confirm the new password", "new-secret", ProfileEditState::confirmedNewPassword)
        validate(edit, "Confirm the new password")
        type(edit, "New email", "sam.new@example.com", ProfileEditState::newEmail)
        validate(edit, "New email")
        type(edit, "New phone number", "+10 555 0199", ProfileEditState::newPhoneNumber)
        validate(edit, "New phone number")

        val sent = listOf(R.string.profile_updated_password, R.string.profile_updated_email, R.string.profile_updated_phone_number)
            .map { StatusMessage.Success(context.getString(it)) }
        ProfileHub.waitFor { withState(edit.viewModel) { listOf(it.passwordState, it.emailState, it.phoneState) }.takeIf { it == sent } }
        val profile = profile()
        assertEquals("new-secret", profile.get("new_password").asString)
        assertEquals("sam.new@example.com", profile.get("email").asString)
        assertEquals("+10 555 0199", profile.getAsJsonArray("phones")[0].asJsonObject.get("number").asString)
    }

    /** A confirmation and an email typed then cleared are not sent as typed: the rules refuse them. */
    @Test
    fun aClearedFieldIsNotResent() {
        val (_, edit) = screen()
        type(edit, "New password", "new-secret", ProfileEditState::newPassword)
        type(edit, "Confirm the new password", "new-secret", ProfileEditState::confirmedNewPassword)
        type(edit, "Confirm the new password", "", ProfileEditState::confirmedNewPassword)
        validate(edit, "Confirm the new password")
        type(edit, "New email", "sam.new@example.com", ProfileEditState::newEmail)
        type(edit, "New email", "", ProfileEditState::newEmail)
        validate(edit, "New email")

        val refused = listOf(StatusMessage.Error(context.getString(R.string.profile_error_password_mismatch)),
            StatusMessage.Error(context.getString(R.string.profile_error_request_email)))
        ProfileHub.waitFor { withState(edit.viewModel) { listOf(it.passwordState, it.emailState) }.takeIf { it == refused } }
        assertTrue(!profile().has("new_password"))
        assertEquals("sam.carter@example.com", profile().get("email").asString)
    }

    /** A photo picked in the gallery from the avatar is scaled, encoded and posted; the profile points at it. */
    @Test
    fun pickedPhotoIsUploaded() {
        val (main, edit) = screen()
        rows(edit).firstNotNullOf { it.findViewById<View>(R.id.image_avatar) }.performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)

        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = Uri.parse("content://media/external/images/media/1")
        shadowOf(context.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))

        ProfileHub.waitFor { withState(edit.viewModel) { it.updatePictureResult as? Success } }
        assertTrue(profile().get("picture").asString.startsWith(ApiServer.baseUrl() + "files/profile-"))
    }
}
