/*
 * Shows the seminar welcome screen as an Epoxy list driven by an MvRx view model, and uploads a
 * photo the user picks. Each state change rebuilds one welcome row, plus a loading row while any
 * request is pending. The row's click listeners and text watchers each get the current state and
 * the attendee's picture URL. invalidate reports a screen name for the current collection mode. A
 * picked image is decoded, scaled, turned into PNG bytes and then Base64 text, and passed to
 * uploadImage.
 */
package com.elvavio.normerex.ui.seminar.welcome

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.di.ActivityCardUtils
import app.ui.base.EpoxyListFragment
import app.ui.models.loadingRow
import app.seminar.welcome.CallbackTextWatcher
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import unnamed.SeminarWelcomeClickListener
import unnamed.SeminarWelcomeInputHandler
import java.io.ByteArrayOutputStream

class SeminarWelcomeFragment : EpoxyListFragment() {

  /**
   * Scoped to this fragment; its state feeds both the list builder and invalidate.
   */
  override val viewModel: SeminarWelcomeModel by fragmentViewModel()

  @JvmField
  var viewCache: HashMap<Int, View?>? = null

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    super.onActivityResult(requestCode, resultCode, data)

    // Other request codes are left to the superclass only.
    if (requestCode == 321) {

      // A cancelled pick returns without any message.
      if (resultCode != Activity.RESULT_OK) {

        return
      }

      val uri = data?.data

      // A result with no Uri also ends silently, with no toast.
      uri?.let { nonNullUri ->

        val activity = requireContext()

        // Decodes the whole image synchronously inside this callback.
        val originalBitmap = MediaStore.Images.Media.getBitmap(
          activity.contentResolver,
          nonNullUri
        )

        val bitmap = originalBitmap?.let {

          ActivityCardUtils.scaleBitmap(it, 1024)
        }

        // If decoding or scaling gave null, the elvis branch shows the format toast instead of
        // uploading.
        bitmap?.let { nonNullBitmap ->

          val byteStream = ByteArrayOutputStream()

          // PNG is lossless, so the quality value of 100 has no effect.
          nonNullBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream)

          val byteArray = byteStream.toByteArray()

          // DEFAULT flags wrap the output with line breaks.
          val encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT)

          viewModel.uploadImage(encodedImage)

        } ?: Toast.makeText(context, "Wrong Image Format", Toast.LENGTH_LONG).show()
      }
    }
  }

  /**
   * userImage is the pictureUrl of the attendee whose attendeeId matches the session's. If
   * attendees are not loaded, nothing matches or the URL is null, it is an empty string.
   */
  override fun epoxyController() = simpleController(viewModel) { state ->

    val userImage = if (state.attendees is Success) {

      state.attendees()?.attendees?.let { list ->

        val currentAttendeeId = state.seminarSession()?.attendeeId

        val currentAttendee = list.firstOrNull { it.attendeeId == currentAttendeeId }

        currentAttendee?.pictureUrl
      } ?: ""
    } else {
      ""
    }

    // One listener and one handler class serve several inputs; the first argument tells them
    // apart. Each gets this pass's state, and the next rebuild replaces it.
    seminarWelcome {
      id("Header")
      continueClickListener(
        SeminarWelcomeClickListener(
          0,
          this@SeminarWelcomeFragment,
          state,
          userImage
        )
      )
      enterClickListener(
        SeminarWelcomeClickListener(
          1,
          this@SeminarWelcomeFragment,
          state,
          userImage
        )
      )
      seminarCodeValidationState(state.seminarSessionState)
      seminarCodeWatcher(
        CallbackTextWatcher(
          SeminarWelcomeInputHandler(
            0,
            this@SeminarWelcomeFragment,
            state,
            userImage
          )
        )
      )
      fNameWatcher(
        CallbackTextWatcher(
          SeminarWelcomeInputHandler(
            1,
            this@SeminarWelcomeFragment,
            state,
            userImage
          )
        )
      )
      lNameWatcher(
        CallbackTextWatcher(
          SeminarWelcomeInputHandler(
            2,
            this@SeminarWelcomeFragment,
            state,
            userImage
          )
        )
      )
      avatarClickListener(
        SeminarWelcomeClickListener(
          2,
          this@SeminarWelcomeFragment,
          state,
          userImage
        )
      )
      userPicture(userImage)
      collectionMode(state.collectionMode)
    }

    // The loading row goes below the header whenever any of these four requests is in flight.
    if (state.seminarSession is Loading ||
      state.nameSubmitted is Loading ||
      state.photoSubmitted is Loading ||
      state.attendees is Loading
    ) {
      loadingRow { id("Loading") }
    }
  }

  override fun invalidate() {

    super.invalidate()

    // This relies on ordinal position, so reordering the enum changes the names sent; any other
    // ordinal sets no name.
    withState(viewModel) { state ->

      // First collection mode is the welcome screen, second one the user info screen
      when (state.collectionMode.ordinal) {

        0 -> viewModel.setScreenName("MeetingsandEvents_Welcome")

        1 -> viewModel.setScreenName("MeetingsandEvents_UserInfo")
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    val view = inflater.inflate(R.layout.fragment_seminar_welcome, container, false)

    // recyclerView must be assigned before setController, which uses it.
    recyclerView = view.findViewById(R.id.list_seminar_welcome)

    recyclerView.setController(epoxyController)

    return view
  }

  override fun onDestroyView() = super.onDestroyView()
}
