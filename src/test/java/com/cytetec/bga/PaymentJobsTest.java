/*
 * Robolectric tests that drive PaymentActivity through its steps: choosing a method, a country, an
 * operator and number, or the card form. Before each test a BackendServer is started and user 1
 * signed in; after it the server is shut down. cardStep chains the method, country and card steps,
 * and type and pickExpiry fill the card form. The checks read the card that DatabaseHandler kept
 * and the purchase request, which one test routes to its own MockWebServer. Several view and
 * fragment helpers are static imports from StoreJobsTest and are shared with those tests.
 */
package com.cytetec.bga;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.DBSqlite.DatabaseHandler;
import com.cytetec.bga.Fragment.FragmentInsertCardInfo;
import com.cytetec.bga.Fragment.FragmentInsertNumber;
import com.cytetec.bga.Fragment.FragmentSelectCountry;
import com.cytetec.bga.Fragment.FragmentSelectOperator;
import com.cytetec.bga.Fragment.FragmentSelectPayment;
import com.cytetec.bga.databinding.FragmentInsertCardInfoBinding;
import com.cytetec.bga.databinding.FragmentSelectCountryBinding;
import com.cytetec.bga.models.DadosCartao;
import com.cytetec.bga.stub.BackendServer;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.cytetec.bga.StoreJobsTest.binding;
import static com.cytetec.bga.StoreJobsTest.count;
import static com.cytetec.bga.StoreJobsTest.fragment;
import static com.cytetec.bga.StoreJobsTest.frames;
import static com.cytetec.bga.StoreJobsTest.row;
import static com.cytetec.bga.StoreJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Payment jobs: PaymentActivity as a game's item opens it, its steps, the card kept
 * in SQLite and the purchase sent to the billing stand-in, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    /**
     * Set up again for each test, so no test sees another's accounts, cards or requests.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
        AppHost.signIn(server, 1);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void payByCardFromAGameItemShowsTheRefusal() throws Exception {
        // Starts from the first game page, whose first mixer row opens PaymentActivity;
        // StoreJobsTest.next captures the activity that row's click started.
        GamePlanViewActivity page = StoreJobsTest.gamePage(0);
        row(page.binding.rvMixer, 0).performClick();
        PaymentActivity pay = StoreJobsTest.next(page, PaymentActivity.class);
        FragmentInsertCardInfoBinding card = cardStep(pay, "port", "Portugal");
        assertEquals("Pay", card.imageButton6.getText().toString());
        assertEquals("Payment", pay.getSupportActionBar().getTitle().toString());

        // The server gives an unpaid answer for this card, so the flow ends in the refusal dialog.
        type(card, "4111111111111111", "123", "Ana Lima");
        assertEquals("4111 1111 1111 1111", card.editText.getText().toString());
        // The picker's first offer is accepted, so the field holds this month as MM/YY, the same
        // string expiry() builds.
        assertEquals(expiry(), card.editTextdate.getText().toString());
        card.imageButton6.performClick();
        AppHost.waitFor(() -> shown("Payment refused: the card was not authorised"));

        // The card is written to SQLite before the answer comes back, so the refusal does not stop
        // it from being kept.
        DadosCartao kept = new DatabaseHandler(RuntimeEnvironment.getApplication()).getDados();
        assertEquals("4111 1111 1111 1111", kept.getNumCarda());
        assertEquals(expiry(), kept.getExpirationdate());
        assertEquals("Ana Lima", kept.getNome());
    }

    @Test
    public void saveACardWithoutPayingAndFindItPrefilledNextTime() throws Exception {
        // With ispay false the card step only saves: the button reads Save and toolbar7 is hidden.
        PaymentActivity save = payment(new Intent().putExtra("ispay", false));
        FragmentInsertCardInfoBinding card = cardStep(save, "spa", "Spain");
        assertEquals("Save", card.imageButton6.getText().toString());
        assertEquals(View.GONE, card.toolbar7.getVisibility());
        type(card, "5500000000000004", "321", "Ana Lima");
        card.imageButton6.performClick();
        assertEquals("Data saved", ShadowToast.getTextOfLatestToast());
        // The latest dialog, at least the expiry picker's, must be closed, so saving left no
        // dialog open.
        assertFalse("no dialog on screen", ShadowDialog.getLatestDialog().isShowing());

        // A second PaymentActivity reads the card the first one kept and fills the form with it,
        // number grouped in fours.
        FragmentInsertCardInfoBinding again = cardStep(payment(new Intent().putExtra("ispay", true).putExtra("value", "50")), "spa", "Spain");
        assertEquals("5500 0000 0000 0004", again.editText.getText().toString());
        assertEquals(expiry(), again.editTextdate.getText().toString());
        assertEquals("Ana Lima", again.editTextcode.getText().toString());
    }

    @Test
    public void cardFieldsAreCheckedBeforeAnythingIsKeptOrSent() throws Exception {
        FragmentInsertCardInfoBinding card = cardStep(payment(new Intent().putExtra("ispay", true).putExtra("value", "50")), "port", "Portugal");
        // With the form empty, the number is the first field checked, so only its error is set.
        card.imageButton6.performClick();
        assertEquals("Invalid card number", String.valueOf(card.editText.getError()));
        // Typed one character at a time, as in type(), so the grouping into fours runs as it would
        // from a keyboard.
        for (char c : "4111111111111111".toCharArray()) card.editText.append(String.valueOf(c));
        card.imageButton6.performClick();
        assertEquals("Invalid date", String.valueOf(card.editTextdate.getError()));
        pickExpiry(card);
        // Two digits are too few for a CVV; the three-digit value below passes.
        card.editTextdate2.setText("12");
        card.imageButton6.performClick();
        assertEquals("Invalid CVV", String.valueOf(card.editTextdate2.getError()));
        card.editTextdate2.setText("123");
        // A single word fails the name check; type() uses two words, which pass.
        card.editTextcode.setText("Ana");
        card.imageButton6.performClick();
        assertEquals("Invalid name", String.valueOf(card.editTextcode.getError()));
        assertFalse("no dialog on screen", ShadowDialog.getLatestDialog().isShowing());
        // Because each failed check stopped the flow, no card row exists in the database.
        assertNull(new DatabaseHandler(RuntimeEnvironment.getApplication()).getDados());
    }

    @Test
    public void aPaidAnswerShowsNoErrorAndAMissingValueStillSends() throws Exception {
        // No value extra is given, yet the purchase is still sent, with an empty amount.
        FragmentInsertCardInfoBinding card = cardStep(payment(new Intent().putExtra("ispay", true)), "port", "Portugal");
        type(card, "4111111111111111", "123", "Ana Lima");
        // The billing stand-in never pays: this test answers the purchase itself, as paid.
        MockWebServer billing = new MockWebServer();
        // A paid answer that this test queues for the one request it expects.
        billing.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":{\"messageType\":\"0\",\"merchantRespMerchantRef\":\"BGA-1\"}}"));
        billing.start(InetAddress.getByName("127.0.0.1"), 0);
        // Sends the app's billing calls to the MockWebServer through the bga.server property;
        // takeRequest below checks that the request arrived there.
        System.setProperty("bga.server", billing.url("/").toString());
        card.imageButton6.performClick();
        // The latest dialog right after the tap is the wait dialog, so it must be showing.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        AppHost.waitFor(() -> !wait.isShowing());
        // The latest dialog is still the wait dialog, so the paid answer opened no error dialog
        // after it closed.
        assertSame(wait, ShadowDialog.getLatestDialog());
        RecordedRequest sent = billing.takeRequest();
        assertEquals("/app/admin/api/main/compra", sent.getPath());
        // With no value extra, the form body ends in an empty amount field.
        assertTrue(sent.getBody().readUtf8().endsWith("&amount="));
        billing.shutdown();
    }

    @Test
    public void methodCountryOperatorAndNumberSteps() throws Exception {
        PaymentActivity pay = payment(new Intent().putExtra("ispay", true).putExtra("value", "50"));
        assertTrue(fragment(pay.getSupportFragmentManager(), FragmentSelectPayment.class).isVisible());
        // That method's answer is unpaid, so the method step stays visible and no activity is
        // started.
        pay.findViewById(R.id.imageButtonpaypal).performClick();
        AppHost.settle(50);
        assertTrue("PayPal answers unpaid: the method step stays",
                fragment(pay.getSupportFragmentManager(), FragmentSelectPayment.class).isVisible());
        assertNull(shadowOf(pay).getNextStartedActivity());

        pay.findViewById(R.id.imageButtonvisa).performClick();
        FragmentSelectCountryBinding country = binding(step(pay, FragmentSelectCountry.class));
        // Under Robolectric there is no SIM country, so the filter starts empty and all 43
        // countries are listed.
        assertEquals("no SIM country", "", country.textView17.getText().toString());
        assertEquals(43, count(country.rvCountry));
        // The filter narrows the list to the one match, which then becomes row 0.
        country.textView17.setText("cabo");
        assertEquals(Arrays.asList("Cabo Verde"), texts(row(country.rvCountry, 0)));
        assertEquals(1, count(country.rvCountry));
        row(country.rvCountry, 0).performClick();

        Fragment operator = step(pay, FragmentSelectOperator.class);
        assertEquals("Select your operator", pay.getSupportActionBar().getTitle().toString());
        // textView17 on the operator step opens a popup list, and choosePopupItem taps one of its
        // items.
        operator.getView().findViewById(R.id.textView17).performClick();
        choosePopupItem("Unitel T+");
        step(pay, FragmentInsertNumber.class);
        assertEquals("Insert your number", pay.getSupportActionBar().getTitle().toString());
        // Once the number step is shown, the operator step is no longer visible.
        assertFalse(operator.isVisible());
    }

    @Test
    public void aStepShownBeforeTheScreenTurnsIsHiddenAfter() throws Exception {
        // Built with no extras, since this test only moves from the method step to the country
        // step.
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class).setup();
        controller.get().findViewById(R.id.imageButtonvisa).performClick();
        step(controller.get(), FragmentSelectCountry.class);
        // recreate() stands in for a rotation; afterwards the method step shows and the country
        // step added before it is not visible.
        PaymentActivity turned = controller.recreate().get();
        step(turned, FragmentSelectPayment.class);
        assertFalse(fragment(turned.getSupportFragmentManager(), FragmentSelectCountry.class).isVisible());
    }

    // ---- helpers ----

    private static PaymentActivity payment(Intent intent) {
        // setClass points the caller's intent at PaymentActivity, so callers only add extras.
        return Robolectric.buildActivity(PaymentActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), PaymentActivity.class)).setup().get();
    }

    /** Method step: card; country step: types the filter and taps the one matching country. */
    private static FragmentInsertCardInfoBinding cardStep(PaymentActivity pay, String filter, String name) throws Exception {
        // Waits for the method step first, because the visa button is on that step.
        step(pay, FragmentSelectPayment.class);
        pay.findViewById(R.id.imageButtonvisa).performClick();
        FragmentSelectCountryBinding country = binding(step(pay, FragmentSelectCountry.class));
        country.textView17.setText(filter);
        RecyclerView list = country.rvCountry;
        // The filter must leave the named country as row 0, so the tap below selects it and not
        // some other country.
        assertEquals(Arrays.asList(name), texts(row(list, 0)));
        row(list, 0).performClick();
        return binding(step(pay, FragmentInsertCardInfo.class));
    }

    /** The step of that class, once it is the one shown. */
    private static <T extends Fragment> T step(PaymentActivity pay, Class<T> cls) throws Exception {
        // The fragment must be both added and visible, since steps added earlier stay in the
        // manager hidden.
        AppHost.waitFor(() -> fragment(pay.getSupportFragmentManager(), cls) != null
                && fragment(pay.getSupportFragmentManager(), cls).isVisible());
        // Runs frames() after the wait, before the fragment is handed back.
        frames();
        return fragment(pay.getSupportFragmentManager(), cls);
    }

    /** Types the number key by key, picks the offered expiry, and fills CVV and name. */
    private static void type(FragmentInsertCardInfoBinding card, String number, String cvv, String name) throws Exception {
        // Appends key by key so the number field formats its text as typing does; see the grouping
        // checked in payByCard.
        for (char c : number.toCharArray()) card.editText.append(String.valueOf(c));
        pickExpiry(card);
        card.editTextdate2.setText(cvv);
        card.editTextcode.setText(name);
    }

    private static void pickExpiry(FragmentInsertCardInfoBinding card) throws Exception {
        // Tapping the date field shows MonthYearPickerDialogFragment, and the wait below catches
        // it once it is in the fragment manager.
        card.editTextdate.performClick();
        // The card form's context is the PaymentActivity, which holds the picker's fragment
        // manager.
        PaymentActivity pay = (PaymentActivity) card.getRoot().getContext();
        AppHost.waitFor(() -> fragment(pay.getSupportFragmentManager(), MonthYearPickerDialogFragment.class) != null);
        MonthYearPickerDialogFragment picker = fragment(pay.getSupportFragmentManager(), MonthYearPickerDialogFragment.class);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the picker's choice is written into editTextdate before callers
        // read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The expiry the picker offers first: this month. */
    private static String expiry() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1, and year % 100 keeps only the last two
        // digits; both are zero-padded to two places.
        return String.format("%02d/%02d", now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) % 100);
    }

    private static boolean shown(String message) {
        // Only the latest dialog is checked, so a refusal hidden behind a newer dialog would not
        // count.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return false;
        TextView text = d.findViewById(android.R.id.message);
        // Matches the message exactly, and also needs a visible text reading Erro somewhere in the
        // dialog's window.
        return text != null && message.equals(text.getText().toString()) && texts(d.getWindow().getDecorView()).contains("Erro");
    }

    /** Taps the item with that title in the popup list window on screen. */
    @SuppressWarnings("unchecked")
    private static void choosePopupItem(String title) throws Exception {
        // A popup list sits in its own window, outside the activity's view tree, so the root views
        // are taken from WindowManagerGlobal's private mViews by reflection.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<ListView> lists = new ArrayList<>();
        // Iterates over a copy, because clicking an item can close the popup and change mViews.
        for (View root : new ArrayList<>((List<View>) views.get(global))) lists(root, lists);
        for (ListView list : lists) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Items are matched by their String.valueOf, so the adapter must hold items whose
                // string form is the title.
                if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    // Lets the click's posted work, such as the move to the next step, run before
                    // returning.
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        // No list in any window held that title.
        throw new AssertionError("no popup item " + title);
    }

    private static void lists(View view, List<ListView> out) {
        // Only lists that have an adapter are collected, since choosePopupItem reads the adapter
        // of each one.
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) out.add((ListView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
