/*
 * Zero-argument lambda that builds the ixdatec request for one resort and date range and hands it
 * to the repository's NetworkFetcher. invoke reads the API, header provider and fetcher straight
 * from ResortIxdatecRepository's public fields and converts the API result to an Observable. It
 * returns whatever fetchMapped produces, passing an IxdatecWeekParser constructed with this lambda
 * to handle the response.
 */
package app.obnevo;

import app.trip.sync.NetworkFetcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import org.koin.core.module.Module;

/**
 * Deferred request for one resort's ixdatec between startDate and endDate. No network call is
 * made until invoke runs.
 */
public final class IxdatecFetch extends Lambda implements Function0 {
    /**
     * Shared repository that supplies the API, the header provider and the fetcher at invoke time.
     */
    public final ResortIxdatecRepository repository;
    public final String resortId;
    /**
     * The start and end dates are passed to the API unchanged and are not checked against each
     * other.
     */
    public final org.threeten.bp.LocalDate startDate;
    public final org.threeten.bp.LocalDate endDate;

    @Override
    public Object invoke() {
        ResortIxdatecRepository resortIxdatecRepository = repository;
        NetworkFetcher networkFetcher = resortIxdatecRepository.networkCaller;
        Module resortModule = IxdatecModule.module;
        // The language header comes from the repository's provider on each invoke, and the
        // trailing flag is always false.
        Observable ixdaTec = repository.resortApi.getIxdaTec(resortId, resortIxdatecRepository.networkParameters.acceptLanguage(), startDate, endDate, Boolean.FALSE).toObservable();
        // This check fails fast if toObservable returned null.
        Intrinsics.checkNotNullExpressionValue(ixdaTec, "resortApi.resortsResortI\u2026    false).toObservable()");
        // The response is parsed by IxdatecWeekParser and fetched under the "cm.ixdatec" tag.
        return networkFetcher.fetchMapped("cm.ixdatec", ixdaTec, new IxdatecWeekParser(this));
    }

    /**
     * The constructor only stores its arguments, with no null checks, so bad values surface only
     * when invoke runs.
     */
    public IxdatecFetch(ResortIxdatecRepository resortIxdatecRepository, String str, org.threeten.bp.LocalDate dVar, org.threeten.bp.LocalDate dVar2) {
        super(0);
        this.repository = resortIxdatecRepository;
        this.resortId = str;
        this.startDate = dVar;
        this.endDate = dVar2;
    }
}
