/*
 * Lists the two tabs of the activity schedule screen.
 */
package com.elvavio.normerex.ui.activities

enum class ActivityScheduleTab {
    PROGRAM,
    MY_DAYS
}
