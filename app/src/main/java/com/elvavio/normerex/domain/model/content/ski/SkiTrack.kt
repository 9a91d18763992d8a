package com.elvavio.normerex.domain.model.content.ski

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import com.elvavio.normerex.domain.model.content.TrackLevel
import com.elvavio.normerex.domain.model.content.TrackStatus

/**
 * 스키 트랙 도메인 모델
 *
 * @param arrivalAltitude 도착 고도
 * @param departureAltitude 출발 고도
 * @param heightDifference 고도 차이
 * @param status 운영 상태
 * @param level 난이도
 * @param name 트랙 이름
 * @param sector 구역 정보
 * @param length 길이
 */
@Parcelize
data class SkiTrack(
    val arrivalAltitude: String,
    val departureAltitude: String,
    val heightDifference: String,
    val status: TrackStatus,
    val level: TrackLevel,
    val name: String,
    val sector: SkiSector,
    val length: String
) : Parcelable
