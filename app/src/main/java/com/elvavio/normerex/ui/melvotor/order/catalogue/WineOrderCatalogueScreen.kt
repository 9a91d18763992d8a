package com.elvavio.normerex.ui.melvotor.order.catalogue

private const val WINE_ORDER_MAX = 10

internal val WineOrderCatalogueScreenState.arePickUpInfoSelected: Boolean get() = selectedPickUpDay != null
            && selectedPickUpPlace != null
            && selectedPickUpTimeRange != null
            && selectedPaymentType != null

/**
 * Counts that are not loaded yet or are empty sum to zero, so nothing counts as selected.
 */
internal fun WineOrderCatalogueScreenState.isAnyProductSelected(): Boolean     = (productCounts()?.values?.sum() ?: 0) >= 1
