/*
 * Walks the attributes and options sections of the product editor the way a seller reaches them.
 * accountTab signs seller 2 in, runs SplashScreen, builds MainActivity from the intent it started
 * and opens the account tab. hub then goes through either "add product" or the seller's product
 * list to an AddProduct hub. section clicks a hub row by its label and returns the started intent,
 * which attributes and options turn into screens once LoadingHelper's dialog is gone. Tests fill
 * cards through addAttribute, addOption and block, press save_continue through save, and check the
 * product's JSON in the server's store or the message dialog.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct;

import static lorvilia.opencart.mobikul.testsupport.StoreServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.local_shop.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import lorvilia.opencart.mobikul.MainActivity;
import lorvilia.opencart.mobikul.SplashScreen;
import lorvilia.opencart.mobikul.databinding.FragmentProfileBinding;
import lorvilia.opencart.mobikul.fragment.ProfileFragment;
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.AddProduct;
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Attribute;
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Option;
import lorvilia.opencart.mobikul.marketplace.addProduct.productList.ProductList;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;
import lorvilia.opencart.mobikul.utils.LoadingHelper;

/**
 * The attributes and options sections of the add / edit product flow, from the app's start
 * (launcher, account tab, the seller's product list or "add product", the hub) against the store
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerProductOptionsTest {

    /**
     * JUnit builds a new test instance per test, so every test has its own rule.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    // helpers

    private static void idle() {
        // Runs all main-looper work that is due, so posted UI updates land before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Seller 2 signed in: launcher, home, account tab. */
    private FragmentProfileBinding accountTab() {
        // Signing in before the launcher runs means SplashScreen moves on to the home screen as
        // seller 2.
        server.signIn(app, 2);
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The launcher starts the next activity only after some delay, so the test polls until one
        // is recorded and then builds MainActivity from that intent.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        // The account click swaps in ProfileFragment. executePendingTransactions and idle apply
        // the swap before findFragmentById looks it up.
        main.getMBinding().contentBinding.accountContainer.performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        idle();
        ProfileFragment tab = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(main.getMBinding().fragmentContainer.getId());
        // DataBindingUtil.bind attaches a binding to the fragment's existing view, so its
        // addProductText and productListText views can be clicked.
        return DataBindingUtil.bind(tab.getView());
    }

    /** The hub on a new product ("add product") or on the seller's first listed product (43). */
    private AddProduct hub(boolean newProduct) {
        return hub(newProduct, 0);
    }

    /** The hub on a new product, or on the seller's product listed at position (0: 43, 1: 44). */
    private AddProduct hub(boolean newProduct, int position) {
        FragmentProfileBinding profile = accountTab();
        if (newProduct) {
            // "Add product" starts the hub with a plain start, read from the application's record
            // of started activities.
            profile.addProductText.performClick();
            return Robolectric.buildActivity(AddProduct.class, shadowOf(app).getNextStartedActivity()).setup().get();
        }
        profile.productListText.performClick();
        ProductList list = Robolectric.buildActivity(ProductList.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.product_list);
        // Rows exist only after the product list has loaded from the server.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Measure and layout are needed, or findViewHolderForAdapterPosition returns null for the
        // requested position.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ((ViewGroup) ((ViewGroup) rows.findViewHolderForAdapterPosition(position).itemView).getChildAt(0)).getChildAt(0).performClick();
        return Robolectric.buildActivity(AddProduct.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
    }

    /** The section labelled label opened from the hub: its intent. */
    private Intent section(AddProduct hub, int label) {
        // The clickable row is the parent of the label, and it stays hidden until the hub has
        // loaded, hence the await.
        View row = (View) withText(hub.findViewById(android.R.id.content), app.getString(label)).getParent();
        await(() -> row.getVisibility() == View.VISIBLE);
        row.performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * Depth-first search in child order; the first view whose text equals text wins, or null if
     * none does.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private JsonObject product(String id) {
        synchronized (server.server().store) {
            // This returns find's result without deepCopy, and each assertion calls it again after
            // the save it checks.
            return server.server().store.find("products", "product_id", id);
        }
    }

    private static String dialogMessage() {
        // Waits until an AlertDialog is showing, then returns its message text.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    // attributes

    private Attribute attributes(AddProduct hub) {
        Intent intent = section(hub, R.string.attributes);
        assertEquals(Attribute.class.getName(), intent.getComponent().getClassName());
        Attribute screen = Robolectric.buildActivity(Attribute.class, intent).setup().get();
        // LoadingHelper.getDialog returning null marks the end of the screen's loading.
        await(() -> LoadingHelper.getDialog() == null);
        return screen;
    }

    /** A new attribute card (from the menu) named name, with texts for English and Arabic. */
    private static void addAttribute(Attribute screen, String name, String english, String arabic) {
        LinearLayout cards = screen.findViewById(R.id.attribute_container);
        // The add menu item appends a card, so the newest card is the last child.
        shadowOf(screen).clickMenuItem(R.id.add);
        View card = cards.getChildAt(cards.getChildCount() - 1);
        ((EditText) card.findViewById(R.id.attribute_name)).setText(name);
        LinearLayout texts = card.findViewById(R.id.attribute_text);
        // In the text block, child 0 is the English label, and children 1 and 3 are the fields for
        // the first and second language.
        assertEquals("English", ((TextView) texts.getChildAt(0)).getText().toString());
        ((EditText) texts.getChildAt(1)).setText(english);
        ((EditText) texts.getChildAt(3)).setText(arabic);
    }

    private static void save(android.app.Activity screen) {
        withText(screen.findViewById(android.R.id.content), screen.getString(R.string.save_continue)).performClick();
    }

    @Test
    public void attributesAreSavedAndShownAgain() {
        AddProduct hub = hub(false);
        Attribute screen = attributes(hub);
        // The screen's static product id is the product the hub was opened on.
        assertEquals("43", Attribute.Companion.getProductId());
        addAttribute(screen, "Storage", "64 GB", "64 جيجا");
        save(screen);
        await(screen::isFinishing);

        // One attribute is stored, as id 2 rather than the typed name. Key "1" of its text holds
        // the first language's field, and the product's first attribute is named Memory.
        JsonArray saved = product("43").getAsJsonArray("product_attributes");
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).getAsJsonObject().get("attribute_id").getAsInt());
        assertEquals("64 GB", saved.get(0).getAsJsonObject().getAsJsonObject("text").get("1").getAsString());
        assertEquals("Memory", product("43").getAsJsonArray("attributes").get(0).getAsJsonObject().get("name").getAsString());

        // Opening the section again reloads the saved attribute into exactly one card, with both
        // language texts.
        Attribute again = attributes(hub);
        LinearLayout cards = again.findViewById(R.id.attribute_container);
        await(() -> cards.getChildCount() == 1);
        assertEquals("Storage", ((TextView) cards.getChildAt(0).findViewById(R.id.attribute_name)).getText().toString());
        assertEquals("64 جيجا", ((TextView) ((ViewGroup) cards.getChildAt(0).findViewById(R.id.attribute_text)).getChildAt(3)).getText().toString());
    }

    @Test
    public void anAttributeTheStoreDoesNotKnowIsRefusedWithTheServersMessage() {
        // On a new product, "Sparkle" is no attribute the store knows. The save is refused with
        // the server's message, no next section starts, the screen stays open and nothing is
        // stored.
        Attribute screen = attributes(hub(true));
        addAttribute(screen, "Sparkle", "lots", "");
        save(screen);
        assertEquals("Please choose an attribute from the list", dialogMessage());
        assertNull(shadowOf(screen).peekNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertFalse(product(Attribute.Companion.getProductId()).has("product_attributes"));
    }

    @Test
    public void addingAProductGoesOnFromAttributesToOptions() {
        AddProduct hub = hub(true);
        Attribute screen = attributes(hub);
        // Opening attributes from "add product" has already created a product, so its id is not
        // empty.
        String created = Attribute.Companion.getProductId();
        assertFalse(created.isEmpty());
        addAttribute(screen, "RAM", "8 GB", "");
        save(screen);
        // For a new product, saving attributes starts the Option screen next instead of only
        // finishing.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(Option.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, product(created).getAsJsonArray("product_attributes").size());

        Option options = Robolectric.buildActivity(Option.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        await(() -> LoadingHelper.getDialog() == null);
        assertEquals(created, Option.Companion.getProductId());
        addOption(options, "Pickup");
        EditText time = options.findViewById(R.id.time);
        // The Pickup option shows the time field with the date field hidden; it is saved as
        // "Pickup time" with the typed value.
        assertEquals(View.GONE, options.findViewById(R.id.date).getVisibility());
        time.setText("09:30");
        save(options);
        await(options::isFinishing);
        JsonObject pickup = product(created).getAsJsonArray("options").get(0).getAsJsonObject();
        assertEquals("Pickup time", pickup.get("name").getAsString());
        assertEquals("09:30", pickup.get("value").getAsString());
    }

    // options

    private Option options(AddProduct hub) {
        Intent intent = section(hub, R.string.options);
        assertEquals(Option.class.getName(), intent.getComponent().getClassName());
        Option screen = Robolectric.buildActivity(Option.class, intent).setup().get();
        await(() -> LoadingHelper.getDialog() == null);
        return screen;
    }

    /** Picks the store's option whose name starts with typed from the menu's option list. */
    private static void addOption(Option screen, String typed) {
        // The add menu item opens a dialog. The typed prefix must narrow its list to exactly one
        // option, whose add button picks it and closes the dialog.
        shadowOf(screen).clickMenuItem(R.id.add);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_option)).setText(typed);
        RecyclerView list = dialog.findViewById(R.id.option_recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The option blocks (title card, then rows) on the screen. */
    private static LinearLayout block(Option screen, String name) {
        // Each child of option_container is a block whose child 1 holds the rows under the title
        // card. Null is returned when no title matches, which the delete test relies on.
        LinearLayout container = screen.findViewById(R.id.option_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            LinearLayout block = (LinearLayout) container.getChildAt(i);
            if (name.contentEquals(((TextView) block.findViewById(R.id.title)).getText())) {
                return (LinearLayout) block.getChildAt(1);
            }
        }
        return null;
    }

    @Test
    public void optionsAreLoadedEditedAndSaved() {
        // Position 1 in the seller's list is product 44.
        Option screen = options(hub(false, 1));
        assertEquals("44", Option.Companion.getProductId());
        LinearLayout sizes = block(screen, "Size");
        // The Size block has three value rows. The quantity of row 1 goes from 40 to 35.
        assertEquals(3, sizes.getChildCount());
        EditText mQuantity = sizes.getChildAt(1).findViewById(R.id.qty);
        assertEquals("40", mQuantity.getText().toString());
        mQuantity.setText("35");
        ((EditText) block(screen, "Gift note").findViewById(R.id.text)).setText("Wrapped");
        // The prefixes "Deliv" and "Col" pick Delivery date and Colour, and each is appended as a
        // new block.
        addOption(screen, "Deliv");
        ((EditText) block(screen, "Delivery date").findViewById(R.id.date)).setText("2025-02-01");
        addOption(screen, "Col");
        ((android.widget.Spinner) block(screen, "Colour").findViewById(R.id.option_spinner)).setSelection(1);
        // Runs the spinner's selection work before saving, so the chosen value is the one sent.
        idle();
        save(screen);
        await(screen::isFinishing);

        JsonArray saved = product("44").getAsJsonArray("options");
        // Four options come back: Size, Gift note, Delivery date and, in the default branch,
        // Colour, whose first value is Red.
        assertEquals(4, saved.size());
        for (com.google.gson.JsonElement e : saved) {
            JsonObject o = e.getAsJsonObject();
            switch (o.get("name").getAsString()) {
                case "Size":
                    assertEquals(3, o.getAsJsonArray("values").size());
                    // m sums the quantities of values named M. Getting 35 shows that the row
                    // edited at index 1 is M.
                    int m = 0;
                    for (com.google.gson.JsonElement v : o.getAsJsonArray("values")) {
                        m += v.getAsJsonObject().get("name").getAsString().equals("M") ? v.getAsJsonObject().get("quantity").getAsInt() : 0;
                    }
                    assertEquals(35, m);
                    break;
                case "Gift note":
                    assertEquals("Wrapped", o.get("value").getAsString());
                    break;
                case "Delivery date":
                    assertEquals("2025-02-01", o.get("value").getAsString());
                    break;
                default:
                    assertEquals("Red", o.getAsJsonArray("values").get(0).getAsJsonObject().get("name").getAsString());
            }
        }
    }

    @Test
    public void anOptionPriceThatIsNoNumberIsRefusedAndDeletedOptionsAreNotSent() {
        Option screen = options(hub(false, 1));
        View giftCard = (View) block(screen, "Gift note").getParent();
        ((ViewGroup) giftCard).getChildAt(0).findViewById(R.id.delete).performClick();
        assertEquals(null, block(screen, "Gift note"));
        ((EditText) block(screen, "Size").getChildAt(0).findViewById(R.id.price)).setText("cheap");
        save(screen);
        assertEquals("Option quantity, price, points and weight must be numbers", dialogMessage());
        assertFalse(screen.isFinishing());
        // After the refusal the store still holds both of product 44's options, so nothing was
        // written.
        assertEquals(2, product("44").getAsJsonArray("options").size());

        ((EditText) block(screen, "Size").getChildAt(0).findViewById(R.id.price)).setText("1.5");
        save(screen);
        await(screen::isFinishing);
        assertEquals(1, product("44").getAsJsonArray("options").size());
        assertEquals("Size", product("44").getAsJsonArray("options").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void offlineTheSectionsAskNothingOfTheServer() {
        // Both section intents are taken while the network is still up; only then is it cut.
        AddProduct hub = hub(false, 1);
        Intent attributes = section(hub, R.string.attributes);
        Intent options = section(hub, R.string.options);
        // A null active network makes both sections see no connection when they are built.
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Attribute attribute = Robolectric.buildActivity(Attribute.class, attributes).setup().get();
        assertEquals(app.getString(R.string.no_network_message), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayout) attribute.findViewById(R.id.attribute_container)).getChildCount());
        Option option = Robolectric.buildActivity(Option.class, options).setup().get();
        idle();
        // No attribute cards and no option blocks appear, and no loading dialog is left open.
        assertEquals(0, ((LinearLayout) option.findViewById(R.id.option_container)).getChildCount());
        assertEquals(null, LoadingHelper.getDialog());
    }
}
