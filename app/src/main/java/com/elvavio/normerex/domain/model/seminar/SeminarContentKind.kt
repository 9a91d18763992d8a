/*
 * Names the two seminar content kinds, ABOUT and COMPANIES.
 */
package com.elvavio.normerex.domain.model.seminar

enum class SeminarContentKind(){
    ABOUT,
    COMPANIES
}
