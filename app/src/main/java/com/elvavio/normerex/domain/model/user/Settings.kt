package com.elvavio.normerex.domain.model.user

/**
 * The user's notification preferences, one flag (0 or 1) per kind, in the order of the server's
 * notification settings: invitations, photos and videos, reminder, suggestions.
 */
data class Settings(
    val invitations: Int,
    val photosVideos: Int,
    val reminder: Int,
    val suggestions: Int
)
