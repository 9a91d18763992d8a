package app.di

import androidx.annotation.StringRes
import app.network.client.Resource
import com.elvavio.normerex.R

/**
 * The text shown for an error resource. Every failure shows the server error text, as
 * ErrorMessageProvider does.
 */
@StringRes
fun Resource.Error<*>.toErrorMessageRes(): Int = R.string.error_server
