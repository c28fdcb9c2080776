package com.calvitia.ahh.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ahh.R;
import com.calvitia.ahh.model.todo.TodoTask;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The todo screen against the REST replacement: a user's tasks show in the list,
 * and a task shared with them is accepted into their own list, which the server records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class TodoTaskTest {
    /**
     * The port comes from the ahh.server.port system property and falls back to 18080 when it is
     * unset.
     */
    public static final String BASE = "http://127.0.0.1:" + Integer.getInteger("ahh.server.port", 18080);

    public static Map<?, ?> call(String method, String path, String token, String body, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
        c.setRequestMethod(method);
        // A null token sends no Authorization header, which is how login reaches the token
        // endpoint.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        // Only a request with a body sets doOutput and a content type; GET calls pass null for
        // both.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // A status of 400 or higher is read from the error stream, because getInputStream throws
        // on those codes. The server's error JSON is still parsed for the caller, and an empty
        // body parses to null.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
        }
    }

    /** A new user logged in on the server: {id, token}. */
    public static String[] login(String name) throws Exception {
        Map<?, ?> m = call("POST", "/oauth/token", null, "username=" + name + System.nanoTime() + "&password=pw",
                "application/x-www-form-urlencoded");
        // Gson parses a JSON number in a Map as a Double, so the user id goes through
        // Number.longValue before it becomes text; element 0 is the id and element 1 is the token.
        return new String[]{String.valueOf(((Number) m.get("user_id")).longValue()), (String) m.get("access_token")};
    }

    public static void actAs(String[] user) {
        AppPrefsUtils.putString("key_sp_userid", user[0]);
        AppPrefsUtils.putString("token", user[1]);
    }

    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is 15 seconds of wall-clock time. Each round idles the main looper for 100
        // ms of looper time, checks the condition, then sleeps 50 ms so other threads can deliver.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        // Reaching this line means the condition never held in time, and fail throws an
        // AssertionError that names what was awaited.
        fail("timed out waiting for " + what);
    }

    static long createTask(String token, String content) throws Exception {
        Map<?, ?> r = call("POST", "/api/v1/todo_tasks", token, "{\"content\":\"" + content + "\"}", "application/json");
        // The new task's id is read from data.id in the reply, so a reply without data fails here
        // with a NullPointerException.
        return ((Number) ((Map<?, ?>) r.get("data")).get("id")).longValue();
    }

    @Test
    public void listShowsMyTasksAndAcceptingASharedTaskAddsIt() throws Exception {
        String[] owner = login("todoowner");
        String[] me = login("todome");
        createTask(me[1], "买牛奶");
        long shared = createTask(owner[1], "周五开会");
        // Shares the owner's task privately with me by putting my id in target_user_ids; me[0] is
        // decimal text, so it appears in the JSON array as a number.
        call("POST", "/api/v1/todo_tasks/" + shared + "/share", owner[1],
                "{\"conversation_type\":\"private\",\"target_user_ids\":[" + me[0] + "]}", "application/json");
        // The acting user is switched only after all server setup, right before the activity
        // loads.
        actAs(me);

        TodoTaskActivity activity = Robolectric.buildActivity(TodoTaskActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.task_recycler_view);
        // The wait ends as soon as the live list is non-null, not when it is non-empty; the child
        // lookup below then relies on the task already being there.
        until("my task in the list", () -> activity.getViewModel().getLiveTasks().getValue() != null);
        // RecyclerView only creates its child views during layout, so the list is measured and
        // laid out by hand at 1080 by 1920 before a child is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Child 1 is read as the first task row, so this relies on the list placing one other row
        // before it.
        TextView title = list.getChildAt(1).findViewById(R.id.title_tv);
        assertEquals("买牛奶", title.getText().toString());
        assertFalse(activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        AtomicReference<TodoTask> accepted = new AtomicReference<>();
        // The callback is a Kotlin function of three arguments that returns Unit, so the Java
        // lambda has to return Unit.INSTANCE.
        activity.getViewModel().acceptTodoTaskShare(shared, (task, msg, code) -> {
            accepted.set(task);
            return kotlin.Unit.INSTANCE;
        });
        until("the accepted task", () -> accepted.get() != null);
        assertEquals("周五开会", accepted.get().getContent());
        List<TodoTask> tasks = activity.getViewModel().getLiveTasks().getValue();
        // Accepting must also add the task to the live list; the match is by id, not by object
        // identity.
        assertTrue(tasks.stream().anyMatch(t -> t.getId() == accepted.get().getId()));

        Map<?, ?> mine = call("GET", "/api/v1/todo_tasks?status=pending", me[1], null, null);
        // Two pending tasks are expected for me: my own task plus the accepted shared one.
        assertEquals(2, ((List<?>) ((Map<?, ?>) mine.get("data")).get("todo_tasks")).size());
        Map<?, ?> ownerTasks = call("GET", "/api/v1/todo_tasks?status=pending", owner[1], null, null);
        Map<?, ?> task = (Map<?, ?>) ((List<?>) ((Map<?, ?>) ownerTasks.get("data")).get("todo_tasks")).get(0);
        Map<?, ?> participant = (Map<?, ?>) ((List<?>) ((Map<?, ?>) ((List<?>) task.get("shares")).get(0)).get("participants")).get(0);
        assertEquals("accepted", participant.get("status"));
    }

    @Test
    public void acceptingATaskNotSharedWithMeGivesTheServersMessage() throws Exception {
        String[] owner = login("todoowner");
        String[] me = login("todome");
        long notShared = createTask(owner[1], "私人事项");
        actAs(me);
        // A bare view model with no activity is enough here, because the refusal arrives through
        // the callback and the ui state.
        TodoTaskViewModel viewModel = new TodoTaskViewModel();
        AtomicReference<String> message = new AtomicReference<>();
        AtomicReference<Integer> code = new AtomicReference<>();
        viewModel.acceptTodoTaskShare(notShared, (task, msg, c) -> {
            message.set(msg);
            code.set(c);
            return kotlin.Unit.INSTANCE;
        });
        until("the refusal", () -> message.get() != null);
        assertEquals("该待办未分享给你", message.get());
        // The code arrives through the Kotlin callback as a boxed Integer, so it is compared with
        // Integer.valueOf.
        assertEquals(Integer.valueOf(40306), code.get());
        assertNotNull(viewModel.getUiState().getValue());
        // Besides the callback, a failed accept also leaves a ui state whose success flag is
        // false.
        assertFalse(viewModel.getUiState().getValue().getSuccess());
    }
}
