/*
 * Calls postInvalidate on the initializer's view each time it is invoked with a state object,
 * which must be an MvRxState.
 */
package app.search.listeners;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.search.ViewModelInitializer;

import g1.s;
import g1.y.b.l;
import g1.y.c.j;

import i.b.a.a0;

public final class InvalidateLambda
extends j
implements l {
	public final ViewModelInitializer initializer;

	public InvalidateLambda(ViewModelInitializer initializer)
	{
		super(1);
		// Only the initializer is stored, so its view field is read fresh on every invocation
		// rather than once at construction.
		this.initializer = initializer;
	}

	// Redraws the view whenever the observed state changes
	@Override
	public final Object invoke(Object state) {
		g1.y.c.i_2.f((MvRxState)state, "it");
		((a0) this.initializer.view).postInvalidate();
		return s.a;
	}
}
