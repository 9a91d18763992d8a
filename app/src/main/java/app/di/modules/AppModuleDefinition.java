/*
 * Registers ten singleton bindings into a Koin module when this function is invoked with that
 * module as its receiver. Each binding pairs the INSTANCE of a factory object with a key class
 * through a BeanDefinition, marks it Kind.Single and declares it on the module. The bindings are
 * added in a fixed sequence, and all of them use the same Options. The class holds no state of its
 * own.
 */
package app.di.modules;

import app.cache.AppContextHolder;
import i.a.a.b.datetime.DateFormatter;
import app.error.ErrorResponseParser;
import app.base.LocationProvider;
import app.cache.prefs.AppPreferences;
import app.trip.sync.AuthHeaderProvider;
import app.client.main.data.sync.ContextRepository;
import app.trip.sync.NetworkFetcher;
import app.time.DayProvider;
import app.time.TimeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class AppModuleDefinition
extends Lambda
implements Function1 {
	/**
	 * One shared instance is enough because the object keeps no fields and every call works only
	 * on the module it is given.
	 */
	public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

	public AppModuleDefinition()
	{
		// The arity of 1 matches invoke, which takes exactly one argument, the module being built.
		super(1);
	}

	// Registers each core dependency as a singleton of the module
	@Override
	public Object invoke(Object receiver) {
		// The cast assumes the receiver is a Koin Module; any other object fails here with a
		// ClassCastException before anything is registered.
		Module module = (Module)receiver;
		// A null receiver passes the cast but is rejected here, with "$receiver" named in the
		// error, so no partial registration happens.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$receiver");
		// Each block repeats four steps: set the factory, key it by a type, mark it Kind.Single, add
		// it to the module. Lookups use the key type, not the type the factory builds.
		Function2 factory = PreferencesStoreDefinition.INSTANCE;
		// The class given here is the lookup key for the binding; the factory set on the next line
		// decides what is actually built.
		org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppPreferences.class));
		definition.setDefinition(factory);
		// Kind.Single makes Koin build the instance once and hand the same object to every later
		// request for this key.
		definition.setKind(Kind.Single);
		// Options(false, false) leaves the instance to be built on first use rather than at
		// startup, and does not allow this definition to override an existing one with the same
		// key.
		module.declareDefinition(definition, new Options(false, false));

		// The factory and definition variables are reassigned for each block; the earlier
		// definition is already held by the module, so reusing the locals loses nothing.
		factory = PreferencesRepositoryDefinition.INSTANCE;
		definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class));
		definition.setDefinition(factory);
		definition.setKind(Kind.Single);
		module.declareDefinition(definition, new Options(false, false));

		factory = SessionServiceDefinition.INSTANCE;
		definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DayProvider.class));
		definition.setDefinition(factory);
		definition.setKind(Kind.Single);
		module.declareDefinition(definition, new Options(false, false));

		factory = ContentServiceDefinition.INSTANCE;
		definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TimeProvider.class));
		definition.setDefinition(factory);
		definition.setKind(Kind.Single);
		module.declareDefinition(definition, new Options(false, false));

		factory = ContextStoreDefinition.INSTANCE;
		definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LocationProvider.class));
		definition.setDefinition(factory);
		definition.setKind(Kind.Single);
		module.declareDefinition(definition, new Options(false, false));

		factory = SyncDefinition.INSTANCE;
		definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ErrorResponseParser.class));
		definition.setDefinition(factory);
		definition.setKind(Kind.Single);
		module.declareDefinition(definition, new Options(false, false));

		factory = CacheDefinition.INSTANCE;
		definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DateFormatter.class));
		definition.setDefinition(factory);
		definition.setKind(Kind.Single);
		module.declareDefinition(definition, new Options(false, false));

		factory = ContextHelperDefinition.INSTANCE;
		definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppContextHolder.class));
		definition.setDefinition(factory);
		definition.setKind(Kind.Single);
		module.declareDefinition(definition, new Options(false, false));

		factory = SearchRepositoryDefinition.INSTANCE;
		definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NetworkFetcher.class));
		definition.setDefinition(factory);
		definition.setKind(Kind.Single);
		module.declareDefinition(definition, new Options(false, false));

		factory = ContextRepositoryDefinition.INSTANCE;
		definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ContextRepository.class));
		definition.setDefinition(factory);
		definition.setKind(Kind.Single);
		module.declareDefinition(definition, new Options(false, false));
		// Unit is returned because the function is typed as a Kotlin Function1, which must produce
		// a value even though the work is done through side effects on the module.
		return Unit.INSTANCE;
	}
}
