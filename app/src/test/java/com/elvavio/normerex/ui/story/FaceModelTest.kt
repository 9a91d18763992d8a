package com.elvavio.normerex.ui.story

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.story.DeleteFaceModelAction
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.story.FaceModelPhoto
import com.elvavio.normerex.domain.model.story.FaceUrl
import com.elvavio.normerex.ui.story.SignedInApp.findText
import com.elvavio.normerex.ui.story.SignedInApp.settle
import com.elvavio.normerex.ui.story.SignedInApp.texts
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementFragment
import com.elvavio.normerex.ui.story.facepic.FaceModelCreationFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * In the signed-in app: the memories tab's "Add my face" opens the creation screen, whose
 * picked photo goes to the agreement, its details fold from their text, and Accept sends the
 * photo and leads to the trip's home; the story shows it without a restart, then deletes it; a
 * second delete finds nothing left on the stand-in server. Before the agreement, a face with no photo yet goes through the creation screen,
 * which keeps the picked photo.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class FaceModelTest {

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    @Test
    fun aFacePhotoIsAgreedToThenDeleted() {
        val picture = File.createTempFile("face", ".png")
        picture.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 90, it) }
        val main = SignedInApp.launch()
        SignedInApp.startTrip(main)
        // The memories tab invites Sam to add a face: its button opens the creation screen and its picker.
        var story = SignedInApp.tab(main, R.id.menu_story) as StoryFragment
        fun texts() = SignedInApp.rows(story.requireView().findViewById(R.id.list_content)).flatMap { texts(it) }
        SignedInApp.rows(story.requireView().findViewById(R.id.list_content)).mapNotNull { findText(it, "Add my face") }.single().performClick()
        settle()
        assertTrue(SignedInApp.screen(main) is FaceModelCreationFragment)
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        settle()

        val agreement = SignedInApp.screen(main) as FaceModelAgreementFragment
        fun rows() = SignedInApp.rows(agreement.requireView().findViewById(R.id.list_content))
        fun text(text: String) = rows().mapNotNull { findText(it, text) }.firstOrNull()
        val details = "The photo is kept for the length of your stay, then deleted."
        rows().mapNotNull { it.findViewById<View>(R.id.clickable_area) }.single().performClick()
        settle()
        (text(details)!!.parent as View).performClick()
        settle()
        assertNull(text(details))
        text("Accept")!!.performClick()
        settle()
        assertEquals(R.id.home, SignedInApp.navHost(main).navController.currentDestination!!.id)

        // Back on the story, without a restart, Sam's face is known: the memories show the trip's photos.
        story = SignedInApp.tab(main, R.id.menu_story) as StoryFragment
        SignedInApp.storyTab(story, "Memories")
        assertTrue(texts().toString(), "Add my face" !in texts() && "My story" in texts())

        val sam = FaceModelPhoto(FaceUrl("https://photos.example/sam.png"), "Sam", "Carter", 7001L)
        val storyModel = StoryViewModel.create(ActivityViewModelContext(main as androidx.fragment.app.FragmentActivity, null), StoryState(StoryArgs("PINE", null, Tab.FACE_PIC)))!!
        settle()
        storyModel.readState(DeleteFaceModelAction(storyModel, sam))
        settle()
        withState(storyModel) { assertTrue(it.deleteState.toString(), it.deleteState is Success) }
        storyModel.readState(DeleteFaceModelAction(storyModel, sam))
        settle()
        withState(storyModel) { assertTrue(it.deleteState.toString(), it.deleteState is Fail) }
    }

    /**
     * The creation step from the story's face tab, which lists the trip's travellers from the
     * server: the avatar of a face with no photo opens the creation screen and its picker; the
     * picked photo is kept as a file and the agreement opens.
     */
    @Test
    fun aPickedFacePhotoIsKeptAndTheAgreementOpens() {
        val main = SignedInApp.launch()
        SignedInApp.startTrip(main)
        val story = SignedInApp.tab(main, R.id.menu_story) as StoryFragment
        SignedInApp.storyTab(story, "Face pic")
        // The face tab lists the trip's travellers from the server, none with a photo yet; Alex's avatar is tapped.
        val rows = SignedInApp.rows(story.requireView().findViewById(R.id.list_content))
        assertTrue(rows.flatMap { texts(it) }.toString(), rows.flatMap { texts(it) }.containsAll(listOf("Me", "Alex Carter", "Robin Carter")))
        rows.first { findText(it, "Alex Carter") != null }.findViewById<View>(R.id.expense_avatar).performClick()
        settle()
        assertTrue(SignedInApp.screen(main) is FaceModelCreationFragment)

        val picture = File.createTempFile("face", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        settle()

        // The agreement shows and sends the file the creation screen kept.
        val agreement = SignedInApp.screen(main) as FaceModelAgreementFragment
        withState(agreement.viewModel) { assertArrayEquals(picture.readBytes(), File(it.filePath!!).readBytes()) }
    }
}
