package com.elvavio.normerex.network.cms

import android.content.Context
import app.net.model.ItemStats
import com.elvavio.normerex.R

/**
 * The CMS settings the mappers read: url is the base URL of the CMS images (the API server of
 * res/values/strings_net.xml) and title the alt text given to every SVG image. The dates and the
 * duration are read by nobody.
 */
class CmsConfiguration(private val context: Context) : ItemStats {

    override fun getUrl(): String = context.getString(R.string.api_base_url)

    override fun getTitle(): String = context.getString(R.string.app_name)

    override fun getDescription(): String = ""

    override fun getCreatedAt(): Long = 0

    override fun getUpdatedAt(): Long = 0

    override fun getDuration(): Long = 0
}
