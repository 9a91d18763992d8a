/*
 * Groups five collaborators into one holder whose public final fields are set once in the
 * constructor and are then read directly by callers such as OrderBodyErrorHandler.
 */
package app.melvotor;

import app.network.api.MelvoTorApi;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import app.error.ErrorResponseParser;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collaborators shared by wine-order network calls, held as one singleton per container.
 */
public class WineOrderDependencies {

    public final MelvoTorApi api;

    public final AuthHeaderProvider networkParameters;

    public final Gson gson;

    public final NetworkFetcher networkCaller;

    public final ErrorResponseParser errorHandler;

    /**
     * The parameters put errorHandler fourth and networkCaller fifth, the reverse of the field
     * order, so positional callers must pass the ErrorResponseParser before the NetworkFetcher.
     */
    public WineOrderDependencies(MelvoTorApi api,
                                 AuthHeaderProvider networkParameters,
                                 Gson gson,
                                 ErrorResponseParser errorHandler,
                                 NetworkFetcher networkCaller) {
        // All five arguments must be non-null.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(networkCaller, "networkCaller");
        // Fields are assigned only after every check passes, so a null argument throws before any
        // field is set and no instance is returned.
        this.api = api;
        this.networkParameters = networkParameters;
        // OrderBodyErrorHandler uses gson to parse CMS error bodies.
        this.gson = gson;
        this.networkCaller = networkCaller;
        this.errorHandler = errorHandler;
    }
}
