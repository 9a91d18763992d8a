package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.Signature

/**
 * Keeps only the signatures whose status is true, in their original order.
 */
object SignatureFilter : Function1<List<Signature>, List<Signature>> {
  override fun invoke(it: List<Signature>) = it.filter { it.status }
}
