/*
 * Copies each matching trait's name and fieldTextId onto a golden question, matching the trait's
 * taxonomyId to the question's taxoRef.tid, as an RxJava map step.
 */
package app.resort.data

import com.elvavio.normerex.domain.model.SellaRex
import com.elvavio.normerex.domain.model.taxonomy.Trait
import io.reactivex.functions.Function

class TraitQuestionJoiner(private val questions: List<SellaRex>) :
    Function<List<Trait>, List<SellaRex>> {
    /**
     * Unmatched questions get an empty icon and iconTitle, and among duplicate traits the first
     * match wins.
     */
    override fun apply(traits: List<Trait>): List<SellaRex> = questions.map { question ->
        val trait = traits.firstOrNull { trait -> trait.taxonomyId == question.taxoRef.tid }
        question.copy(icon = trait?.name.orEmpty(), iconTitle = trait?.fieldTextId.orEmpty())
    }
}
