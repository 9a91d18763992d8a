/*
 * Holds notification display content; only id and description are non-nullable.
 */
package com.elvavio.normerex.domain.model

class NotificationEphemeralContent(
    val id: String,
    val title: String?,
    val image: Image?,
    val description: String,
    val contentTitle: String?,
)
