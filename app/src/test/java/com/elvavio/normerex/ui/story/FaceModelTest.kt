package com.elvavio.normerex.ui.story

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import app.story.DeleteFaceModelAction
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.domain.model.story.FaceModelPhoto
import com.elvavio.normerex.domain.model.story.FaceUrl
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementArgs
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementState
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementViewModel
import data.facepic.FacePicStore
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 58: the face photo picked for a traveller of the tribe is sent once the guest agrees (the
 * agreement view model), then deleted from the story's face-pic tab (the story view model); a
 * second delete finds nothing left on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class FaceModelTest {
    private val app = StoryTestKoin()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun aFacePhotoIsAddedThenDeleted() {
        val picture = File.createTempFile("face", ".png")
        picture.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 90, it) }
        GlobalContext.get().koin.get<FacePicStore>().facePicFilePath = picture.path
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val agreement = FaceModelAgreementViewModel.create(ActivityViewModelContext(activity, null), FaceModelAgreementState(FaceModelAgreementArgs("PINE", 7002L)))
        app.settle()
        agreement.submitFaceImage()
        app.settle()
        withState(agreement) { assertTrue(it.toString(), it.isFacePicPut) }

        val story = StoryViewModel.create(ActivityViewModelContext(activity, null), StoryState(StoryArgs("PINE", null, Tab.FACE_PIC)))!!
        app.settle()
        val alex = FaceModelPhoto(FaceUrl(""), "Alex", "Carter", 7002L)
        story.readState(DeleteFaceModelAction(story, alex))
        app.settle()
        withState(story) { assertTrue(it.deleteState.toString(), it.deleteState is Success) }
        story.readState(DeleteFaceModelAction(story, alex))
        app.settle()
        withState(story) { assertTrue(it.deleteState.toString(), it.deleteState is Fail) }
    }
}
