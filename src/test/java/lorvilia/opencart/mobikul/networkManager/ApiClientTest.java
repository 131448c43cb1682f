package lorvilia.opencart.mobikul.networkManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import lorvilia.opencart.mobikul.HomeData;
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;
import lorvilia.opencart.mobikul.model.homepage.AppConfig;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Rule
    public StoreServerRule server = new StoreServerRule();

    private final Application context = RuntimeEnvironment.getApplication();

    /** Collects one answer (body or failure) of a call. */
    private static class Result<T> implements Callback<T> {
        /**
         * Set to whatever body the response carries; a response with a null body leaves this null,
         * so done() stays false and await runs out its 10 s.
         */
        final AtomicReference<T> body = new AtomicReference<>();
        final AtomicReference<Throwable> failure = new AtomicReference<>();

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            body.set(response.body());
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            failure.set(t);
        }

        /**
         * True once either callback has stored something, which is the condition every await in
         * this class polls.
         */
        boolean done() {
            return body.get() != null || failure.get() != null;
        }
    }

    private HomeDataModel homePage() {
        Result<HomeDataModel> result = new Result<>();
        // The call returns at once; the await below idles the main looper until the callback has
        // run, and the body is returned, null if a failure came instead.
        ApiClient.Companion.getHomePage(context, "", new ApiCallback<>(result, context), "1080", "1");
        StoreServerRule.await(result::done);
        return result.body.get();
    }

    @Test
    public void homePageShowsTheStoreDataAndFollowsTheDataFile() throws Exception {
        // Customer 1's stub data gives the expected three banners, cart count 2 and English.
        server.signIn(context, 1);
        HomeDataModel home = homePage();
        assertEquals(0, home.getError());
        assertEquals(3, home.getBanners().size());
        assertTrue(home.getBanners().get(0).getImage().endsWith("/image/catalog/banner-phones.png"));
        assertEquals("Electronics", home.getCategories().get(0).getName());
        assertEquals(3, home.getCategories().size());
        assertEquals(5, home.getBrands().size());
        assertEquals(Integer.valueOf(2), home.getCartCount());
        assertEquals("en", home.getLanguage().getCode());
        assertEquals("$179.00", home.getCarousels().get(1).getProducts().get(0).getSpecial());

        // restartEdited stops this server and starts a new one from a copy of the data files, with
        // only store-data.json's text passed through these two replacements.
        server.restartEdited(data -> data.replace("Summer phones", "Autumn phones")
                .replace("\"default_language\": \"en\"", "\"default_language\": \"ar\""));
        // The sign-in comes after the restart so the session exists on the new server; as guest
        // (0) the cart count is 0.
        server.signIn(context, 0);
        home = homePage();
        assertEquals("Autumn phones", home.getBanners().get(0).getTitle());
        assertEquals("ar", home.getLanguage().getCode());
        assertEquals(Integer.valueOf(0), home.getCartCount());
    }

    @Test
    public void expiredSessionFailsUntilRefreshedAndNoServerIsAFailure() {
        Result<AppConfig> expired = new Result<>();
        // No sign-in comes before this call, and the answer checked for is a body with code 1,
        // success 1 and a message rather than a transport failure.
        ApiClient.Companion.fetchHomeData(context, "6", new ApiCallback<>(expired, context), "1080", "1");
        StoreServerRule.await(expired::done);
        assertEquals(1, expired.body.get().getCode());
        assertEquals(1, expired.body.get().getSuccess());
        assertNotNull(expired.body.get().getMessage());

        // The old token is kept to show that refreshSession hands out a new one and that the
        // server's store no longer knows the old session.
        String old = server.signIn(context, 1).token;
        Result<HomeData> refreshed = new Result<>();
        ApiClient.Companion.refreshSession(context, new ApiCallback<>(refreshed, context));
        StoreServerRule.await(refreshed::done);
        HomeData session = refreshed.body.get();
        assertEquals(0, session.getCode());
        assertEquals("Mary Smith", session.getName());
        assertNotEquals(old, session.getToken());
        assertEquals(null, server.server().store.session(old));

        // With the server stopped nothing answers, so the callback gets a failure instead of a
        // body.
        server.server().stop();
        Result<HomeDataModel> offline = new Result<>();
        ApiClient.Companion.getHomePage(context, "", new ApiCallback<>(offline, context), "1080", "1");
        StoreServerRule.await(offline::done);
        assertNotNull(offline.failure.get());
    }
}
