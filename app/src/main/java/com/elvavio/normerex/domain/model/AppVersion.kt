/*
 * App version record with version and date strings, a force-update flag and a link.
 */
package com.elvavio.normerex.domain.model

data class AppVersion(
    val version: String,
    val date: String,
    val forceUpdate: Boolean,
    val link: String,
)
