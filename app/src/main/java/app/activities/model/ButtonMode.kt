package app.activities.model

/**
 * Booking button of an activity block: JOIN offers to book, REGISTERED shows the booking, FULL
 * offers nothing.
 */
enum class ButtonMode {
    JOIN, REGISTERED, FULL
}
