/*
 * The two tabs of the wine screen; the state keeps one as activeTab.
 */
package com.elvavio.normerex.ui.melvotor.rubric

enum class WineTab {
    ON_DEMAND,
    REQUEST_MADE
}
