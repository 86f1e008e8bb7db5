/*
 * Walks a signed-in user from the settings screen through the MPIN sheet into
 * ManageSecurityActivity, sets a lock delay, then checks the lock sheet that appears when the
 * screen comes back. awayAndBack stops and restarts the activity while backdating the stored
 * timestamp, and sheet finds the DialogMPinTouchIdFragment by its tag. One long test covers the
 * lock being off, returning before and after the delay, a wrong then a right MPIN, a biometric
 * unlock, and back on the sheet. The steps depend on each other, since each toggle and preference
 * carries over to the next return.
 */
package profile

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.view.KeyEvent
import androidx.biometric.BiometricPrompt
import app.backcallback.getPrefs
import app.backcallback.setStringPref
import com.bratelin.ui.activity.dashboard.sideMenu.setting.ManageSecurityActivity
import com.bratelin.ui.activity.dashboard.sideMenu.setting.SettingNewActivity
import com.bratelin.ui.dialog.manageSecurity.DialogMPinTouchIdFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import testing.StandIn

/** Manage security from the settings (after the MPIN sheet), then the lock sheet over the screen when the app comes back past the lock delay. */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    /**
     * Returns null when no sheet is attached; a fragment of another type under the same tag would
     * throw ClassCastException.
     */
    private fun sheet(a: ManageSecurityActivity) = a.supportFragmentManager.findFragmentByTag("tagMPinTouchId") as DialogMPinTouchIdFragment?

    /** Home pressed, back after [away] ms (the last touch is moved that far into the past). */
    private fun awayAndBack(c: ActivityController<ManageSecurityActivity>, away: Long) {
        c.pause().stop()
        // Written after stop and committed before restart, so the timestamp present when the
        // activity restarts and resumes is the backdated one; with away = 181000 it reads 181
        // seconds ago.
        getPrefs(c.get()).edit().putLong("time_stamp_manage_session_expired", System.currentTimeMillis() - away).commit()
        c.restart().resume()
        StandIn.await { true }
    }

    @Test
    fun lockSheetAfterTheDelayUnlocksWithMPinAndFinger() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val login = StandIn.signIn(app, "9850000001")
        // Stores the user id and device id under the keys the app's preferences use.
        setStringPref(app, "user_id", login.getJSONObject("userInfo").getString("id"))
        setStringPref(app, "device_id", "dev-1")
        val settingsScreen = Robolectric.buildActivity(SettingNewActivity::class.java).setup()
        val settings = settingsScreen.get()
        settings.findViewById<android.view.View>(com.papa888.R.id.tvManageSecurity).performClick()
        // Clicking Manage security shows the MPIN sheet; waiting for its view ensures the pin view
        // exists before 1234 is typed, and that entry is what starts the next activity.
        StandIn.await { settings.supportFragmentManager.findFragmentByTag("tagMPinTouchId")?.view != null }
        (settings.supportFragmentManager.findFragmentByTag("tagMPinTouchId") as DialogMPinTouchIdFragment).binding.incMpin.firstPinView.setText("1234")
        var next: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns from the queue, so it is captured in
        // next inside the wait.
        StandIn.await { next = shadowOf(settings).nextStartedActivity; next != null }
        assertEquals(ManageSecurityActivity::class.java.name, next!!.component!!.className)
        settingsScreen.pause().stop()
        // Built from the captured intent so ManageSecurityActivity receives whatever extras the
        // settings screen attached.
        val c = Robolectric.buildActivity(ManageSecurityActivity::class.java, next).setup()
        val a = c.get()
        a.binding.llFrequency.performClick()
        StandIn.await { a.FrequencyDialog?.view != null }
        val list = a.FrequencyDialog!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.papa888.R.id.rvChooseFrequency)
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out before position 1 is looked up.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(com.papa888.R.id.llFrequency).performClick()
        a.FrequencyDialog!!.requireView().findViewById<android.view.View>(com.papa888.R.id.btnAction).performClick()
        // Choosing list position 1 and confirming stores frequency value 2 in app_frequency_time.
        StandIn.await { getPrefs(a).getInt("app_frequency_time", 0) == 2 }
        assertEquals(2, getPrefs(a).getInt("app_frequency_time", 0))

        // The first toggle and save turn the touch-id lock off, so even a 600000 ms absence brings
        // no sheet; the second toggle turns it back on.
        a.binding.ivTouchIdSwitch.performClick(); a.binding.btnSaveAndContinue.performClick()
        awayAndBack(c, 600000)
        assertNull("lock off: no sheet", sheet(a))
        a.binding.ivTouchIdSwitch.performClick(); a.binding.btnSaveAndContinue.performClick()
        // 60000 ms is one minute, under the three minutes SettingsSecurityTest pairs with
        // frequency value 2, so no sheet appears; 181000 ms below is one second past three minutes
        // and does bring it.
        awayAndBack(c, 60000)
        assertNull("back before the delay: no sheet", sheet(a))

        awayAndBack(c, 181000)
        val lock = sheet(a)!!
        lock.binding.incMpin.firstPinView.setText("9999")
        // A wrong MPIN leaves the sheet attached and sets its alertMessage, which is dismissed
        // before the right PIN is tried.
        StandIn.await { lock.alertMessage != null }
        assertNotNull("wrong MPIN refused", lock.alertMessage)
        assertTrue(lock.isAdded)
        lock.alertMessage!!.dismissAllowingStateLoss()
        lock.binding.incMpin.firstPinView.setText("1234")
        StandIn.await { sheet(a) == null }
        assertNull("right MPIN unlocks", sheet(a))
        // The default of true means a missing key would fail this check as well as a stored true.
        assertFalse(getPrefs(a).getBoolean("is_home_pressed", true))

        // Reports that biometrics can authenticate and the device is secure, so tapping the
        // touch-id row can open the androidx BiometricFragment.
        Shadow.extract<ShadowBiometricManager>(a.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(a.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        awayAndBack(c, 181000)
        val again = sheet(a)!!
        again.binding.llTouchId.performClick()
        var prompt: androidx.fragment.app.Fragment? = null
        StandIn.await { prompt = a.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment"); prompt != null }
        // Reflection reaches the prompt's view model and its client callback, builds an
        // AuthenticationResult through its one declared constructor with no crypto object and type
        // 1, and reports success directly to that callback.
        val model = prompt!!.javaClass.getDeclaredField("mViewModel").apply { isAccessible = true }.get(prompt)
        val answer = model.javaClass.getDeclaredMethod("getClientCallback").apply { isAccessible = true }.invoke(model) as BiometricPrompt.AuthenticationCallback
        val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors.single().apply { isAccessible = true }
        answer.onAuthenticationSucceeded(result.newInstance(null, 1) as BiometricPrompt.AuthenticationResult)
        StandIn.await { sheet(a) == null }
        assertNull("finger unlocks", sheet(a))

        awayAndBack(c, 181000)
        val lockDialog = sheet(a)!!.requireDialog()
        // A full back press, down then up, on the lock sheet's dialog finishes the activity
        // underneath rather than only closing the sheet.
        lockDialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        lockDialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue("back on the lock sheet leaves the app", a.isFinishing)
    }
}
