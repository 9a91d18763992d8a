/*
 * Renders a story screen as an Epoxy list driven by the MvRx state of the activity-scoped
 * StoryViewModel. The list is built in order: a resort header, a row of tab buttons, the content
 * of the active tab (memories, favorite photos in a grid, or face models), then a footer.
 * invalidate first defers to the base class, then toggles the blocking loader, sets the screen
 * name and opens the photo detail dialog when the state holds a selected photo. onCreateView must
 * run before onViewCreated and onResume, because those use the bottom bar it assigns.
 * Subscriptions made in onViewCreated refresh the data after a delete or photo report succeeds,
 * and show a confirmation popin when the state asks for one.
 */
package com.elvavio.normerex.ui.story

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.story.FaceModelPhoto
import com.elvavio.normerex.domain.model.story.StoryElement
import com.elvavio.normerex.domain.navigation.BottomBarMode
import app.ui.base.EpoxyListFragment
import app.navigation.Enablable
import app.ui.models.NavigationButtonModel_
import app.ui.models.footer as footerModel
import app.story.margin10Model
import app.liverequest.paragraph as paragraphModel
import app.ui.models.paragraphTitle as paragraphTitleModel
import app.story.sectionTitleModel
import app.story.textContentRes
import app.story.titleRes
import app.story.models
import app.story.separatedFlexboxGridModel
import app.ui.setupBottomBar
import app.ui.setupResortBottomBar
import app.ui.updateBottomBarMode
import app.story.ConfirmationPopinAction
import app.story.FaceDeleteClickListener
import app.story.KeyListenerPair
import app.story.NoOpAction
import app.story.ProfileClickListener
import app.story.SelectedPhotoAction
import app.story.StoryModelsBuilder
import app.story.storyHeaderModel
import app.story.faceModelViewModel
import app.story.facePicParagraphViewModel
import app.story.StoryHeaderView.ResortLogo
import app.story.models.PhotoDetailDialog as PhotoFosunDetailDialog
import app.story.models.PhotoImageModel as PhotoFosunImageModel_
import app.story.storyGridCarouselModel
import unnamed.StoryStateAction as PhotoDialogAction
import unnamed.StoryFacePhotoClickListener
import unnamed.StoryStateClickListener
import app.outline.addLoadingModel

class StoryFragment : EpoxyListFragment(), Enablable {
    /**
     * Shared span callbacks that every favorite photo model reuses. They return one or two columns
     * whatever the position or item count.
     */
    @JvmField val singleSpan: EpoxyModel.SpanSizeOverrideCallback = SingleSpanSize()
    @JvmField val doubleSpan: EpoxyModel.SpanSizeOverrideCallback = DoubleSpanSize()

    /**
     * Keeps the dialog that is showing so the next selection, or a successful photo report, can
     * dismiss it first. It stays null until a photo is selected.
     */
    private var photoDetailDialog: PhotoFosunDetailDialog? = null

    /**
     * activityViewModel scopes the view model to the host activity, so the fragment shares its
     * state with that activity rather than owning it.
     */
    override val viewModel: StoryViewModel by activityViewModel()

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomBar: BottomNavigationView

    /**
     * Only request code 1 with RESULT_OK updates the face picture path. Other codes and cancelled
     * results are ignored, and the returned intent is never read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            viewModel.updateFacePicPath()
        }
    }

    /**
     * Past stories return false without touching the bottom bar. Otherwise the resort bottom bar
     * is set up as a side effect before returning true, so every call repeats that setup.
     */
    override fun isEnabled(): Boolean = withState(viewModel) { state ->
        if (state.isPastStory) {
            false
        } else {
            setupResortBottomBar(this, viewModel.navigator, state.resortId, BottomBarMode.CONNECTED_WITH_STORY)
            true
        }
    }

    override fun epoxyController() = simpleController(viewModel) { state ->
        when (state.syleNor) {
            is Loading -> addLoadingModel("Loading SyleNor")
            else -> Unit
        }
        // The header appears only once the resort has loaded. Its back button is visible only for
        // past stories.
        state.syleNor()?.let { resort ->
            storyHeaderModel {
                id("Header")
                backButtonVisibility(if (state.isPastStory) View.VISIBLE else View.GONE)
                backGroundImage(resort.headerMediumImage)
                logoImage(ResortLogo(resort.logoImage, resort.name))
                userProfile(state.userProfile())
                badgeCount(state.badgeCount)
                avatarClickListener(ProfileClickListener(this@StoryFragment, state, resort))
            }
        }

        // -------
        // Gestion des 3 onglet (Mémoires / Favoris / FacePic)
        // -------
        state.syleNor()?.let { resort ->
            val activeTab = state.activeTab
            // hasStoryFosun gates both the Favorites and the FacePic tabs, so when it is false the
            // grid holds just the Memories button.
            val displayFavorites = resort.hasStoryFosun
            val buttons = mutableListOf<NavigationButtonModel_>()
            // Button ids reuse the drawable ids, which differ across the three tabs. Each click
            // listener gets the tab index 0, 1 or 2, in Memories, Favorites, FacePic order.
            buttons.add(
                NavigationButtonModel_()
                    .id(R.drawable.ic_memories)
                    .title(R.string.my_story_memories)
                    .icon(R.drawable.ic_memories)
                    .clickListener(StoryStateClickListener(0, viewModel))
                    .selected(activeTab == Tab.MEMORIES)
            )
            if (displayFavorites) {
                buttons.add(
                    NavigationButtonModel_()
                        .id(R.drawable.ic_heart)
                        .title(R.string.my_story_bookmarks)
                        .icon(R.drawable.ic_heart)
                        .clickListener(StoryStateClickListener(1, viewModel))
                        .selected(activeTab == Tab.FAVORITES)
                )
                buttons.add(
                    NavigationButtonModel_()
                        .id(R.drawable.ic_face_pic)
                        .title(R.string.my_story_facepic)
                        .icon(R.drawable.ic_face_pic)
                        .clickListener(StoryStateClickListener(2, viewModel))
                        .selected(activeTab == Tab.FACE_PIC)
                )
            }
            separatedFlexboxGridModel {
                id("contentGrid-icons")
                models(buttons)
            }
        }

        when (state.story) {
            is Loading -> addLoadingModel("Loading Story")
            else -> Unit
        }

        // If the story is still loading, has failed or was never requested, the controller stops
        // here. Neither the tab content nor the footer is built in that case.
        val selectedTabListElements = state.story() ?: return@simpleController

        when (state.activeTab) {
            // Memories rendering is handed to StoryModelsBuilder with the fragment, this
            // controller and the loaded elements, and it runs against the current state.
            Tab.MEMORIES -> withState(viewModel, StoryModelsBuilder(this@StoryFragment, this, selectedTabListElements))
            Tab.FAVORITES -> {
                // Only PhotoFosun elements flagged as favorite are kept. Every other element type
                // is dropped.
                val favorites = selectedTabListElements.filterIsInstance<StoryElement.PhotoFosun>().filter { it.isFavorite }
                margin10Model { id("favorite-photos-header-margin") }
                // Worked example: for indices 0, 1, 2, 3, 4, 5, (index + 1) % 3 gives 1, 2, 0, 1,
                // 2, 0. So the photos at indices 2 and 5 take doubleSpan and the rest take
                // singleSpan.
                storyGridCarouselModel {
                    id("gridCarousel")
                    // Every third photo spans two columns
                    models(
                        favorites.mapIndexed { index, value ->
                            buildPhotoModel(value, if ((index + 1) % 3 == 0) doubleSpan else singleSpan)
                        }
                    )
                }
            }
            Tab.FACE_PIC -> {
                // -------
                // Affichage du contenu de l'onglet Face machin
                // -------
                val facePics = state.faceModels()
                val currentUser = state.userProfile()

                when (state.faceModels) {
                    is Success -> {
                        // `!= false` treats a null list as blank, and `all` returns true for an
                        // empty list. So the intro appears when there are no face models at all,
                        // or when every faceUrl is blank.
                        if (facePics?.all { it.faceUrl.value.isBlank() } != false) {
                            // Nobody has a photo yet -> intro
                            if (getString(R.string.my_story_facepic_intro_title).isNotBlank()) {
                                paragraphTitleModel {
                                    id("Story-FacePic-intro-title")
                                    title(R.string.my_story_facepic_intro_title)
                                }
                            }
                            paragraphModel {
                                id("Story-FacePic-intro")
                                textContentRes(R.string.my_story_facepic_intro_desc)
                            }
                            facePicParagraphViewModel {
                                id("Story-FacePic-cgu")
                                textRes(R.string.my_story_facepic_intro_cgu)
                                textSize(11.0f)
                            }
                        }
                    }
                    else -> Unit
                }

                // The section title is added whatever the load state of the face models, so it
                // shows even while they load or after a failure.
                sectionTitleModel {
                    id("Story-FacePic-tribe-faces-section-title")
                    titleRes(R.string.my_story_facepic_tribe_title)
                }

                when (state.faceModels) {
                    is Loading -> addLoadingModel("facepic-models-loading")
                    else -> Unit
                }
                // Faces are listed only when both the face models and the user profile are
                // present. Otherwise only the title and any loader appear.
                if (facePics != null && currentUser != null) {
                    facePics.forEach { facePic: FaceModelPhoto ->
                        faceModelViewModel {
                            // The id comes from sub, so each face model needs a distinct sub to
                            // keep the Epoxy ids unique.
                            id("facemodel-${facePic.sub}")
                            title(
                                if (facePic.sub == currentUser.sub) {
                                    getString(R.string.my_story_facepic_tribe_mine)
                                } else {
                                    "${facePic.firstName} ${facePic.lastName}"
                                }
                            )
                            faceModelPicture(facePic.faceUrl.value)
                            // The avatar listener is attached only when the face has no photo yet.
                            // The edit and delete listeners are always attached.
                            if (facePic.faceUrl.value.isBlank()) {
                                avatarClickListener(StoryFacePhotoClickListener(0, this@StoryFragment, facePic, currentUser))
                            }
                            editClickListener(StoryFacePhotoClickListener(1, this@StoryFragment, facePic, currentUser))
                            deleteClickListener(KeyListenerPair.create(facePic, FaceDeleteClickListener(this@StoryFragment, facePic, currentUser)))
                        }
                    }
                }
            }
        }

        // This is reached only when the story loaded, because of the early return above.
        footerModel { id("footer") }
    }

    /**
     * The model id is the element id. A click forwards the element to the view model. The heart
     * toggles using the isFavorite value captured when the model was built, and the next state
     * change rebuilds the model with the new flag.
     */
    fun buildPhotoModel(fosun: StoryElement.PhotoFosun, spanSize: EpoxyModel.SpanSizeOverrideCallback): EpoxyModel<*> {
        return PhotoFosunImageModel_().apply {
            id(fosun.id)
            imageItem(fosun)
            clickListener(View.OnClickListener {
                viewModel.onStoryElementClicked(fosun)
            })
            heartClickListener(KeyListenerPair.create(fosun, View.OnClickListener {
                if (fosun.isFavorite) {
                    viewModel.removeFavoritePhoto(fosun)
                } else {
                    viewModel.addPhotoToFavorites(fosun)
                }
            }))
            favorite(fosun.isFavorite)
            spanSizeOverride(spanSize)
        }
    }

    override fun invalidate() {
        super.invalidate()

        withState(viewModel) { state ->
            showBlockingLoader(state.deleteState is Loading || state.reportPhotoStatus is Loading)
            viewModel.setScreenName("MyStory_${state.resortId}_details")

            // While a photo is selected, every invalidate dismisses the previous dialog and builds
            // a new one from the current state.
            if (state.selectedItem is StoryElement.PhotoFosun) {
                photoDetailDialog?.dismiss()
                photoDetailDialog = PhotoFosunDetailDialog(
                    state.selectedItem.image,
                    SelectedPhotoAction(this, state),
                    PhotoDialogAction(1, this),
                    NoOpAction.INSTANCE,
                    PhotoDialogAction(0, this),
                    state.selectedItem.isFavorite
                )

                // If fragmentManager is null, the lambda returns without showing the dialog, but
                // the field still holds the new instance.
                photoDetailDialog?.show(fragmentManager ?: return@withState, "foto_details")
            } else {
                // Runs on each invalidate that has no selected photo.
                viewModel.resetLoading()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_resort_detail, container, false)
        // Assigns the recyclerView property inherited from the base class. The controller is
        // attached to it below, before the view is returned.
        recyclerView = view.findViewById(R.id.list_content)

        bottomBar = view.findViewById(R.id.bottom_bar)
        val detailContainer: FrameLayout = view.findViewById(R.id.detail_container)

        recyclerView.setController(epoxyController)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Each resume sets up the bottom bar, logs a screen name that depends on the active tab,
        // and reloads the data through refresh.
        withState(viewModel) { state ->
            setupBottomBar(bottomBar, viewModel.navigator, state.resortId, R.id.menu_story, BottomBarMode.CONNECTED_WITH_STORY, viewModel.eventLogger)
            when (state.activeTab) {
                Tab.MEMORIES -> viewModel.setScreenName("MyStory_${state.resortId}_memories")
                Tab.FAVORITES -> viewModel.setScreenName("MyStory_${state.resortId}_bookmarks")
                Tab.FACE_PIC -> viewModel.setScreenName("MyStory_${state.resortId}_facepic")
            }
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Past stories hide the bottom bar. Otherwise it is shown in the connected-with-story
        // mode.
        withState(viewModel) { state ->
            if (state.isPastStory) {
                bottomBar.visibility = View.GONE
            } else {
                bottomBar.visibility = View.VISIBLE
                updateBottomBarMode(bottomBar, BottomBarMode.CONNECTED_WITH_STORY)
            }
        }

        // A successful delete triggers a refresh so the removed item disappears from the list.
        viewModel.asyncSubscribe(StoryState::deleteState, onSuccess = {
            viewModel.refresh()
        })

        // A successful report closes the photo dialog before refreshing.
        viewModel.asyncSubscribe(StoryState::reportPhotoStatus, onSuccess = {
            photoDetailDialog?.dismiss()
            viewModel.refresh()
        })

        // Fires when confirmationPopinToShow changes. Only a true value runs
        // ConfirmationPopinAction against the current state.
        viewModel.selectSubscribe(StoryState::confirmationPopinToShow) {
            if (it) {
                withState(viewModel, ConfirmationPopinAction(this))
            }
        }
    }

    /**
     * Ignores all three arguments and always spans two columns.
     */
    private class DoubleSpanSize : EpoxyModel.SpanSizeOverrideCallback {
        override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
            return 2
        }
    }

    /**
     * Ignores all three arguments and always spans one column.
     */
    private class SingleSpanSize : EpoxyModel.SpanSizeOverrideCallback {
        override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
            return 1
        }
    }
}
