/*
 * Parcelable fragment argument carrying the resort id that seeds DrameRexState.
 */
package com.elvavio.normerex.ui.dramerex

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DrameRexArgs(val resortId: String) : Parcelable
