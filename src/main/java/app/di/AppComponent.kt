package app.di

import app.network.api.IApiService
import app.network.auth.AuthInterceptor
import app.preferences.PreferencesHelper
import app.repository.AuthRepository
import app.repository.AuthRepositoryImpl
import bd.com.nipponpaint.bondhuapp.NipponCanApp
import billing.BillingRepository
import billing.BillingRepositoryImpl
import dashboard.DashboardDataSource
import dashboard.DashboardRepository
import database.DatabaseInitializer
import home.HomeRepository
import home.HomeRepositoryImpl
import if_.b0_2
import if_.c0_2
import if_.t_2
import if_.x_2
import notification.NotificationRepository
import notification.NotificationRepositoryImpl
import order.OrderRepository
import order.OrderRepositoryImpl
import payment.PaymentRepository
import payment.PaymentRepositoryImpl
import profile.ProfileRepository
import profile.ProfileRepositoryImpl
import te.s_2
import te.w_2
import wallet.WalletRepository
import wallet.WalletRepositoryImpl
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor

/**
 * The component builds every binding through SwitchingProvider; each id passed to it must match
 * the branch of the same number in SwitchingProvider.get.
 */
class AppComponent(
    val appModule: ee.a_2,
) : ApplicationComponent() {
    val self: AppComponent = this
    val preferencesHelper: je.a_2<PreferencesHelper>
    val httpLoggingInterceptor: je.a_2<ff.a_2>
    val okHttpClient: je.a_2<w_2>
    val retrofit: je.a_2<c0_2>
    val apiService: je.a_2<IApiService>
    val connectivityHelper: je.a_2<DatabaseInitializer>
    val dataRepositoryProvider: SwitchingProvider<AuthRepository>
    val dataRepository: je.a_2<AuthRepository>
    val localDataSourceProvider: SwitchingProvider<DashboardDataSource>
    val localDataSource: je.a_2<DashboardDataSource>
    val homeRepositoryProvider: SwitchingProvider<HomeRepository>
    val homeRepository: je.a_2<HomeRepository>
    val billingRepositoryProvider: SwitchingProvider<BillingRepository>
    val billingRepository: je.a_2<BillingRepository>
    val orderRepositoryProvider: SwitchingProvider<OrderRepository>
    val orderRepository: je.a_2<OrderRepository>
    val profileRepositoryProvider: SwitchingProvider<ProfileRepository>
    val profileRepository: je.a_2<ProfileRepository>
    val notificationRepositoryProvider: SwitchingProvider<NotificationRepository>
    val notificationRepository: je.a_2<NotificationRepository>
    val paymentRepositoryProvider: SwitchingProvider<PaymentRepository>
    val paymentRepository: je.a_2<PaymentRepository>
    val walletRepositoryProvider: SwitchingProvider<WalletRepository>
    val walletRepository: je.a_2<WalletRepository>

    /**
     * Fields are assigned so that each dependency exists before any provider that reads it. For
     * example, id 4 reads preferencesHelper and httpLoggingInterceptor, and both are set first.
     */
    init {
        preferencesHelper = ge.a_2.a(SwitchingProvider(this, 0))
        httpLoggingInterceptor = ge.a_2.a(SwitchingProvider(this, 5))
        okHttpClient = ge.a_2.a(SwitchingProvider(this, 4))
        retrofit = ge.a_2.a(SwitchingProvider(this, 3))
        apiService = ge.a_2.a(SwitchingProvider(this, 2))
        connectivityHelper = ge.a_2.a(SwitchingProvider(this, 6))
        dataRepositoryProvider = SwitchingProvider(this, 1)
        dataRepository = ge.a_2.a(dataRepositoryProvider)
        localDataSourceProvider = SwitchingProvider(this, 7)
        localDataSource = ge.a_2.a(localDataSourceProvider)
        homeRepositoryProvider = SwitchingProvider(this, 8)
        homeRepository = ge.a_2.a(homeRepositoryProvider)
        billingRepositoryProvider = SwitchingProvider(this, 9)
        billingRepository = ge.a_2.a(billingRepositoryProvider)
        orderRepositoryProvider = SwitchingProvider(this, 10)
        orderRepository = ge.a_2.a(orderRepositoryProvider)
        profileRepositoryProvider = SwitchingProvider(this, 11)
        profileRepository = ge.a_2.a(profileRepositoryProvider)
        notificationRepositoryProvider = SwitchingProvider(this, 12)
        notificationRepository = ge.a_2.a(notificationRepositoryProvider)
        paymentRepositoryProvider = SwitchingProvider(this, 13)
        paymentRepository = ge.a_2.a(paymentRepositoryProvider)
        walletRepositoryProvider = SwitchingProvider(this, 14)
        walletRepository = ge.a_2.a(walletRepositoryProvider)
    }

    /**
     * Builds the instance for one binding, chosen by providerId. Dependencies are read from the
     * component's fields when get runs, not when the provider is created.
     */
    class SwitchingProvider<T>(
        val component: AppComponent,
        val providerId: Int,
    ) : je.a_2<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (providerId) {
            // requireNonNull throws NullPointerException with this message if appModule.a is null,
            // so a missing context fails here rather than inside PreferencesHelper.
            0 -> {
                val context = component.appModule.a
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method")
                PreferencesHelper(context) as T
            }

            1 -> {
                AuthRepositoryImpl(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.connectivityHelper.get(),
                ) as T
            }

            2 -> {
                // Creates the API service proxy, validating the interface first
                val retrofit = component.retrofit.get()
                if (!IApiService::class.java.isInterface) {
                    throw IllegalArgumentException("API declarations must be interfaces.")
                }
                // Breadth-first walk over IApiService and every interface it extends. Any
                // interface with type parameters is rejected, and the message names both that
                // interface and IApiService.
                val deque = ArrayDeque<Class<*>>(1)
                deque.add(IApiService::class.java)
                while (!deque.isEmpty()) {
                    val candidate = deque.removeFirst()
                    if (candidate.typeParameters.size != 0) {
                        val builder = StringBuilder("Type parameters are unsupported on ")
                        builder.append(candidate.name)
                        if (candidate != IApiService::class.java) {
                            builder.append(" which is an interface of ")
                            builder.append(IApiService::class.java.name)
                        }
                        throw IllegalArgumentException(builder.toString())
                    }
                    Collections.addAll(deque, *candidate.interfaces)
                }
                // When retrofit.f is set, each declared method is passed to retrofit.b now instead
                // of on first call. Static methods are skipped, as are methods for which
                // platform.c returns true.
                if (retrofit.f) {
                    val platform = x_2.c
                    for (method in IApiService::class.java.declaredMethods) {
                        if (!platform.c(method) && !Modifier.isStatic(method.modifiers)) {
                            retrofit.b(method)
                        }
                    }
                }
                // Every call on the returned service goes through the b0_2 invocation handler
                // built from this retrofit instance.
                val service = Proxy.newProxyInstance(
                    IApiService::class.java.classLoader,
                    arrayOf<Class<*>>(IApiService::class.java),
                    b0_2(retrofit),
                ) as IApiService
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
                service as T
            }

            3 -> {
                // Builds the Retrofit instance with a Gson converter and the given client
                val okHttpClient = component.okHttpClient.get()
                val platform = x_2.c
                val converterFactories = ArrayList<Any>()
                val adapterFactories = ArrayList<if_.c_2.a_2>()
                val urlBuilder = s_2.a_2()
                urlBuilder.d(null, "https://backend.example/api/v1/")
                val baseUrl = urlBuilder.a()
                val pathSegments: List<String> = baseUrl.g
                // The base URL must end with a slash, which leaves an empty last path segment. A
                // path of /api/v1/ splits into api, v1 and an empty segment and passes; /api/v1
                // ends in v1 and throws.
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }
                val gson = tc.j_2(
                    vc.f_2.o, tc.c_2.IDENTITY, Collections.emptyMap(), false, true, false,
                    tc.w_2.DEFAULT, Collections.emptyList(), Collections.emptyList(),
                    Collections.emptyList(),
                )
                converterFactories.add(jf.a_2(gson))
                // Throws NullPointerException with the message "client == null" if the client
                // provider returned null.
                Objects.requireNonNull(okHttpClient, "client == null")
                val executor: Executor? = platform.a()
                // Any call adapter factories in adapterFactories (none here) come before the
                // defaults. When platform.a is true, the defaults are if_.e_2.a and then the
                // executor-based factory; otherwise the executor-based factory alone.
                val callAdapterFactories = ArrayList<if_.c_2.a_2>(adapterFactories)
                val defaultCallAdapterFactory = if_.j_2(executor)
                callAdapterFactories.addAll(
                    if (platform.a) Arrays.asList<if_.c_2.a_2>(if_.e_2.a, defaultCallAdapterFactory)
                    else Collections.singletonList(defaultCallAdapterFactory)
                )
                // Capacity matches what is added: one for the converter at index 0, the converter
                // factories, and one more when platform.a is true. With the single Gson factory
                // that is 1 + 1 + 1 = 3.
                val converters = ArrayList<Any>(converterFactories.size + 1 + (if (platform.a) 1 else 0))
                // The converter order is fixed: if_.a_2 first, then the Gson factory, then t_2.a
                // only when platform.a is true.
                converters.add(if_.a_2())
                converters.addAll(converterFactories)
                converters.addAll(
                    if (platform.a) Collections.singletonList(t_2.a) else Collections.emptyList<Any>()
                )
                // The lists are passed as unmodifiable views, so code holding them cannot add or
                // remove entries.
                c0_2(
                    okHttpClient, baseUrl, Collections.unmodifiableList(converters),
                    Collections.unmodifiableList(callAdapterFactories),
                ) as T
            }

            4 -> {
                val preferencesHelper = component.preferencesHelper.get()
                val httpLoggingInterceptor = component.httpLoggingInterceptor.get()
                val builder = w_2.a_2()
                // Timeouts, given in seconds
                builder.r = ue.c_2.b()
                builder.t = ue.c_2.b()
                builder.s = ue.c_2.b()
                builder.h = true
                builder.i = true
                builder.f = true
                // The auth interceptor is added to builder.c before the logging interceptor, and
                // the order is kept as listed.
                val authInterceptor = AuthInterceptor(preferencesHelper)
                builder.c.add(authInterceptor)
                builder.c.add(httpLoggingInterceptor)
                w_2(builder) as T
            }

            5 -> {
                val interceptor = ff.a_2()
                interceptor.b = ff.a_2.a_3.NONE
                interceptor as T
            }

            6 -> {
                // As with id 0, a null appModule.a throws NullPointerException here.
                val context = component.appModule.a
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method")
                DatabaseInitializer(context) as T
            }

            7 -> {
                DashboardRepository(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.connectivityHelper.get(),
                ) as T
            }

            8 -> {
                HomeRepositoryImpl(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.connectivityHelper.get(),
                ) as T
            }

            9 -> {
                BillingRepositoryImpl(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.connectivityHelper.get(),
                ) as T
            }

            10 -> {
                OrderRepositoryImpl(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.connectivityHelper.get(),
                ) as T
            }

            11 -> {
                ProfileRepositoryImpl(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.connectivityHelper.get(),
                ) as T
            }

            12 -> {
                NotificationRepositoryImpl(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.connectivityHelper.get(),
                ) as T
            }

            13 -> {
                PaymentRepositoryImpl(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.connectivityHelper.get(),
                ) as T
            }

            14 -> {
                WalletRepositoryImpl(
                    component.apiService.get(),
                    component.preferencesHelper.get(),
                    component.connectivityHelper.get(),
                ) as T
            }

            else -> throw AssertionError(providerId)
        }
    }

    /**
     * preferencesHelper.get() is called at injection time, so the helper is resolved through the
     * same field the repositories read.
     */
    override fun inject(application: NipponCanApp) {
        application.preferencesHelper = preferencesHelper.get()
    }

    /**
     * self is the same object as this.
     */
    override fun subcomponentBuilder(): ce.b_2 = SubcomponentBuilder(self)
}
