package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.content.DrameRex

/**
 * Returns the first DrameRex whose status is true, or null if none is.
 */
object ServiceDetailFilter : Function1<List<DrameRex>, DrameRex?> {
  override fun invoke(it: List<DrameRex>) = it.find { it.status }
}
