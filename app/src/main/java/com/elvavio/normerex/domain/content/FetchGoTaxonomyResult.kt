package com.elvavio.normerex.domain.content

import app.network.client.Resource
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.GoCategory

internal class FetchGoTaxonomyResult(
    private val goes: List<Go>
) : (List<GoCategory>) -> Resource<List<Go>> {

    override fun invoke(input: List<GoCategory>): Resource<List<Go>> {
        return Resource.Success(
            data = goes.map {
                // Goes keep their order; categoryId is the first matching row's fieldTextId, or null
                // when no row matches the tid.
                it.copy(
                    categoryId = input.firstOrNull { goCategory ->
                        goCategory.taxonomyId == it.goCategory?.tid
                    }?.fieldTextId
                )
            }
        )
    }
}
