package com.elvavio.normerex.ui.activities

import app.home.core.BookingDeleteStatus

// The screen reads a delete result, taken from a Success, as (booking, status).
operator fun BookingDeleteStatus?.component1() = this!!.booking

operator fun BookingDeleteStatus?.component2() = this!!.status
