/*
 * Holds the configuration, date formatter and persisted content source used for mapping ixdatec
 * data, and exposes the configuration through ConfigurationHolder.
 */
package app.obnevo;

import app.content.dao.ContentRepository3;
import i.a.a.b.datetime.DateFormatter;
import app.net.model.ItemStats;
import app.paragraph.mapping.ConfigurationHolder;
import app.paragraph.mapping.ParagraphMapper;
import kotlin.jvm.internal.Intrinsics;

public final class IxdatecMapper implements ConfigurationHolder {
    /**
     * The ItemStats passed at construction, returned as-is by getConfigurationProvider.
     */
    public final ItemStats configurationProvider;
    public final DateFormatter dateFormatter;

    /**
     * Content source that the repository constructor requires to be non-null.
     */
    public final ContentRepository3 persistedContentProvider;

    @Override
    public ItemStats getConfigurationProvider() {
        return this.configurationProvider;
    }

    public IxdatecMapper(ItemStats itemStats, DateFormatter dateFormatter2, ParagraphMapper paragraphMapper, ContentRepository3 contentRepository) {
        // Each of the four arguments must be non-null. Otherwise Intrinsics throws, naming the
        // parameter, before any field is set.
        Intrinsics.checkNotNullParameter(itemStats, "configurationProvider");
        Intrinsics.checkNotNullParameter(dateFormatter2, "dateFormatter");
        Intrinsics.checkNotNullParameter(paragraphMapper, "paragraphMapper");
        Intrinsics.checkNotNullParameter(contentRepository, "persistedContentProvider");
        this.configurationProvider = itemStats;
        this.dateFormatter = dateFormatter2;
        this.persistedContentProvider = contentRepository;
    }
}
