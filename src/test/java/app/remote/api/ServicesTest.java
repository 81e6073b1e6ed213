package app.remote.api;

import com.squareup.moshi.Moshi;

import converter.MoshiConverterFactory;

import org.junit.Test;

import retrofit2.Retrofit;

/**
 * Every call of every service has a valid Retrofit declaration, and Moshi can read its reply and
 * write its body.
 */
public class ServicesTest {
    @Test
    public void everyServiceMethodIsValidAndConvertible() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1/api/")
                .addConverterFactory(new MoshiConverterFactory(new Moshi.Builder().build()))
                .validateEagerly(true)
                .build();
        Class<?>[] services = {AccountApi.class, ConfigurationService.class, CsiApi.class, DownloadApi.class,
                EnergyOrderApi.class, EnergyPaymentsApi.class, LoyaltyApi.class, NotificationsApi.class,
                OnboardingDocumentApi.class, RemoteDataSource.class, ShutdownApi.class, SnakeGameApi.class,
                UtilityProductsApi.class};
        for (Class<?> service : services) {
            retrofit.create(service);
        }
    }
}
