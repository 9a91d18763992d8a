/*
 * Builds Dresscodes with two consecutive weeks whose entry lists share id 2, then runs
 * IxdatecByIdFinder for an id present in both weeks, an id present only in the later week, and an
 * id in neither.
 */
package app.obnevo

import com.elvavio.normerex.domain.model.Week
import com.elvavio.normerex.domain.model.content.ixdatec.Dresscodes
import com.elvavio.normerex.domain.model.content.ixdatec.Ixdatec
import com.elvavio.normerex.domain.model.content.ixdatec.IxdatecWeek
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate

/**
 * One dress code is found by id across both weeks, the earlier week first; an unknown id fails.
 */
class IxdatecByIdFinderTest {

  /**
   * Only id and title vary; every other field is fixed, so the title identifies which entry the
   * finder returned.
   */
  private fun ixdatec(id: String, title: String) =
      Ixdatec(id, "r1", title, "", "", null, null, "", emptyList(), "")

  private val monday = LocalDate.of(2026, 12, 14)
  /**
   * Week one runs from monday through six days later and week two covers the following seven days.
   */
  private val dresscodes = Dresscodes("r1", null, "", listOf(
      IxdatecWeek(Week(monday, monday.plusDays(6)), listOf(ixdatec("1", "white"), ixdatec("2", "blue"))),
      IxdatecWeek(Week(monday.plusDays(7), monday.plusDays(13)), listOf(ixdatec("2", "red"), ixdatec("3", "black")))))

  @Test
  fun findsTheFirstDressCodeWithTheId() {
    // Id 2 is "blue" in week one and "red" in week two, so "blue" proves week one is searched
    // before week two.
    assertEquals("blue", (IxdatecByIdFinder("2").invoke(dresscodes) as Ixdatec).title)
    assertEquals("black", (IxdatecByIdFinder("3").invoke(dresscodes) as Ixdatec).title)
  }

  @Test(expected = NoSuchElementException::class)
  fun unknownIdFails() {
    IxdatecByIdFinder("9").invoke(dresscodes)
  }
}
