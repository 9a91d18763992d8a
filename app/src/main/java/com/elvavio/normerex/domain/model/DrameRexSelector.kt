/*
 * Returns the first DrameRex whose status is true, or null when none is.
 */
package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.content.DrameRex

object DrameRexSelector: (List<DrameRex>) -> DrameRex? {
    override fun invoke(practicalInfos: List<DrameRex>): DrameRex? {
        return practicalInfos.firstOrNull { it.status }
    }

}
