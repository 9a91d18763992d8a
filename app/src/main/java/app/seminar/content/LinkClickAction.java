/*
 * Runs as a one-argument Kotlin function on events from the seminar content list. Only a
 * ReadyToGoEvent.LinkClicked whose URL begins with "http" is acted on: the URL is opened through
 * ActivityCardUtils.openUrl with the owner fragment's context. Every other event is ignored, and
 * Unit is returned in all cases.
 */
package app.seminar.content;

import android.content.Context;

import app.di.ActivityCardUtils;
import app.cards.click.ReadyToGoEvent;

import com.elvavio.normerex.ui.seminar.content.SeminarContentFragment;
import com.elvavio.normerex.ui.seminar.content.SeminarContentState;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;

/**
 * Обработчик клика на ссылке
 */
public final class LinkClickAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final SeminarContentFragment owner;

    public LinkClickAction(SeminarContentFragment owner,
                           EpoxyController controller,
                           SeminarContentState state) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object o) {
        // An argument that is not a ReadyToGoEvent fails here with ClassCastException before any
        // check runs.
        ReadyToGoEvent readyToGoEvent = (ReadyToGoEvent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readyToGoEvent, "it");
        if (readyToGoEvent instanceof ReadyToGoEvent.LinkClicked) {
            ReadyToGoEvent.LinkClicked event = (ReadyToGoEvent.LinkClicked) readyToGoEvent;
            if (kotlin.text.StringsKt.startsWith(event.getLink().getUrl(), "http", false)) {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click that arrives after detach fails here.
                Context context = owner.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ActivityCardUtils.openUrl(context, event.getLink().getUrl());
            }
        }
        return Unit.INSTANCE;
    }
}
