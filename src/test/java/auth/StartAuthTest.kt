/*
 * Runs the start-up and sign-in screens as activities under Robolectric, talking to one Backend
 * shared by all tests of the class. Helpers register users straight over HTTP and write the saved
 * session into the app's preferences, so a test can begin at any screen. Later screens are built
 * from the intents the earlier ones started. waitFor drives the main looper until a condition
 * holds, and each step that waits on the network or on a sheet goes through it.
 */
package auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.activity.callbacks.SocketEventListener
import app.backcallback.getPrefs
import app.callback3.FcmTokenListener
import com.bratelin.service.AppMessagingService
import com.bratelin.ui.LaunchAppActivity
import com.bratelin.ui.activity.auth.EnterMobileNumberActivity
import com.bratelin.ui.activity.auth.MPinRegistrationActivity
import com.bratelin.ui.activity.auth.VerificationOtpActivity
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import com.bratelin.ui.base.BaseActivity
import com.google.android.gms.tasks.Tasks
import com.papa888.R
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.Backend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Start-up and sign-in, started as the app starts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartAuthTest {
    companion object {
        /**
         * Set once before the first test from Backend.shared(); this class never stops it.
         */
        lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun start() {
            backend = Backend.shared()
        }

    }

    /**
     * A bare subclass of the app's base activity, used by the tests that check only what every
     * screen inherits, such as session expiry and the no-internet dialog.
     */
    class PlainScreen : BaseActivity()

    private val ctx: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Fails with the given description after 15 s of real time. Each round runs 100 ms of queued
     * main-thread work and sleeps 20 ms, so replies from network threads can reach the looper.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun nextStarted(a: Activity, name: String): Intent {
        var next: Intent? = null
        // Each poll pops one started intent; intents for other screens are consumed and dropped
        // until one whose class name ends with the given name appears.
        waitFor("start of $name") { next = shadowOf(a).nextStartedActivity?.takeIf { it.component?.className?.endsWith(name) == true } ?: next; next != null }
        return next!!
    }

    private fun sheet(a: FragmentActivity, tag: String) = a.supportFragmentManager.findFragmentByTag(tag)

    /**
     * Talks to the backend directly under /v1/, bypassing the app. The token, when given, goes in
     * as a Bearer Authorization header.
     */
    private fun api(path: String, body: JSONObject, token: String? = null): JSONObject {
        val c = URL(backend.url() + "/v1/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        // Codes of 400 and above read the error stream, so error replies are still parsed as JSON.
        return JSONObject((if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText())
    }

    /** A user signed up through the API: OTP, profile, MPIN 1234 on device "dev-1"; returns the log-in reply. */
    private fun registeredUser(phone: String): JSONObject {
        // Each step's reply feeds the next. The OTP is read back from the backend with otpFor, not
        // from any screen.
        api("auth/send-otp", JSONObject().put("countryCode", "+91").put("phoneNumber", phone))
        val id = api("auth/verify-otp", JSONObject().put("countryCode", "+91").put("phoneNumber", phone).put("otp", backend.otpFor(phone)).put("deviceId", "dev-1"))
            .getJSONObject("userInfo").getString("_id")
        api("auth/add-user-profile", JSONObject().put("userId", id).put("firstName", "A").put("lastName", "B").put("pinCode", "400001"))
        // The MPIN registration reply serves as the log-in reply; callers read userInfo._id and
        // tokens.access.token from it.
        return api("auth/mpin-registration", JSONObject().put("userId", id).put("mPin", "1234").put("deviceId", "dev-1"))
    }

    private fun signedIn(phone: String): String {
        val login = registeredUser(phone)
        val id = login.getJSONObject("userInfo").getString("_id")
        // These keys make up the saved session the screens read. commit writes synchronously, so
        // the next activity built sees them.
        getPrefs(ctx).edit().putString("device_id", "dev-1").putString("user_id", id).putString("loginResponse", login.toString())
            .putString("AuthorizationToken", login.getJSONObject("tokens").getJSONObject("access").getString("token")).commit()
        return id
    }

    @Test
    fun launcherRoutesByToken() {
        // With no saved session, the launcher must go to mobile-number entry with KEY_WHERE_FROM
        // 1.
        val fresh = Robolectric.buildActivity(LaunchAppActivity::class.java).setup().get()
        assertEquals(1, nextStarted(fresh, "EnterMobileNumberActivity").getIntExtra("KEY_WHERE_FROM", 0))
        signedIn("9000000001")
        // A notification-tap intent; with a saved session, the launcher must route to MPIN login
        // with KEY_WHERE_FROM 10 and carry keyAppNavigation 3 along.
        val tap = Intent(ctx, LaunchAppActivity::class.java).putExtra("keyAppNavigation", 3).putExtra("notificationType", 3)
        val known = Robolectric.buildActivity(LaunchAppActivity::class.java, tap).setup().get()
        val next = nextStarted(known, "MPinLoginActivity")
        assertEquals(10, next.getIntExtra("KEY_WHERE_FROM", 0))
        assertEquals(3, next.getIntExtra("keyAppNavigation", 0))
    }

    @Test
    fun outdatedAppOffersUpdateAndSkip() {
        // Reporting version 5 as the latest makes the installed build outdated. The finally block
        // puts 1 back, so other tests sharing the backend see no update sheet.
        backend.setLatestVersion(5, "5.0", "flexible")
        try {
            val a = Robolectric.buildActivity(LaunchAppActivity::class.java).setup().get()
            waitFor("update sheet") { a.appUpdateDialog?.isAdded == true }
            a.appUpdateDialog!!.requireView().findViewById<View>(R.id.btnUpdateNow).performClick()
            var install: Intent? = null
            // Update Now must start an ACTION_VIEW intent with the APK MIME type; Skip must then
            // continue to mobile-number entry.
            waitFor("installer") { install = shadowOf(a).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: install; install != null }
            assertEquals("application/vnd.android.package-archive", install!!.type)
            a.appUpdateDialog!!.requireView().findViewById<View>(R.id.btnSkip).performClick()
            nextStarted(a, "EnterMobileNumberActivity")
        } finally {
            backend.setLatestVersion(1, "1.0", "flexible")
        }
    }

    @Test
    fun mobileNumberGoesToOtpOrWarns() {
        val a = Robolectric.buildActivity(EnterMobileNumberActivity::class.java, Intent().putExtra("KEY_WHERE_FROM", 1)).setup().get()
        // The phone-number hint reads Play services' version from the manifest; without it this throws.
        com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(a)
        // A five-digit number must raise the alert sheet instead of going on to OTP entry.
        a.binding.edtMobileNumber.setText("12345")
        a.binding.incButton.btnAction.performClick()
        waitFor("warning") { sheet(a, "tagAlertMessage") != null }
        // The sheet must be removed before the next tap, since the next waits check by tag.
        a.dismissBottomSheet()
        a.binding.edtMobileNumber.setText("9000000002")
        a.binding.incButton.btnAction.performClick()
        val otp = nextStarted(a, "VerificationOtpActivity")
        assertEquals("9000000002", otp.getStringExtra("phoneNumber"))
        // The country code travels as the int 91, while the API helpers send "+91" as a string.
        assertEquals(91, otp.getIntExtra("countryCode", 0))
    }

    @Test
    fun otpVerifiesOnlyTheCodeSent() {
        val phone = "9000000003"
        val start = Intent().putExtra("countryCode", 91).putExtra("phoneNumber", phone).putExtra("KEY_WHERE_FROM", 1)
        val a = Robolectric.buildActivity(VerificationOtpActivity::class.java, start).setup().get()
        // The screen sends the OTP itself on start and announces it with an alert sheet, which is
        // dismissed before typing.
        waitFor("OTP sent") { backend.otpFor(phone) != null && sheet(a, "tagAlertMessage") != null }
        a.alertMessageDialog?.dismissAllowingStateLoss()
        val code = backend.otpFor(phone)
        // Picks a code that is sure to differ from the one sent.
        a.binding.verifyOtp.pinView.setText(if (code == "0000") "1111" else "0000")
        // Typing four digits submits without a button; the wait holds until all four are taken and
        // the alert is attached.
        waitFor("wrong-code alert") { a.otp.length == 4 && sheet(a, "tagAlertMessage")?.isAdded == true }
        a.dismissBottomSheet()
        a.binding.verifyOtp.pinView.setText(code)
        // A new user goes on to the profile screen with the phone number and a non-empty userId.
        val next = nextStarted(a, "PartialProfileCollectActivity")
        assertEquals(phone, next.getStringExtra("phoneNumber"))
        assertTrue(next.getStringExtra("userId")!!.isNotEmpty())
    }

    @Test
    fun mpinRegistrationMatchesTwice() {
        val phone = "9000000004"
        // The user is verified with no profile and no MPIN, so the registration screen opens
        // straight away for a user without an MPIN.
        api("auth/send-otp", JSONObject().put("phoneNumber", phone))
        val id = api("auth/verify-otp", JSONObject().put("phoneNumber", phone).put("otp", backend.otpFor(phone))).getJSONObject("userInfo").getString("_id")
        val a = Robolectric.buildActivity(MPinRegistrationActivity::class.java, Intent().putExtra("userId", id).putExtra("KEY_WHERE_FROM", 1)).setup().get()
        a.binding.mpin.firstPinView.setText("1234")
        // A different second entry must raise the mismatch alert.
        a.binding.renterMpin.firstPinView.setText("4321")
        waitFor("mismatch alert") { sheet(a, "tagAlertMessage") != null }
        a.dismissBottomSheet()
        a.binding.mpin.firstPinView.setText("1234")
        a.binding.renterMpin.firstPinView.setText("1234")
        waitFor("MPIN set") { a.mPinRegistrationDialog?.isAdded == true }
        // An access token is already stored by the time the confirm sheet shows, before its button
        // is pressed.
        assertTrue(getPrefs(ctx).getString("AuthorizationToken", "")!!.isNotEmpty())
        a.mPinRegistrationDialog!!.binding.button.btnAction.performClick()
        nextStarted(a, "MPinLoginActivity")
    }

    @Test
    fun mpinLoginRightWrongAndShort() {
        signedIn("9000000005")
        val before = getPrefs(ctx).getString("AuthorizationToken", "")
        val a = Robolectric.buildActivity(MPinLoginActivity::class.java).setup().get()
        a.binding.mpin.firstPinView.setText("12")
        // Two digits plus the button must warn.
        a.binding.btnAction.performClick()
        waitFor("short alert") { sheet(a, "tagAlertMessage") != null }
        a.dismissBottomSheet()
        // Four digits submit on their own; a wrong MPIN must warn and clear the entered MPIN.
        a.binding.mpin.firstPinView.setText("9999")
        waitFor("wrong alert") { sheet(a, "tagAlertMessage")?.isAdded == true && a.mPin.isEmpty() }
        a.dismissBottomSheet()
        a.binding.mpin.firstPinView.setText("1234")
        nextStarted(a, "DashboardActivity")
        // A right MPIN opens the dashboard and replaces the stored token with a new one.
        assertTrue(getPrefs(ctx).getString("AuthorizationToken", "") != before)
    }

    @Test
    fun forgotMPinFromTheSavedSessionLogsInWithTheNewOne() {
        val phone = "9000000014"
        signedIn(phone)
        val launch = Robolectric.buildActivity(LaunchAppActivity::class.java).setup().get()
        // The whole flow starts from the launcher with a saved session, and each screen is built
        // from the intent its predecessor started.
        val login = Robolectric.buildActivity(MPinLoginActivity::class.java, nextStarted(launch, "MPinLoginActivity")).setup().get()
        login.binding.tvForgotMPin.performClick()
        val mobile = Robolectric.buildActivity(EnterMobileNumberActivity::class.java, nextStarted(login, "EnterMobileNumberActivity")).setup().get()
        mobile.binding.edtMobileNumber.setText(phone)
        mobile.binding.incButton.btnAction.performClick()
        val otp = Robolectric.buildActivity(VerificationOtpActivity::class.java, nextStarted(mobile, "VerificationOtpActivity")).setup().get()
        waitFor("OTP sent") { backend.otpFor(phone) != null && sheet(otp, "tagAlertMessage") != null }
        otp.alertMessageDialog?.dismissAllowingStateLoss()
        otp.binding.verifyOtp.pinView.setText(backend.otpFor(phone))
        // After Forgot MPIN, OTP verification goes straight to MPIN registration, with no profile
        // screen.
        val reg = Robolectric.buildActivity(MPinRegistrationActivity::class.java, nextStarted(otp, "MPinRegistrationActivity")).setup().get()
        reg.binding.mpin.firstPinView.setText("5678")
        reg.binding.renterMpin.firstPinView.setText("5678")
        waitFor("new MPIN set") { reg.mPinRegistrationDialog?.isAdded == true }
        reg.mPinRegistrationDialog!!.binding.button.btnAction.performClick()
        // The final login must accept the new MPIN 5678.
        val again = Robolectric.buildActivity(MPinLoginActivity::class.java, nextStarted(reg, "MPinLoginActivity")).setup().get()
        again.binding.mpin.firstPinView.setText("5678")
        nextStarted(again, "DashboardActivity")
    }

    @Test
    fun fingerprintLogInWhenTheHostAcceptsTheFinger() {
        val login = registeredUser("9000000013")
        // Biometric log-in is switched on at the server with the user's token, and on the device
        // by the app_biometric_mode pref below.
        api("api/enable-disable-biometric-fingerprint", JSONObject().put("isEnabled", true), login.getJSONObject("tokens").getJSONObject("access").getString("token"))
        getPrefs(ctx).edit().putString("device_id", "dev-1").putString("user_id", login.getJSONObject("userInfo").getString("_id"))
            .putString("loginResponse", login.toString()).putBoolean("app_biometric_mode", true).commit()
        val before = login.getJSONObject("tokens").getJSONObject("access").getString("token")
        getPrefs(ctx).edit().putString("AuthorizationToken", before).commit()
        // These two shadow settings make the device report that it can authenticate and has a
        // secure lock screen.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(ctx.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(ctx.getSystemService(android.app.KeyguardManager::class.java)).setIsDeviceSecure(true)
        val a = Robolectric.buildActivity(MPinLoginActivity::class.java).setup().get()
        waitFor("touch-ID row") { a.binding.llTouchIdLogin.visibility == View.VISIBLE }
        // The touch-ID row must have a laid-out height and the Forgot MPIN text must still be
        // present.
        assertTrue(a.binding.llTouchIdLogin.height > 0 && a.binding.tvForgotMPin.text.isNotEmpty())
        a.binding.llTouchIdLogin.performClick()
        var prompt: androidx.fragment.app.Fragment? = null
        waitFor("prompt") { prompt = sheet(a, "androidx.biometric.BiometricFragment"); prompt != null }
        // Robolectric has no sensor, so the prompt's own callback is taken from its view model by
        // reflection.
        val model = prompt!!.javaClass.getDeclaredField("mViewModel").apply { isAccessible = true }.get(prompt)
        val answer = model.javaClass.getDeclaredMethod("getClientCallback").apply { isAccessible = true }.invoke(model) as androidx.biometric.BiometricPrompt.AuthenticationCallback
        val result = androidx.biometric.BiometricPrompt.AuthenticationResult::class.java.declaredConstructors.single().apply { isAccessible = true }
        // The callback is told the finger matched, using the result's single hidden constructor
        // with a null crypto object and 1 as the second argument.
        answer.onAuthenticationSucceeded(result.newInstance(null, 1) as androidx.biometric.BiometricPrompt.AuthenticationResult)
        nextStarted(a, "DashboardActivity")
        assertTrue(getPrefs(ctx).getString("AuthorizationToken", "") != before)
    }

    @Test
    fun sessionTimeoutAsksToLogInAgain() {
        signedIn("9000000007")
        // These two prefs set the session limit and its saved timestamp, so the base screen judges
        // the session expired as soon as it starts.
        getPrefs(ctx).edit().putInt("app_frequency_time", 5).putLong("time_stamp_manage_session_expired", 1L).commit()
        val a = Robolectric.buildActivity(PlainScreen::class.java).setup().get()
        waitFor("session expired sheet") { sheet(a, "GlobalSessionExpiredDialog") != null }
        val dialog = sheet(a, "GlobalSessionExpiredDialog") as com.bratelin.ui.dialog.alert.session.DialogSessionExpiredPleaseLogin
        dialog.binding.action.performClick()
        // The action must start MPIN login with FLAG_ACTIVITY_CLEAR_TASK set.
        assertTrue(nextStarted(a, "MPinLoginActivity").flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun serverPushedAccountStates() {
        val phone = "9000000008"
        signedIn(phone)
        val a = Robolectric.buildActivity(MPinLoginActivity::class.java).setup().get()
        // Kind 1 feeds a maintenance event into the listener directly, as if it came over the
        // socket.
        SocketEventListener(a, 1).call("{\"isEnable\":true,\"message\":\"Back soon\"}")
        waitFor("maintenance sheet over socket") { sheet(a, "tagUnderMaintains") != null }
        // After the ban, the log-in call gets HTTP 403, which must open the blocked sheet.
        backend.banUser(phone, "Blocked by admin")
        a.mPin = "1234"
        a.login()
        waitFor("blocked sheet over HTTP 403") { sheet(a, "tagAccountBlock") != null }
        // Kind 2 with the saved user_id must raise the logged-in-elsewhere sheet.
        SocketEventListener(a, 2).call(JSONObject().put("userId", getPrefs(ctx).getString("user_id", "")).put("message", "Logged in elsewhere").toString())
        waitFor("logged-in-elsewhere sheet") { sheet(a, "tagUnAuthorizations") != null }
        val b = Robolectric.buildActivity(MPinLoginActivity::class.java).setup().get()
        // A 503 whose body is an HTML page rather than JSON must still map to the maintenance
        // sheet; a fresh screen is used so the earlier sheets don't count.
        ErrorHandler.handleApiError(b, b, ANError(503, "<html>Service Unavailable</html>", ANError.RESPONSE_FROM_SERVER_ERROR, null))
        waitFor("maintenance sheet over HTTP 503 with a gateway page") { sheet(b, "tagUnderMaintains") != null }
    }

    @Test
    fun noInternetDialog() {
        val a = Robolectric.buildActivity(PlainScreen::class.java).setup().get()
        // Both shadows report no network, and the connectivity broadcast then makes the base
        // screen show its no-internet dialog.
        shadowOf(ctx.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        shadowOf(ctx.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        a.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor("no-internet dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnTryAgain))
    }

    @Test
    fun pushTokenAndNotificationTap() {
        val a = Robolectric.buildActivity(LaunchAppActivity::class.java).setup().get()
        // A completed token task must be saved under fcm_token.
        FcmTokenListener(a, 0).onComplete(Tasks.forResult("push-token-1"))
        assertEquals("push-token-1", getPrefs(ctx).getString("fcm_token", null))
        // The returned id is the one the notification was posted under; its tap intent must open
        // the launcher with keyAppNavigation 3 and that notificationId.
        val id = AppMessagingService.showNotification(ctx, "Result", "Market result is out", 3)
        val posted = shadowOf(ctx.getSystemService(android.app.NotificationManager::class.java)).getNotification(id)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(LaunchAppActivity::class.java.name, tap.component?.className)
        assertEquals(3, tap.getIntExtra("keyAppNavigation", 0))
        assertEquals(id, tap.getIntExtra("notificationId", 0))
    }
}
