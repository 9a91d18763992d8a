/*
 * The three tabs of the BelriDor screen, the map listed first.
 */
package com.elvavio.normerex.ui.ski.belridor

enum class Tab {
    SKI_MAP_MAIN,
    SKI_TRACK,
    SKI_LIFT
}
