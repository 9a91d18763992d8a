/*
 * Wraps the ordered list of SellaRex items that make up the golden questions.
 */
package com.elvavio.normerex.domain.model

data class GoldenQuestions(
    val questions: List<SellaRex>
    )
