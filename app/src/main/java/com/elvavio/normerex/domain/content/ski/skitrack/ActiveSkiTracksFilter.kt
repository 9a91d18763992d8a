/*
 * Keeps only ski tracks whose status is true, copied in input order into a new ArrayList.
 */
package com.elvavio.normerex.domain.content.ski.skitrack

import com.elvavio.normerex.domain.model.content.SkiTracks

object ActiveSkiTracksFilter : (List<SkiTracks>) -> List<SkiTracks> {

    override fun invoke(resorts: List<SkiTracks>): List<SkiTracks> {
        return resorts.filterTo(ArrayList()) { it.status }
    }

}
