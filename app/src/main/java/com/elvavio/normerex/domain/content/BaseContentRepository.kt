/*
 * Resolves content for a resort by reading persisted data first and falling back to network
 * fetchers, saving whatever the network returns through the shared persister. Callers describe
 * each content kind with a ContentFetcher or ContentFetcherCombiner, a pair or group of functions
 * keyed by resort id. The fetch methods chain the persisted stream into the network stream with
 * flatMap and run on the IO scheduler. The paragraph extensions rework lists of paragraphs,
 * marking wish-listed blocks and swapping referenced blocks and products for persisted versions.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.ContentRepository2
import app.content.dao.ContentRepository3
import app.network.client.Failure
import app.network.client.Resource
import app.paragraph.mapping.BlockMapper
import app.resort.summary.ContentIdentified
import app.util.toCmsContentRef
import app.util.toMenuProductList
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.paragraph.Block
import com.elvavio.normerex.domain.model.paragraph.BlockTypes
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import com.elvavio.normerex.domain.model.paragraph.ParagraphType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The persister passed in is the only writer used by every fetch and sync method below.
 */
abstract class BaseContentRepository(val persister: ContentRepository2) : BlockMapper {

    // Marks activity cards and ready-to-go blocks whose ids are in the wish list
    fun List<Paragraph>.applyWishlist(wishListIds: List<String>): List<Paragraph> {
        // Blocks not in the wish list are returned as they are, so a status set earlier is never
        // cleared here.
        return map { paragraph ->
            when (paragraph) {
                is Paragraph.ContentListBlock -> {
                    paragraph.copy(
                        blocks = paragraph.blocks.map { block ->
                            val isInWishList: Boolean = wishListIds.contains(block.id)

                            // Branch order matters: an activity card is matched on its id, while a
                            // ReadyToGo block is matched on its contentId. For example, with
                            // wishListIds ["a"], a ReadyToGo block with id "a" and contentId "b"
                            // is left unchanged.
                            when {
                                (block.targetType == ContentType.ACTIVITY_CARD) && isInWishList ->
                                    block.copyWithWishlistStatus(isInWishList)

                                (block is Block.ReadyToGo) && wishListIds.contains(block.contentId) ->
                                    block.copyWithWishlistStatus(true)

                                else -> block
                            }
                        }
                    )
                }

                else -> paragraph
            }
        }
    }

    // Replaces referenced blocks and products with their persisted versions, keeping only active ones
    fun List<Paragraph>.consolidateParagraphs(
        resortId: String,
        persistedContentProvider: ContentRepository3
    ): List<Paragraph> {
        return map {

            when (ParagraphType.fromString(it.type)) {
                ParagraphType.CONTENT_LIST_BLOCK -> {
                    // The cast relies on the type string agreeing with the subclass; a mismatch
                    // throws ClassCastException.
                    it as Paragraph.ContentListBlock

                    // With no else branch, this when expression must cover every BlockTypes value,
                    // so adding a value needs a branch here.
                    val blocks = when (it.blockType) {
                        // mapNotNull drops blocks without a contentRef, and the status filter then
                        // keeps only active blocks. The resulting list can be shorter than the
                        // original, or empty.
                        BlockTypes.CUSTOM -> it.blocks.mapNotNull { it.contentRef?.toCmsContentRef() }
                            .let { refs -> toCustomBlockList(refs, resortId, persistedContentProvider) }
                            .filter { it.status }

                        BlockTypes.MENU -> it.blocks.mapNotNull { it.contentRef?.toCmsContentRef() }
                            .let { refs -> toMenuBlockList(refs, resortId, persistedContentProvider) }
                            .filter { it.status }

                        BlockTypes.READY_TO_GO,
                        BlockTypes.JUST_FOR_YOU,
                        BlockTypes.WISH_LIST,
                        BlockTypes.GM_COMMUNITY -> it.blocks // Don't apply any consolidation

                        // Subsections are resolved through the same custom-block mapping as
                        // CUSTOM.
                        BlockTypes.SUBSECTION -> {
                            it.blocks.mapNotNull { it.contentRef?.toCmsContentRef() }
                                .let { refs -> toCustomBlockList(refs, resortId, persistedContentProvider) }
                                .filter { it.status }
                        }
                    }

                    it.copy(blocks = blocks)
                }

                ParagraphType.SHOPPRODUCTS -> {
                    it as Paragraph.ShopProducts

                    // Products are looked up by the nid of each item reference, and inactive
                    // products are filtered out.
                    it.copy(
                        items = persistedContentProvider.getOrderProductsByIds(resortId, it.itemsRef.map { it.nid }).toMenuProductList().filter { it.status }
                    )
                }

                else -> it
            }
        }
    }

    // Returns the persisted content of the resort, or fetches, persists and returns it from the network
    fun <Content : ContentIdentified> fetchContent(
        resortId: String,
        contentFetcher: ContentFetcher<Content>
    ): Observable<Resource<Content>> {
        // Each emission of the persisted stream is handled on its own, so a provider that emits
        // again can trigger a new network fetch.
        return contentFetcher.persistedContentProvider(resortId).flatMap {
            // The persisted list may hold several resorts, so only an entry whose resortId matches
            // counts as a hit.
            it.firstOrNull { it.resortId == resortId }?.let {
                Observable.just<Resource<Content>>(Resource.Success(it))
            } ?: contentFetcher.networkFetcher(resortId).doOnNext {
                // This runs before the mapping below, so every network Resource, including errors,
                // is handed to the persister.
                persister.saveContentsOnSuccess(it)
            }.map<Resource<Content>> { networkList ->
                when (networkList) {
                    is Resource.Success -> {
                        // If the network returns [r2] for resort "r1", content is null and the
                        // branch below yields CmsDataError.
                        val content = networkList.data.firstOrNull { it.resortId == resortId }
                        if (!networkList.data.isNullOrEmpty() && content != null) {
                            Resource.Success(content)
                        } else {
                            Resource.Error(Failure.CmsDataError("cm.content", "Resort Info not found: $resortId"))
                        }
                    }

                    is Resource.Error -> Resource.Error(networkList.error)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    // Returns the persisted content with the given id, or fetches, persists and returns it from the network
    fun <Content : ContentIdentified> fetchContent(
        resortId: String,
        contentId: String,
        contentFetcher: ContentFetcher<Content>
    ): Observable<Resource<Content>> {
        // Same cache-then-network flow, but matched on content id. The network call takes only the
        // resort id and returns the whole list, which is then searched for contentId.
        return contentFetcher.persistedContentProvider(resortId).flatMap { contentList ->
            contentList.firstOrNull { it.id == contentId }?.let { Observable.just<Resource<Content>>(Resource.Success(it)) }
                ?: contentFetcher.networkFetcher(resortId).doOnNext { persister.saveContentsOnSuccess(it) }.map<Resource<Content>> {
                    when (it) {
                        is Resource.Success -> it.data.firstOrNull { it.id == contentId }?.let { Resource.Success(it) }
                            ?: Resource.Error(
                                Failure.CmsDataError("cm.content", "Content not found: $contentId")
                            )

                        is Resource.Error -> Resource.Error(it.error)
                    }
                }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Returns the whole persisted list when it is non-empty. Otherwise it passes the network
     * Resource through unchanged, after handing it to the persister.
     */
    fun <Content : ContentIdentified> fetchContentList(
        resortId: String,
        contentFetcher: ContentFetcher<Content>
    ): Observable<Resource<List<Content>>> {
        return contentFetcher.persistedContentProvider(resortId).flatMap {
            when {
                // An empty persisted list counts as missing, so it always falls through to the
                // network.
                it.isNotEmpty() -> Observable.just<Resource<List<Content>>>(Resource.Success(it))
                else -> contentFetcher.networkFetcher(resortId).doOnNext {
                    persister.saveContentsOnSuccess(it)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    // Without persisted content, combines the network content with up to four taxonomy lists
    fun <Content : ContentIdentified, ContentToConsolidate, Taxonomy1, Taxonomy2, Taxonomy3, Taxonomy4> fetchContentList(
        resortId: String,
        contentFetcher: ContentFetcherCombiner<Content, ContentToConsolidate, Taxonomy1, Taxonomy2, Taxonomy3, Taxonomy4>
    ): Observable<Resource<List<Content>>> {
        return contentFetcher.persistedContentProvider(resortId).flatMap {
            when {
                // combineLatest emits only after all five sources have emitted once. The default
                // taxonomy fetchers emit one empty list, so only the fetchers a caller supplies
                // can delay the result.
                it.isNotEmpty() -> Observable.just<Resource<List<Content>>>(Resource.Success(it))
                else -> Observable.combineLatest(
                    contentFetcher.networkFetcher(resortId),
                    contentFetcher.taxonomyFetcher1(resortId),
                    contentFetcher.taxonomyFetcher2(resortId),
                    contentFetcher.taxonomyFetcher3(resortId),
                    contentFetcher.taxonomyFetcher4(resortId),
                ) { content, taxonomy1, taxonomy2, taxonomy3, taxonomy4 ->
                    contentFetcher.combiner(content, taxonomy1, taxonomy2, taxonomy3, taxonomy4)
                }.doOnNext {
                    // Any later emission from one of the sources runs the combiner again, and the
                    // new result is saved again.
                    persister.saveContentsOnSuccess(it)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Always goes to the network and never reads persisted data.
     */
    fun <Content : ContentIdentified> syncContent(
        resortId: String,
        contentId: String,
        networkFetcher: (String, String) -> Observable<Resource<Content>>
    ): Completable {
        // Only Success results are saved and Resource.Error emissions are dropped. The Completable
        // finishes when the network stream completes and fails only on a stream error.
        return networkFetcher(resortId, contentId).doOnNext {
            if (it is Resource.Success) {
                persister.saveContent(it.data)
            }
        }.ignoreElements()
    }

    /**
     * Pairs a persisted-content source with a network source for one content type, both keyed by
     * resort id.
     */
    class ContentFetcher<Content : ContentIdentified>(
        val persistedContentProvider: (resortId: String) -> Observable<List<Content>>,
        val networkFetcher: (resortId: String) -> Observable<Resource<List<Content>>>
    )

    /**
     * The network source yields ContentToConsolidate, and combiner turns it, together with the
     * taxonomy lists, into the final Content list that gets persisted.
     */
    class ContentFetcherCombiner<Content : ContentIdentified, ContentToConsolidate, Taxonomy1, Taxonomy2, Taxonomy3, Taxonomy4>(
        val persistedContentProvider: (resortId: String) -> Observable<List<Content>>,
        val networkFetcher: (resortId: String) -> Observable<Resource<List<ContentToConsolidate>>>,
        val taxonomyFetcher1: (resortId: String) -> Observable<List<Taxonomy1>>,
        val taxonomyFetcher2: (resortId: String) -> Observable<List<Taxonomy2>> = { _ -> Observable.just(emptyList<Taxonomy2>()) },
        val taxonomyFetcher3: (resortId: String) -> Observable<List<Taxonomy3>> = { _ -> Observable.just(emptyList<Taxonomy3>()) },
        val taxonomyFetcher4: (resortId: String) -> Observable<List<Taxonomy4>> = { _ -> Observable.just(emptyList<Taxonomy4>()) },
        val combiner: (
            it: Resource<List<ContentToConsolidate>>,
            taxonomy1: List<Taxonomy1>,
            taxonomy2: List<Taxonomy2>,
            taxonomy3: List<Taxonomy3>,
            taxonomy4: List<Taxonomy4>
        ) -> (Resource<List<Content>>)
    )
}
