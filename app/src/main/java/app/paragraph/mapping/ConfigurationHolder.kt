/*
 * Exposes one ItemStats, as configurationProvider, to whatever implements it.
 */
package app.paragraph.mapping

import app.net.model.ItemStats

interface ConfigurationHolder {

	val configurationProvider: ItemStats
}
