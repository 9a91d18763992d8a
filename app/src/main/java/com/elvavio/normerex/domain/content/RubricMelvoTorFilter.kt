/*
 * Keeps only the RubricMelvoTor entries whose status is true, in their original order.
 */
package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.content.RubricMelvoTor

object RubricMelvoTorFilter: Function1<List<RubricMelvoTor>, List<RubricMelvoTor>> {
  override fun invoke(it: List<RubricMelvoTor>) = it.filter { it.status }
}
