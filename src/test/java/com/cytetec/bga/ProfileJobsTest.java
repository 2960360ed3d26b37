/*
 * Robolectric tests of the profile screens: own profile, another user's profile, friendship
 * requests, all friends paged, settings and personal info. Each test starts a BackendServer, seeds
 * or reads its state by posting forms through call(), and signs in a user. Screens are opened the
 * way the app opens them: a click makes the previous activity start an intent, next() takes that
 * intent, and Robolectric builds the new activity from it. Results go back with receiveResult.
 * until() polls a condition and runs the main looper between checks, so asynchronous loads and
 * bindings can land.
 */
package com.cytetec.bga;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.models.UserInfo;
import com.cytetec.bga.stub.BackendServer;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Own profile, photo and cover, another user's profile and friendship requests, pending
 * requests, all friends paged, and editing the personal info, run against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {

    /**
     * Passed to onRequestPermissionsResult with request code 200, the code checked after the photo
     * tap; each grant array below has one entry per permission.
     */
    private static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Started anew before each test and shut down after it; call() posts to its baseUrl.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void ownProfileShowsHeaderTabsGamesFriendsAndRequestBadge() throws Exception {
        AppHost.signIn(server, 1);
        // Gives the server a newer nickname than the copy saved at sign-in, so the header showing
        // it proves the profile reloaded from the server.
        call("edit-profile", "iduser", "1", "nickname", "ana.racer"); // the stand-in's copy is newer than the saved one
        Activity profile = openOwnProfile().get();
        // Waits until the badge, the container and the server's nickname are all on screen, since
        // they load at different times.
        until(() -> shown(profile, R.id.numRequest) && shown(profile, R.id.container) && "ana.racer".equals(text(profile, R.id.textView36)));
        assertEquals("Ana Lima", text(profile, R.id.nome));
        assertEquals("1", text(profile, R.id.numRequest));
        List<String> all = texts(profile.getWindow().getDecorView());
        // The message prints every visible text if one of the expected strings is missing.
        assertTrue(all.toString(), all.contains("150") && all.contains("Profile") && all.contains("Posts"));
        assertTrue(all.contains("Racing games fan"));
        assertEquals(2, ((RecyclerView) profile.findViewById(R.id.rv_games)).getAdapter().getItemCount());
        RecyclerView friends = profile.findViewById(R.id.rv_friends);
        assertEquals(2, friends.getAdapter().getItemCount());
        assertTrue(texts(row(friends, 0)).contains("Bruno") && texts(row(friends, 1)).contains("Carla"));
        // The user has only two friends, so the more-friends link stays hidden; with ten more
        // friends added, allOwnFriendsArePagedOnScroll sees it shown.
        assertFalse(shown(profile, R.id.textViewMorefriends));
        assertTrue(all.contains("Who wants to race tonight?"));
    }

    @Test
    public void photoAndCoverArePickedCompressedUploadedAndShown() throws Exception {
        AppHost.signIn(server, 1);
        UtilizadorProfileActivity profile = openOwnProfile().get();
        ShadowActivity shadow = shadowOf(profile);

        profile.findViewById(R.id.profile_pic_upload).performClick();
        assertEquals(200, shadow.getLastRequestedPermission().requestCode);
        // Discards any activity the tap already started, so the null check below sees only what
        // the denied answer starts.
        shadow.getNextStartedActivityForResult();
        // One denied camera grant is enough to refuse, with a toast and no picker.
        profile.onRequestPermissionsResult(200, PHOTO_PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        assertEquals("Premission rejected", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivityForResult());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        // All three grants are 0, that is PERMISSION_GRANTED, after the permissions were also
        // granted in the shadow application.
        profile.onRequestPermissionsResult(200, PHOTO_PERMISSIONS, new int[]{0, 0, 0});
        String foto = pickAndUpload(profile, Color.GREEN, UserInfo::getFoto);
        profile.findViewById(R.id.cover_pic_upload).performClick();
        String cover = pickAndUpload(profile, Color.RED, UserInfo::getCover);
        // the open screen shows both at once
        until(() -> shows(Color.GREEN, profile.activityProfileBinding.imageViewUser) && shows(Color.RED, profile.activityProfileBinding.imageCover));

        JsonObject stored = call("user-info", "iduser", "1").getAsJsonObject("data");
        assertEquals(foto, stored.get("foto").getAsString());
        assertEquals(cover, stored.get("cover").getAsString());
        // The stored paths show which upload is which: the photo under u1-, the cover under c1-.
        assertTrue(foto.contains("/media/u1-") && cover.contains("/media/c1-"));
        // The picked file was a PNG, so a .jpg name shows that the app recompressed it before
        // upload.
        assertTrue("uploaded as the compressed JPEG", foto.endsWith(".jpg") && cover.endsWith(".jpg"));
        // the header loads them back from the stand-in (old loads may still land on the first screen)
        UtilizadorProfileActivity again = openOwnProfile().get();
        until(() -> shows(Color.GREEN, again.activityProfileBinding.imageViewUser) && shows(Color.RED, again.activityProfileBinding.imageCover));
    }

    @Test
    public void anotherUsersProfileSendsAndCancelsARequestAndOpensTheChat() throws Exception {
        // Users 3 and 4 become friends, so user 3 appears in user 4's friend strip.
        befriend(3, 4);
        AppHost.signIn(server, 4);
        Activity own = openOwnProfile().get();
        until(() -> shown(own, R.id.container));
        Activity carla = openFriend(own, "Carla", "Carla Semedo");
        // Hops from user 4's profile to user 3's, then through user 3's strip to user 2, as the
        // chat intent below confirms.
        Activity bruno = openFriend(carla, "Bruno", "Bruno Costa");
        assertEquals("bruno", text(bruno, R.id.nick));
        assertEquals("Add", text(bruno, R.id.status_pedido));

        bruno.findViewById(R.id.addFriend).performClick();
        until(() -> "Cancel".equals(text(bruno, R.id.status_pedido)));
        assertEquals("Request send", ShadowToast.getTextOfLatestToast());
        // The signed-in user 4 is now the first pending requester for user 2.
        assertEquals("4", pending(2).get(0));

        // A second tap cancels the pending request, and the label returns to Add.
        bruno.findViewById(R.id.addFriend).performClick();
        until(() -> "Add".equals(text(bruno, R.id.status_pedido)));
        assertTrue(pending(2).isEmpty());

        bruno.findViewById(R.id.chat).performClick();
        Intent chat = next(bruno, ConversationActivity.class).intent;
        assertEquals("2", ((UserInfo) chat.getSerializableExtra("userinfo")).getIdUser());

        server.shutdown(); // no network: the request's dialog closes and the error shows
        // With the server down the request fails, and its progress dialog must close.
        bruno.findViewById(R.id.addFriend).performClick();
        until(() -> "An error has occoured".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRequestTheySentIsAcceptedFromTheirProfileAndLeavesTheList() throws Exception {
        AppHost.signIn(server, 1);
        Activity requests = openRequests(openOwnProfile().get());
        View row = row(requests.findViewById(R.id.recycerView), 0);
        assertTrue(texts(row).contains("Diogo Fortes"));
        row.performClick();
        // The row opens the other profile for result, with request code 110, so the list can
        // refresh on return.
        ShadowActivity.IntentForResult opened = next(requests, UtilizadorOtuProfileActivity.class);
        assertEquals(110, opened.requestCode);
        UtilizadorOtuProfileActivity diogo = Robolectric.buildActivity(UtilizadorOtuProfileActivity.class, opened.intent).setup().get();
        // That user sent user 1 a request, so the profile offers Accept rather than Add.
        until(() -> "Accept".equals(text(diogo, R.id.status_pedido)));

        diogo.findViewById(R.id.addFriend).performClick();
        until(() -> "Friendship accepted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown(diogo, R.id.addFriend));
        // The server now records users 1 and 4 as friends.
        assertTrue(call("user-info", "iduser", "1", "iduser2", "4").getAsJsonObject("data").get("isFriend").getAsBoolean());

        diogo.onBackPressed();
        // Hands the other profile's result back to the request list, which then reloads and shows
        // its empty view, textView52.
        shadowOf(requests).receiveResult(opened.intent, shadowOf(diogo).getResultCode(), shadowOf(diogo).getResultIntent());
        until(() -> shown(requests, R.id.textView52));
        assertEquals(0, ((RecyclerView) requests.findViewById(R.id.recycerView)).getAdapter().getItemCount());
    }

    @Test
    public void pendingRequestsAreAcceptedAndRefusedAndTheBadgeFollows() throws Exception {
        // A second request, from user 5, is sent before sign-in, so the badge starts at 2.
        call("send-friendship-request", "iduser_request", "5", "iduser_requested", "1");
        AppHost.signIn(server, 1);
        ActivityController<UtilizadorProfileActivity> controller = openOwnProfile();
        Activity profile = controller.get();
        until(() -> "2".equals(text(profile, R.id.numRequest)));
        Activity requests = openRequests(profile);
        // The profile is paused here and resumed after the list empties, so the badge check at the
        // end covers the refresh on resume.
        controller.pause();
        RecyclerView list = requests.findViewById(R.id.recycerView);
        assertEquals(2, list.getAdapter().getItemCount());

        // Accepting the first request leaves a single row, the second requester's.
        answer(row(list, 0), DialogInterface.BUTTON_POSITIVE);
        until(() -> "Request Accepted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("Cyte Games Studio"));
        answer(row(list, 0), DialogInterface.BUTTON_NEGATIVE);
        until(() -> "Request Refused".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(requests, R.id.textView52));

        // Server state after both answers: nothing pending, user 4 a friend, user 5 not.
        assertTrue(pending(1).isEmpty());
        assertTrue(call("user-info", "iduser", "1", "iduser2", "4").getAsJsonObject("data").get("isFriend").getAsBoolean());
        JsonObject studio = call("user-info", "iduser", "1", "iduser2", "5").getAsJsonObject("data");
        assertFalse(studio.get("isFriend").getAsBoolean());

        requests.onBackPressed();
        controller.resume();
        until(() -> !shown(profile, R.id.numRequest));
    }

    @Test
    public void allOwnFriendsArePagedOnScroll() throws Exception {
        // Ten new friends plus the two existing ones make 12, more than the first page of 10
        // holds.
        newFriends(1, 10);
        AppHost.signIn(server, 1);
        Activity profile = openOwnProfile().get();
        until(() -> shown(profile, R.id.textViewMorefriends));
        RecyclerView list = openAllFriends(profile);
        assertEquals(10, list.getAdapter().getItemCount());

        scrollToEnd(list);
        // The second page brings the last two of the 12, and rows 10 and 11 show Pal 9 and Pal 10.
        until(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(texts(row(list, 10)).contains("Pal 9") && texts(row(list, 11)).contains("Pal 10"));

        scrollToEnd(list);
        // All 12 are loaded, yet a further scroll makes the count 13 at once; it must return to
        // 12, since no friend is left to add.
        assertEquals(13, list.getAdapter().getItemCount());
        until(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void anotherUsersFriendsPageWithThatUsersId() throws Exception {
        // The ten pals befriend user 2, not the signed-in user 1.
        newFriends(2, 10);
        AppHost.signIn(server, 1);
        Activity own = openOwnProfile().get();
        until(() -> shown(own, R.id.container));
        Activity bruno = openFriend(own, "Bruno", "Bruno Costa");
        until(() -> shown(bruno, R.id.textViewMorefriends));
        RecyclerView list = openAllFriends(bruno);

        scrollToEnd(list);
        // Reaching 12 rows, with Pal 10 last, shows that the second page was asked for with user
        // 2's id.
        until(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(texts(row(list, 11)).contains("Pal 10"));
    }

    @Test
    public void personalInfoIsEditedInSettingsAndTheHeaderFollows() throws Exception {
        AppHost.signIn(server, 1);
        UtilizadorProfileActivity profile = openOwnProfile().get();
        until(() -> shown(profile, R.id.container));
        profile.findViewById(R.id.edit).performClick();
        ShadowActivity.IntentForResult opened = next(profile, SettingsActivity.class);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, opened.intent).setup().get();
        // The form is filled from the saved user before anything is changed.
        assertEquals("ana", text(settings, R.id.edittextNickname));
        assertEquals("5551001", text(settings, R.id.edittextPhone));
        assertEquals("Female", text(settings, R.id.textView_gender));
        assertEquals("1995-04-12", text(settings, R.id.textView_date));

        // Saving an unchanged form only shows a toast.
        settings.findViewById(R.id.button5).performClick();
        assertEquals("No data changed", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.textView_gender).performClick();
        // The gender choices open in a popup window, and its first item is Male.
        ListView genders = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        genders.performItemClick(null, 0, 0);
        assertEquals("Male", text(settings, R.id.textView_gender));
        settings.findViewById(R.id.textView_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 2 shows as 03 in the MM/dd/yy text checked
        // below.
        picker.updateDate(1990, 2, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames();
        assertEquals("03/14/90", text(settings, R.id.textView_date));
        type(settings, R.id.edittextPhone, "5559999");
        type(settings, R.id.edittextNickname, "ana.lima");
        type(settings, R.id.textView16, "Kart racing every night");
        settings.findViewById(R.id.button5).performClick();
        until(() -> "Data saved succesfully".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject stored = call("user-info", "iduser", "1").getAsJsonObject("data");
        assertEquals("M", stored.get("gender").getAsString());
        assertEquals("03/14/90", stored.get("data_nascimento").getAsString());
        assertEquals("5559999", stored.get("phone").getAsString());
        assertEquals("Kart racing every night", stored.get("about").getAsString());
        // The locally saved user is updated as well as the server copy.
        assertEquals("ana.lima", Utils.getUserSaved(settings).getNickname());

        settings.finish(); // back ends here on a device; Robolectric's back skips an overridden finish()
        // Settings sets no result intent, so null is handed back; the profile still reloads the
        // nickname.
        shadowOf(profile).receiveResult(opened.intent, shadowOf(settings).getResultCode(), null);
        until(() -> "ana.lima".equals(text(profile, R.id.textView36)));
    }

    @Test
    public void personalInfoScreenFromTheProfileButtonChecksFieldsAndSaves() throws Exception {
        AppHost.signIn(server, 1);
        UtilizadorProfileActivity profile = openOwnProfile().get();
        until(() -> shown(profile, R.id.container));
        // The profile button opens PersonalInfoActivity for result, a second screen for editing
        // the same fields.
        profile.findViewById(R.id.profile).performClick();
        ShadowActivity.IntentForResult opened = next(profile, PersonalInfoActivity.class);
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class, opened.intent).setup().get();
        assertEquals("Female", text(info, R.id.textView_gender));

        // Three characters are too few for the about text, so save is refused and the server copy
        // keeps its old text.
        type(info, R.id.textView16, "abc");
        shadowOf(info).clickMenuItem(R.id.save);
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        assertEquals("More characters required", ((EditText) info.findViewById(R.id.textView16)).getError().toString());
        assertEquals("Racing games fan", call("user-info", "iduser", "1").getAsJsonObject("data").get("about").getAsString());

        type(info, R.id.textView16, "Kart racing every night");
        type(info, R.id.edittextNickname, "analima");
        shadowOf(info).clickMenuItem(R.id.save);
        until(() -> "Data saved succesfully".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = call("user-info", "iduser", "1").getAsJsonObject("data");
        assertEquals("analima", stored.get("nickname").getAsString());
        assertEquals("Kart racing every night", stored.get("about").getAsString());
        // Gender was not touched, so the stored F remains.
        assertEquals("F", stored.get("gender").getAsString());

        info.onBackPressed();
        // Leaving with back sets RESULT_OK, which the profile receives below.
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        shadowOf(profile).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        until(() -> "analima".equals(text(profile, R.id.textView36)));
    }

    @Test
    public void settingsKeepAnUnsetGenderAndBirthDateUnset() throws Exception {
        // User 5 has no gender; the birth date is set to null and saved with serializeNulls, so
        // the field is stored as an explicit null.
        UserInfo studio = AppHost.signIn(server, 5); // no gender; a server's null birth date
        studio.setDataNascimento(null);
        Utils.saveUserToSharedPreferences(RuntimeEnvironment.getApplication(), new GsonBuilder().serializeNulls().create().toJson(studio));
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Select a gender", text(settings, R.id.textView_gender));
        type(settings, R.id.edittextPhone, "5551005");
        settings.findViewById(R.id.button5).performClick();
        until(() -> "Data saved succesfully".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = call("user-info", "iduser", "5").getAsJsonObject("data");
        // The unset gender and birth date are sent as empty strings.
        assertEquals("", stored.get("gender").getAsString());
        assertEquals("", stored.get("data_nascimento").getAsString());
    }

    // ---- helpers ----

    /** MainActivity's home tab, then its profile button. */
    private ActivityController<UtilizadorProfileActivity> openOwnProfile() throws Exception {
        // profileButton can appear only after MainActivity's content is set up, hence the wait
        // before clicking it.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> main.findViewById(R.id.profileButton) != null);
        main.findViewById(R.id.profileButton).performClick();
        // The controller is returned, not the activity, so a test can pause and resume the
        // profile.
        return Robolectric.buildActivity(UtilizadorProfileActivity.class, next(main, UtilizadorProfileActivity.class).intent).setup();
    }

    /** Taps the friend strip's row showing the short name; waits for the server copy's full name. */
    private static Activity openFriend(Activity from, String shortName, String fullName) throws Exception {
        RecyclerView strip = from.findViewById(R.id.rv_friends);
        until(() -> strip.getAdapter() != null);
        View target = null;
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            // If more than one row holds the short name, the later row is the one tapped.
            if (texts(row(strip, i)).contains(shortName)) target = row(strip, i);
        }
        target.performClick();
        Activity other = Robolectric.buildActivity(UtilizadorOtuProfileActivity.class, next(from, UtilizadorOtuProfileActivity.class).intent).setup().get();
        // The strip shows a short name; waiting for the full name shows that the profile was
        // loaded from the server.
        until(() -> fullName.equals(text(other, R.id.nome)) && shown(other, R.id.container));
        return other;
    }

    private static Activity openRequests(Activity profile) throws Exception {
        profile.findViewById(R.id.rank).performClick();
        ShadowActivity.IntentForResult opened = next(profile, FriendshipRequestActivity.class);
        // The requests screen is opened for result with code 100.
        assertEquals(100, opened.requestCode);
        Activity requests = Robolectric.buildActivity(FriendshipRequestActivity.class, opened.intent).setup().get();
        // The list is read only after the progress view is hidden, once the first load has
        // finished.
        until(() -> !shown(requests, R.id.progress));
        return requests;
    }

    private static RecyclerView openAllFriends(Activity profile) throws Exception {
        profile.findViewById(R.id.textViewMorefriends).performClick();
        Activity all = Robolectric.buildActivity(ViewAllFriendsActivity.class, next(profile, ViewAllFriendsActivity.class).intent).setup().get();
        // Lets the first page bind before the list is handed to the caller.
        frames();
        return all.findViewById(R.id.recyclerview);
    }

    /** Button8 of a request row, then a button of its dialog. */
    private static void answer(View row, int button) {
        // button8 opens an AlertDialog, and the given button chooses accept or refuse.
        row.findViewById(R.id.button8).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
    }

    /** Hands back a fresh image file as the picker does and waits for its upload. */
    private String pickAndUpload(UtilizadorProfileActivity profile, int color, java.util.function.Function<UserInfo, String> field) throws Exception {
        // A solid 64 by 48 image in the given colour, so shows() can find that colour at the
        // centre.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("pick", ".png", profile.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The old value is kept so the wait can end when the saved user's field changes, which
        // happens when the upload finishes.
        String before = field.apply(Utils.getUserSaved(profile));
        // AppHost.pickImages hands the file path to the profile the way the image picker returns
        // it.
        AppHost.pickImages(profile, file.getAbsolutePath());
        until(() -> !before.equals(field.apply(Utils.getUserSaved(profile))));
        assertEquals("Foto salvo com sucesso", ShadowToast.getTextOfLatestToast());
        return field.apply(Utils.getUserSaved(profile));
    }

    private static boolean shows(int color, ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Only the centre pixel is read; each channel may differ by less than 16, allowing for
        // JPEG loss, e.g. a green pixel of (3, 250, 5) still passes.
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        return Math.abs(Color.red(pixel) - Color.red(color)) < 16 && Math.abs(Color.green(pixel) - Color.green(color)) < 16
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 16;
    }

    /** Posts a form to the stand-in as another client of it would. */
    private JsonObject call(String endpoint, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // fields come in name, value pairs; an odd count would index past the end.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        // Every endpoint lives under the app-utilizador path of the server's baseUrl.
        Request request = new Request.Builder().url(server.baseUrl() + "/admin/api/app-utilizador/" + endpoint).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private void befriend(int from, int to) throws IOException {
        call("send-friendship-request", "iduser_request", "" + from, "iduser_requested", "" + to);
        // The sender's id is passed as idrequest, and the receiver accepts the request.
        call("friendship-request-option", "idrequest", "" + from, "iduser", "" + to, "opt", "accept");
    }

    /** New accounts "Pal 1".."Pal n", each a friend of the user. */
    private void newFriends(int user, int n) throws IOException {
        for (int i = 1; i <= n; i++) {
            // auto-login creates an account per facebook id, e.g. i = 3 gives id 9003 and the name
            // Pal 3.
            JsonObject pal = call("auto-login", "idfacebook", "900" + i, "nome", "Pal " + i).getAsJsonObject("data");
            // Each pal sends the request and the user accepts it.
            befriend(pal.get("idUser").getAsInt(), user);
        }
    }

    /** Ids of the users with a request pending to the user. */
    private List<String> pending(int user) throws IOException {
        List<String> ids = new ArrayList<>();
        // Collects the idUser of each user in the data array that request-pendente returns.
        call("request-pendente", "iduser", "" + user).getAsJsonArray("data").forEach(u -> ids.add(u.getAsJsonObject().get("idUser").getAsString()));
        return ids;
    }

    /** Started activity, plain or for result, in the order started. */
    private static ShadowActivity.IntentForResult next(Activity from, Class<?> cls) {
        // getNextStartedActivityForResult returns both plain and for-result starts in the order
        // they happened, and the assert checks the expected screen came next.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** Runs the main looper for a few frames, so posted bindings and layouts happen. */
    private static void frames() {
        // 100 ms of main-looper time lets posted bindings, layouts and delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits for the condition, letting frames run meanwhile. */
    private static void until(Callable<Boolean> condition) throws Exception {
        // AppHost.waitFor re-checks the condition, and each check first runs frames(), so the UI
        // keeps moving while the test waits.
        AppHost.waitFor(() -> {
            frames();
            return condition.call();
        });
    }

    /** Lays the list out tall enough for every row and gives row i. */
    private static View row(RecyclerView list, int i) {
        // A 4000 px tall layout gives every row of these short lists a view holder, so
        // findViewHolderForAdapterPosition finds row i.
        size(list, 4000);
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        ViewDataBinding binding = DataBindingUtil.getBinding(row);
        // Executes pending data bindings so the row's texts are current when read.
        if (binding != null) binding.executePendingBindings();
        return row;
    }

    /** Scrolls a short list to its end, as a finger would. */
    private static void scrollToEnd(RecyclerView list) {
        // A 600 px height makes the list shorter than its content, so the large scroll reaches the
        // end and triggers the next page.
        size(list, 600);
        list.scrollBy(0, 100000);
    }

    private static void size(RecyclerView list, int height) {
        // Both dimensions are EXACTLY, so the list takes the given size however many rows it
        // holds.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only the view's own visibility is checked; the children of a hidden group are still
        // visited.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
