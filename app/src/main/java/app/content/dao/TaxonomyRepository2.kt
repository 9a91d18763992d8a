package app.content.dao

import app.resort.summary.PersistedTaxonomySerialized
import app.resort.summary.TaxonomyKeyed
import com.google.gson.Gson
import com.elvavio.normerex.domain.model.GoCategory
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestCategory
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestType
import com.elvavio.normerex.domain.model.taxonomy.OrderProductTag
import com.elvavio.normerex.domain.model.taxonomy.PaymentType
import com.elvavio.normerex.domain.model.taxonomy.PoiType
import com.elvavio.normerex.domain.model.taxonomy.ResortService
import com.elvavio.normerex.domain.model.taxonomy.ScheduleType
import com.elvavio.normerex.domain.model.taxonomy.SkiStation
import com.elvavio.normerex.domain.model.taxonomy.Trait
import io.reactivex.Observable

class TaxonomyRepository2(val taxonomyDao: ContentItemDao, val gson: Gson) {

    /** load all taxonomy entries of the given type, deserialized into their model class */
    fun <T : TaxonomyType, D: TaxonomyKeyed> loadItems(type: T) =
        taxonomyDao.getItemsByResort(type.type)
            .map {
                // The cast to D is unchecked, so if classFor(type) does not match D, the failure
                // shows up only where an element is used.
                gson.fromJson(it.data, classFor(type)) as D
            }

    /** observe all taxonomy entries of the given type, deserialized into their model class */
    fun <T : TaxonomyType, D: TaxonomyKeyed> observeItems(type: T): Observable<List<D>> =
        taxonomyDao.observeItemsByResort(type.type)
            .map { list ->
                list.map {
                    // Each emitted list is parsed again in full; no item is reused between
                    // emissions.
                    gson.fromJson(it.data, classFor(type)) as D
                }
            }

    /** observe the stored taxonomy entries with the given ids; an id with no entry adds nothing */
    fun findByIds(ids: List<String>): Observable<List<PersistedTaxonomySerialized>> =
        taxonomyDao.observeItems(ids)

    /** the model class that the stored json of the given type is read into */
    fun classFor(type: TaxonomyType): Class<*> =
        when (type.ordinal) {
            // Keyed by ordinal, so reordering or inserting TaxonomyType constants silently changes
            // the class picked; any ordinal above 12 throws NoWhenBranchMatchedException.
            0 -> ActivityCategory::class.java
            1 -> ActivityLevel::class.java
            2 -> GoCategory::class.java
            3 -> LiveRequestCategory::class.java
            4 -> LiveRequestType::class.java
            5 -> OrderProductTag::class.java
            6 -> PaymentType::class.java
            7 -> PoiType::class.java
            8 -> SyleNor::class.java
            9 -> ResortService::class.java
            10 -> ScheduleType::class.java
            11 -> SkiStation::class.java
            12 -> Trait::class.java
            else -> throw NoWhenBranchMatchedException()
        }
}
