/*
 * Builds each object of the app's dependency graph on request: get() maps a fixed integer id to
 * one constructor or factory call, and takes each dependency from a numbered provider field on the
 * shared AppComponent. Ids 0 to 99 and 100 to 112 are handled in two switches, and any other id
 * ends in an AssertionError. The network stack meets at provider3, one OkHttpClient with the
 * interceptor chain and token authenticator, and at provider21, the Moshi converter factory; every
 * Retrofit API case pairs those two with its own base URL. The Room database from provider12 feeds
 * every DAO case. Repositories wrap those APIs and DAOs and use cases wrap repositories, so asking
 * for one use case can set off a chain of provider calls that reaches down to the HTTP client and
 * the database.
 */
package com.welvivio.yasnomobile;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.datastore.core.DataStore;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.remote.api.AccountApi;
import app.remote.api.ConfigurationService;
import app.remote.api.CsiApi;
import app.remote.api.DownloadApi;
import app.remote.api.EnergyOrderApi;
import app.remote.api.EnergyPaymentsApi;
import app.remote.api.LoyaltyApi;
import app.remote.api.NotificationsApi;
import app.remote.api.OnboardingDocumentApi;
import app.remote.api.RemoteDataSource;
import app.remote.api.ShutdownApi;
import app.remote.api.SnakeGameApi;
import app.remote.api.UtilityProductsApi;

import auth.AuthClientHolder;

import cards.LoadPaymentCardsUseCase;

import com.welvivio.data.di.DataStoreModule;
import com.welvivio.data.local.ConfigStorage;
import com.welvivio.data.local.GroupSettingsStorage;
import com.welvivio.data.local.GroupSettingsStorageImpl;
import com.welvivio.data.local.SettingsStorage;
import com.welvivio.data.local.SettingsStorageImpl;
import com.welvivio.data.local.TokenStorageImpl;
import com.welvivio.data.local.database.AppDatabase;
import com.welvivio.data.local.database.energy_contract.EnergyContractDao;
import com.welvivio.data.local.database.energy_order.EnergyOrderDao_Impl;
import com.welvivio.data.local.database.remote_configuration.RemoteConfigurationDao;
import com.welvivio.data.local.database.user.UserDao;
import com.welvivio.data.local.files.FileManagerImpl;
import com.welvivio.data.platform.PeriodicSyncScheduler;
import com.welvivio.data.remote.retrofit.VersionCheckInterceptor;
import com.welvivio.data.remote.retrofit.ConnectAccountAnalyticsInterceptor;
import com.welvivio.data.remote.retrofit.DefaultHeadersInterceptor;
import com.welvivio.data.remote.retrofit.PutMethodInterceptor;
import com.welvivio.data.remote.retrofit.TokenAuthenticator;
import com.welvivio.data.repository.AccountRepositoryImpl;
import com.welvivio.data.repository.BaseDataRepositoryImpl;
import com.welvivio.data.repository.LoyaltyRepositoryImpl;
import com.welvivio.data.repository.SessionRepositoryImpl;
import com.welvivio.data.repository.StatisticRepositoryImpl;
import com.welvivio.data.repository.SyncingAccountsRepositoryImpl;
import com.welvivio.data.repository.BlackoutRepositoryImpl;
import com.welvivio.data.repository.UpdateRepositoryImpl;
import com.welvivio.data.repository.UserRepositoryImpl;
import com.welvivio.data.repository.OnboardingRepositoryImpl;
import com.welvivio.data.repository.ContractsRepositoryImpl;
import com.welvivio.data.repository.RemoteConfigurationRepositoryImpl;
import com.welvivio.data.repository.CsiRepositoryImpl;
import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl;
import com.welvivio.data.repository.UtilityProductsRepositoryImpl;
import com.welvivio.data.repository.GameRepositoryImpl;
import com.welvivio.data.repository.IdGovRepositoryImpl;
import com.welvivio.data.repository.DocumentsRepositoryImpl;
import com.welvivio.data.repository.EnergyOrderLocalSource;
import com.welvivio.data.repository.DownloadRepositoryImpl;
import com.welvivio.data.repository.ShutdownsRepositoryImpl;
import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.domain.manager.ConfigChangeListener;
import com.welvivio.domain.manager.SessionObserver;
import com.welvivio.domain.manager.FileManager;
import com.welvivio.domain.manager.TrackingHook;
import com.welvivio.domain.use_case.Download;
import com.welvivio.domain.use_case.auth.DeleteProfileAndSignOutUseCase;
import com.welvivio.domain.use_case.auth.GetAuthDataStore;
import com.welvivio.domain.use_case.auth.RefreshAuthTokenUseCase;
import com.welvivio.domain.use_case.auth.SignOutUseCase;
import com.welvivio.domain.use_case.documents.DocumentDateCheck;
import com.welvivio.domain.use_case.documents.DownloadDocument;
import com.welvivio.domain.use_case.documents.GenerateDocuments;
import com.welvivio.domain.use_case.documents.GetOrderDocuments;
import com.welvivio.domain.use_case.documents.UploadDocument;
import com.welvivio.domain.use_case.energy_contracts.ContractsStore;
import com.welvivio.domain.use_case.energy_contracts.EnergyContractsUseCase;
import com.welvivio.domain.use_case.energy_orders.OrderLookupUseCase;
import com.welvivio.domain.use_case.energy_orders.SendEnergyOrder;
import com.welvivio.domain.use_case.energy_orders.business_details.BusinessDetailsValidator;
import com.welvivio.domain.use_case.energy_orders.business_details.GetBusinessDetails;
import com.welvivio.domain.use_case.energy_orders.business_details.GetBusinessEntityDetails;
import com.welvivio.domain.use_case.energy_orders.business_details.SaveCompanyInfo;
import com.welvivio.domain.use_case.energy_orders.mailing_address.GetMailingAddressDetails;
import com.welvivio.domain.use_case.energy_orders.mailing_address.MailingAddressFactory;
import com.welvivio.domain.use_case.energy_orders.mailing_address.MailingAddressUpdater;
import com.welvivio.domain.use_case.energy_orders.providers.EnergyProvidersFactory;
import com.welvivio.domain.use_case.energy_orders.sent_order_details.GetSentEnergyOrderDetails;
import com.welvivio.domain.use_case.energy_orders.tariff_plans.GetExtendedTariffPlansInfo;
import com.welvivio.domain.use_case.energy_orders.tariff_plans.TariffPlanStatusResolver;
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsFetcher;
import com.welvivio.domain.use_case.shutdowns.ShutdownSampleFactory;
import com.welvivio.domain.use_case.statistics.AccountStatisticsLoader;
import com.welvivio.domain.use_case.statistics.AccountStatisticsProvider;
import com.welvivio.domain.use_case.statistics.StatisticsExportProvider;
import com.welvivio.domain.use_case.statistics.StatisticsSummaryProvider;
import com.welvivio.domain.use_case.statistics.StatisticsTrendProvider;
import com.welvivio.domain.use_case.user.ObserveUserUseCase;
import com.welvivio.domain.use_case.user.UpdateUserSettingsUseCase;
import com.welvivio.domain.use_case.user.UserRepositoryHolder;
import com.welvivio.yasnomobile.analytics.AnalyticsServicesManager;
import com.welvivio.yasnomobile.di.ContextHolder;
import com.welvivio.yasnomobile.managers.MicrosoftAuthenticationManager;
import com.welvivio.yasnomobile.managers.VersionManagerImpl;
import com.welvivio.yasnomobile.managers.WebViewHackMicrosoftAuthenticationManager;
import com.welvivio.yasnomobile.notifications.FirebaseNotificationManager;
import com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.ViewModelFactories;
import com.squareup.moshi.Moshi;

import configuration.ConfigurationUseCase;

import converter.MoshiConverterFactory;

import csi.SaveCsiDataUseCase;

import device.DeviceIdKt;

import app.features.FeatureToggles;

import com.welvivio.yasnomobile.ui.main.shutdown.game.PlayerSetter;
import com.welvivio.yasnomobile.ui.main.shutdown.game.RatingLoader;
import com.welvivio.yasnomobile.ui.main.shutdown.game.StatsLoader;
import com.welvivio.yasnomobile.ui.main.shutdown.game.ScoreSetter;


import javax.inject.Provider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import migrations.Migrations;

import retrofit2.Retrofit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import cards.DeleteCardUseCase;
import cards.LoadPayeeIdUseCase;
import payment.PayWithCard;
import payment.PayWithGooglePay;
import payment.PayWithPreauthCard;
import payment.PayWithoutCard;
import cards.SaveCardUseCase;
import cards.UpdateCardUseCase;

import paymentparams.LoadPaymentParams;

import repositories.AuthRepository;
import repository.BlackoutRepository;
import repositories.ConfigurationRepository;
import repository.ContractsRepository;
import repositories.CsiRepository;
import repositories.DocumentsRepository;
import repository.OnboardingRepository;
import repositories.PaymentsRepository;
import repositories.ProviderRepository;
import config.RemoteConfigRepository;
import repositories.ShutdownRepository;
import com.welvivio.data.repository.GameRepository;
import repositories.StatisticsRepository;
import repositories.AuthUseCaseProvider;
import com.welvivio.domain.repository.UtilityProductsRepository;

import retrofit2.Converter;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import kotlin.jvm.internal.Intrinsics;

import tracking.ContextReceiver;

/**
 * Creates the dependency bound to {@code providerId} from the given component.
 */
public final class SwitchingProvider implements Provider {
   /**
    * The only source of dependencies: get() reads the providerN fields and
    * applicationContextModule from here. This class holds no other state, so any reuse of built
    * objects has to come from the component's provider fields or from the factories called below.
    */
   public final AppComponent appComponent;
   /**
    * Picks the case in get() and is fixed at construction, so one SwitchingProvider always builds
    * the same kind of object. Values 0 to 112 have cases; any other value makes get() throw
    * AssertionError.
    */
   public final int providerId;

   /**
    * Runs exactly one case: it first calls get() on the other component providers that the case
    * needs, then constructs its object. Dependencies are requested in the order written in each
    * case, which fixes the order in which those providers are asked. Case 15 returns null.
    */
   @Override
   public final Object get() {
      int id = this.providerId;
      // ids are split into groups of one hundred
      int group = id / 100;
      AppComponent component = this.appComponent;
      // Every case assigns this or throws, except case 15, which returns straight out of the
      // method.
      Object instance;
      // Worked example: id 57 gives 57 / 100 = 0 and goes to the second switch; id 105 gives 1 and
      // goes to the first; id 250 gives 2 and throws. Java integer division truncates toward zero,
      // so -5 also gives group 0 and reaches that switch's default.
      if (group != 0) {
         if (group != 1) {
            // Reached for ids of 200 and up and for ids of -100 and below; for example -150 / 100
            // is -1.
            throw new AssertionError(id);
         }

         // Ids 100 to 112. Ids 113 to 199 pass the group check above but have no case, so they
         // reach default.
         switch(id) {
            case 100:
               // Uses both shutdown sources: provider86 is the ShutdownsRepositoryImpl of case 86
               // and provider88 the BlackoutRepositoryImpl of case 88, and both of those are built
               // on the ShutdownApi of case 87.
               instance = new ShutdownSampleFactory((ShutdownRepository)component.provider86.get(), (BlackoutRepository)component.provider88.get());
               break;
            case 101:
               // Takes the OnboardingRepository built by case 52, as cases 102, 106 and 111 in
               // this switch also do.
               instance = new GetMailingAddressDetails((OnboardingRepository)component.provider52.get());
               break;
            case 102:
               instance = new MailingAddressUpdater((OnboardingRepository)component.provider52.get());
               break;
            case 103:
               // provider47 is the EnergyPaymentsRepositoryImpl of case 47, used here as
               // PaymentsRepository; cases 103 and 104 take it as their only dependency.
               instance = new DeleteCardUseCase((PaymentsRepository)component.provider47.get());
               break;
            case 104:
               instance = new UpdateCardUseCase((PaymentsRepository)component.provider47.get());
               break;
            case 105:
               // Combines provider25, the UserRepositoryImpl of case 25 used as
               // AuthUseCaseProvider, with provider34, the SignOutUseCase of case 34. Building it
               // therefore also requests every dependency of the sign-out use case.
               instance = new DeleteProfileAndSignOutUseCase((AuthUseCaseProvider)component.provider25.get(), (SignOutUseCase)component.provider34.get());
               break;
            case 106:
               // Needs the onboarding repository and the documents repository of case 78, which
               // itself wraps the APIs of cases 79 and 53.
               instance = new GetSentEnergyOrderDetails((OnboardingRepository)component.provider52.get(), (DocumentsRepository)component.provider78.get());
               break;
            case 107:
               // provider72 is the ContractsRepositoryImpl of case 72; case 98 builds
               // ContractsStore on the same provider.
               instance = new EnergyContractsUseCase((ContractsRepository)component.provider72.get());
               break;
            case 108:
               // provider46 is the StatisticRepositoryImpl of case 46, built on AccountApi; cases
               // 49, 99, 108, 109 and 110 all take it as their only dependency.
               instance = new AccountStatisticsProvider((StatisticsRepository)component.provider46.get());
               break;
            case 109:
               instance = new StatisticsTrendProvider((StatisticsRepository)component.provider46.get());
               break;
            case 110:
               instance = new StatisticsSummaryProvider((StatisticsRepository)component.provider46.get());
               break;
            case 111: {
               // The utility products repository is requested before the onboarding repository but
               // passed second. The order of the get() calls only decides which provider is asked
               // first; it has no effect on argument order.
               UtilityProductsRepository utilityProductsRepository = (UtilityProductsRepository)component.provider66.get();
               OnboardingRepository onboardingRepository = (OnboardingRepository)component.provider52.get();
               instance = new GetExtendedTariffPlansInfo(onboardingRepository, utilityProductsRepository);
               break;
            }
            case 112:
               // Has no dependencies, so building it asks no other provider for anything.
               instance = new TariffPlanStatusResolver();
               break;
            default:
               // Catches ids 113 to 199.
               throw new AssertionError(id);
         }
      } else {
         // Ids 0 to 99: HTTP clients, interceptors, storage and database first, then the APIs,
         // repositories and use cases built on them. Negative ids from -99 to -1 also land here
         // and fall through to default.
         switch(id) {
            case 0: {
               // A bare client with no interceptors and no authenticator, unlike the client of
               // case 3, so requests sent through it skip the shared interceptor chain and the
               // token authenticator.
               OkHttpClient.Builder builder = new OkHttpClient.Builder();
               Duration timeout = Duration.ofMinutes(2L);
               Intrinsics.checkNotNullExpressionValue(timeout, "ofMinutes(...)");
               // The read timeout limits the gap between two reads of the response, here 2
               // minutes.
               builder.readTimeout(timeout);
               Duration nextTimeout = Duration.ofMinutes(2L);
               Intrinsics.checkNotNullExpressionValue(nextTimeout, "ofMinutes(...)");
               long nextMillis = nextTimeout.toMillis();
               TimeUnit unit = TimeUnit.MILLISECONDS;
               Intrinsics.checkNotNullParameter(unit, "unit");
               // The call timeout bounds the whole call, covering connect, write and read, at 120
               // 000 ms. A response that keeps trickling in therefore still ends after 2 minutes,
               // even though no single read times out.
               builder.callTimeout(nextMillis, unit);
               Duration lastTimeout = Duration.ofMinutes(2L);
               Intrinsics.checkNotNullExpressionValue(lastTimeout, "ofMinutes(...)");
               long lastMillis = lastTimeout.toMillis();
               Intrinsics.checkNotNullParameter(unit, "unit");
               // Only setting up the connection counts against this limit, which is also 120 000
               // ms.
               builder.connectTimeout(lastMillis, unit);
               instance = new OkHttpClient(builder);
               break;
            }
            case 1: {
               Object companion = FirebaseNotificationManager.Companion;
               // Hilt's ApplicationContextModule provides the application context, so the manager
               // never gets an Activity context.
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               NotificationsApi notificationsApi = (NotificationsApi)component.provider2.get();
               ConfigStorage configStorage = (ConfigStorage)component.provider6.get();
               // A new FeatureToggles is made here instead of being taken from a provider, so
               // every manager built by this case gets its own toggles object.
               FeatureToggles featureToggles = new FeatureToggles();
               // Its NotificationsApi comes from case 2 and its ConfigStorage is the
               // TokenStorageImpl of case 6. Case 34 receives this provider's output as a
               // ConfigChangeListener.
               instance = new FirebaseNotificationManager(context, notificationsApi, configStorage, featureToggles);
               break;
            }
            case 2: {
               // Every Retrofit case in this switch takes the client of case 3 and the
               // MoshiConverterFactory of case 21, so all the APIs share one interceptor chain,
               // the token authenticator and the 3 minute timeouts.
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               // Retrofit rejects a base URL whose path does not end in '/', so whatever
               // BackendUrls.rebase returns must keep the trailing slash. The relative endpoint
               // paths of NotificationsApi are resolved against it.
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/notification-service/"));
               // Without a converter factory, Retrofit can only handle raw request and response
               // bodies; this one maps JSON with the Moshi instance of case 21.
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               // create() returns a proxy that implements the interface. No request is sent until
               // one of its methods is called.
               instance = (NotificationsApi)retrofitBuilder.build().create(NotificationsApi.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 3: {
               // provider4 is the HttpLoggingInterceptor of case 4, provider5 the
               // DefaultHeadersInterceptor, provider8 the PutMethodInterceptor, provider9 the
               // VersionCheckInterceptor, provider10 the ConnectAccountAnalyticsInterceptor and
               // provider16 the TokenAuthenticator; provider15 maps to case 15, which returns
               // null.
               Interceptor loggingInterceptor = (Interceptor)component.provider4.get();
               Interceptor authHeaderInterceptor = (Interceptor)component.provider5.get();
               Interceptor uploadProgressInterceptor = (Interceptor)component.provider8.get();
               Interceptor versionHeaderInterceptor = (Interceptor)component.provider9.get();
               Interceptor logConnectAccountInterceptor = (Interceptor)component.provider10.get();
               // This is the only dependency left out of the checkNotNullParameter calls below,
               // because it may be null; the null check before it is added handles that case.
               Interceptor optionalInterceptor = (Interceptor)component.provider15.get();
               Authenticator authenticator = (Authenticator)component.provider16.get();
               Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
               Intrinsics.checkNotNullParameter(authHeaderInterceptor, "authHeaderInterceptor");
               Intrinsics.checkNotNullParameter(uploadProgressInterceptor, "uploadProgressInterceptor");
               Intrinsics.checkNotNullParameter(versionHeaderInterceptor, "versionHeaderInterceptor");
               Intrinsics.checkNotNullParameter(logConnectAccountInterceptor, "logConnectAccountInterceptor");
               Intrinsics.checkNotNullParameter(authenticator, "authenticator");
               OkHttpClient.Builder builder = new OkHttpClient.Builder();
               // Application interceptors run in the order they are added: the first one sees the
               // request first and the response last. The logger is third, so it records the
               // request after VersionCheckInterceptor and DefaultHeadersInterceptor have run, but
               // before the optional interceptor, PutMethodInterceptor and
               // ConnectAccountAnalyticsInterceptor act on it.
               builder.addInterceptor(versionHeaderInterceptor);
               builder.addInterceptor(authHeaderInterceptor);
               // OkHttp calls the authenticator only after a 401 response. It returns either a new
               // request to retry or null to give up, so the first attempt of each request always
               // goes out without it.
               builder.authenticator(authenticator);
               builder.addInterceptor(loggingInterceptor);
               // The null from case 15 skips this step, so with case 15 as written the chain holds
               // five interceptors. A non-null value would sit right after the logger, and the
               // logger would not see its changes.
               if (optionalInterceptor != null) {
                  builder.addInterceptor(optionalInterceptor);
               }

               builder.addInterceptor(uploadProgressInterceptor);
               builder.addInterceptor(logConnectAccountInterceptor);
               // All three durations in this block are 3 minutes, or 180 000 ms. Two of them are
               // handed over as milliseconds and one as a Duration. Changing one without the others leaves the client with mixed limits.
               Duration timeout = Duration.ofMinutes(3L);
               Intrinsics.checkNotNullExpressionValue(timeout, "ofMinutes(...)");
               long timeoutMillis = timeout.toMillis();
               TimeUnit unit = TimeUnit.MILLISECONDS;
               Intrinsics.checkNotNullParameter(unit, "unit");
               // Unlike the per-read limit set next, this limit covers the whole call. A slow
               // upload or download through any of the API clients is cut off after 3 minutes even
               // while bytes keep moving.
               builder.callTimeout(timeoutMillis, unit);
               Duration nextTimeout = Duration.ofMinutes(3L);
               Intrinsics.checkNotNullExpressionValue(nextTimeout, "ofMinutes(...)");
               builder.readTimeout(nextTimeout);
               Duration lastTimeout = Duration.ofMinutes(3L);
               Intrinsics.checkNotNullExpressionValue(lastTimeout, "ofMinutes(...)");
               long lastMillis = lastTimeout.toMillis();
               Intrinsics.checkNotNullParameter(unit, "unit");
               // Only setting up the connection counts against this limit.
               builder.connectTimeout(lastMillis, unit);
               instance = new OkHttpClient(builder);
               break;
            }
            case 4: {
               // The logger is stored in instance before any level is set. setLevel changes that
               // same object, so the returned interceptor carries the last level assigned.
               HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
               instance = logger;
               HttpLoggingInterceptor.Level headersLevel = HttpLoggingInterceptor.Level.HEADERS;
               Intrinsics.checkNotNullParameter(headersLevel, "level");
               logger.setLevel(headersLevel);
               // Only the last level assigned stays, so the logger ends at BODY in debuggable
               // builds and at NONE otherwise.
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               // FLAG_DEBUGGABLE is one bit of ApplicationInfo.flags, set when the app is built as
               // debuggable. Masking with it gives non-zero only when that bit is on, so a
               // debuggable build takes the BODY branch.
               boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
               // BODY logs headers and full request and response bodies; NONE logs nothing at all.
               HttpLoggingInterceptor.Level bodyLevel = debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
               Intrinsics.checkNotNullParameter(bodyLevel, "level");
               logger.setLevel(bodyLevel);
               break;
            }
            case 5: {
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               // Although it is named tokenStorage, it is fetched as ConfigStorage. It is the
               // TokenStorageImpl of case 6, which cases 1, 19 and 89 also use.
               ConfigStorage tokenStorage = (ConfigStorage)component.provider6.get();
               Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
               instance = new DefaultHeadersInterceptor(context, tokenStorage);
               break;
            }
            case 6: {
               DataStore dataStore = (DataStore)component.provider7.get();
               // Backed by the DataStore of case 7.
               instance = new TokenStorageImpl(dataStore);
               break;
            }
            case 7: {
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               // Needs nothing from the component except the application context.
               instance = DataStoreModule.provideDataStore(context);
               break;
            }
            case 8:
               // Has no dependencies; case 3 fetches it as provider8 and adds it after the
               // optional interceptor.
               instance = new PutMethodInterceptor();
               break;
            case 9:
               // Has no dependencies; it is added first in the case 3 chain, so it sees each
               // request before all the other interceptors.
               instance = new VersionCheckInterceptor();
               break;
            case 10: {
               UserDao userDao = (UserDao)component.provider11.get();
               AnalyticsTracker analytics = (AnalyticsTracker)component.provider13.get();
               Intrinsics.checkNotNullParameter(userDao, "userDao");
               Intrinsics.checkNotNullParameter(analytics, "analytics");
               // Needs the user DAO of case 11 and the analytics manager of case 13, so building
               // the client of case 3 also requests the database and the analytics setup.
               instance = new ConnectAccountAnalyticsInterceptor(userDao, analytics);
               break;
            }
            case 11: {
               AppDatabase database = (AppDatabase)component.provider12.get();
               Intrinsics.checkNotNullParameter(database, "database");
               // Every DAO, in cases 11, 30, 37 and 73, comes from the one AppDatabase of case 12.
               instance = database.userDao();
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 12: {
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               // This is the database file name. Changing it makes Room open a new, empty database
               // file and leaves the old data unused.
               RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context, AppDatabase.class, "app_room_db");
               // Room applies these migrations step by step, from the schema version on disk to
               // the current one. Any version jump they do not cover falls to the next line.
               databaseBuilder.addMigrations(Migrations.first, Migrations.second);
               // When no migration path exists, Room drops and recreates all tables instead of
               // failing, so locally stored user, energy order, contract and remote configuration
               // rows are lost.
               databaseBuilder.fallbackToDestructiveMigration();
               instance = (AppDatabase)databaseBuilder.build();
               break;
            }
            case 13: {
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               // provider14 is the static SettingsStorageImpl instance of case 14.
               SettingsStorage settingsStorage = (SettingsStorage)component.provider14.get();
               // The application context is looked up a second time for the version manager; both
               // lookups use the same module.
               Context versionContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(versionContext);
               // A new VersionManagerImpl is made on each call of this case instead of being taken
               // from a provider.
               VersionManagerImpl versionManager = new VersionManagerImpl(settingsStorage, versionContext);
               // The receiver list holds a single ContextReceiver built from the application
               // context.
               ArrayList receivers = new ArrayList<>();
               receivers.add(new ContextReceiver(context));
               // The device id is read from the context once, here, and handed to the manager as a
               // plain string.
               String deviceId = DeviceIdKt.getDeviceId(context);
               instance = new AnalyticsServicesManager(versionManager, receivers, deviceId);
               break;
            }
            case 14: {
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               // init runs on each call of this case, before instance is read. If init leaves
               // instance unset, the check below throws.
               SettingsStorageImpl.Companion.init(context);
               instance = SettingsStorageImpl.instance;
               if (instance == null) {
                  // This throws Kotlin's UninitializedPropertyAccessException naming instance, so
                  // the throw null after it is never reached.
                  Intrinsics.throwUninitializedPropertyAccessException("instance");
                  throw null;
               }

               break;
            }
            case 15:
               // Returns null without touching instance, so provider15 gives case 3 a null
               // optional interceptor and the chain is built without it.
               return null;
            case 16: {
               RefreshAuthTokenUseCase refreshAuthToken = (RefreshAuthTokenUseCase)component.provider17.get();
               GetAuthDataStore getAuthTokenFlow = (GetAuthDataStore)component.provider20.get();
               AuthRepository authRepository = (AuthRepository)component.provider19.get();
               Intrinsics.checkNotNullParameter(refreshAuthToken, "refreshAuthToken");
               Intrinsics.checkNotNullParameter(getAuthTokenFlow, "getAuthTokenFlow");
               Intrinsics.checkNotNullParameter(authRepository, "authRepository");
               // Takes the refresh use case of case 17, the token flow of case 20 and provider19,
               // which is the SessionRepositoryImpl of case 19 used as AuthRepository.
               instance = new TokenAuthenticator(refreshAuthToken, getAuthTokenFlow, authRepository);
               break;
            }
            case 17: {
               TrackingHook trackingHook = (TrackingHook)component.provider18.get();
               AuthRepository authRepository = (AuthRepository)component.provider19.get();
               // provider18 is the MicrosoftAuthenticationManager of case 18, used here as a
               // TrackingHook; case 34 uses it the same way.
               instance = new RefreshAuthTokenUseCase(trackingHook, authRepository);
               break;
            }
            case 18: {
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               AnalyticsTracker analytics = (AnalyticsTracker)component.provider13.get();
               Context holderContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(holderContext);
               // A second application context lookup feeds a new ContextHolder, so the manager
               // gets both the context and a holder of it.
               ContextHolder contextHolder = new ContextHolder(holderContext);
               instance = new MicrosoftAuthenticationManager(context, analytics, contextHolder);
               break;
            }
            case 19: {
               ConfigStorage configStorage = (ConfigStorage)component.provider6.get();
               SettingsStorage settingsStorage = (SettingsStorage)component.provider14.get();
               // This repository is the AuthRepository of cases 16, 17, 20 and 34. It combines the
               // token storage of case 6 with the settings storage of case 14.
               instance = new SessionRepositoryImpl(configStorage, settingsStorage);
               break;
            }
            case 20: {
               AuthRepository authRepository = (AuthRepository)component.provider19.get();
               // Wraps the same AuthRepository; TokenAuthenticator takes it as its token flow.
               instance = new GetAuthDataStore(authRepository);
               break;
            }
            case 21: {
               // ViewModelFactories.createMoshiAdapter supplies the Moshi used by every Retrofit
               // API. Case 92 calls the same method directly instead of going through this
               // provider.
               Moshi moshi = ViewModelFactories.createMoshiAdapter();
               instance = new MoshiConverterFactory(moshi);
               break;
            }
            case 22: {
               AccountApi accountApi = (AccountApi)component.provider23.get();
               // Built on the AccountApi of case 23, which cases 38, 46, 72 and 86 also use.
               instance = new SyncingAccountsRepositoryImpl(accountApi);
               break;
            }
            case 23: {
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/account-service/"));
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               // One AccountApi proxy per call of this case; every repository that reads account
               // data goes through provider23.
               instance = (AccountApi)retrofitBuilder.build().create(AccountApi.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 24: {
               AnalyticsTracker analytics = (AnalyticsTracker)component.provider13.get();
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               AuthClientHolder authClientHolder = new AuthClientHolder(context);
               AuthUseCaseProvider userRepository = (AuthUseCaseProvider)component.provider25.get();
               MicrosoftAuthenticationManager authenticationManager = (MicrosoftAuthenticationManager)component.provider18.get();
               // Wraps the MicrosoftAuthenticationManager of case 18 and the user repository of
               // case 25, plus a new AuthClientHolder made from the application context.
               instance = new WebViewHackMicrosoftAuthenticationManager(analytics, authClientHolder, userRepository, authenticationManager);
               break;
            }
            case 25: {
               RemoteDataSource remoteDataSource = (RemoteDataSource)component.provider26.get();
               UserDao userDao = (UserDao)component.provider11.get();
               // Pairs the API of case 26 with the user DAO of case 11. Cases 24, 54, 55, 56 and
               // 105 take the result as AuthUseCaseProvider.
               instance = new UserRepositoryImpl(remoteDataSource, userDao);
               break;
            }
            case 26: {
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/user-service/"));
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               instance = (RemoteDataSource)retrofitBuilder.build().create(RemoteDataSource.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 27:
               // ItemFactory receives this SwitchingProvider itself and index 0; cases 31 and 32
               // build the same type with indexes 1 and 2.
               instance = new ItemFactory(this, 0);
               break;
            case 28: {
               ConfigurationService configurationService = (ConfigurationService)component.provider29.get();
               RemoteConfigurationDao remoteConfigurationDao = (RemoteConfigurationDao)component.provider30.get();
               // Built from the API of case 29 and the DAO of case 30; cases 34 and 39 take the
               // result as RemoteConfigRepository.
               instance = new RemoteConfigurationRepositoryImpl(configurationService, remoteConfigurationDao);
               break;
            }
            case 29: {
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/configuration-service/"));
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               instance = (ConfigurationService)retrofitBuilder.build().create(ConfigurationService.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 30: {
               AppDatabase database = (AppDatabase)component.provider12.get();
               Intrinsics.checkNotNullParameter(database, "database");
               instance = database.remoteConfigurationDao();
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 31:
               instance = new ItemFactory(this, 1);
               break;
            case 32:
               instance = new ItemFactory(this, 2);
               break;
            case 33: {
               RemoteDataSource remoteDataSource = (RemoteDataSource)component.provider26.get();
               // Reuses the RemoteDataSource of case 26, the same API behind the user repository
               // of case 25.
               instance = new UpdateRepositoryImpl(remoteDataSource);
               break;
            }
            case 34: {
               AuthRepository authRepository = (AuthRepository)component.provider19.get();
               TrackingHook trackingHook = (TrackingHook)component.provider18.get();
               ConfigChangeListener configChangeListener = (ConfigChangeListener)component.provider1.get();
               SessionObserver sessionObserver = (SessionObserver)component.provider35.get();
               RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)component.provider28.get();
               EnergyOrderLocalSource energyOrderLocalSource = (EnergyOrderLocalSource)component.provider36.get();
               AnalyticsTracker analytics = (AnalyticsTracker)component.provider13.get();
               // Sign out needs seven collaborators. Among them are provider1, the notification
               // manager of case 1 used as ConfigChangeListener, provider35, the scheduler of case
               // 35 used as SessionObserver, and provider36 for local energy order data; the rest
               // are auth, tracking, remote configuration and analytics. Building it therefore
               // requests a large part of the graph.
               instance = new SignOutUseCase(authRepository, trackingHook, configChangeListener, sessionObserver, remoteConfigRepository, energyOrderLocalSource, analytics);
               break;
            }
            case 35: {
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               // Needs only the application context; SignOutUseCase receives the result as its
               // SessionObserver.
               instance = new PeriodicSyncScheduler(context);
               break;
            }
            case 36: {
               AppDatabase database = (AppDatabase)component.provider12.get();
               EnergyOrderDao_Impl energyOrderDao = (EnergyOrderDao_Impl)component.provider37.get();
               // Gets both the database and the energy order DAO that case 37 takes from that same
               // database.
               instance = new EnergyOrderLocalSource(database, energyOrderDao);
               break;
            }
            case 37: {
               AppDatabase database = (AppDatabase)component.provider12.get();
               Intrinsics.checkNotNullParameter(database, "database");
               // Cases 36 and 52 cast this DAO to EnergyOrderDao_Impl when they fetch it.
               instance = database.energyOrderDao();
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 38: {
               AccountApi accountApi = (AccountApi)component.provider23.get();
               // Another repository on the AccountApi of case 23.
               instance = new AccountRepositoryImpl(accountApi);
               break;
            }
            case 39: {
               RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)component.provider28.get();
               // Wraps the remote configuration repository of case 28.
               instance = new BaseDataRepositoryImpl(remoteConfigRepository);
               break;
            }
            case 40: {
               ProviderRepository providerRepository = (ProviderRepository)component.provider41.get();
               FileManager trackingCallback = (FileManager)component.provider43.get();
               // Takes the DownloadRepositoryImpl of case 41 as a ProviderRepository and the
               // FileManagerImpl of case 43 as FileManager.
               instance = new Download(providerRepository, trackingCallback);
               break;
            }
            case 41: {
               DownloadApi downloadApi = (DownloadApi)component.provider42.get();
               instance = new DownloadRepositoryImpl(downloadApi);
               break;
            }
            case 42: {
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               // Uses the same base URL as EnergyPaymentsApi in case 48, but builds a separate
               // Retrofit instance and a different interface.
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/payment-service/"));
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               instance = (DownloadApi)retrofitBuilder.build().create(DownloadApi.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 43: {
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               // Cases 40, 77, 81, 82 and 83 all get their FileManager from this case.
               instance = new FileManagerImpl(context);
               break;
            }
            case 44: {
               LoyaltyApi loyaltyApi = (LoyaltyApi)component.provider45.get();
               // Loyalty repository over the API of case 45.
               instance = new LoyaltyRepositoryImpl(loyaltyApi);
               break;
            }
            case 45: {
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/loyalty-service/"));
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               instance = (LoyaltyApi)retrofitBuilder.build().create(LoyaltyApi.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 46: {
               AccountApi accountApi = (AccountApi)component.provider23.get();
               instance = new StatisticRepositoryImpl(accountApi);
               break;
            }
            case 47: {
               EnergyPaymentsApi energyPaymentsApi = (EnergyPaymentsApi)component.provider48.get();
               // Payments repository over the API of case 48, read as PaymentsRepository through
               // provider47.
               instance = new EnergyPaymentsRepositoryImpl(energyPaymentsApi);
               break;
            }
            case 48: {
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/payment-service/"));
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               instance = (EnergyPaymentsApi)retrofitBuilder.build().create(EnergyPaymentsApi.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 49: {
               StatisticsRepository statisticsRepository = (StatisticsRepository)component.provider46.get();
               instance = new StatisticsExportProvider(statisticsRepository);
               break;
            }
            case 50: {
               PaymentsRepository paymentsRepository = (PaymentsRepository)component.provider47.get();
               // The nine use cases in cases 50, 51 and 58 to 64 each take provider47 and nothing
               // else.
               instance = new LoadPaymentParams(paymentsRepository);
               break;
            }
            case 51: {
               PaymentsRepository paymentsRepository = (PaymentsRepository)component.provider47.get();
               instance = new PayWithCard(paymentsRepository);
               break;
            }
            case 52: {
               EnergyOrderApi energyOrderApi = (EnergyOrderApi)component.provider53.get();
               EnergyOrderDao_Impl energyOrderDao = (EnergyOrderDao_Impl)component.provider37.get();
               // Combines the API of case 53 with the energy order DAO of case 37. Cases 68, 69,
               // 70, 71, 80, 84, 85 and 90, and several cases in the other switch, depend on it.
               instance = new OnboardingRepositoryImpl(energyOrderApi, energyOrderDao);
               break;
            }
            case 53: {
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/onboarding-service/"));
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               instance = (EnergyOrderApi)retrofitBuilder.build().create(EnergyOrderApi.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 54: {
               AuthUseCaseProvider userRepository = (AuthUseCaseProvider)component.provider25.get();
               // Cases 54, 55 and 56 each wrap provider25 alone.
               instance = new UserRepositoryHolder(userRepository);
               break;
            }
            case 55: {
               AuthUseCaseProvider userRepository = (AuthUseCaseProvider)component.provider25.get();
               instance = new ObserveUserUseCase(userRepository);
               break;
            }
            case 56: {
               AuthUseCaseProvider userRepository = (AuthUseCaseProvider)component.provider25.get();
               instance = new UpdateUserSettingsUseCase(userRepository);
               break;
            }
            case 57: {
               ConfigurationRepository configurationRepository = (ConfigurationRepository)component.provider33.get();
               // provider33 maps to case 33, which builds UpdateRepositoryImpl; that object is
               // what arrives here as ConfigurationRepository.
               instance = new ConfigurationUseCase(configurationRepository);
               break;
            }
            case 58: {
               PaymentsRepository paymentsRepository = (PaymentsRepository)component.provider47.get();
               instance = new LoadPaymentCardsUseCase(paymentsRepository);
               break;
            }
            case 59: {
               PaymentsRepository paymentsRepository = (PaymentsRepository)component.provider47.get();
               instance = new LoadPayeeIdUseCase(paymentsRepository);
               break;
            }
            case 60: {
               PaymentsRepository paymentsRepository = (PaymentsRepository)component.provider47.get();
               instance = new SaveCardUseCase(paymentsRepository);
               break;
            }
            case 61: {
               PaymentsRepository paymentsRepository = (PaymentsRepository)component.provider47.get();
               instance = new RecurrentPaymentsFetcher(paymentsRepository);
               break;
            }
            case 62: {
               PaymentsRepository paymentsRepository = (PaymentsRepository)component.provider47.get();
               instance = new PayWithoutCard(paymentsRepository);
               break;
            }
            case 63: {
               PaymentsRepository paymentsRepository = (PaymentsRepository)component.provider47.get();
               instance = new PayWithPreauthCard(paymentsRepository);
               break;
            }
            case 64: {
               PaymentsRepository paymentsRepository = (PaymentsRepository)component.provider47.get();
               instance = new PayWithGooglePay(paymentsRepository);
               break;
            }
            case 65: {
               UtilityProductsRepository utilityProductsRepository = (UtilityProductsRepository)component.provider66.get();
               OrderLookupUseCase orderLookupUseCase = (OrderLookupUseCase)component.provider68.get();
               // Needs the utility products repository of case 66 and the order lookup of case 68,
               // which itself sits on the onboarding repository.
               instance = new GetBusinessEntityDetails(utilityProductsRepository, orderLookupUseCase);
               break;
            }
            case 66: {
               UtilityProductsApi utilityProductsApi = (UtilityProductsApi)component.provider67.get();
               // Wraps the API of case 67; cases 65, 80 and 111 take the result.
               instance = new UtilityProductsRepositoryImpl(utilityProductsApi);
               break;
            }
            case 67: {
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/utilityproducts-service/"));
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               instance = (UtilityProductsApi)retrofitBuilder.build().create(UtilityProductsApi.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 68: {
               OnboardingRepository onboardingRepository = (OnboardingRepository)component.provider52.get();
               instance = new OrderLookupUseCase(onboardingRepository);
               break;
            }
            case 69: {
               OnboardingRepository onboardingRepository = (OnboardingRepository)component.provider52.get();
               instance = new BusinessDetailsValidator(onboardingRepository);
               break;
            }
            case 70: {
               OnboardingRepository onboardingRepository = (OnboardingRepository)component.provider52.get();
               instance = new MailingAddressFactory(onboardingRepository);
               break;
            }
            case 71: {
               Object companion = SaveCompanyInfo.Companion;
               OnboardingRepository onboardingRepository = (OnboardingRepository)component.provider52.get();
               instance = new SaveCompanyInfo(onboardingRepository);
               break;
            }
            case 72: {
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               AccountApi accountApi = (AccountApi)component.provider23.get();
               EnergyContractDao energyContractDao = (EnergyContractDao)component.provider73.get();
               // Besides the AccountApi and the contract DAO of case 73, this repository also
               // needs the application context.
               instance = new ContractsRepositoryImpl(context, accountApi, energyContractDao);
               break;
            }
            case 73: {
               AppDatabase database = (AppDatabase)component.provider12.get();
               Intrinsics.checkNotNullParameter(database, "database");
               instance = database.energyContractDao();
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 74: {
               CsiRepository csiRepository = (CsiRepository)component.provider75.get();
               // Wraps the CsiRepository of case 75, which in turn sits on the API of case 76.
               instance = new SaveCsiDataUseCase(csiRepository);
               break;
            }
            case 75: {
               CsiApi csiApi = (CsiApi)component.provider76.get();
               instance = new CsiRepositoryImpl(csiApi);
               break;
            }
            case 76: {
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/customerreview-service/"));
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               instance = (CsiApi)retrofitBuilder.build().create(CsiApi.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 77: {
               DocumentsRepository documentsRepository = (DocumentsRepository)component.provider78.get();
               FileManager trackingCallback = (FileManager)component.provider43.get();
               // The document cases 77, 81 and 82 share the same two inputs: the documents
               // repository of case 78 and the file manager of case 43.
               instance = new GenerateDocuments(documentsRepository, trackingCallback);
               break;
            }
            case 78: {
               OnboardingDocumentApi onboardingDocumentApi = (OnboardingDocumentApi)component.provider79.get();
               EnergyOrderApi energyOrderApi = (EnergyOrderApi)component.provider53.get();
               // One repository over two APIs: the one of case 79 and the onboarding API of case
               // 53.
               instance = new DocumentsRepositoryImpl(onboardingDocumentApi, energyOrderApi);
               break;
            }
            case 79: {
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/document-service/"));
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               instance = (OnboardingDocumentApi)retrofitBuilder.build().create(OnboardingDocumentApi.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 80: {
               DocumentsRepository documentsRepository = (DocumentsRepository)component.provider78.get();
               OnboardingRepository onboardingRepository = (OnboardingRepository)component.provider52.get();
               UtilityProductsRepository utilityProductsRepository = (UtilityProductsRepository)component.provider66.get();
               // Needs the documents, onboarding and utility products repositories together.
               instance = new GetOrderDocuments(documentsRepository, onboardingRepository, utilityProductsRepository);
               break;
            }
            case 81: {
               DocumentsRepository documentsRepository = (DocumentsRepository)component.provider78.get();
               FileManager trackingCallback = (FileManager)component.provider43.get();
               instance = new DownloadDocument(documentsRepository, trackingCallback);
               break;
            }
            case 82: {
               DocumentsRepository documentsRepository = (DocumentsRepository)component.provider78.get();
               FileManager trackingCallback = (FileManager)component.provider43.get();
               instance = new UploadDocument(documentsRepository, trackingCallback);
               break;
            }
            case 83: {
               FileManager trackingCallback = (FileManager)component.provider43.get();
               // Takes only the file manager.
               instance = new DocumentDateCheck(trackingCallback);
               break;
            }
            case 84: {
               OnboardingRepository onboardingRepository = (OnboardingRepository)component.provider52.get();
               DocumentsRepository documentsRepository = (DocumentsRepository)component.provider78.get();
               // Sending an order uses both the onboarding repository and the documents
               // repository.
               instance = new SendEnergyOrder(onboardingRepository, documentsRepository);
               break;
            }
            case 85: {
               OnboardingRepository onboardingRepository = (OnboardingRepository)component.provider52.get();
               instance = new EnergyProvidersFactory(onboardingRepository);
               break;
            }
            case 86: {
               AccountApi accountApi = (AccountApi)component.provider23.get();
               ShutdownApi shutdownApi = (ShutdownApi)component.provider87.get();
               // Reads both the AccountApi of case 23 and the shutdown API of case 87; case 100
               // combines the result with the blackout repository of case 88.
               instance = new ShutdownsRepositoryImpl(accountApi, shutdownApi);
               break;
            }
            case 87: {
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/blackout-service/"));
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               instance = (ShutdownApi)retrofitBuilder.build().create(ShutdownApi.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 88: {
               ShutdownApi shutdownApi = (ShutdownApi)component.provider87.get();
               instance = new BlackoutRepositoryImpl(shutdownApi);
               break;
            }
            case 89: {
               ConfigStorage configStorage = (ConfigStorage)component.provider6.get();
               // Backed only by the token storage of case 6.
               instance = new IdGovRepositoryImpl(configStorage);
               break;
            }
            case 90: {
               OnboardingRepository onboardingRepository = (OnboardingRepository)component.provider52.get();
               instance = new GetBusinessDetails(onboardingRepository);
               break;
            }
            case 91: {
               GameRepository snakeRepository = (GameRepository)component.provider92.get();
               // The game cases 91, 95, 96 and 97 each wrap provider92 alone.
               instance = new PlayerSetter(snakeRepository);
               break;
            }
            case 92: {
               GroupSettingsStorage groupSettingsStorage = (GroupSettingsStorage)component.provider93.get();
               SnakeGameApi snakeGameApi = (SnakeGameApi)component.provider94.get();
               Moshi moshi = ViewModelFactories.createMoshiAdapter();
               // Uses the group settings of case 93 and the API of case 94, and gets its own Moshi
               // from the same factory method as case 21.
               instance = new GameRepositoryImpl(groupSettingsStorage, snakeGameApi, moshi);
               break;
            }
            case 93: {
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
               Intrinsics.checkNotNull(context);
               // Follows the same pattern as case 14: init first, then read the static instance,
               // with a lateinit failure if it is still unset.
               GroupSettingsStorageImpl.Companion.init(context);
               instance = GroupSettingsStorageImpl.instance;
               if (instance == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("instance");
                  throw null;
               }

               break;
            }
            case 94: {
               OkHttpClient okHttpClient = (OkHttpClient)component.provider3.get();
               Converter.Factory converterFactory = (Converter.Factory)component.provider21.get();
               Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
               Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/snake-service/"));
               retrofitBuilder.addConverterFactory(converterFactory);
               retrofitBuilder.client(okHttpClient);
               instance = (SnakeGameApi)retrofitBuilder.build().create(SnakeGameApi.class);
               Intrinsics.checkNotNull(instance);
               break;
            }
            case 95: {
               GameRepository snakeRepository = (GameRepository)component.provider92.get();
               instance = new RatingLoader(snakeRepository);
               break;
            }
            case 96: {
               GameRepository snakeRepository = (GameRepository)component.provider92.get();
               instance = new StatsLoader(snakeRepository);
               break;
            }
            case 97: {
               GameRepository snakeRepository = (GameRepository)component.provider92.get();
               instance = new ScoreSetter(snakeRepository);
               break;
            }
            case 98: {
               ContractsRepository contractsRepository = (ContractsRepository)component.provider72.get();
               // Contract store over the contracts repository of case 72, the same provider that
               // case 107 uses.
               instance = new ContractsStore(contractsRepository);
               break;
            }
            case 99: {
               StatisticsRepository statisticsRepository = (StatisticsRepository)component.provider46.get();
               // The first switch has a case for each id from 0 to 99, so it has no free id left;
               // further entries belong in the second switch.
               instance = new AccountStatisticsLoader(statisticsRepository);
               break;
            }
            default:
               // Only ids from -99 to -1 reach this, since every id from 0 to 99 has a case.
               throw new AssertionError(id);
         }
      }

      // Reached after every case except 15 and those that throw.
      return instance;
   }

   /**
    * Binds one id to the component and checks nothing, so an id outside 0 to 112 only fails when
    * get() is called.
    */
   public SwitchingProvider(AppComponent appComponent, int providerId) {
      this.appComponent = appComponent;
      this.providerId = providerId;
   }
}
