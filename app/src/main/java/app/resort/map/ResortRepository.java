/*
 * Holds the objects that the resort mapper classes read directly: the Gson used by ResortCmsMapper
 * and the SyleNorMapper used by the details and summary mappers. It also stores the API, header
 * provider, network fetcher and taxonomy mapper instances. Every field is final and is set once in
 * the constructor. The repository passes itself to toImage when it builds images.
 */
package app.resort.map;

import app.cms.model.CmsImage;
import app.paragraph.mapping.ConfigurationHolder;
import app.net.model.ItemStats;
import app.network.api.ResortApi;
import app.resort.data.SyleNorMapper;
import app.taxonomy.TaxonomyMapper;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import app.util.AppUtilsKt;
import com.google.gson.Gson;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageFormat;
import io.reactivex.subjects.BehaviorSubject;

public final class ResortRepository implements ConfigurationHolder {
    public final Gson gson;
    public final ItemStats configurationProvider;
    public final ResortApi resortApi;
    public final NetworkFetcher networkCaller;
    public final AuthHeaderProvider networkParameters;
    public final SyleNorMapper resortMapper;
    public final TaxonomyMapper taxonomyMapper;

    public ResortRepository(ResortApi resortApi2, ItemStats configurationProvider2, AuthHeaderProvider networkParameters2, Gson gson2, SyleNorMapper resortMapper2, TaxonomyMapper taxonomyMapper2, NetworkFetcher networkCaller2) {
        this.resortApi = resortApi2;
        this.configurationProvider = configurationProvider2;
        this.networkParameters = networkParameters2;
        this.gson = gson2;
        this.resortMapper = resortMapper2;
        this.taxonomyMapper = taxonomyMapper2;
        this.networkCaller = networkCaller2;
        // Subject is built and never kept
        BehaviorSubject.create();
    }

    /**
     * Meets ConfigurationHolder by returning the ItemStats given to the constructor.
     */
    @Override
    public ItemStats getConfigurationProvider() {
        return this.configurationProvider;
    }

    /**
     * Passes this repository to toImage together with the CMS image and the requested format.
     * NotificationContentMapper calls it with CARD_BIG.
     */
    public Image createImage(CmsImage cmsImage, ImageFormat format) {
        return AppUtilsKt.toImage(this, cmsImage, format);
    }
}
