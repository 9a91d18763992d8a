package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.Signature
import kotlin.random.Random

// Picks one signature at random, or none if the list is empty.
class SignatureSelector(val contentRepository: ContentRepository) : Function1<List<Signature>, List<Signature>> {
  override fun invoke(list: List<Signature>): List<Signature> {
    // nextInt(size) yields 0 to size - 1, so size 3 gives index 0, 1 or 2.
    val signature = if (list.isNotEmpty()) list[Random.nextInt(list.size)] else null
    return listOfNotNull(signature)
  }
}
