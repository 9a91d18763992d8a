/*
 * Builds the Epoxy models for the photo part of the story screen from a StoryState. It receives
 * the fragment, the controller that collects the models and the list of story elements to show.
 * invoke chooses between a loading placeholder, an intro card, an empty card, or a title, a
 * paragraph and a grid carousel of the elements. Photo elements are built by the fragment and CMS
 * images are built here with an ElementClickListener; each item gets the fragment's single or
 * double span. Nothing is added when the face models failed to load.
 */
package app.story;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.model.story.FaceModelPhoto;
import com.elvavio.normerex.domain.model.story.FaceUrl;
import com.elvavio.normerex.domain.model.story.StoryElement;
import com.elvavio.normerex.domain.model.user.UserProfile;
import com.elvavio.normerex.ui.story.StoryFragment;
import com.elvavio.normerex.ui.story.StoryState;
import com.elvavio.normerex.ui.story.StoryViewModel;

import app.outline.ModelOutlines;
import app.story.models.StoryCmsImageModel;
import app.story.models.StoryGridCarouselModel;
import app.ui.models.ParagraphModel;
import app.ui.models.ParagraphTitleModel;
import app.ui.models.TooltipCardModel2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoryModelsBuilder extends Lambda implements Function1 {

    public final StoryFragment fragment;
    public final com.airbnb.epoxy.EpoxyController controller;
    /**
     * Elements drawn in the grid. Whether this list is empty is what decides the empty card,
     * regardless of the state's face models.
     */
    public final List photoList;

    public StoryModelsBuilder(StoryFragment fragment, com.airbnb.epoxy.EpoxyController controller, List photoList) {
        super(1);
        this.fragment = fragment;
        this.controller = controller;
        this.photoList = photoList;
    }

    @Override
    public Object invoke(Object obj) {
        StoryState state = (StoryState)obj;
        // If either request is still loading, only the loading model is added. A loading SyleNor
        // combined with failed face models also ends up here.
        if (!(state.getFaceModels() instanceof com.airbnb.mvrx.Loading) && !(state.getSyleNor() instanceof com.airbnb.mvrx.Loading)) {
            if (!(state.getFaceModels() instanceof com.airbnb.mvrx.Fail)) {
                // These values may be null, and each use below checks for that.
                SyleNor detail = (SyleNor)state.getSyleNor().invoke();
                Iterable faceList = (List)state.getFaceModels().invoke();
                UserProfile prof = (UserProfile)state.getUserProfile().invoke();
                Boolean fosun;
                if (detail != null) {
                    fosun = detail.getHasStoryFosun();
                } else {
                    fosun = null;
                }
                int introWalk;
                // The intro card applies only when hasStoryFosun is true and the current user has
                // no usable photo URL; a null detail or a null flag counts as false.
                if (fosun != null ? fosun.booleanValue() : false) {
                    String value;
                    if (faceList != null) {
                        // Looks for the photo that belongs to the current user.
                        Iterator iterator = faceList.iterator();
                        Object found;
                        long sub;
                        Long profileSub;
                        // Stops at the first photo whose sub equals the profile's sub. With no
                        // profile or no match, found ends as null.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            sub = ((FaceModelPhoto)found).getSub();
                            if (prof != null) {
                                profileSub = prof.getSub();
                            } else {
                                profileSub = null;
                            }
                        } while ((profileSub == null || sub != profileSub.longValue() ? 0 : 1) == 0);
                        FaceModelPhoto free = (FaceModelPhoto)found;
                        if (free != null) {
                            FaceUrl faceUrl = free.getFaceUrl();
                            if (faceUrl != null) {
                                value = faceUrl.getValue();
                            } else {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                    // A missing photo, a missing URL or a blank string all count as blank; for
                    // example, a URL made only of spaces still shows the intro card.
                    Boolean blank = value == null || kotlin.text.StringsKt.isBlank(value);
                    if (blank != null ? blank.booleanValue() : true) {
                        introWalk = 1;
                    } else {
                        introWalk = 0;
                    }
                } else {
                    introWalk = 0;
                }

                Boolean walk;
                if (detail != null) {
                    walk = detail.getHasStoryFosun();
                } else {
                    walk = null;
                }
                // The empty card needs hasStoryFosun true and no elements to show.
                int emptyState = (walk != null ? walk.booleanValue() : false) && this.photoList.isEmpty() ? 1 : 0;
                // The intro card takes precedence: with the flag set, no own photo and an empty
                // list, only the intro card is added.
                if (introWalk != 0) {
                    com.airbnb.epoxy.EpoxyController collector = this.controller;
                    StoryViewModel vm = this.fragment.getViewModel();
                    TooltipCardModel2 model = new TooltipCardModel2();
                    model.setId("my_story_foto_intro_title");
                    model.setTitleTextRes(R.string.my_story_foto_intro_title);
                    model.setTextContentRes(R.string.my_story_foto_intro_desc);
                    model.setButtonTextRes(R.string.my_story_foto_intro_cta);
                    // The card's button is wired to the view model fetched at build time.
                    model.setButtonClickListener(new ViewModelClickListener(vm));
                    collector.add(model);
                } else if (emptyState != 0) {
                    com.airbnb.epoxy.EpoxyController collector = this.controller;
                    TooltipCardModel2 model = new TooltipCardModel2();
                    model.setId("my_story_foto_empty_title");
                    model.setTitleTextRes(R.string.my_story_foto_empty_title);
                    model.setTextContentRes(R.string.my_story_foto_empty_desc);
                    // The hidden button still gets empty text and the listener that ignores
                    // clicks.
                    model.setHideButton(true);
                    model.setButtonText("");
                    model.setButtonClickListener(EmptyClickListener.INSTANCE);
                    collector.add(model);
                } else {
                    StoryFragment fm = this.fragment;
                    com.airbnb.epoxy.EpoxyController collector = this.controller;
                    Iterable items = this.photoList;
                    // The title model is skipped when the resource string is blank, while the
                    // paragraph below is always added.
                    String string = fm.getString(R.string.my_story_foto_invite_corner_title);
                    if (!kotlin.text.StringsKt.isBlank(string)) {
                        ParagraphTitleModel titleModel = new ParagraphTitleModel();
                        titleModel.id("my_story_foto_invite_corner_title");
                        titleModel.title(R.string.my_story_foto_invite_corner_title);
                        collector.add(titleModel);
                    }

                    ParagraphModel paragraph = new ParagraphModel();
                    paragraph.id("my_story_foto_invite_corner_desc");
                    paragraph.textContent(R.string.my_story_foto_invite_corner_desc);
                    collector.add(paragraph);

                    // The initial capacity is the element count when the list is a collection,
                    // otherwise 10.
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));

                    int index = 0;

                    for (Object item : items) {
                        int next = index + 1;
                        // Guard from Kotlin's indexed iteration: an index that wrapped past
                        // Int.MAX_VALUE throws instead of continuing.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        StoryElement element = (StoryElement)item;
                        // next is the 1-based position; for example, five elements at positions 1
                        // to 5 get single, single, double, single, single span.
                        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback span;

                        // Every third item uses the double span.
                        if (next % 3 == 0) {
                            span = fm.doubleSpan;
                        } else {
                            span = fm.singleSpan;
                        }

                        com.airbnb.epoxy.EpoxyModel model;
                        // Only the two StoryElement kinds are handled; any other subtype throws
                        // NoWhenBranchMatchedException.
                        if (element instanceof StoryElement.PhotoFosun) {
                            model = fm.buildPhotoModel((StoryElement.PhotoFosun)element, span);
                        } else {
                            if (!(element instanceof StoryElement.StoryCmsImage)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            StoryCmsImageModel imageModel = new StoryCmsImageModel();
                            StoryElement.StoryCmsImage image = (StoryElement.StoryCmsImage)element;
                            // The CMS image model uses the image's own id, holds the element as
                            // its item, and gets a click listener that reports the element to the
                            // view model.
                            imageModel.withId(image.getId());
                            imageModel.assignedAttributes.set(0);
                            imageModel.imageItem = image;
                            ElementClickListener listener = new ElementClickListener(element, fm);
                            imageModel.clickListener = listener;
                            imageModel.spanSizeOverride(span);
                            model = imageModel;
                        }
                        list.add(model);
                        index = next;
                    }

                    // All grid items go into one carousel model with a fixed id, added after the
                    // title and the paragraph.
                    StoryGridCarouselModel carousel = new StoryGridCarouselModel();
                    carousel.withId("gridCarousel");
                    carousel.models(list);
                    collector.add(carousel);
                }
            }
        } else {
            // Fixed id for the loading placeholder, added to the same controller.
            ModelOutlines.addLoadingModel("memories-models-loading", this.controller);
        }
        return Unit.INSTANCE;
    }
}
