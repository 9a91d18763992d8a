package com.elvavio.normerex.ui.profileedit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.trip.sync.AuthHeaderProvider
import com.airbnb.mvrx.Success
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.profiledispatch.ProfileScreensTest
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.ApiServer

/**
 * Jobs 48 to 50: the profile edit screen sends the new password (PUT), email (PUT) and phone
 * number (PATCH) of the signed-in user to the stand-in server; then the rules that keep a request
 * from being sent.
 */
class ProfileEditFragmentTest : ProfileScreensTest() {

    private fun profile() = (URL(ApiServer.baseUrl() + "users/profile").openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", AuthHeaderProvider(preferences).authorizationHeader())
        JsonParser.parseString(inputStream.reader().readText()).asJsonObject
    }

    private fun screen(): ProfileEditViewModel {
        val fragment = ProfileEditFragment()
        val activity = open(fragment)
        assertTrue(rows(activity, R.id.dispatch_profile_recycler_view).flatMap { texts(it) }.contains("sam.carter@example.com"))
        return fragment.viewModel
    }

    @Test
    fun passwordEmailAndPhoneAreSent() {
        val viewModel = screen()
        viewModel.setCurrentPassword("old-secret")
        viewModel.setNewPassword("new-secret")
        viewModel.setConfirmedNewPassword("new-secret")
        viewModel.updatePassword()
        viewModel.setNewEmail("sam.new@example.com")
        viewModel.updateEmail()
        viewModel.setNewPhoneNumber("+10 555 0199")
        viewModel.updatePhoneNumber()
        settle()

        withState(viewModel) {
            assertEquals(StatusMessage.Success(context.getString(R.string.profile_updated_password)), it.passwordState)
            assertEquals(StatusMessage.Success(context.getString(R.string.profile_updated_email)), it.emailState)
            assertEquals(StatusMessage.Success(context.getString(R.string.profile_updated_phone_number)), it.phoneState)
        }
        val profile = profile()
        assertEquals("new-secret", profile.get("new_password").asString)
        assertEquals("sam.new@example.com", profile.get("email").asString)
        assertEquals("+10 555 0199", profile.getAsJsonArray("phones")[0].asJsonObject.get("number").asString)
    }

    /** Job 51: a photo picked in the gallery is scaled, encoded and posted; the profile points at it. */
    @Test
    fun pickedPhotoIsUploaded() {
        val fragment = ProfileEditFragment()
        open(fragment)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = Uri.parse("content://media/external/images/media/1")
        shadowOf(context.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))

        fragment.onActivityResult(123, Activity.RESULT_OK, Intent().setData(picked))
        settle()

        withState(fragment.viewModel) { assertTrue(it.updatePictureResult is Success) }
        assertTrue(profile().get("picture").asString.startsWith(ApiServer.baseUrl() + "files/profile-"))
    }

    @Test
    fun mismatchedPasswordsAndAnInvalidEmailAreNotSent() {
        val viewModel = screen()
        viewModel.setNewPassword("new-secret")
        viewModel.setConfirmedNewPassword("other-secret")
        viewModel.updatePassword()
        viewModel.setNewEmail("not an email")
        viewModel.updateEmail()
        settle()

        withState(viewModel) {
            assertEquals(StatusMessage.Error(context.getString(R.string.profile_error_password_mismatch)), it.passwordState)
            assertEquals(StatusMessage.Error(context.getString(R.string.profile_error_request_email)), it.emailState)
        }
        assertTrue(!profile().has("new_password"))
        assertEquals("sam.carter@example.com", profile().get("email").asString)
    }
}
