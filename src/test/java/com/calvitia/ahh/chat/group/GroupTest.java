/*
 * Robolectric tests of the group screens, each working against a live server reached through
 * ChatRest. Each test logs users in and sets up rooms, joins or profiles over REST. It then drives
 * one screen (the square, the create form or a group's detail) by clicking its views, dialogs and
 * spans. Results are confirmed by toast text and by reading the server's state back over REST. The
 * square test also connects to XMPP and watches the room's multi-user chat for the joiner. find
 * and row locate views by their text, so the tests never depend on adapter positions beyond the
 * row order they assert.
 */
package com.calvitia.ahh.chat.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ChatRest;
import com.calvitia.ahh.chat.ui.activity.GroupCreateActivity;
import com.calvitia.ahh.chat.ui.activity.GroupDetailActivity;
import android.content.Intent;
import android.widget.CheckBox;
import com.calvitia.ahh.chat.ui.activity.GroupSquareActivity;
import com.zhy.view.flowlayout.TagFlowLayout;
import android.view.ViewGroup;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.ahh.chat.xmpp.ShadowXmppJobs;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;
import org.jivesoftware.smackx.muc.MultiUserChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
/** Groups: join and report a room from the square, create a group, a group's detail. */
public class GroupTest {
    /** The room joined is joined over XMPP too: its chat has me among its occupants. */
    @Test
    @Config(shadows = ShadowXmppJobs.class)
    public void joinsARoomFromTheSquare() throws Exception {
        // Robolectric gives each test a new application, so the router is initialised in every
        // test.
        ARouter.init(RuntimeEnvironment.getApplication());
        ShadowXmppJobs.reset();
        String[] owner = ChatRest.login("owner");
        String[] me = ChatRest.login("joiner");
        // A nanoTime suffix such as "Chess1234" lets row() pick this run's room out of the square.
        String title = "Chess" + System.nanoTime() % 10000;
        Map<?, ?> room = (Map<?, ?>) ChatRest.call("POST", "/api/v1/rooms", owner[1],
                "{\"title\":\"" + title + "\",\"desc\":\"d\",\"user_num_limit\":10}");
        long roomId = ((Number) room.get("id")).longValue();
        // The owner enters the room's chat "room_" plus the room id. This gives the test a
        // MultiUserChat to watch occupants on.
        MultiUserChat host = ChatRest.inRoom(owner, "room_" + roomId, new ArrayList<>());
        ChatRest.actAs(me);
        XmppServiceCommand.connect(RuntimeEnvironment.getApplication(), me[0], me[1]);
        // The app must be logged in to XMPP before the join, which is expected to enter the room's
        // chat as well.
        ChatRest.until("my XMPP login", ChatRest::xmppLoggedIn);

        GroupSquareActivity square = Robolectric.buildActivity(GroupSquareActivity.class).setup().get();
        RecyclerView list = square.findViewById(R.id.recyclerView);
        ChatRest.until("the room", () -> row(list, title) != null);
        // the join rule reads my reputation, which the square loads beside the rooms
        ChatRest.until("my user info", () -> ReflectionHelpers.getField(square, "userInfo") != null);
        // The join button opens a dialog whose text field carries the intro message sent with the
        // join.
        row(list, title).findViewById(R.id.mRoomJoinButton).performClick();
        android.app.Dialog dlg = ShadowDialog.getLatestDialog();
        ((TextView) dlg.findViewById(R.id.content_et)).setText("hi, I play chess");
        dlg.findViewById(R.id.confirm_button).performClick();
        // Success is only visible as a toast, so the toast text is polled.
        ChatRest.until("the join", () -> "加入群聊成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        Map<?, ?> after = (Map<?, ?>) ChatRest.call("GET", "/api/v1/rooms/" + roomId, me[1], null);
        // The count of 2 is the owner plus the joiner.
        assertEquals(2, ((Number) after.get("current_users_count")).intValue());
        // The joiner is read at index 1 of "users", with the owner taken to be at index 0 in the
        // server's order.
        assertEquals("hi, I play chess", ((Map<?, ?>) ((List<?>) after.get("users")).get(1)).get("intro_msg"));
        // After joining, the row's button label changes to one starting with "退出".
        assertTrue(((TextView) row(list, title).findViewById(R.id.mRoomJoinButton)).getText().toString().startsWith("退出"));
        ChatRest.until("me in the room's chat", () -> ChatRest.occupant(host, me[0]));
        ((org.jivesoftware.smack.tcp.XMPPTCPConnection) host.getXmppConnection()).disconnect();
        XmppServiceCommand.disconnect(RuntimeEnvironment.getApplication());
    }

    @Test
    public void createsAGroup() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = ChatRest.login("creator");
        ChatRest.actAs(me);

        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();
        TagFlowLayout recommended = create.findViewById(R.id.recommend_tags_lay);
        // The tags load asynchronously, and one is clicked below, so the test waits for at least
        // one.
        ChatRest.until("the recommended tags", () -> recommended.getChildCount() > 0);
        // The publish button is found by its label inside the title bar, not by id.
        View publish = find(create.findViewById(R.id.title_bar), "发布");
        publish.performClick();
        // With the name still empty, publishing is refused at once with a toast, checked right
        // after the click.
        assertEquals("群名不能为空", String.valueOf(ShadowToast.getTextOfLatestToast()));

        String title = "Go" + System.nanoTime() % 100000;
        ((TextView) create.findViewById(R.id.mGroupNameEt)).setText(title);
        ((TextView) create.findViewById(R.id.mRemarksEt)).setText("weekend games");
        // Clicking the first recommended tag gives the room exactly one tag, which is asserted
        // below.
        recommended.getChildAt(0).performClick();
        publish.performClick();
        // The create screen finishes once the server has made the group.
        ChatRest.until("the new group", create::isFinishing);

        List<?> mine = (List<?>) ChatRest.call("GET", "/api/v1/users/my_join_rooms", me[1], null);
        // The creator's first joined room is taken as the new group.
        Map<?, ?> room = (Map<?, ?>) mine.get(0);
        assertEquals(title, room.get("title"));
        assertEquals("weekend games", room.get("desc"));
        assertEquals(1, ((List<?>) room.get("tags")).size());
        // The test never sets a member limit, so 10 comes from the create flow's default.
        assertEquals(10, ((Number) room.get("user_num_limit")).intValue());
    }

    @Test
    public void ownerMutesAndRemovesAMemberThenLeaves() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] owner = ChatRest.login("host");
        String[] guest = ChatRest.login("guest");
        for (String[] u : new String[][]{owner, guest}) {
            ChatRest.call("POST", "/api/users/info", u[1], "{\"birthday\":\"946684800000\",\"gender\":1}");
        }
        Map<?, ?> room = (Map<?, ?>) ChatRest.call("POST", "/api/v1/rooms", owner[1], "{\"title\":\"Tea\",\"desc\":\"d\"}");
        long roomId = ((Number) room.get("id")).longValue();
        // The guest joins over REST directly, so only the owner's side goes through the UI.
        ChatRest.call("POST", "/api/v1/rooms/" + roomId + "/join", guest[1], "{\"intro_msg\":\"hello\"}");
        ChatRest.actAs(owner);

        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("groupId", roomId)).setup().get();
        RecyclerView members = detail.findViewById(R.id.mMemberList);
        // Two member rows: the owner and the guest.
        ChatRest.until("the members", () -> members.getChildCount() == 2);
        // The header text format is checked exactly, including the mixed full-width and ASCII
        // parentheses.
        assertEquals("群成员（2)", ((TextView) detail.findViewById(R.id.mMemberNumTv)).getText().toString());

        // Toggling the notify switch reports via a toast. The server setting read after it must
        // show is_notify false.
        detail.findViewById(R.id.mNotifySwitch).performClick();
        ChatRest.until("the mute", () -> "横幅关闭".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Map<?, ?> mine = (Map<?, ?>) ChatRest.call("GET", "/api/v1/rooms/" + roomId + "/my_setting", owner[1], null);
        assertEquals(false, mine.get("is_notify"));

        // Row 1 is the guest, with the owner in row 0. Its delete icon asks for confirmation in a
        // dialog.
        members.getChildAt(1).findViewById(R.id.mDeleteMemberIv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        ChatRest.until("the removal", () -> members.getChildCount() == 1);
        Map<?, ?> after = (Map<?, ?>) ChatRest.call("GET", "/api/v1/rooms/" + roomId, owner[1], null);
        assertEquals(1, ((Number) after.get("current_users_count")).intValue());

        // When the owner leaves, the detail screen closes and the owner's joined-room list becomes
        // empty.
        detail.findViewById(R.id.mExitTv).performClick();
        ChatRest.until("the leave", detail::isFinishing);
        assertEquals(0, ((List<?>) ChatRest.call("GET", "/api/v1/users/my_join_rooms", owner[1], null)).size());
    }

    /** After one member is removed, the delete icon of the member now in that row removes that member. */
    @Test
    public void ownerRemovesTwoMembersOneAfterTheOther() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] owner = ChatRest.login("host");
        // A room with only a title, owned by host.
        long roomId = ((Number) ((Map<?, ?>) ChatRest.call("POST", "/api/v1/rooms", owner[1], "{\"title\":\"Tea\"}")).get("id")).longValue();
        for (String name : new String[]{"ann", "ben"}) {
            // ann and ben each log in and join with an empty body, giving three members.
            ChatRest.call("POST", "/api/v1/rooms/" + roomId + "/join", ChatRest.login(name)[1], "{}");
        }
        ChatRest.actAs(owner);
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("groupId", roomId)).setup().get();
        RecyclerView members = detail.findViewById(R.id.mMemberList);
        ChatRest.until("the members", () -> members.getChildCount() == 3);
        // Each pass deletes whatever member is in row 1. With three rows, pass left=2 removes the
        // first guest, then the other guest moves into row 1 and pass left=1 removes them.
        for (int left = 2; left >= 1; left--) {
            members.getChildAt(1).findViewById(R.id.mDeleteMemberIv).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
            // The lambda needs an effectively final copy because left changes between passes.
            int expected = left;
            ChatRest.until("the removal", () -> members.getChildCount() == expected);
            Map<?, ?> after = (Map<?, ?>) ChatRest.call("GET", "/api/v1/rooms/" + roomId, owner[1], null);
            assertEquals(expected, ((Number) after.get("current_users_count")).intValue());
        }
    }

    @Test
    public void reportsARoomFromTheSquare() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] owner = ChatRest.login("owner");
        String[] me = ChatRest.login("reporter");
        // A suffix such as "Loud42" keeps row() from matching another run's room.
        String title = "Loud" + System.nanoTime() % 10000;
        Map<?, ?> room = (Map<?, ?>) ChatRest.call("POST", "/api/v1/rooms", owner[1], "{\"title\":\"" + title + "\",\"desc\":\"d\"}");
        ChatRest.actAs(me);

        GroupSquareActivity square = Robolectric.buildActivity(GroupSquareActivity.class).setup().get();
        RecyclerView list = square.findViewById(R.id.recyclerView);
        ChatRest.until("the room", () -> row(list, title) != null);
        TextView name = row(list, title).findViewById(R.id.mRoomNameTv);
        // The report action is a ClickableSpan inside the room name's text. The first span is
        // taken and invoked directly.
        android.text.style.ClickableSpan report = ((android.text.Spanned) name.getText())
                .getSpans(0, name.length(), android.text.style.ClickableSpan.class)[0];
        report.onClick(name);
        // Confirming with an empty reason is refused with a toast, checked synchronously.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals("请填写举报理由", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // A second report opens a fresh dialog, which is read again via getLatestDialog.
        report.onClick(name);
        android.app.Dialog dlg = ShadowDialog.getLatestDialog();
        ((TextView) dlg.findViewById(R.id.content_et)).setText("spam ads");
        dlg.findViewById(R.id.confirm_button).performClick();
        ChatRest.until("the report", () -> "举报成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A stub endpoint, called with no token, lists what this user sent. The newest report is
        // at index 0 of room_reports.
        Map<?, ?> mine = (Map<?, ?>) ChatRest.call("GET", "/_stub/friends?user_id=" + me[0], null, null);
        Map<?, ?> sent = (Map<?, ?>) ((List<?>) mine.get("room_reports")).get(0);
        assertEquals(((Number) room.get("id")).longValue(), ((Number) sent.get("room")).longValue());
        assertEquals("spam ads", sent.get("reason"));
    }

    /**
     * Depth-first search returning the first view, including a button, whose text equals the given
     * text exactly.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Matches a row by its name view being shown and containing the title. Containment, unlike
     * find's equality, lets extra text in the name view, such as the report link, pass.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            TextView name = v.findViewById(R.id.mRoomNameTv);
            if (name != null && name.isShown() && name.getText().toString().contains(title)) return v;
        }
        return null;
    }
}
