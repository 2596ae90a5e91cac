/*
 * Checks the service tab and ServiceActivity. On the tab, clicking a FAQ row expands its answer,
 * and rebuilding the tab's view lists the questions only once. The online-service entry and the
 * contact rows open a chat URI built from the help info the server returns. lastStartedUri reads
 * the data string of the next started activity.
 */
package com.quasanex.app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.ServiceActivity;
import com.quasanex.app.huov9.fragment.CustomServiceFragment;
import com.quasanex.stub.HomeRoutes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ServiceTest extends HomeTestBase {

    @Test
    public void serviceTabExpandsAnAnswerAndOpensTheServiceQq() {
        MainActivity activity = openMain(2);
        RecyclerView faq = activity.findViewById(R.id.rv_faq);
        row(faq, 1).performClick();
        // Seven rows show before the click. Expanding row 1 inserts two child rows, 7 + 2 = 9, and
        // row 2 is the first of them.
        assertEquals(9, faq.getAdapter().getItemCount());
        assertEquals("网游超低折扣", text(row(faq, 2), R.id.tv_child_problem_title));

        // The contact entry uses the fetched help info, so the click waits until that request has
        // run once.
        waitUntil(() -> server.hits("system/get_help_info") == 1);
        activity.findViewById(R.id.tv_contact_online_service).performClick();
        assertEquals("mqqwpa://im/chat?chat_type=crm&uin=938001234", lastStartedUri());
    }

    @Test
    public void serviceTabBuiltAgainListsItsQuestionsOnce() {
        MainActivity activity = openMain(2);
        CustomServiceFragment page = fragment(activity, CustomServiceFragment.class);
        FragmentManager manager = page.getParentFragmentManager();
        manager.beginTransaction().detach(page).commitNow();
        manager.beginTransaction().attach(page).commitNow();
        RecyclerView faq = page.requireView().findViewById(R.id.rv_faq);
        // Seven is the unexpanded count, so a rebuilt view that added the questions again would
        // show more.
        assertEquals(7, faq.getAdapter().getItemCount());
    }

    @Test
    public void onlineServiceOpensTheBusinessQqWhenNoPersonalQqIsListed() {
        // An empty personal list makes the entry fall back to the business number.
        HomeRoutes.helpInfo(server).add("qq", new JsonArray());
        MainActivity activity = openMain(2);
        // The click is repeated inside the wait until the help info has loaded and a click
        // actually starts an activity. peek leaves that intent queued for lastStartedUri.
        waitUntil(() -> {
            activity.findViewById(R.id.tv_contact_online_service).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        assertEquals("mqqwpa://im/chat?chat_type=crm&uin=938001234", lastStartedUri());
    }

    @Test
    public void serviceScreenListsTheQqNumbersFromHelpInfo() {
        ServiceActivity activity = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        RecyclerView qq = activity.findViewById(R.id.rv_service_qq);
        TextView first = (TextView) row(qq, 0);
        assertEquals("客服QQ：938001234", first.getText().toString());
        first.performClick();
        assertEquals("mqqwpa://im/chat?chat_type=crm&uin=938001234", lastStartedUri());
    }

    private static String lastStartedUri() {
        // getNextStartedActivity removes the intent it returns. If nothing was started, the call
        // on its result throws a NullPointerException.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }
}
