package app.util

import app.analytics.tracking.AnalyticsTracker
import com.elvavio.normerex.domain.model.content.ContentType

/**
 * Opens the screen of a content template: the navigator picks the destination from the type.
 */
fun openTemplate(navigator: AnalyticsTracker, resortId: String, templateType: ContentType, contentId: String) {
    navigator.openContent(resortId, templateType, contentId, null)
}
