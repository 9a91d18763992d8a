/*
 * Runs ParagraphMapper over CMS paragraph JSON against an in-memory Room database, where one
 * poi_type taxonomy term is stored first so a map location can take its colour from it. Each JSON
 * object goes through toParagraph with the same resort id, and the result is compared with the
 * expected Paragraph subtype, or with null where the mapper drops the paragraph. The ItemStats
 * object supplies only a base URL; its other values are empty or zero.
 */
package app.paragraph.mapping

import androidx.room.Room
import app.content.dao.ContentRepository3
import app.content.dao.TaxonomyRepository
import app.net.model.ItemStats
import app.resort.summary.PersistedTaxonomySerialized
import com.elvavio.normerex.domain.model.content.ColorValue
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import com.elvavio.normerex.domain.persist.AppDatabase
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParagraphMapperTest {

    private val config = object : ItemStats {
        override fun getCreatedAt() = 0L
        override fun getTitle() = ""
        override fun getDescription() = ""
        override fun getUpdatedAt() = 0L
        override fun getUrl() = "http://cms.test"
        override fun getDuration() = 0L
    }

    @Test
    fun mapsCmsParagraphsByTypeAndDropsWhatItCannotPlace() {
        // allowMainThreadQueries lets the inserts and lookups in this test run on the test thread;
        // Room otherwise rejects queries on the main thread.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val gson = Gson()
        // Term 12 is what the map_loc case refers to through field_poi_type.tid, and its
        // color.colorDesc is the colour the mapped location is expected to carry.
        database.resortDao.insertItem(PersistedTaxonomySerialized("12", "poi_type",
            """{"taxonomyId":"12","vid":"poi_type","name":"Beach","id":"beach","color":{"colorDesc":"#00AAFF"}}"""))
        // Both repositories read the same database, so the mapper sees the taxonomy row inserted
        // above.
        val mapper = ParagraphMapper(gson, config, TaxonomyRepository(database.resortDao, gson),
            ContentRepository3(database.contentDao, database.menuDao, gson))
        fun map(json: String) = mapper.toParagraph(JsonParser.parseString(json), "resort-1")

        // A markdown paragraph keeps only its id and field_description.
        assertEquals(Paragraph.Markdown("p1", "**Hi**"),
            map("""{"type":"markdown","id":"p1","field_description":"**Hi**"}"""))
        // the shop keeps its own id and title in their places
        val shop = map("""{"type":"shop","id":"s1","field_title":"Shop","field_paragraphs":[
            {"id":"i1","field_title":"Hat","field_price":"12","field_description":"Warm"}]}""") as Paragraph.Shop
        assertEquals("s1", shop.id)
        assertEquals("Shop", shop.title)
        // The item JSON has no field for the third value, which maps to null, and the price keeps
        // its string form "12".
        assertEquals(Paragraph.ShopItem("i1", "Hat", null, "12", "Warm"), shop.items.single())
        // the poi type's colour comes from the stored taxonomy
        val mapLoc = map("""{"type":"map_loc","id":"m1","field_title":"Beach","field_coordinates":{"lat":"45.9","lon":"6.1"},
            "field_poi_type":{"tid":"12","langcode":"en","vid":"poi_type"}}""") as Paragraph.MapLoc
        // The latitude string "45.9" is parsed to a double; a zero delta demands exact equality.
        assertEquals(45.9, mapLoc.latitude, 0.0)
        assertEquals(ColorValue("#00AAFF"), mapLoc.color)
        // a location without latitude is dropped, as is an unknown paragraph type
        assertNull(map("""{"type":"map_loc","id":"m2","field_coordinates":{"lon":"6.1"}}"""))
        assertNull(map("""{"type":"carousel","id":"x"}"""))
        database.close()
    }
}
