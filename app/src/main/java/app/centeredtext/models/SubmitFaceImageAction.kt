/*
 * Prepares the face photo named by the state's file path and submits it through the view model's
 * repository. The image is decoded, rotated by its EXIF orientation, scaled to the widest
 * candidate whose PNG fits in 100 000 bytes, Base64-encoded and sent with the trip and sub ids.
 * The outcome is applied through SetAgreementLoadedReducer.
 */
package app.centeredtext.models

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat.PNG
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64

import androidx.exifinterface.media.ExifInterface
import app.di.ActivityCardUtils
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementState
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementViewModel

import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.max

class SubmitFaceImageAction(private val viewModel: FaceModelAgreementViewModel) : (FaceModelAgreementState) -> Unit {

    override fun invoke(state: FaceModelAgreementState) {
        val tripId = state.tripId
        val subId = state.subId
        val filePath = state.filePath
        // Without a trip id or file path nothing is submitted, and a file that cannot be decoded
        // also returns silently.
        if (tripId != null && filePath != null) {
            val originalBitmap: Bitmap = BitmapFactory.decodeFile(filePath) ?: return
            val imageBitmap = try {
                ExifInterface(filePath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                ).let { orientation ->
                    val rotation = when (orientation) {
                        // Only the three pure rotations are handled; mirrored and other EXIF
                        // values fall through to 0 degrees.
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }.toFloat()
                    val matrix = Matrix()
                    matrix.postRotate(rotation)

                    Bitmap.createBitmap(
                        originalBitmap,
                        0, 0,
                        originalBitmap.width, originalBitmap.height,
                        matrix, true
                    )
                }
            } catch (e: IOException) {
                // If the EXIF data can't be read, the image is used without rotation.
                originalBitmap
            }

            val byteArray = imageBitmap?.let { safeImageBitmap ->
                val stream = ByteArrayOutputStream()
                val aspectRatio = safeImageBitmap.width.toFloat() / safeImageBitmap.height.toFloat()
                val widthCandidates = (100..safeImageBitmap.width step 50).toList()

                // Finds the largest candidate width whose PNG output stays within 100 000 bytes
                val index = widthCandidates.binarySearch { width ->
                    stream.reset()
                    // Resetting the stream before each trial keeps its size to that width's
                    // output; a failed compress throws and aborts the whole submission.
                    val successfulCompression = Bitmap.createScaledBitmap(
                        safeImageBitmap,
                        width,
                        (width / aspectRatio).toInt(),
                        false
                    ).compress(
                        PNG,
                        90,
                        stream
                    )
                    // The comparator never returns 0, so binarySearch yields -(insertion point) -
                    // 1, the insertion point being the first width whose PNG exceeds the limit;
                    // this relies on output size growing with width.
                    when {
                        successfulCompression && stream.size() > 100_000 -> 1
                        successfulCompression -> -1
                        else -> error("Image compression failed")
                    }
                }
                // This is the insertion point minus one, the last width that fit: with 100, 150,
                // 200, 250 and 200 first over the limit, index is -3 and width is 150. If even 100
                // px is over, it clamps to 0.
                val width = widthCandidates[max(index * -1 - 2, 0)]
                // Cleared again because the last trial may have been a different width.
                stream.reset()
                Bitmap.createScaledBitmap(
                    safeImageBitmap,
                    width,
                    ActivityCardUtils.roundToInt(width / aspectRatio),
                    false
                ).run {
                    compress(PNG, 90, stream)
                    width.toString()
                    stream.toByteArray()
                }
            } ?: byteArrayOf()
            with(viewModel) {
                // NO_WRAP keeps the Base64 string on one line.
                repository.submitFaceImageNormeRex(
                    encodedImage = Base64.encodeToString(byteArray, Base64.NO_WRAP),
                    tripId = tripId,
                    subId = subId
                ).executeDomainState(
                    disableLoading = false,
                    stateReducer = SetAgreementLoadedReducer
                )
            }
        }
    }
}
