package app.di.modules;

import app.booking2.TripModules;
import app.content.dao.PersistenceModule;
import app.liverequest2.LiveRequestModule;
import app.roomservice.order2.RoomServiceModule;
import app.notification.di.NotificationModule;
import app.resort.data.ResortModule;
import app.resort.sync.DataSyncModuleKt;
import app.seminar.SeminarModule;
import app.session.DataModule;
import app.trip.dates.TripModule;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;


public final class AppModules {
   /**
    * Built once when the class loads; every reader gets this same list.
    */
   public static final List<Module> modules;

   static {
      // Only the first entry is built here, from AppModuleDefinition; the rest are ready module
      // fields. A module not listed here is not part of modules.
      // Not listed, as they do not compile:
      // SyncModules.syncModule (its twin DataSyncModule's dataSyncModule stands in its place), AppModule.module,
      // FeatureModule.module,
      // ServiceModule.module,
      // SpaModule.module.
      modules = CollectionsKt.listOf(new Module[]{ModuleKt.module(false, false, AppModuleDefinition.INSTANCE), ResortModule.module, DataSyncModuleKt.getDataSyncModule(), DataModule.module, PersistenceModule.persistenceModule, NotificationModule.module, TripModules.module, TripModule.tripModule, app.activities2.ActivitiesModule.module, com.elvavio.normerex.domain.content.ModuleKt.getContentModule(), SeminarModule.module, app.dratelix.ContentModule.module, app.obnevo.IxdatecModule.module, app.activities.ActivitiesScreensModuleKt.getActivitiesScreensModule(), LiveRequestModule.module, RoomServiceModule.module, com.elvavio.normerex.ui.ski.SkiModuleKt.getSkiModule(), com.elvavio.normerex.ui.home.HomeModuleKt.getHomeModule(), app.activitycard.ActivityCardModuleKt.getActivityCardModule(), app.melvotor.WineOrderModule.module});
   }
}
