/*
 * Room DAO over content_item rows of PersistedTaxonomySerialized. Lookups come in blocking,
 * Observable and Maybe forms, by a list of ids, by a single id, or by resort through the content
 * table, and inserts replace rows that conflict on a key.
 */
package app.content.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.resort.summary.PersistedTaxonomySerialized;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface ContentItemDao {

    /**
     * Joins content rows whose CONTENTID equals the resort id to items by CHILDID. The Observable
     * emits again when Room sees either table change.
     */
    @Query("SELECT * FROM content_item "
            + "INNER JOIN content ON content.CHILDID = content_item.ID "
            + "WHERE content.CONTENTID = :resortId")
    Observable<List<PersistedTaxonomySerialized>> observeItemsByResort(String resortId);

    @Query("SELECT * FROM content_item "
            + "INNER JOIN content ON content.CHILDID = content_item.ID "
            + "WHERE content.CONTENTID = :resortId")
    List<PersistedTaxonomySerialized> getItemsByResort(String resortId);

    /**
     * The list expands to one placeholder per id; an empty list matches nothing.
     */
    @Query("SELECT * FROM content_item WHERE ID IN(:ids)")
    Observable<List<PersistedTaxonomySerialized>> observeItems(List<String> ids);

    @Query("SELECT * FROM content_item WHERE ID = :id")
    PersistedTaxonomySerialized getItem(String id);

    @Query("SELECT * FROM content_item WHERE ID IN(:ids)")
    List<PersistedTaxonomySerialized> getItems(List<String> ids);

    @Query("SELECT * FROM content_item WHERE ID = :id")
    Maybe<PersistedTaxonomySerialized> observeItem(String id);

    @Insert(onConflict = REPLACE)
    void insertItem(PersistedTaxonomySerialized taxonomy);

    @Insert(onConflict = REPLACE)
    Completable insertItems(List<PersistedTaxonomySerialized> taxonomies);

}
