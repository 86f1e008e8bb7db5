/*
 * Walks KYC from the dashboard's funds tab to an uploaded picture. The status screen's first step
 * is awaited as selected, and its row opens UploadKYCActivity for a result. A 60 by 40 JPEG
 * written to the cache dir is returned as the gallery picker's result and passed through
 * ImageCroppingActivity, and the crop result is fed back. The upload's own result then goes to the
 * status screen, whose second step must read UNDER_REVIEW. After a refresh, 3 steps must show and
 * the document screen must list 1 document.
 */
package money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import com.papa888.R;
import com.bratelin.model.home.sideMenu.profile.ChooseMediaModel;
import com.bratelin.model.home.sideMenu.profile.ProfileMediaType;
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.KYCVerificationActivity;
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.KYCVerificationStatusActivity;
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity;
import com.bratelin.ui.activity.other.ImageCroppingActivity;
import com.bratelin.ui.adapter.home.bottomMenu.fund.uploadKyc.KycStatusAdapter;
import java.io.File;
import java.io.FileOutputStream;
import kyc.KycStatusType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import testing.StandIn;

/** KYC status from the funds tab, its pending row opens the upload: a PAN picture picked (answered as the photo picker would), cropped, uploaded; then the status and document screens show it. */
@RunWith(RobolectricTestRunner.class)
public class KycTest {
  @Test
  public void panCardPickedCroppedUploadedThenUnderReview() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    StandIn.signIn(app, "9600000003");
    socket.AuthSocketManager.INSTANCE.setSocket(null);
    // Both media read permissions are granted before the gallery option is chosen below.
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    // The picker result below points at this file, so a real JPEG is written into it.
    File picked = new File(app.getCacheDir(), "pan.jpg");
    try (FileOutputStream out = new FileOutputStream(picked)) {
      Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    com.bratelin.ui.activity.dashboard.DashboardActivity home = Robolectric.buildActivity(com.bratelin.ui.activity.dashboard.DashboardActivity.class,
        new Intent(app, com.bratelin.ui.activity.dashboard.DashboardActivity.class)).setup().get();
    home.binding.fundLayout.performClick();
    KYCVerificationStatusActivity status = Robolectric.buildActivity(KYCVerificationStatusActivity.class,
        StandIn.tap(home, StandIn.list(home, R.id.rvWith), 4, R.id.llFund)).setup().get();
    RecyclerView rows = status.findViewById(R.id.rvKycStatus);
    KycStatusAdapter steps = (KycStatusAdapter) rows.getAdapter();
    StandIn.await(() -> steps.getStatusList().get(0).isSelected());
    // RecyclerView creates no view holders until it is measured and laid out, so a 1000 by 1000
    // layout is forced before position 0 is looked up.
    rows.measure(0, 0);
    rows.layout(0, 0, 1000, 1000);
    rows.findViewHolderForAdapterPosition(0).itemView.performClick();
    ShadowActivity.IntentForResult upload = shadowOf(status).getNextStartedActivityForResult();
    assertEquals(UploadKYCActivity.class.getName(), upload.intent.getComponent().getClassName());
    UploadKYCActivity kyc = Robolectric.buildActivity(UploadKYCActivity.class, upload.intent).setup().get();
    // Spinner position 1 is chosen by calling the listener directly, as a user's selection would.
    kyc.binding.spinnerHistoryType.getOnItemSelectedListener().onItemSelected(kyc.binding.spinnerHistoryType, null, 1, 1);
    kyc.binding.llFrontSideChoose.performClick();
    // The media dialog's callback is given the gallery option, which makes the upload screen start
    // the picker for a result.
    kyc.getMediaDialog().getOnMediaSelected().invoke(new ChooseMediaModel(ProfileMediaType.MEDIA_GALLERY, 0));
    ShadowActivity shadow = shadowOf(kyc);
    ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
    // Answering the picker with the file Uri makes the upload screen start ImageCroppingActivity
    // next.
    shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    ShadowActivity.IntentForResult cropRequest = shadow.getNextStartedActivityForResult();
    assertEquals(ImageCroppingActivity.class.getName(), cropRequest.intent.getComponent().getClassName());
    ImageCroppingActivity crop = Robolectric.buildActivity(ImageCroppingActivity.class, cropRequest.intent).setup().get();
    crop.binding.tvSave.performClick();
    // tvSave sets the crop screen's result intent, and that intent is returned to the upload
    // screen as the crop's answer.
    shadow.receiveResult(cropRequest.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
    kyc.binding.btnAction.performClick();
    // Submitting uploads the picture, and the screen is expected to finish with RESULT_OK.
    StandIn.await(kyc::isFinishing);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    // Robolectric does not carry results from one activity to another, so the upload's code and
    // data are delivered to the status screen by hand.
    shadowOf(status).receiveResult(upload.intent, shadow.getResultCode(), shadow.getResultIntent());
    StandIn.await(() -> steps.getStatusList().get(1).isSelected());
    assertEquals(KycStatusType.UNDER_REVIEW, steps.getStatusList().get(1).getKycStatusCommon());
    // refreshStatus reloads the steps, and 3 rows are expected afterwards.
    status.refreshStatus();
    assertEquals(3, steps.getItemCount());
    KYCVerificationActivity documents = Robolectric.buildActivity(KYCVerificationActivity.class,
        new Intent(app, KYCVerificationActivity.class)).setup().get();
    RecyclerView list = documents.findViewById(R.id.rvDocument);
    StandIn.await(() -> list.getAdapter() != null);
    assertEquals(1, list.getAdapter().getItemCount());
  }
}
