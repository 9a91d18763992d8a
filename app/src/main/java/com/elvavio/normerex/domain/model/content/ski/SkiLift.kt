package com.elvavio.normerex.domain.model.content.ski

import com.elvavio.normerex.domain.model.content.LiftType
import com.elvavio.normerex.domain.model.content.TrackStatus

/**
 * 스키 리프트 도메인 모델
 *
 * @param sector 구역 정보
 * @param name 리프트 이름
 * @param type 리프트 종류
 * @param status 운영 상태
 * @param heightDifference 고도 차이
 * @param departureAltitude 출발 고도
 * @param arrivalAltitude 도착 고도
 * @param length 길이
 */
data class SkiLift(
    val sector: SkiSector,
    val name: String,
    val type: LiftType,
    val status: TrackStatus,
    val heightDifference: String,
    val departureAltitude: String,
    val arrivalAltitude: String,
    val length: String
)
