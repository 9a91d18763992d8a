package app.seminar.content;

import android.content.Context;

import app.di.ActivityCardUtils;
import app.cards.click.ReadyToGoEvent;

import com.elvavio.normerex.ui.seminar.content.SeminarContentState;

import g1.s;

import i.b.b.q;

/**
 * Обработчик клика на ссылке
 */
public final class LinkClickAction extends g1.y.c.j implements g1.y.b.l {
    public final RubricScreenOwner owner;

    public LinkClickAction(RubricScreenOwner owner,
                           q controller,
                           SeminarContentState state) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        ReadyToGoEvent readyToGoEvent = (ReadyToGoEvent) o;
        g1.y.c.i_2.e(readyToGoEvent, "it");
        // Only link clicks are handled. Every other ReadyToGoEvent falls through with no effect.
        if (readyToGoEvent instanceof ReadyToGoEvent.LinkClickedEvent) {
            ReadyToGoEvent.LinkClickedEvent event = (ReadyToGoEvent.LinkClickedEvent) readyToGoEvent;
            // A URL that fails this "http" test is dropped silently. Nothing is opened and no
            // error is raised.
            if (g1.d0.h.S(event.link.getUrl(), "http", false, 2)) {
                Context context = owner.fragment.requireContext();
                g1.y.c.i_2.d(context, "requireContext()");
                ActivityCardUtils.openUrl(context, event.link.getUrl());
            }
        }
        return s.a;
    }
}
