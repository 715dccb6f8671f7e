/*
 * Builds the app's object graph by hand. Each field is a Provider whose SwitchingProvider id picks
 * what to construct, and most are wrapped in DoubleCheck, so the first get() builds the object and
 * later calls return that same instance. Construction is lazy and follows the ids: a repository
 * pulls ApiService, which pulls Retrofit, which pulls the OkHttpClient, which pulls
 * PreferencesHelper and the logging interceptor. Because these inner providers are cached, every
 * repository, the auth interceptor and the application share one PreferencesHelper, one ApiService
 * and one DatabaseInitializer.
 */
package app.di

import android.content.Context
import app.config.ConfigurationRepository
import app.loyalty.data.LoyaltyRepository
import app.loyalty.data.LoyaltyRepositoryImpl
import app.repository.ProductSkuRepository
import app.network.api.ApiService
import app.network.auth.AuthInterceptor
import app.preferences.PreferencesHelper
import app.repository.AuthRepository
import app.repository.UserRepositoryImpl
import bd.com.nipponpaint.bondhuapp.NipponCanApp
import com.google.gson.Gson
import dagger.internal.DoubleCheck
import dashboard.DashboardDataSource
import dashboard.DashboardRepository
import data.program.ProgramDataSource
import data.program.ProgramRepository
import database.DatabaseInitializer
import history.HistoryContract
import history.HistoryRepository
import repository.otp.OtpRepository
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * The context is held for the component's lifetime and handed to PreferencesHelper and
 * DatabaseInitializer when they are first built.
 */
class AppComponent(
    val context: Context,
) {
    val preferencesHelper: Provider<PreferencesHelper>
    val httpLoggingInterceptor: Provider<HttpLoggingInterceptor>
    val okHttpClient: Provider<OkHttpClient>
    val retrofit: Provider<Retrofit>
    val apiService: Provider<ApiService>
    val databaseInitializer: Provider<DatabaseInitializer>
    /**
     * Kept unwrapped next to its cached twin: get() on this raw provider builds a new
     * UserRepositoryImpl on every call, while authRepository returns one shared instance.
     */
    val authRepositoryProvider: SwitchingProvider<AuthRepository>
    val authRepository: Provider<AuthRepository>
    /**
     * Same split as authRepositoryProvider: this raw provider builds a new DashboardRepository on
     * each get(), while dashboardDataSource caches one.
     */
    val dashboardDataSourceProvider: SwitchingProvider<DashboardDataSource>
    val dashboardDataSource: Provider<DashboardDataSource>
    val configurationRepository: Provider<ConfigurationRepository>
    val programRepository: Provider<ProgramDataSource>
    val historyRepository: Provider<HistoryContract>
    val otpRepository: Provider<OtpRepository>
    val loyaltyRepository: Provider<LoyaltyRepository>
    val claimRepository: Provider<loyalty.LoyaltyRepository>
    val productSkuRepository: Provider<ProductSkuRepository>

    /**
     * The ids do not follow field order, and the order of these assignments does not matter,
     * because init calls no get() and nothing is built while the component is constructed; each id
     * only has to match the case below that builds the field's type.
     */
    init {
        preferencesHelper = DoubleCheck.provider(SwitchingProvider(this, 0))
        httpLoggingInterceptor = DoubleCheck.provider(SwitchingProvider(this, 5))
        okHttpClient = DoubleCheck.provider(SwitchingProvider(this, 4))
        retrofit = DoubleCheck.provider(SwitchingProvider(this, 3))
        apiService = DoubleCheck.provider(SwitchingProvider(this, 2))
        databaseInitializer = DoubleCheck.provider(SwitchingProvider(this, 6))
        authRepositoryProvider = SwitchingProvider(this, 1)
        authRepository = DoubleCheck.provider(authRepositoryProvider)
        dashboardDataSourceProvider = SwitchingProvider(this, 7)
        dashboardDataSource = DoubleCheck.provider(dashboardDataSourceProvider)
        configurationRepository = DoubleCheck.provider(SwitchingProvider(this, 8))
        programRepository = DoubleCheck.provider(SwitchingProvider(this, 9))
        historyRepository = DoubleCheck.provider(SwitchingProvider(this, 10))
        otpRepository = DoubleCheck.provider(SwitchingProvider(this, 11))
        loyaltyRepository = DoubleCheck.provider(SwitchingProvider(this, 12))
        claimRepository = DoubleCheck.provider(SwitchingProvider(this, 13))
        productSkuRepository = DoubleCheck.provider(SwitchingProvider(this, 14))
    }

    /**
     * Maps an integer id to one construction recipe; the cast to T is not checked inside get(), so
     * an id paired with a field of the wrong type fails later where the caller uses the result,
     * not here.
     */
    class SwitchingProvider<T>(
        val component: AppComponent,
        val providerId: Int,
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (providerId) {
            // requireNonNull throws NullPointerException with this message if context is null,
            // so a missing context fails here rather than inside PreferencesHelper.
            0 -> {
                val context = component.context
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method")
                PreferencesHelper(context) as T
            }

            // Dependencies come through the component's cached providers, so even repeated builds
            // from the raw provider reuse the same ApiService, PreferencesHelper and
            // DatabaseInitializer.
            1 -> {
                UserRepositoryImpl(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.databaseInitializer.get(),
                ) as T
            }

            2 -> {
                // Creates the API service proxy; Retrofit validates the interface
                val retrofit = component.retrofit.get()
                val service = retrofit.create(ApiService::class.java)
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
                service as T
            }

            3 -> {
                // Builds the Retrofit instance with a Gson converter and the given client
                val okHttpClient = component.okHttpClient.get()
                // The base URL is a setting: the system property "app.baseUrl" points the app at
                // another server (the tests' stand-in).
                val baseUrl = System.getProperty("app.baseUrl", "https://backend.example/api/v1/")
                // The base URL must end with a slash, which leaves an empty last path segment. A
                // path of /api/v1/ splits into api, v1 and an empty segment and passes; /api/v1
                // ends in v1 and throws.
                // Throws NullPointerException with the message "client == null" if the client
                // provider returned null.
                Objects.requireNonNull(okHttpClient, "client == null")
                // Gson() is a default instance with no registered adapters, so response JSON is
                // matched to model fields by their declared names.
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build() as T
            }

            4 -> {
                // Taking preferencesHelper from the cached provider gives AuthInterceptor the same
                // instance that the repositories and the application receive.
                val preferencesHelper = component.preferencesHelper.get()
                val httpLoggingInterceptor = component.httpLoggingInterceptor.get()
                val builder = OkHttpClient.Builder()
                // Timeouts, given in seconds
                builder.connectTimeout(60, TimeUnit.SECONDS)
                builder.readTimeout(60, TimeUnit.SECONDS)
                builder.writeTimeout(60, TimeUnit.SECONDS)
                // retryOnConnectionFailure lets OkHttp repeat a request after some connection
                // failures, so one call can reach the server more than once.
                builder.retryOnConnectionFailure(true)
                builder.followRedirects(true)
                // followSslRedirects also follows redirects that switch between HTTP and HTTPS, on
                // top of the plain redirects allowed above.
                builder.followSslRedirects(true)
                // The auth interceptor is added before the logging interceptor, and the order is
                // kept as listed.
                val authInterceptor = AuthInterceptor(preferencesHelper)
                builder.addInterceptor(authInterceptor)
                // OkHttp runs application interceptors in the order added, so the logging
                // interceptor sees each request after AuthInterceptor has changed it.
                builder.addInterceptor(httpLoggingInterceptor)
                builder.build() as T
            }

            5 -> {
                val interceptor = HttpLoggingInterceptor()
                // Level NONE makes the interceptor pass every call through without logging;
                // raising it, for example to BODY, writes request and response bodies to the log.
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                interceptor as T
            }

            6 -> {
                // As with id 0, a null context throws NullPointerException here.
                val context = component.context
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method")
                DatabaseInitializer(context) as T
            }

            7 -> {
                // Ids 7 through 14 follow one pattern: each repository takes the shared
                // ApiService, PreferencesHelper and DatabaseInitializer in that order; a new id
                // also needs a field and a DoubleCheck wrapper in init.
                DashboardRepository(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.databaseInitializer.get(),
                ) as T
            }

            8 -> {
                ConfigurationRepository(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.databaseInitializer.get(),
                ) as T
            }

            9 -> {
                ProgramRepository(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.databaseInitializer.get(),
                ) as T
            }

            10 -> {
                HistoryRepository(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.databaseInitializer.get(),
                ) as T
            }

            11 -> {
                OtpRepository(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.databaseInitializer.get(),
                ) as T
            }

            12 -> {
                LoyaltyRepositoryImpl(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.databaseInitializer.get(),
                ) as T
            }

            13 -> {
                // loyalty.LoyaltyRepository is a different class from
                // app.loyalty.data.LoyaltyRepository built under id 12; the package prefix keeps
                // the two apart.
                loyalty.LoyaltyRepository(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.databaseInitializer.get(),
                ) as T
            }

            14 -> {
                ProductSkuRepository(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.databaseInitializer.get(),
                ) as T
            }

            else -> throw AssertionError(providerId)
        }
    }

    /**
     * Assigns the cached instance, so the application and the network stack hold one
     * PreferencesHelper; calling this again assigns that same object.
     */
    fun inject(application: NipponCanApp) {
        application.preferencesHelper = preferencesHelper.get()
    }

}
