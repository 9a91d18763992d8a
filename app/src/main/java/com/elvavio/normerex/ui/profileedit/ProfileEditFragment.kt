/*
 * Builds the profile edit screen as an Epoxy list rebuilt from ProfileEditState, and passes the
 * user's edits and image picks to ProfileEditViewModel. Each section pairs fields with a status
 * line and a validate button that calls the matching update method on the view model. Text edits
 * reach the setters only when they differ from the value in the latest state. Picking an avatar
 * leaves through the gallery and comes back in onActivityResult, where the image is encoded and
 * uploaded and its result is watched through a subscription on updatePictureResult.
 */
package com.elvavio.normerex.ui.profileedit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.ui.base.EpoxyListFragment
import app.profileedit.buttonTurquoiseRow
import app.profileedit.editParameter
import app.profileedit.paragraph
import app.profileedit.sectionTitle
import app.profileedit.spinnerRow
import app.profileedit.avatarEdit
import app.profileedit.scaleDown
import app.profileedit.clickListener
import app.profileedit.editMode
import app.profileedit.onChange
import app.profileedit.textColor
import app.profileedit.textContent
import app.profileedit.titleRes
import app.profileedit.userPicture
import app.profileedit.PictureErrorStateHandler
import app.profileedit.PictureSuccessStateHandler
import app.profileedit.AsyncStateUpdater
import app.trip.dates.ProfileResponseMapper
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import java.io.ByteArrayOutputStream

class ProfileEditFragment : EpoxyListFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The view model is scoped to this fragment, so it is created with the fragment and survives
     * configuration changes.
     */
    override val viewModel: ProfileEditViewModel by fragmentViewModel()

    /**
     * The list is rebuilt from the state snapshot on each state change, so every row shown depends
     * only on that snapshot and on validColor.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.userProfile is com.airbnb.mvrx.Loading)
            spinnerRow { id("Loading user profile") }
        state.userProfile.invoke()?.let { userData ->
            avatarEdit {
                id("avatarEdit")
                userPicture(userData.picturePath)
                // Request code 123 ties this pick to the check in onActivityResult, so the two
                // values must stay equal.
                clickListener { _ ->
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, 123)
                }
            }
            // Error shows its message in red and Success in validColor; any other status adds no
            // row. Both branches use the same id, so the row is one model either way.
            if (state.pictureState is StatusMessage.Error)
                paragraph {
                    id("pictureState")
                    textContent(state.pictureState.message)
                    textColor(Color.RED)
                }
            else if (state.pictureState is StatusMessage.Success)
                paragraph {
                    id("pictureState")
                    textContent(state.pictureState.message)
                    textColor(validColor)
                }
            sectionTitle {
                id("password")
                titleRes(R.string.profile_edit_password)
            }
            editParameter {
                id(R.string.profile_actual_password)
                hint(R.string.profile_actual_password)
                inputText(state.currentPassword)
                editMode(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                // The check reads the live state, not the snapshot this row was built from, so an
                // onChange carrying text already stored makes no setter call and causes no extra
                // rebuild.
                onChange { withState(viewModel) { now -> if (it != now.currentPassword) viewModel.setCurrentPassword(it) } }
            }
            editParameter {
                id(R.string.profile_new_password)
                hint(R.string.profile_new_password)
                inputText(state.newPassword)
                editMode(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                // Same live-state check as the current password field, against newPassword.
                onChange { withState(viewModel) { now -> if (it != now.newPassword) viewModel.setNewPassword(it) } }
            }
            editParameter {
                id(R.string.profile_confirm_password)
                hint(R.string.profile_confirm_password)
                inputText(state.confirmedNewPassword)
                editMode(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                // Same live-state check, against confirmedNewPassword.
                onChange { withState(viewModel) { now -> if (it != now.confirmedNewPassword) viewModel.setConfirmedNewPassword(it) } }
            }
            if (state.passwordState is StatusMessage.Error)
                paragraph {
                    id("passwordState")
                    textContent(state.passwordState.message)
                    textColor(Color.RED)
                }
            else if (state.passwordState is StatusMessage.Success)
                paragraph {
                    id("passwordState")
                    textContent(state.passwordState.message)
                    textColor(validColor)
                }

            buttonTurquoiseRow {
                id("validatePassword")
                titleRes(R.string.profile_validate)
                // The click only calls the view model; the fields keep their text, and any outcome
                // appears through passwordState on a later build.
                clickListener { _ -> viewModel.updatePassword() }
            }
            sectionTitle {
                id("email")
                titleRes(R.string.profile_email)
            }
            editParameter {
                id(R.string.profile_actual_email)
                hint(R.string.profile_actual_email)
                inputText(userData.email)
                // This field gets InputType.TYPE_NULL instead of a text type, and its onChange
                // compares against the email of the loaded profile captured at build time, not
                // against live state.
                editMode(InputType.TYPE_NULL)
                onChange { if (it != userData.email) viewModel.setCurrentEmail(it) }
            }
            editParameter {
                id(R.string.profile_new_email)
                hint(R.string.profile_new_email)
                inputText(state.newEmail)
                editMode(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                // The new email is checked against live state like the password fields.
                onChange { withState(viewModel) { now -> if (it != now.newEmail) viewModel.setNewEmail(it) } }
            }
            if (state.emailState is StatusMessage.Error)
                paragraph {
                    id("emailState")
                    textContent(state.emailState.message)
                    textColor(Color.RED)
                }
            else if (state.emailState is StatusMessage.Success)
                paragraph {
                    id("emailState")
                    textContent(state.emailState.message)
                    textColor(validColor)
                }
            buttonTurquoiseRow {
                id("validateEmail")
                titleRes(R.string.profile_validate)
                clickListener { _ -> viewModel.updateEmail() }
            }

            sectionTitle {
                id("phone")
                titleRes(R.string.profile_phone_number)
            }
            editParameter {
                id(R.string.profile_actual_phone_number)
                hint(R.string.profile_actual_phone_number)
                inputText(userData.phoneNumber)
                editMode(InputType.TYPE_NULL)
                // Like the current email, this compares against the phone number of the loaded
                // profile, not against state.
                onChange { if (it != userData.phoneNumber) viewModel.setCurrentPhoneNumber(it) }
            }
            editParameter {
                id(R.string.profile_new_phone_number)
                hint(R.string.profile_new_phone_number)
                inputText(state.newPhoneNumber)
                // OR-ing the two class values gives 1 or 2 = 3, which is the value of
                // TYPE_CLASS_PHONE.
                editMode(InputType.TYPE_CLASS_TEXT or InputType.TYPE_CLASS_NUMBER)
                onChange { withState(viewModel) { now -> if (it != now.newPhoneNumber) viewModel.setNewPhoneNumber(it) } }
            }
            if (state.phoneState is StatusMessage.Error)
                paragraph {
                    id("phoneState")
                    textContent(state.phoneState.message)
                    textColor(Color.RED)
                }
            else if (state.phoneState is StatusMessage.Success)
                paragraph {
                    id("phoneState")
                    textContent(state.phoneState.message)
                    textColor(validColor)
                }

            buttonTurquoiseRow {
                id("validatePhone")
                titleRes(R.string.profile_validate)
                clickListener { _ -> viewModel.updatePhoneNumber() }
            }
        }
    }

    /**
     * Stays 0, a fully transparent color, until onCreate resolves greenValid; the Success rows
     * read it on every build.
     */
    var validColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved against the context theme, so it needs an attached context and runs after
        // super.onCreate.
        validColor = ResourcesCompat.getColor(resources, R.color.greenValid, requireContext().theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_profile_edit, container, false)
        // The layout must contain this recycler id; the controller is attached before the view is
        // returned, so the first build has somewhere to render.
        recyclerView = view.findViewById(R.id.dispatch_profile_recycler_view)
        recyclerView.setController(epoxyController)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123: avatar image picked from the gallery
        if (requestCode == 123) {
            // Cancelled picks and any other result code do nothing, and a missing data Uri returns
            // silently, without the toast.
            if (resultCode == Activity.RESULT_OK) {
                val selectedImage = data?.data ?: return
                // The image is read through the content resolver and passed to scaleDown; if
                // either gives null, the let is skipped and the toast below runs.
                val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)?.scaleDown(1024)
                bitmap?.let { b ->
                    val baos = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value does not change the output; the whole
                    // encoded image is held in memory as bytes.
                    b.compress(Bitmap.CompressFormat.PNG, 100, baos)
                    val bytes = baos.toByteArray()
                    // Base64.DEFAULT inserts line breaks into the output, and the string is passed
                    // unchanged to uploadProfilePhoto.
                    val base64Image = Base64.encodeToString(bytes, Base64.DEFAULT)
                    val userDataSource = viewModel
                    // The upload request carries the authorization header from the view model's
                    // provider along with the encoded image.
                    val request = userDataSource.userApi.uploadProfilePhoto(userDataSource.authHeaderProvider.authorizationHeader(), base64Image)
                    // with(viewModel) makes the view model the receiver for executeDomainState,
                    // asyncSubscribe and pictureSubscribed in this block.
                    with(viewModel) {
                        // The response is mapped with toUserProfile under the "cm.user" cache key,
                        // and its Async result is stored in updatePictureResult.
                        userDataSource.networkFetcher.fetchMapped("cm.user", request, ProfileResponseMapper.instance)
                            .executeDomainState(stateReducer = AsyncStateUpdater)
                        // A subscription is added on the first successful pick only. The fail and success
                        // callbacks follow updatePictureResult.
                        if (!pictureSubscribed) asyncSubscribe(
                            ProfileEditState::updatePictureResult,
                            PictureErrorStateHandler(viewModel),
                            PictureSuccessStateHandler(viewModel)
                        )
                        pictureSubscribed = true
                    }
                } ?: run { Toast.makeText(context, "Wrong Image Format", Toast.LENGTH_LONG).show() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so returning to this screen reports its name again.
        viewModel.setScreenName("MyProfile_editprofile")
    }
}
