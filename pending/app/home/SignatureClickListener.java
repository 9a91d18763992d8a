/*
 * Click handler for a signature item on home. It logs a TAP_SIGNATURE HomePageEvent through the
 * view model's event logger, then asks the navigator to open the captured internal link for the
 * state's resort id. The signature, link and state are fixed when the listener is created, so a
 * click uses those values.
 */
package app.home;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import app.analytics.homepage.HomePageEvent;
import app.analytics.homepage.HomePageEventAction;

import com.elvavio.normerex.domain.model.InternalLink;
import com.elvavio.normerex.domain.model.Signature;
import com.elvavio.normerex.ui.home.HomeState;

import java.util.Objects;

public final class SignatureClickListener implements View.OnClickListener {
    public final RubricScreenOwner owner;
    public final Signature signature;
    public final InternalLink link;
    public final HomeState state;

    public SignatureClickListener(RubricScreenOwner owner, Signature signature, InternalLink link, HomeState state) {
        this.owner = owner;
        this.signature = signature;
        this.link = link;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        ResortEventDispatcher eventLogger = this.owner.this$0.getViewModel().getEventLogger();
        String resortId = this.state.getResortId();
        String signatureNumber = this.signature.getSignatureNumber();
        // A null event logger throws NullPointerException here, so nothing is logged and no link
        // is opened.
        Objects.requireNonNull(eventLogger);
        kotlin.jvm.internal.Intrinsics.e(resortId, "resortCode");
        kotlin.jvm.internal.Intrinsics.e(signatureNumber, "signatureNumber");
        eventLogger.handler.logEvent(new HomePageEvent(HomePageEventAction.TAP_SIGNATURE, i.c.a.a.a.h(resortId, '_', signatureNumber)));
        this.owner.this$0.getViewModel().getNavigator().openInternalLink(this.state.getResortId(), this.link);
    }
}
