package app.content.dao;

import com.elvavio.normerex.domain.model.content.ContentSummary;
import com.elvavio.normerex.domain.model.content.ContentType;

import app.resort.summary.PersistedContentSerialized;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Persistence contract for serialized content entries and summaries. Every lookup is scoped by
 * resort ID, and most are also scoped by content type. The find methods return results directly,
 * while the observe methods return reactive streams over the same data.
 */
public interface ContentDao {
    /**
     * Insert single {@link PersistedContentSerialized}.
     * @param entity Content Item to insert
     */
    void insertContent(PersistedContentSerialized entity);

    /**
     * Insert multiple {@link PersistedContentSerialized}.
     * @param entities Content Items to insert
     */
    void insertContents(List<PersistedContentSerialized> entities);

    /**
     * Get a content summary list with basic information only
     * @param resortId ID of the resort
     * @return Observable of summary List
     */
    Observable<List<ContentSummary>> observeSummaries(String resortId);

    /**
     * Insert a content summary list
     * @param summaries Summary List
     */
    void insertSummaries( List<ContentSummary> summaries);

    /**
     * Get a list of content based on their type.
     * @param resortId ID of the resort
     * @param type Content type
     * @return Observable of content List
     */
    Single<List<PersistedContentSerialized>> observeContentList(String resortId, ContentType type);

    /**
     * Get content details for the given IDs
     * @param resortId ID of the resort
     * @param contentType Content type
     * @param contentIds List of content IDs to return
     * @return List of the queried contents
     */
    List<PersistedContentSerialized> findContentsByIds(String resortId, ContentType contentType, List<String> contentIds);

    /**
     * Observe content details for the given IDs
     * @param resortId ID of the resort
     * @param contentType Content type
     * @param contentIds List of content IDs to return
     * @return Observable List of the queried contents
     */
    Single<List<PersistedContentSerialized>> observeContentsByIds(String resortId, ContentType contentType, List<String> contentIds);

    /**
     * Get the content details for the given ID
     * @param resortId ID of the resort
     * @param contentType Content type
     * @param contentId Id of the detailed content we want
     * @return the queried {@link PersistedContentSerialized}
     */
    PersistedContentSerialized findContentById(String resortId, ContentType contentType, String contentId);

    /**
     * Get the content details for the given IDs
     * @param resortId ID of the resort
     * @param contentType Content type
     * @param contentIds Ids of the detailed content we want
     * @return List of the queried {@link PersistedContentSerialized}
     */
    List<PersistedContentSerialized> findContents(String resortId, ContentType contentType, List<String> contentIds);

    /**
     * Single-entry lookup keyed by resort ID, content type and content ID, the same key that
     * findContentById takes. It returns a PersistedContentSerialized directly rather than a
     * stream.
     */
    PersistedContentSerialized findContentDetail(String resortId,
                                                 ContentType contentType,
                                                 String contentId);

    /**
     * Get the content given its type
     * @param resortId ID of the resort
     * @return List of the queried contents
     */
    List<PersistedContentSerialized> findContentsByType(String resortId, ContentType contentType);

    /**
     * Observe the content given its type
     * @param resortId ID of the resort
     * @return Observable List of the queried contents
     */
    Single<List<PersistedContentSerialized>> observeContents(String resortId, ContentType contentType);
}
