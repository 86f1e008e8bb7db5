/*
 * Exercises MyProfileActivity for freshly signed-in numbers. The tests cover the shown name and
 * phone, replacing the photo through the gallery and ImageCroppingActivity, picking a state and
 * city with search, enabling Save, and keeping open sheets across recreation. open signs in and
 * then starts the screen, and sheet waits for a fragment with a given tag and returns it as the
 * caller's type. Activity results are fed back by hand through ShadowActivity, so the picker and
 * crop steps run in sequence on one screen.
 */
package profile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import app.backcallback.AppUtilsKt;
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel;
import com.bratelin.model.home.sideMenu.profile.ChooseMediaModel;
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel;
import com.bratelin.model.home.sideMenu.profile.ProfileMediaType;
import com.bratelin.ui.activity.dashboard.sideMenu.profile.MyProfileActivity;
import com.bratelin.ui.activity.other.ImageCroppingActivity;
import com.bratelin.ui.dialog.profile.DialogChooseCity;
import com.bratelin.ui.dialog.profile.DialogChooseMediaView;
import com.bratelin.ui.dialog.profile.DialogChooseState;
import com.papa888.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import testing.StandIn;

/** My profile (side menu item 13) against the stand-in: details shown, photo picked/cropped/uploaded, state and city chosen with search. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private MyProfileActivity open(String phone) throws Exception {
    StandIn.signIn(app, phone);
    return Robolectric.buildActivity(MyProfileActivity.class, new Intent(app, MyProfileActivity.class)).setup().get();
  }

  /**
   * Unchecked cast: a fragment of the wrong type fails with ClassCastException only where the
   * caller assigns it.
   */
  private <T> T sheet(MyProfileActivity a, String tag) throws Exception {
    StandIn.await(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
    return (T) a.getSupportFragmentManager().findFragmentByTag(tag);
  }

  @Test public void profileShown() throws Exception {
    MyProfileActivity a = open("9700000001");
    StandIn.await(() -> a.binding.tvUserName.getText().length() > 0);
    assertEquals("U000001", a.binding.tvUserName.getText().toString());
    assertTrue(a.binding.tvMobileNo.getText().toString().contains("9700000001"));
  }

  @Test public void photoPickedCroppedAndShown() throws Exception {
    // Granted up front; the test expects choosing the gallery to lead straight to an activity
    // started for result.
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    // Writes a 50 by 50 JPEG at quality 90 to the cache directory, and its file URI is returned
    // below as the gallery result; the try block closes the stream before anything reads the file.
    File picked = new File(app.getCacheDir(), "face.jpg");
    try (FileOutputStream out = new FileOutputStream(picked)) {
      Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    MyProfileActivity a = open("9700000002");
    a.findViewById(R.id.llProfileView).performClick();
    DialogChooseMediaView media = sheet(a, "tagChooseMedia");
    // Calls the media sheet's selection callback directly with the gallery option instead of
    // tapping a row.
    media.getOnMediaSelected().invoke(new ChooseMediaModel(ProfileMediaType.MEDIA_GALLERY, 0));
    ShadowActivity shadow = shadowOf(a);
    // Answers the picker request with RESULT_OK and the picked file's URI, after which the screen
    // is expected to request cropping.
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    ShadowActivity.IntentForResult cropRequest = shadow.getNextStartedActivityForResult();
    assertEquals(ImageCroppingActivity.class.getName(), cropRequest.intent.getComponent().getClassName());
    // getIntExtra defaults to 0, so a missing KEY_WHERE_FROM fails instead of passing as 1.
    assertEquals(1, cropRequest.intent.getIntExtra("KEY_WHERE_FROM", 0));
    // The crop screen runs from the same intent, and its saved result intent is handed back as the
    // crop request's result.
    ImageCroppingActivity crop = Robolectric.buildActivity(ImageCroppingActivity.class, cropRequest.intent).setup().get();
    crop.binding.tvSave.performClick();
    shadow.receiveResult(cropRequest.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
    // Upload completion shows up as a profilePicId with a non-empty document in the stored user
    // info.
    StandIn.await(() -> AppUtilsKt.getUserInfo(a).getProfilePicId() != null);
    assertFalse(AppUtilsKt.getUserInfo(a).getProfilePicId().getDocument().isEmpty());
  }

  @Test public void stateAndCityChosenWithSearch() throws Exception {
    MyProfileActivity a = open("9700000003");
    // The state value text sits directly inside llState, so clicking that row is the tap on the
    // state field.
    assertEquals(a.findViewById(R.id.llState), a.binding.tvStateValue.getParent());
    a.findViewById(R.id.llState).performClick();
    DialogChooseState states = sheet(a, "tagChooseState");
    StandIn.await(() -> states.getAdapter() != null && states.getAdapter().getItemCount() == 3);
    // Upper-case GUJ narrows the 3 states to 1, Gujarat, so matching ignores case.
    states.binding.search.edtSearchPana.setText("GUJ");
    StandIn.await(() -> states.getAdapter().getAdapterList().size() == 1);
    ChooseStateCityModel gujarat = states.getAdapter().getAdapterList().get(0);
    // Selection goes through the adapter's callback, then the action button applies it to the
    // screen.
    states.getAdapter().getCallBack().onItemSelected(gujarat);
    states.binding.actionButton.performClick();
    assertEquals("Gujarat", a.binding.tvStateValue.getText().toString());

    a.findViewById(R.id.llCity).performClick();
    DialogChooseCity cities = sheet(a, "tagChooseCity");
    StandIn.await(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() == 2);
    // sur narrows the 2 cities to Surat, whose id is 4.
    cities.binding.searchBar.edtSearchPana.setText("sur");
    StandIn.await(() -> cities.getAdapter().getAdapterList().size() == 1);
    cities.getAdapter().getCallBack().onItemSelected(cities.getAdapter().getAdapterList().get(0));
    cities.binding.actionButton.performClick();
    assertEquals("Surat", a.binding.tvCityValue.getText().toString());
    assertEquals("4", a.getSelectedCity().getId());

    // Languages are set through onLanguagesChosen with English selected; Save stays disabled until
    // first name, last name and pin code are also filled.
    a.onLanguagesChosen(new ArrayList<>(List.of(new ChooseLanguageModel("1", "English", null, true))));
    assertFalse(a.findViewById(R.id.btnSave).isEnabled());
    a.binding.edtFirstName.setText("Asha");
    a.binding.edtLastName.setText("Patel");
    a.binding.edtPinCode.setText("395001");
    assertTrue("names and pin typed last make Save ready", a.findViewById(R.id.btnSave).isEnabled());
  }

  @Test public void turnedScreenKeepsItsSheetsAndTheChosenState() throws Exception {
    StandIn.signIn(app, "9700000004");
    ActivityController<MyProfileActivity> screen = Robolectric.buildActivity(MyProfileActivity.class, new Intent(app, MyProfileActivity.class)).setup();
    screen.get().findViewById(R.id.llProfileView).performClick();
    screen.get().findViewById(R.id.llState).performClick();
    sheet(screen.get(), "tagChooseState");
    // Both the media sheet and the state sheet are opened before recreate, found again by tag on
    // the new activity, then dismissed so the next steps start with no sheets open.
    MyProfileActivity a = screen.recreate().get();
    ((DialogChooseMediaView) sheet(a, "tagChooseMedia")).dismissNow();
    ((DialogChooseState) sheet(a, "tagChooseState")).dismissNow();

    a.findViewById(R.id.llState).performClick();
    DialogChooseState states = sheet(a, "tagChooseState");
    StandIn.await(() -> states.getAdapter() != null && states.getAdapter().getItemCount() == 3);
    // Takes the first state, opens the city sheet, then recreates again; the restored city sheet
    // has to reload the 2 cities of that state.
    states.getAdapter().getCallBack().onItemSelected(states.getAdapter().getAdapterList().get(0));
    states.binding.actionButton.performClick();
    a.findViewById(R.id.llCity).performClick();
    sheet(a, "tagChooseCity");
    // a refers to the screen before this second recreate; only the returned activity holds the
    // restored sheet.
    DialogChooseCity cities = sheet(screen.recreate().get(), "tagChooseCity");
    StandIn.await(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() > 0);
    assertEquals("the chosen state's cities", 2, cities.getAdapter().getItemCount());
  }
}
