package app.di2

import app.network.api.AuthApi
import app.network.api.MelvoTorApi
import app.network.api.NotificationApi
import app.network.api.ResortApi
import app.network.api.RoomServiceApi
import app.network.api.SeminarApi
import app.network.api.TaxonomyApi
import app.network.api.TripApi
import app.network.api.TripPhotoApi
import app.network.api.UserApi
import app.network.api.VersionApi
import app.network.client.ApiClient
import app.network.cms.auth.AuthClientInfo
import app.network.cms.auth.LoginPageUrl
import app.network.cms.auth.TokenApi
import app.core.main.network.client.login.LoginUrlProvider
import app.net.model.ItemInfo
import app.net.model.ItemStats
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.elvavio.normerex.R
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The API client, built with the base URL and API key of res/values/strings_net.xml, and every
 * Retrofit API created from it. Each resolver is registered under the type it builds. Also the auth
 * client settings (ItemInfo), the sign-in page (LoginUrlProvider) and the CMS settings (ItemStats).
 */
val networkModule = module {
  single {
    val context = androidContext()
    ApiClient(
        context.getString(R.string.api_key),
        context.getString(R.string.api_base_url),
        API_TIMEOUT_SECONDS,
        API_TIMEOUT_SECONDS,
        API_TIMEOUT_SECONDS,
        context
    )
  }
  single<VersionApi>(definition = ResolveAuthService)
  single<UserApi>(definition = ResolveBasketService)
  single<ResortApi>(definition = ResolveBookingService)
  single<AuthApi>(definition = ResolveCatalogService)
  single<MelvoTorApi>(definition = ResolveDaysService)
  single<SeminarApi>(definition = ResolveMediaService)
  single<RoomServiceApi>(definition = ResolveNewsService)
  single<TripPhotoApi>(definition = ResolveOffersService)
  single<TripApi>(definition = ResolveSearchService)
  single<NotificationApi>(definition = ResolveStayService)
  single<TaxonomyApi>(definition = ResolveTravelService)
  single<TokenApi>(definition = ResolveTokenService)
  single<ItemInfo> { AuthClientInfo(androidContext()) }
  single<LoginUrlProvider> { LoginPageUrl(androidContext()) }
  single<ItemStats> { CmsConfiguration(androidContext()) }
}

private const val API_TIMEOUT_SECONDS = 30L
