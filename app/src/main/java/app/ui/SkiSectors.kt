package app.ui

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.content.LiftType
import com.elvavio.normerex.domain.model.content.TrackLevel
import com.elvavio.normerex.domain.model.content.TrackStatus
import com.elvavio.normerex.domain.model.content.ski.SectorType
import com.elvavio.normerex.domain.model.content.ski.SkiSector

/**
 * The "all sectors" entry of a sector type: a sector without name or station.
 */
fun skiSectorOf(type: SectorType): SkiSector = SkiSector(sectorName = "", station = "", type = type)

fun SectorType.getSkiSector(): SkiSector = skiSectorOf(this)

/**
 * The sector's name, or the "all sectors" text for the entry of its type.
 */
fun label(fragment: Fragment, sector: SkiSector): String =
    if (sector == skiSectorOf(sector.type)) fragment.getString(R.string.ski_all_sectors) else sector.sectorName

/**
 * O is open, F closed, P planned; H and HP are out of service.
 */
val TrackStatus.openStatusValue: Int
    @StringRes get() = when (this) {
        TrackStatus.O -> R.string.ski_status_open
        TrackStatus.F -> R.string.ski_status_closed
        TrackStatus.P -> R.string.ski_status_planned
        TrackStatus.H, TrackStatus.HP -> R.string.ski_status_out_of_service
        TrackStatus.UNAVAILABLE -> R.string.ski_status_unavailable
    }

fun TrackStatus.statusColorText(): String = when (this) {
    TrackStatus.O -> "#FF2E9E4F"
    TrackStatus.F -> "#FFD0342C"
    TrackStatus.P -> "#FFF29D12"
    else -> "#FF8A8A8A"
}

@StringRes
fun LiftType.typeTextRes(): Int = when (this) {
    LiftType.ASC -> R.string.ski_lift_type_asc
    LiftType.FUNI -> R.string.ski_lift_type_funi
    LiftType.FNT -> R.string.ski_lift_type_fnt
    LiftType.TR -> R.string.ski_lift_type_tr
    LiftType.TB -> R.string.ski_lift_type_tb
    LiftType.TC -> R.string.ski_lift_type_tc
    LiftType.TLC -> R.string.ski_lift_type_tlc
    LiftType.TMX -> R.string.ski_lift_type_tmx
    LiftType.TPH -> R.string.ski_lift_type_tph
    LiftType.TRAIN -> R.string.ski_lift_type_train
    LiftType.TS -> R.string.ski_lift_type_ts
    LiftType.TSD -> R.string.ski_lift_type_tsd
    LiftType.TSDB -> R.string.ski_lift_type_tsdb
    LiftType.TK -> R.string.ski_lift_type_tk
    LiftType.UNAVAILABLE -> R.string.ski_status_unavailable
}

fun openStatusOf(status: TrackStatus): Int = status.openStatusValue

fun statusColorOf(status: TrackStatus): String = status.statusColorText()

/**
 * V green, B blue, R red, N black, J yellow; an unknown level is grey.
 */
fun levelColorOf(level: TrackLevel): String = when (level) {
    TrackLevel.V -> "#FF2E9E4F"
    TrackLevel.B -> "#FF1E63C8"
    TrackLevel.R -> "#FFD0342C"
    TrackLevel.N -> "#FF000000"
    TrackLevel.J -> "#FFF2C812"
    TrackLevel.UNAVAILABLE -> "#FF8A8A8A"
}

val TrackLevel.colorResId: String
    get() = levelColorOf(this)

/**
 * The "all sectors" entry shown for a sector type.
 */
val SectorType.display: SkiSector
    get() = skiSectorOf(this)

fun Fragment.getStringFromReference(sector: SkiSector): String = label(this, sector)

fun TrackStatus.isOpen(): Int = openStatusValue

fun TrackStatus.statusColor(): String = statusColorText()

fun LiftType.typeText(): Int = typeTextRes()
