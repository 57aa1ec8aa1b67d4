/*
 * Checks the rules and branches behind the start screen's jobs: upgrade prompts driven by the
 * version on the server, the calculator's coordinate format, empty comments, switching language
 * back and forth, the location permission gate, and the ordering of ranked lists. Database
 * seeding, looper idling and intent reads come from StartJobsTest's helpers, so the same rule
 * applies: idle after each action, and take one intent per launch.
 */
package com.lorreno.hillvalley.start;

import static com.lorreno.hillvalley.LocationTestSupport.fix;
import static com.lorreno.hillvalley.start.StartJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.MainViewPagerFinalActivity;
import com.lorreno.hillvalley.customers.NavigationHomeFinalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The rules and branches the start screen's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    static void version(String v) {
        // Sets the single VersionNumber node that both the pager and the hub compare with the
        // installed version.
        Map<String, Object> node = new HashMap<>();
        node.put("version", v);
        write(node, "VersionNumber");
    }

    @Test
    public void allTabOffersAnUpgradeOnlyForANewerServerVersion() {
        // Version 21 is written before the pager opens, and no dialog should appear. Writing 22
        // while the pager is open should then raise the upgrade prompt through its live listener.
        version("21");
        openPager();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        version("22");
        AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(upgrade);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.new_version),
                shadowOf(upgrade).getMessage().toString());
    }

    @Test
    public void hubShowsTheUpdateBadgeWhenTheServerHasANewerVersion() {
        NavigationHomeFinalActivity plain = Robolectric.buildActivity(NavigationHomeFinalActivity.class).setup().get();
        idle();
        // The badge has no background until a newer server version arrives, and then gets the
        // update drawable without the screen being reopened.
        assertNull(plain.updateImageView.getBackground());
        version("22");
        assertEquals(R.drawable.update_version_all, shadowOf(plain.updateImageView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void calculatorIgnoresCoordinatesNotWrittenAsTwoDigitDegrees() {
        NavigationHomeFinalActivity hub = Robolectric.buildActivity(NavigationHomeFinalActivity.class).setup().get();
        hub.findViewById(R.id.calculator_Cardview).performClick();
        idle();
        AlertDialog calculator = ShadowAlertDialog.getLatestAlertDialog();
        hub.yourLocationEditText.setText("9.03,38.74");
        // "9.03" has one digit before the point and is rejected. The same dialog stays on top,
        // meaning no result was shown. Once "09.03" is used, a new dialog appears.
        hub.yourDestinationEditText.setText("09.04,38.75");
        hub.calculateButton.performClick();
        idle();
        assertSame(calculator, ShadowAlertDialog.getLatestAlertDialog());
        hub.yourLocationEditText.setText("09.03,38.74");
        hub.calculateButton.performClick();
        idle();
        assertNotSame(calculator, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void calculatorIgnoresAHalfTypedCoordinate() {
        NavigationHomeFinalActivity hub = Robolectric.buildActivity(NavigationHomeFinalActivity.class).setup().get();
        hub.findViewById(R.id.calculator_Cardview).performClick();
        idle();
        AlertDialog calculator = ShadowAlertDialog.getLatestAlertDialog();
        // A coordinate ending in a bare comma, with no longitude, also leaves the calculator
        // dialog on top.
        hub.yourLocationEditText.setText("09.03,");
        hub.yourDestinationEditText.setText("09.04,38.75");
        hub.calculateButton.performClick();
        idle();
        assertSame(calculator, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anEmptyCommentSendsNothing() {
        NavigationHomeFinalActivity hub = Robolectric.buildActivity(NavigationHomeFinalActivity.class).setup().get();
        hub.findViewById(R.id.comments_Cardview).performClick();
        idle();
        hub.commentDialog.findViewById(R.id.commentsms_btn).performClick();
        // Pressing send with an empty field queues no intent and shows the fill-field toast.
        assertNull(started());
        assertEquals(hub.getString(R.string.fill_field), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void englishChoiceBringsTheHubBackFromAmharic() {
        // The hub starts in Amharic through the static `setAppLanguage`. Choosing item 0 then has
        // to bring a new hub back to English.
        NavigationHomeFinalActivity.setAppLanguage(Robolectric.buildActivity(NavigationHomeFinalActivity.class).setup().get(), "am");
        NavigationHomeFinalActivity hub = Robolectric.buildActivity(NavigationHomeFinalActivity.class).setup().get();
        hub.findViewById(R.id.language_Cardview).performClick();
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        NavigationHomeFinalActivity again = Robolectric.buildActivity(NavigationHomeFinalActivity.class).setup().get();
        ViewGroup card = again.findViewById(R.id.language_Cardview);
        assertEquals("Language", ((TextView) card.getChildAt(0)).getText().toString());
    }

    @Test
    public void locationIsNotSentWithoutThePermission() {
        // No permission is granted here, so confirming the location dialog must ask for it with
        // request code 10.
        MainViewPagerFinalActivity pager = openPager();
        ((BottomNavigationView) pager.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_location);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(10, shadowOf(pager).getLastRequestedPermission().requestCode);
        fix(9.03, 38.74);
        // Drains the whole intent queue and checks that nothing sent the location, even after a
        // fix arrives.
        for (Intent i = started(); i != null; i = started()) assertNotEquals(Intent.ACTION_VIEW, i.getAction());
    }

    @Test
    public void rankedListsOrderByFavouritesAndByViews() {
        Map<String, Object> liked = product("b1", "Bags and Purses");
        // The ranked lists expect the smaller reverse value first. By favourites, b1's 99999990
        // comes before b2's 99999999. By views the two are swapped, so b2 comes first.
        liked.put("reversefavorite", 99999990L);
        liked.put("reverseview", 99999999L);
        Map<String, Object> viewed = product("b2", "Bags and Purses");
        viewed.put("reversefavorite", 99999999L);
        viewed.put("reverseview", 99999990L);
        publish(liked);
        publish(viewed);
        View bags = page(openPager(), 8);
        bags.findViewById(R.id.fragment_bag_topranking).performClick();
        idle();
        assertEquals(1, shown(firstRow(bags, R.id.recycler_view1), "b1"));
        bags.findViewById(R.id.fragment_bag_Most_Viewed).performClick();
        idle();
        assertEquals(1, shown(firstRow(bags, R.id.recycler_view1), "b2"));
        // Both bags stay in the most-viewed list. Only their order changes between the two
        // rankings.
        assertEquals(2, ((RecyclerView) bags.findViewById(R.id.recycler_view1)).getChildCount());
    }
}
