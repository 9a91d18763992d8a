/*
 * Given the current state and the id of the question just answered, decides which golden question
 * comes next. With no current id, it picks the first question whose trait score is exactly 0.
 * Otherwise it picks the question right after the one with that id. If a next question is found,
 * the navigator tracks a rating with its id and list position. If none is found, the view model
 * reads state into SellaRexTraitSender and subscribes to sendingResult with a
 * SellaRexSuccessHandler, which reacts only to Success.
 */
package app.sellarex;

import com.elvavio.normerex.domain.model.SellaRex;
import com.elvavio.normerex.domain.model.GoldenQuestions;
import com.elvavio.normerex.ui.sellarex.SellaRexState;
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SellaRexNextQuestionFinder extends Lambda<Unit> implements Function1<SellaRexState, Unit> {
    /**
     * Id of the current question, or null when none has been shown yet.
     */
    public final String $contentId;
    public final SellaRexViewModel viewModel;

    public SellaRexNextQuestionFinder(SellaRexViewModel sellaRexViewModel, String str) {
        super(1);
        this.viewModel = sellaRexViewModel;
        this.$contentId = str;
    }

    public Unit invoke(SellaRexState sellaRexState) {
        Intrinsics.checkNotNullParameter(sellaRexState, "state");
        // invoke() gives null while the questions have no value. sellaRexId then stays null, so
        // the sending branch below runs.
        GoldenQuestions goldenQuestions = (GoldenQuestions) sellaRexState.getQuestions().invoke();
        SellaRexViewModel.QuestionId sellaRexId = null;
        if (goldenQuestions != null) {
            SellaRexViewModel sellaRexViewModel = this.viewModel;
            String str = this.$contentId;
            Map<String, Integer> traitsScores = sellaRexState.getTraitsScores();
            SellaRexViewModel.Companion companion = SellaRexViewModel.Companion;
            Objects.requireNonNull(sellaRexViewModel);
            if (str == null) {
                // No current question: take the first one whose trait score is 0
                Iterator<SellaRex> it = goldenQuestions.getQuestions().iterator();
                SellaRex sellaRex;
                while (true) {
                    if (!it.hasNext()) {
                        sellaRex = null;
                        break;
                    }
                    SellaRex next = it.next();
                    Integer num = traitsScores.get(next.getTraidId());
                    // A trait missing from traitsScores does not count as 0. Only traits with an
                    // explicit 0 match. For example, with scores {a:2, b:0} and questions for a
                    // then b, the b question at index 1 is chosen.
                    if ((num == null || num.intValue() != 0) ? false : true) {
                        sellaRex = next;
                        break;
                    }
                }
                String id = sellaRex != null ? sellaRex.getId() : null;
                List<SellaRex> questions = goldenQuestions.getQuestions();
                Intrinsics.checkNotNullParameter(questions, "$this$indexOf");
                int indexOf = questions.indexOf(sellaRex);
                // QuestionId is only built when a question with an id was found, so the -1 that
                // indexOf gives for null is never used.
                if (id != null) {
                    sellaRexId = new SellaRexViewModel.QuestionId(id, indexOf);
                }
            } else {
                // Otherwise take the question right after the current one
                Iterator<SellaRex> it2 = goldenQuestions.getQuestions().iterator();
                int i = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        // The current id was not in the list. No next question is chosen, and
                        // sending starts.
                        i = -1;
                        break;
                    } else if (Intrinsics.areEqual(it2.next().getId(), str)) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i >= 0) {
                    // getOrNull returns null past the end. For example, with 3 questions and the
                    // current one at index 2, asking for index 3 yields null, and sending starts.
                    SellaRex nextQuestion = CollectionsKt.getOrNull(goldenQuestions.getQuestions(), i + 1);
                    String id2 = nextQuestion != null ? nextQuestion.getId() : null;
                    if (id2 != null) {
                        // The page number is the next question's zero-based position in the list.
                        sellaRexId = new SellaRexViewModel.QuestionId(id2, i + 1);
                    }
                }
            }
        }
        if (sellaRexId != null) {
            this.viewModel.getNavigator().trackRatingGiven(sellaRexState.getResortId(), sellaRexId.getQuestionId(), sellaRexId.getPageNumber());
        } else {
            // No question left: send the scores and move on once sending succeeded
            SellaRexViewModel sellaRexViewModel2 = this.viewModel;
            SellaRexViewModel.Companion companion2 = SellaRexViewModel.Companion;
            Objects.requireNonNull(sellaRexViewModel2);
            // SellaRexTraitSender receives the state to send the scores. The subscription then
            // passes each new sendingResult to SellaRexSuccessHandler.
            sellaRexViewModel2.readState(new SellaRexTraitSender(sellaRexViewModel2));
            sellaRexViewModel2.subscribeSendingResult(SellaRexSendingResultReader.INSTANCE, new SellaRexSuccessHandler(sellaRexViewModel2));
        }
        return Unit.INSTANCE;
    }
}
