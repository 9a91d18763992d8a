/*
 * Lists the three groupings the expenses screen can show its purchases by.
 */
package com.elvavio.normerex.ui.myexpenses

enum class ExpenseTab {
    BY_DAYS,
    BY_PEOPLE,
    BY_SERVICES
}
