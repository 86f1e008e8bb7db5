/*
 * Collects typed references to every view on the activity_dashboard screen. These are a
 * DrawerLayout root, an included side menu, icon, layout and text groups for chat, fund, history,
 * home and passbook, an account balance area, a notification count and a ViewPager2. inflate
 * builds the layout and passes its root to bind. bind casts the root, looks up each child by id in
 * a fixed order, and throws on the first one that is missing. The finished binding exposes every
 * reference as a final public field, and getRoot returns the drawer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.papa888.R;
import util.ViewFinder;

public final class DashboardBinding {

    /**
     * Root of the screen and the value getRoot returns.
     */
    public final DrawerLayout drawer;
    /**
     * bind passes the same DrawerLayout object for both drawer and drawerContent, so through bind
     * the two fields refer to one view.
     */
    public final DrawerLayout drawerContent;
    /**
     * Binding for the included side menu, built by SideMenuBinding.bind on the view found by
     * incSideMenu.
     */
    public final SideMenuBinding sideMenu;
    public final AppCompatImageView chatIcon;
    public final AppCompatImageView fundIcon;
    public final AppCompatImageView historyIcon;
    public final AppCompatImageView homeIcon;
    public final AppCompatImageView notificationIcon;
    public final AppCompatImageView passbookIcon;
    /**
     * Icon found by ivSideMenu. It is separate from sideMenuLayout, which comes from the sideMenu
     * id.
     */
    public final AppCompatImageView sideMenuIcon;
    /**
     * Layout found by llAccountBalance; its text sits in accountBalanceText, found by
     * tvAccountBalance.
     */
    public final LinearLayoutCompat accountBalanceLayout;
    public final LinearLayoutCompat chatLayout;
    public final LinearLayoutCompat fundLayout;
    public final LinearLayoutCompat historyLayout;
    public final LinearLayoutCompat homeLayout;
    public final LinearLayoutCompat passbookLayout;
    /**
     * RelativeLayout found by rlCount. It is looked up separately from notificationCountText.
     */
    public final RelativeLayout countLayout;
    public final LinearLayoutCompat sideMenuLayout;
    public final TextView accountBalanceText;
    public final TextView chatText;
    public final TextView fundText;
    public final TextView historyText;
    public final TextView homeText;
    /**
     * Text view found by tvNotificationCount.
     */
    public final TextView notificationCountText;
    public final TextView passbookText;
    /**
     * ViewPager2 found by viewPager.
     */
    public final ViewPager2 pager;

    /**
     * Arguments are positional and most of them share a type, so the compiler cannot catch two
     * swapped views; the call in bind must list them in exactly this order. The parameter
     * additionalMenuText is stored in accountBalanceText.
     */
    public DashboardBinding(DrawerLayout drawer, DrawerLayout drawerContent, SideMenuBinding sideMenu, AppCompatImageView chat, AppCompatImageView fund, AppCompatImageView history, AppCompatImageView home, AppCompatImageView notification, AppCompatImageView passbook, AppCompatImageView sideMenuIcon, LinearLayoutCompat accountLayout, LinearLayoutCompat chatLayout, LinearLayoutCompat fundLayout, LinearLayoutCompat historyLayout, LinearLayoutCompat homeLayout, LinearLayoutCompat passbookLayout, RelativeLayout countLayout, LinearLayoutCompat sideMenuLayout, TextView additionalMenuText, TextView chatText, TextView fundText, TextView historyText, TextView homeText, TextView notificationText, TextView passbookText, ViewPager2 pager) {
        this.drawer = drawer;
        this.drawerContent = drawerContent;
        this.sideMenu = sideMenu;
        this.chatIcon = chat;
        this.fundIcon = fund;
        this.historyIcon = history;
        this.homeIcon = home;
        this.notificationIcon = notification;
        this.passbookIcon = passbook;
        this.sideMenuIcon = sideMenuIcon;
        this.accountBalanceLayout = accountLayout;
        this.chatLayout = chatLayout;
        this.fundLayout = fundLayout;
        this.historyLayout = historyLayout;
        this.homeLayout = homeLayout;
        this.passbookLayout = passbookLayout;
        this.countLayout = countLayout;
        this.sideMenuLayout = sideMenuLayout;
        this.accountBalanceText = additionalMenuText;
        this.chatText = chatText;
        this.fundText = fundText;
        this.historyText = historyText;
        this.homeText = homeText;
        this.notificationCountText = notificationText;
        this.passbookText = passbookText;
        this.pager = pager;
    }

    public DrawerLayout getRoot() {
        return drawer;
    }

    public static DashboardBinding bind(View view) {
        // The root is cast before any child is checked, so a root of the wrong type fails with
        // ClassCastException first. Most of the other bindings here cast the root last.
        DrawerLayout drawer = (DrawerLayout) view;
        // i is reassigned before every lookup, so when the nested checks fall through to the throw
        // it holds the id that returned null. For example, if everything up to ivHome is found but
        // ivNotification is missing, the message names ivNotification.
        int i = R.id.incSideMenu;
        View sideView = ViewFinder.findView(i, view);
        if (sideView != null) {
            // The side menu include is bound first, so any exception from SideMenuBinding.bind
            // stops the whole bind before the dashboard's own views are checked.
            SideMenuBinding side = SideMenuBinding.bind(sideView);
            i = R.id.ivAppLogo;
            // The app logo must be present for bind to succeed, yet it has no field and is not
            // passed to the constructor.
            AppCompatImageView logo = (AppCompatImageView) ViewFinder.findView(i, view);
            if (logo != null) {
                i = R.id.ivChat;
                AppCompatImageView chat = (AppCompatImageView) ViewFinder.findView(i, view);
                if (chat != null) {
                    i = R.id.ivFund;
                    AppCompatImageView fund = (AppCompatImageView) ViewFinder.findView(i, view);
                    if (fund != null) {
                        i = R.id.ivHistory;
                        AppCompatImageView history = (AppCompatImageView) ViewFinder.findView(i, view);
                        if (history != null) {
                            i = R.id.ivHome;
                            AppCompatImageView home = (AppCompatImageView) ViewFinder.findView(i, view);
                            if (home != null) {
                                i = R.id.ivNotification;
                                // Icons are looked up in a fixed order: chat, fund, history, home,
                                // notification, passbook, side menu. When several are missing,
                                // this order decides which id the message reports.
                                AppCompatImageView not = (AppCompatImageView) ViewFinder.findView(i, view);
                                if (not != null) {
                                    i = R.id.ivPassbook;
                                    AppCompatImageView pass = (AppCompatImageView) ViewFinder.findView(i, view);
                                    if (pass != null) {
                                        i = R.id.ivSideMenu;
                                        AppCompatImageView sideIcon = (AppCompatImageView) ViewFinder.findView(i, view);
                                        if (sideIcon != null) {
                                            i = R.id.llAccountBalance;
                                            // The layout lookups come next, followed by the
                                            // rlCount RelativeLayout and the sideMenu layout. Each
                                            // result is cast, so a view of another type under a
                                            // matching id throws ClassCastException instead of the
                                            // missing-view message.
                                            LinearLayoutCompat llAccount = (LinearLayoutCompat) ViewFinder.findView(i, view);
                                            if (llAccount != null) {
                                                i = R.id.llChat;
                                                LinearLayoutCompat cht = (LinearLayoutCompat) ViewFinder.findView(i, view);
                                                if (cht != null) {
                                                    i = R.id.llFund;
                                                    LinearLayoutCompat fun = (LinearLayoutCompat) ViewFinder.findView(i, view);
                                                    if (fun != null) {
                                                        i = R.id.llHistory;
                                                        LinearLayoutCompat hist = (LinearLayoutCompat) ViewFinder.findView(i, view);
                                                        if (hist != null) {
                                                            i = R.id.llHome;
                                                            LinearLayoutCompat hm = (LinearLayoutCompat) ViewFinder.findView(i, view);
                                                            if (hm != null) {
                                                                i = R.id.llPassbook;
                                                                LinearLayoutCompat lay = (LinearLayoutCompat) ViewFinder.findView(i, view);
                                                                if (lay != null) {
                                                                    i = R.id.rlCount;
                                                                    RelativeLayout rl = (RelativeLayout) ViewFinder.findView(i, view);
                                                                    if (rl != null) {
                                                                        i = R.id.sideMenu;
                                                                        LinearLayoutCompat sdm = (LinearLayoutCompat) ViewFinder.findView(i, view);
                                                                        if (sdm != null) {
                                                                            i = R.id.tvAccountBalance;
                                                                            // The text views come after all the layouts: the
                                                                            // balance first, then chat, fund, history, home,
                                                                            // notification count and passbook, all before the
                                                                            // pager.
                                                                            TextView bal = (TextView) ViewFinder.findView(i, view);
                                                                            if (bal != null) {
                                                                                i = R.id.tvChat;
                                                                                TextView cTxt = (TextView) ViewFinder.findView(i, view);
                                                                                if (cTxt != null) {
                                                                                    i = R.id.tvFund;
                                                                                    TextView fTxt = (TextView) ViewFinder.findView(i, view);
                                                                                    if (fTxt != null) {
                                                                                        i = R.id.tvHistory;
                                                                                        TextView hTxt = (TextView) ViewFinder.findView(i, view);
                                                                                        if (hTxt != null) {
                                                                                            i = R.id.tvHome;
                                                                                            TextView hmT = (TextView) ViewFinder.findView(i, view);
                                                                                            if (hmT != null) {
                                                                                                i = R.id.tvNotificationCount;
                                                                                                TextView ncTxt = (TextView) ViewFinder.findView(i, view);
                                                                                                if (ncTxt != null) {
                                                                                                    i = R.id.tvPassbook;
                                                                                                    TextView pbTxt = (TextView) ViewFinder.findView(i, view);
                                                                                                    if (pbTxt != null) {
                                                                                                        i = R.id.viewPager;
                                                                                                        // The pager is the last required view. Reaching the
                                                                                                        // constructor means every earlier lookup returned
                                                                                                        // non-null.
                                                                                                        ViewPager2 page = (ViewPager2) ViewFinder.findView(i, view);
                                                                                                        if (page != null) {
                                                                                                            // drawer fills both DrawerLayout slots and side is
                                                                                                            // the child binding built above. The other locals
                                                                                                            // follow the constructor's positional order.
                                                                                                            return new DashboardBinding(drawer, drawer, side, chat, fund, history, home, not, pass, sideIcon, llAccount, cht, fun, hist, hm, lay, rl, sdm, bal, cTxt, fTxt, hTxt, hmT, ncTxt, pbTxt, page);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any null lookup. getResourceName turns the id held in i into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DashboardBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attachToRoot false, the parent only lends layout parameters. The view joins the
        // parent through addView only when attach is true, and bind runs in either case.
        View view = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }
}
