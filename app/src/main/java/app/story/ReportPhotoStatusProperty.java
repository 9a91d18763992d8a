/*
 * Kotlin property reference for StoryState.reportPhotoStatus, shared as the KProperty1 INSTANCE.
 * get casts the receiver to StoryState and returns its Async status value.
 */
package app.story;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ReportPhotoStatusProperty extends PropertyReference1Impl {

    public static final KProperty1 INSTANCE = new app.story.ReportPhotoStatusProperty();

    public ReportPhotoStatusProperty() {
        super(com.elvavio.normerex.ui.story.StoryState.class, "reportPhotoStatus", "getReportPhotoStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(final Object obj) {
        return ((com.elvavio.normerex.ui.story.StoryState)obj).getReportPhotoStatus();
    }
}
