/*
 * Drives the app's push handler with data maps of the kind a push carries, and checks what each
 * push type produces: a shown notification, a JavaScript call to the page with the push's fields
 * as arguments, or a reset of the stored session settings. Each push goes through
 * onMessageReceived on a separate thread that the test joins before it checks anything. The
 * session tests first start a group session through the bridge and wait for the settings row to
 * show it, because the cancel and end pushes act on that state.
 */
package com.quavonia.safetymsn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.quavonia.safetymsn.db.entity.DefaultSettingEntity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFirebaseMessagingServiceTest extends AppTestBase {

    /** Delivers a push made of key, value pairs, from a thread of its own as the messaging service does. */
    private void push(String... keysAndValues) throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Map<String, String> data = new HashMap<>();
        // Arguments are read in pairs, key then value, so an odd count fails with an index out of
        // range on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        delivery.start();
        // Joining means push returns only after the handler has returned; the checks that follow
        // still wait through await or eventually rather than reading at once.
        delivery.join();
    }

    @Test
    public void messagePushShowsANotification() throws Exception {
        push("type", "message", "message", "오늘 14시 안전교육이 있습니다.");
        // Robolectric's shadow of the notification manager lists the notifications posted so far,
        // so a count of one means this push posted exactly one, and its text must be the pushed
        // message.
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("오늘 14시 안전교육이 있습니다.", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void sessionPushesReachThePage() throws Exception {
        // The connect call must carry this device's own token as its third argument, so the
        // expected value is built from the same token source.
        String token = FirebaseInstanceId.getInstance().getToken();
        push("type", "connect", "teacher_token", "T1", "edu_teacher_name", "O'Neil");
        // A teacher name with an apostrophe checks that the values reach the JavaScript call as
        // quoted strings without breaking it.
        assertEquals("[\"T1\",\"O'Neil\",\"" + token + "\"]", args(await("javascript:connect(")).toString());
        push("type", "connect_complete", "student_token", "S1", "student_info", "{\"name\":\"D'Arcy\"}");
        // The student info, itself JSON, must arrive as one string argument with its inner quotes
        // escaped.
        assertEquals("[\"S1\",\"{\\\"name\\\":\\\"D'Arcy\\\"}\"]", args(await("javascript:connect_complete")).toString());
        push("type", "move_page", "move_url", "/edu/3");
        assertEquals("[\"/edu/3\"]", args(await("javascript:move_page")).toString());
        push("type", "move_slide", "newIndex", "4");
        assertEquals("[\"4\"]", args(await("javascript:move_slide")).toString());
        push("type", "cancel_edu_complete", "student_token", "S1");
        // A cancel_edu_complete push is answered through the teacher-side function.
        assertEquals("[\"S1\"]", args(await("javascript:cancel_edu_complete_teacher")).toString());
    }

    @Test
    public void cancelEduResetsTheSession() throws Exception {
        // Starts a two-person group session as student, so that the cancel has session state to
        // clear.
        bridge.start_edu_to("[\"d1\"]", "ing", "ing", "student", "2");
        eventually(() -> "student".equals(db().defaultSettingDao().get().person_type));
        // After the cancel, the page gets the teacher's token through the student-side function,
        // and every session field in the settings row is blanked, with the person count back at
        // zero.
        push("type", "cancel_edu", "teacher_token", "T1");
        assertEquals("[\"T1\"]", args(await("javascript:cancel_edu_complete_student")).toString());
        DefaultSettingEntity setting = db().defaultSettingDao().get();
        assertEquals("", setting.edu_ing);
        assertEquals("", setting.to_edu_ing);
        assertEquals("", setting.person_type);
        assertEquals("", setting.connected_devices);
        assertEquals(0, (int) setting.edu_person_count);
    }

    @Test
    public void toEduEndEndsTheSession() throws Exception {
        bridge.start_edu_to("[\"d1\"]", "ing", "ing", "student", "2");
        eventually(() -> "student".equals(db().defaultSettingDao().get().person_type));
        // At least one studied page is needed for the end to write a record; the end call's second
        // argument is that page count.
        studyPage("P1", "1");
        push("type", "to_edu_end");
        String end = await("javascript:edu_end_new");
        int id = args(end).get(0).getAsInt();
        assertEquals(1, args(end).get(1).getAsInt());
        // The record takes its role from the settings row, and exactly one detail row is stored
        // for the one page.
        assertEquals("student", db().eduListDao().get(id).person_type);
        assertEquals(1, db().eduDetailListDao().get_all(id).size());
    }
}
