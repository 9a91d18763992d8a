package com.elvavio.normerex.domain.model.content.ski

/**
 * 구역 타입
 */
enum class SectorType {
    /**
     * SkiSector.type holds one of these to mark track or lift sectors.
     */
    TRACK,      // 트랙 구역
    LIFT        // 리프트 구역
}
