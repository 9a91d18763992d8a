/*
 * Wraps a list of Timeslot values as one object.
 */
package com.elvavio.normerex.domain.model

class Timeslots(val slots: List<Timeslot>)
