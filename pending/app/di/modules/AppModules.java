package app.di.modules;

import com.elvavio.normerex.domain.content.ModuleKt;

import app.booking2.TripModules;
import app.content.dao.PersistenceModule;
import app.obnevo.IxdatecModule;
import app.client.main.data.feature.FeatureModule;
import app.dratelix.ContentModule;
import app.liverequest2.LiveRequestModule;
import app.notification.di.NotificationModule;
import app.resort.data.ResortModule;
import app.resort.sync.SyncModules;
import app.roomservice.order2.RoomServiceModule;
import app.seminar.SeminarModule;
import app.client.main.data.service.ServiceModule;
import app.session.DataModule;
import app.spa.availability.SpaModule;
import app.trip.dates.TripModule;
import app.melvotor.WineOrderModule;
import app.client.main.di.AppModule;

import java.util.List;

import v2.c.c.j.a;

public final class AppModules {
   /**
    * Built once when the class loads; every reader gets this same list.
    */
   public static final List<a> modules;

   static {
      // Only the first entry is built here, from AppModuleDefinition; the rest are ready module
      // fields. A module not listed here is not part of modules.
      modules = g1.u.f.F(new a[]{g1.a.a.a.r0.m.j1.a.U(false, false, AppModuleDefinition.INSTANCE, 3), ResortModule.module, SyncModules.syncModule, DataModule.module, AppModule.module, IxdatecModule.module, FeatureModule.module, TripModule.tripModule, ContentModule.module, PersistenceModule.persistenceModule, ModuleKt.contentModule, TripModules.module, ServiceModule.module, LiveRequestModule.module, NotificationModule.module, SeminarModule.module, RoomServiceModule.module, SpaModule.module, WineOrderModule.module});
   }
}
