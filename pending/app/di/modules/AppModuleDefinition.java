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

import g1.s;
import g1.y.b.l;
import g1.y.b.p;
import g1.y.c.j;
import g1.y.c.w;

import v2.c.c.f.b;
import v2.c.c.f.c;
import v2.c.c.j.a;

public final class AppModuleDefinition
extends j
implements l {
	public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

	public AppModuleDefinition()
	{
		super(1);
	}

	// Registers each core dependency as a singleton of the module
	@Override
	public Object invoke(Object receiver) {
		a module = (a)receiver;
		g1.y.c.i_2.e(module, "$receiver");
		// Each block repeats four steps: set the factory, key it by a type, mark it b.Single, add
		// it to the module. Lookups use the key type, not the type the factory builds.
		p factory = PreferencesStoreDefinition.INSTANCE;
		// AuthHeaderProvider, DateFormatter and NetworkFetcher all resolve AppPreferences, so this
		// key class has to stay AppPreferences.
		v2.c.c.f.a definition = new v2.c.c.f.a<>(null, null, w.a(AppPreferences.class));
		definition.b(factory);
		definition.c(b.Single);
		module.a(definition, new c(false, false));

		factory = PreferencesRepositoryDefinition.INSTANCE;
		definition = new v2.c.c.f.a<>(null, null, w.a(AuthHeaderProvider.class));
		definition.b(factory);
		definition.c(b.Single);
		module.a(definition, new c(false, false));

		factory = SessionServiceDefinition.INSTANCE;
		// The key is DayProvider while the factory builds SystemDayProvider; code that resolves
		// this asks for DayProvider.
		definition = new v2.c.c.f.a<>(null, null, w.a(DayProvider.class));
		definition.b(factory);
		definition.c(b.Single);
		module.a(definition, new c(false, false));

		factory = ContentServiceDefinition.INSTANCE;
		definition = new v2.c.c.f.a<>(null, null, w.a(TimeProvider.class));
		definition.b(factory);
		definition.c(b.Single);
		module.a(definition, new c(false, false));

		factory = ContextStoreDefinition.INSTANCE;
		// The key is LocationProvider; the factory builds DeviceLocationSource.
		definition = new v2.c.c.f.a<>(null, null, w.a(LocationProvider.class));
		definition.b(factory);
		definition.c(b.Single);
		module.a(definition, new c(false, false));

		factory = SyncDefinition.INSTANCE;
		definition = new v2.c.c.f.a<>(null, null, w.a(ErrorResponseParser.class));
		definition.b(factory);
		definition.c(b.Single);
		module.a(definition, new c(false, false));

		factory = CacheDefinition.INSTANCE;
		definition = new v2.c.c.f.a<>(null, null, w.a(DateFormatter.class));
		definition.b(factory);
		definition.c(b.Single);
		module.a(definition, new c(false, false));

		factory = ContextHelperDefinition.INSTANCE;
		definition = new v2.c.c.f.a<>(null, null, w.a(AppContextHolder.class));
		definition.b(factory);
		definition.c(b.Single);
		module.a(definition, new c(false, false));

		factory = SearchRepositoryDefinition.INSTANCE;
		// NetworkFetcher needs ErrorResponseParser, ContextRepository and AppPreferences, all
		// registered in this module.
		definition = new v2.c.c.f.a<>(null, null, w.a(NetworkFetcher.class));
		definition.b(factory);
		definition.c(b.Single);
		module.a(definition, new c(false, false));

		factory = ContextRepositoryDefinition.INSTANCE;
		definition = new v2.c.c.f.a<>(null, null, w.a(ContextRepository.class));
		definition.b(factory);
		definition.c(b.Single);
		module.a(definition, new c(false, false));
		return s.a;
	}
}
