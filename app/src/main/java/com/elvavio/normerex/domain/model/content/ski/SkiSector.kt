package com.elvavio.normerex.domain.model.content.ski

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 스키 구역 도메인 모델 (트랙 또는 리프트)
 *
 * @param sectorName 구역 이름
 * @param station 스테이션 이름
 * @param type 타입 (TRACK 또는 LIFT)
 */
@Parcelize
data class SkiSector(
    val sectorName: String,
    val station: String,
    val type: SectorType
) : Parcelable
