/*
 * Models three service states; only ServiceClosed carries data, which is its opening and closing
 * times.
 */
package com.elvavio.normerex.domain.model.taxonomy

import org.threeten.bp.LocalTime

sealed class Availability {

    class Available : Availability()
    class TooManyRequest : Availability()
    class ServiceClosed(val opening: LocalTime, val closing: LocalTime) : Availability()
}
