/*
 * Koin definition that builds the app's Room database and clears it once per newer app version. It
 * takes the Context and AppPreferences from the Koin scope, builds the database, then compares the
 * installed version code with the one stored under lastVersion in the default SharedPreferences.
 * On a higher code it schedules a table clear on an io thread, resets the last CMS poll time to
 * zero and records the new code.
 */
package app.content.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.elvavio.normerex.domain.persist.AppDatabase;

import app.cache.prefs.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import io.reactivex.schedulers.Schedulers;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class DatabaseProvider extends Lambda implements Function2 {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Context context;
        AppPreferences preferences;
        Intrinsics.checkNotNullParameter(scope, "$receiver");

        Intrinsics.checkNotNullParameter(it, "it");
        context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        preferences = (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        Context applicationContext = context;

        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        RoomDatabase.Builder<AppDatabase> dbBuilder = Room.databaseBuilder(applicationContext, AppDatabase.class, "database-myclubmed");
        // A schema change without a migration makes Room drop and recreate the tables instead of
        // failing.
        dbBuilder.fallbackToDestructiveMigration();
        RoomDatabase appDatabase = dbBuilder.build();
        Intrinsics.checkNotNullExpressionValue(appDatabase, "dbBuilder.build()");
        AppDatabase database = (AppDatabase) appDatabase;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Stays 0 if the package lookup fails; with no stored version, read as -1, that still
        // triggers the clear, but once 0 is stored later launches skip it.
        int current = 0;
        try {
            current = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 16384).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            String msg = "Error: " + e.getLocalizedMessage();
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
        // On a newer app version, run the database action and reset the last CMS poll
        if (current > prefs.getInt("lastVersion", -1)) {
            // Runs asynchronously, so the database returned below may be used before the clear has
            // finished.
            new CompletableFromAction(new CloseDatabaseAction(database))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            preferences.setLastCmsPoll(0L);
            // apply() persists the new code in the background; the check passes again only after a
            // later version upgrade.
            prefs.edit().putInt("lastVersion", current).apply();
        }
        return database;
    }

    public DatabaseProvider() {
        // Arity 2 matches the scope and parameters that invoke receives.
        super(2);
    }
}
