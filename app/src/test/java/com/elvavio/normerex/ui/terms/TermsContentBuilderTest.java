package com.elvavio.normerex.ui.terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.go.terms.GeneralTermsItemModel;
import app.go.terms.GeneralTermsRow;
import app.ui.models.LoadingRowModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.Loading;
import com.airbnb.mvrx.Success;
import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.GeneralTerms;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TermsContentBuilderTest {

    @After
    public void stopKoin() {
        GlobalContextKt.stopKoin();
    }

    private static List<EpoxyModel<?>> build(Async<GeneralTerms> terms) {
        EpoxyController controller = new EpoxyController() {
            @Override
            protected void buildModels() {
                TermsContentBuilder.INSTANCE.invoke(this, new GeneralTermsState(terms));
            }
        };
        controller.requestModelBuild();
        return controller.getAdapter().getCopyOfModels();
    }

    @Test
    public void loadedTermsGiveOneRowRenderedFromTheirMarkdown() {
        GlobalContextKt.startKoin(koinApplication -> {
            KoinExtKt.androidContext(koinApplication, RuntimeEnvironment.getApplication());
            koinApplication.modules(OnboardModuleKt.getOnboardModule());
            return kotlin.Unit.INSTANCE;
        });
        List<EpoxyModel<?>> models = build(new Success<>(new GeneralTerms("# Terms\n\nBe **kind**.")));

        assertEquals(1, models.size());
        GeneralTermsItemModel model = (GeneralTermsItemModel) models.get(0);
        GeneralTermsRow row = (GeneralTermsRow) model.buildView(new FrameLayout(RuntimeEnvironment.getApplication()));
        model.bind(row);
        String shown = ((TextView) row.findViewById(R.id.general_terms_content_textView)).getText().toString();
        assertTrue(shown, shown.startsWith("Terms") && shown.contains("Be kind."));
    }

    @Test
    public void loadingTermsShowOnlyALoadingRow() {
        List<EpoxyModel<?>> models = build(new Loading<>());

        assertEquals(1, models.size());
        assertTrue(models.get(0) instanceof LoadingRowModel);
    }
}
