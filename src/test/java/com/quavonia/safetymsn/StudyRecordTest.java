/*
 * Checks the bridge calls that the web page makes for settings, page timing, study sessions,
 * e-mail data, deletion, data import and bookmarks. Each test calls a bridge method and then reads
 * either the JavaScript call that the app sends back to the page or the rows it leaves in the
 * local database. Sessions come about in two ways: run live through a start call, studyPage and
 * edu_end, or imported whole through send_data, which the send and sent helpers wrap. Results
 * arrive asynchronously, so each check first waits with await for the expected callback, or with
 * eventually for a database condition.
 */
package com.quavonia.safetymsn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavonia.safetymsn.db.entity.DefaultSettingEntity;
import com.quavonia.safetymsn.db.entity.EduDetailListEntity;
import com.quavonia.safetymsn.db.entity.EduListEntity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Jobs 12 to 22: the page's bridge calls that keep study records and bookmarks. */
public class StudyRecordTest extends AppTestBase {

    /** Ends the session; gives edu_end_new's arguments. */
    private JsonArray endSession() throws Exception {
        // As read below, edu_end_new's arguments are the new record id (0 when nothing was
        // recorded), the number of pages studied, the session's edu type and the role.
        bridge.edu_end();
        return args(await("javascript:edu_end_new"));
    }

    /** One session of the page's json, as the web side sends it to send_data. */
    private static String sent(int webId, String eduType, String person, String... startsAndEnds) {
        StringBuilder details = new StringBuilder();
        // Each start and end pair becomes one detail row; i steps by two, so two pairs give ids 90
        // and 92 and pages P0 and P2, and every row names the web id as its parent.
        for (int i = 0; i < startsAndEnds.length; i += 2) {
            details.append(i == 0 ? "" : ",").append("{\"id\":").append(90 + i).append(",\"page_name\":\"P").append(i)
                    .append("\",\"content_name\":\"C\",\"table_name\":\"t\",\"pk_name\":\"idx\",\"pk_value\":\"").append(i)
                    .append("\",\"start_date\":\"").append(startsAndEnds[i]).append("\",\"end_date\":\"").append(startsAndEnds[i + 1])
                    .append("\",\"parent_id\":").append(webId).append("}");
        }
        // The session is sent as not yet e-mailed and with a time sum of zero, so the totals and
        // unsent counts checked later come from the detail times and the send state, not from
        // these fields.
        return "{\"eduList\":{\"id\":" + webId + ",\"edu_date\":\"2024.01.02\",\"edu_cha\":1,\"email_yn\":\"n\",\"init_yn\":\"n\","
                + "\"edu_type\":\"" + eduType + "\",\"connected_devices\":\"\",\"person_type\":\"" + person + "\",\"time_sum\":0,"
                + "\"web_parent_id\":0},\"detail_rows\":[" + details + "]}";
    }

    /** Imports a session through send_data and gives its local id. */
    private int send(String row) throws Exception {
        bridge.send_data(row);
        // send_data_complete echoes the web id, and the import gives the session a new local id,
        // so the local row is found through its web id.
        int webId = args(await("javascript:send_data_complete")).get(0).getAsInt();
        return db().eduListDao().get_web_data(webId).id;
    }

    @Test
    public void saveSettingStoresTheSettingsRow() throws Exception {
        // The seventh argument is stored as both business_code and ind_no, as the checks below
        // show.
        bridge.save_setting("ACME", "Safety", "Lee", "Park", "park@example.org", "outside", "123-45", "O-1", "D-1", "S1", "C1", "CI1");
        eventually(() -> "ACME".equals(db().defaultSettingDao().get().edu_company_name));
        DefaultSettingEntity setting = db().defaultSettingDao().get();
        assertEquals("123-45", setting.business_code);
        assertEquals("123-45", setting.ind_no);
        assertEquals("park@example.org", setting.edu_teacher_email);
        assertEquals("CI1", setting.cate_cd_ind);

        // page_init answers with the stored settings in page_init_res, so the saved company and
        // number show there.
        bridge.page_init("false", "Home", "Main", "", "", "", "-1", "", "", "");
        JsonObject res = json(await("javascript:page_init_res"), 0).getAsJsonObject();
        assertEquals("ACME", res.get("edu_company_name").getAsString());
        assertEquals("123-45", res.get("ind_no").getAsString());
    }

    @Test
    public void pageInitStoresThePageAndAppliesTheEduTypeRule() throws Exception {
        // A media page with a study time of 120 keeps the media type, and its contents code
        // becomes the current one in the settings row.
        bridge.page_init("true", "Video", "Clip", "media_tb", "idx", "3", "120", "M1", "Movie", "media");
        JsonObject res = json(await("javascript:page_init_res"), 0).getAsJsonObject();
        assertEquals("media", res.get("edu_type").getAsString());
        assertEquals("Video", res.get("page_name").getAsString());
        assertEquals("120", res.get("study_time").getAsString());
        assertEquals("M1", db().defaultSettingDao().get().current_contents_code);
        // no session: the page is not timed
        assertNull(db().eduOneTempDao().selectEduOneTempLatest());

        // A board page of type normal stores normal as the settings' edu_type.
        bridge.page_init("false", "Board", "List", "board", "idx", "4", "-1", "B1", "Board", "normal");
        res = json(await("javascript:page_init_res"), 0).getAsJsonObject();
        assertEquals("normal", res.get("edu_type").getAsString());
        assertEquals("normal", db().defaultSettingDao().get().edu_type);
    }

    @Test
    public void startCallsSetTheSessionSettings() throws Exception {
        // A personal start sets edu_ing to ing with one person and is answered with
        // edu_start_new().
        bridge.start_edu_new();
        await("javascript:edu_start_new()");
        assertEquals("ing", db().defaultSettingDao().get().edu_ing);
        assertEquals(1, (int) db().defaultSettingDao().get().edu_person_count);

        // A group start stores the device list as the raw JSON string, the role, and the person
        // count, turned from the string into a number.
        bridge.start_edu_to("[\"d1\",\"d2\"]", "ing", "ing", "teacher", "3");
        eventually(() -> "ing".equals(db().defaultSettingDao().get().to_edu_ing));
        DefaultSettingEntity setting = db().defaultSettingDao().get();
        assertEquals("teacher", setting.person_type);
        assertEquals("[\"d1\",\"d2\"]", setting.connected_devices);
        assertEquals(3, (int) setting.edu_person_count);
    }

    @Test
    public void eduEndRecordsEveryStudiedPageOfTheSession() throws Exception {
        // The record's edu_date is expected in this dotted format for the current day.
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        // Ten rounds check that each new personal session gets the next edu_cha, from 1 up to 10,
        // and that every end resets edu_ing.
        for (int round = 1; round <= 10; round++) {
            bridge.start_edu_new();
            await("javascript:edu_start_new()");
            studyPage("P1", "1");
            studyPage("P2", "2");
            JsonArray end = endSession();
            int id = end.get(0).getAsInt();
            assertEquals("round " + round, 2, end.get(1).getAsInt());
            // A personal session reports an empty edu type and is followed by
            // return_edu_end_common with the new record id.
            assertEquals("", end.get(2).getAsString());
            assertEquals(String.valueOf(id), args(await("javascript:return_edu_end_common")).get(0).getAsString());

            EduListEntity row = db().eduListDao().get(id);
            assertEquals(today, row.edu_date);
            assertEquals(round, row.edu_cha);
            List<EduDetailListEntity> details = db().eduDetailListDao().get_all(id);
            assertEquals(2, details.size());
            assertEquals("P1", details.get(0).page_name);
            assertEquals("P2", details.get(1).page_name);
            // The last studied page has an end date once the session ends, though no later page
            // followed it.
            assertNotNull(details.get(1).end_date);
            assertEquals("", db().defaultSettingDao().get().edu_ing);
        }

        // nothing studied: no record, and the page still hears of the end
        bridge.start_edu_new();
        await("javascript:edu_start_new()");
        JsonArray end = endSession();
        // Zero id and zero pages are reported, and the record count stays at the ten earlier
        // sessions.
        assertEquals(0, end.get(0).getAsInt());
        assertEquals(0, end.get(1).getAsInt());
        assertEquals(10, db().eduListDao().get_all().size());
    }

    @Test
    public void groupSessionRecordsDevicesAndOnlyTheTeacherGetsTheForm() throws Exception {
        // A teacher's group session ends with to_edu and teacher, and the follow-up form carries
        // edu_g as its type.
        bridge.start_edu_to("[\"d1\"]", "ing", "ing", "teacher", "2");
        eventually(() -> "teacher".equals(db().defaultSettingDao().get().person_type));
        studyPage("P1", "1");
        JsonArray end = endSession();
        assertEquals("to_edu", end.get(2).getAsString());
        assertEquals("teacher", end.get(3).getAsString());
        JsonObject form = json(await("javascript:return_edu_end_common"), 1).getAsJsonObject();
        assertEquals("edu_g", form.get("edu_type").getAsString());
        // The record's connected_devices keeps the device list given to the start call.
        assertTrue(db().eduListDao().get(end.get(0).getAsInt()).connected_devices.contains("d1"));

        // A student's session is stored with its role but gets no return_edu_end_common call.
        bridge.start_edu_to("[\"d2\"]", "ing", "ing", "student", "2");
        eventually(() -> "student".equals(db().defaultSettingDao().get().person_type));
        studyPage("P1", "1");
        end = endSession();
        assertEquals("student", end.get(3).getAsString());
        assertEquals("student", db().eduListDao().get(end.get(0).getAsInt()).person_type);
        assertFalse(called("javascript:return_edu_end_common"));
    }

    @Test
    public void eduEndCommonGivesTheSessionSpan() throws Exception {
        // The two pages are sent out of order, so the span must take the earliest start, 09:30:00,
        // and the latest end, 10:05:30, rather than the first and last rows.
        int id = send(sent(11, "", "", "2024-01-02 10:00:00", "2024-01-02 10:05:30", "2024-01-02 09:30:00", "2024-01-02 09:40:00"));
        bridge.edu_end_common(String.valueOf(id));
        String call = await("javascript:return_edu_end_common");
        assertEquals(String.valueOf(id), args(call).get(0).getAsString());
        JsonObject form = json(call, 1).getAsJsonObject();
        assertEquals("2024-01-02 09:30:00", form.get("param_edu_start_date").getAsString());
        assertEquals("2024-01-02 10:05:30", form.get("param_edu_end_date").getAsString());
        // A personal session with an empty edu type gives edu_i in the form, where the teacher's
        // group session gave edu_g.
        assertEquals("edu_i", form.get("edu_type").getAsString());
    }

    @Test
    public void eduListGivesEachSessionsStudySeconds() throws Exception {
        // Study seconds add up page by page: 10:00:00 to 10:05:30 is 330 seconds, plus 11:00:00 to
        // 11:01:00 is 60, for 390.
        int personal = send(sent(21, "", "", "2024-01-02 10:00:00", "2024-01-02 10:05:30", "2024-01-02 11:00:00", "2024-01-02 11:01:00"));
        send(sent(22, "to_edu", "teacher", "2024-01-02 10:00:00", "2024-01-02 10:00:30"));
        send(sent(23, "to_edu", "student", "2024-01-02 10:00:00", "2024-01-02 10:00:45"));

        // With y only the personal session is listed, through set_edu_list; with n the group
        // sessions come through set_edu_list_to, one call per role, here 30 seconds for the
        // teacher and 45 for the student.
        bridge.get_edu_list("y");
        JsonArray list = json(await("javascript:set_edu_list("), 0).getAsJsonArray();
        assertEquals(1, list.size());
        assertEquals(personal, list.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(390, list.get(0).getAsJsonObject().get("time_sum").getAsInt());

        bridge.get_edu_list("n");
        String teacher = await("javascript:set_edu_list_to");
        assertEquals("teacher", args(teacher).get(1).getAsString());
        assertEquals(30, json(teacher, 0).getAsJsonArray().get(0).getAsJsonObject().get("time_sum").getAsInt());
        String student = await("javascript:set_edu_list_to");
        assertEquals("student", args(student).get(1).getAsString());
        assertEquals(45, json(student, 0).getAsJsonArray().get(0).getAsJsonObject().get("time_sum").getAsInt());
    }

    @Test
    public void emailCallsGiveUnsentSessionsUntilMarkedSent() throws Exception {
        // The settings are saved first because the e-mail data carries the company name from them.
        bridge.save_setting("ACME", "Safety", "Lee", "Park", "park@example.org", "outside", "123-45", "O-1", "D-1", "S1", "C1", "CI1");
        eventually(() -> "ACME".equals(db().defaultSettingDao().get().edu_company_name));
        int first = send(sent(31, "", "", "2024-01-02 10:00:00", "2024-01-02 10:01:00", "2024-01-02 10:02:00", "2024-01-02 10:03:00"));
        int second = send(sent(32, "", "", "2024-01-02 11:00:00", "2024-01-02 11:01:00"));
        send(sent(33, "to_edu", "teacher", "2024-01-02 12:00:00", "2024-01-02 12:01:00"));

        // The single and single_str calls both answer with one row holding the session and its
        // detail rows; the first session has two pages.
        bridge.get_edu_email_single(String.valueOf(first));
        JsonObject single = json(await("javascript:set_edu_email"), 0).getAsJsonObject();
        assertEquals("ACME", single.get("edu_company_name").getAsString());
        JsonObject session = single.getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals(first, session.getAsJsonObject("eduList").get("id").getAsInt());
        assertEquals(2, session.getAsJsonArray("detail_rows").size());
        bridge.get_edu_email_single_str(String.valueOf(second));
        assertEquals(1, json(await("javascript:set_edu_email"), 0).getAsJsonObject().getAsJsonArray("rows").size());

        // The all calls split unsent sessions by role, two personal, one teacher and no student,
        // and the check calls give only those counts.
        bridge.get_edu_email_personal_all();
        assertEquals(2, json(await("javascript:set_edu_email"), 0).getAsJsonObject().getAsJsonArray("rows").size());
        bridge.get_edu_email_teacher_all();
        assertEquals(1, json(await("javascript:set_edu_email"), 0).getAsJsonObject().getAsJsonArray("rows").size());
        bridge.get_edu_email_student_all();
        assertEquals(0, json(await("javascript:set_edu_email"), 0).getAsJsonObject().getAsJsonArray("rows").size());
        bridge.get_edu_email_personal_all_check();
        assertEquals("javascript:get_edu_email_personal_all_check_resp(2)", await("javascript:get_edu_email_personal_all_check_resp"));
        bridge.get_edu_email_teacher_all_check();
        assertEquals("javascript:get_edu_email_teacher_all_check_resp(1)", await("javascript:get_edu_email_teacher_all_check_resp"));
        bridge.get_edu_email_student_all_check();
        assertEquals("javascript:get_edu_email_student_all_check_resp(0)", await("javascript:get_edu_email_student_all_check_resp"));

        // Marking the first session sent sets its email_yn to y, after which the personal count
        // falls to one and only the second session is left.
        bridge.edu_send_email_complete(String.valueOf(first));
        eventually(() -> "y".equals(db().eduListDao().get(first).email_yn));
        bridge.test();
        assertEquals("javascript:get_edu_email_personal_all_check_resp(1)", await("javascript:get_edu_email_personal_all_check_resp"));
        bridge.get_edu_email_personal_all();
        JsonArray rows = json(await("javascript:set_edu_email"), 0).getAsJsonObject().getAsJsonArray("rows");
        assertEquals(1, rows.size());
        assertEquals(second, rows.get(0).getAsJsonObject().getAsJsonObject("eduList").get("id").getAsInt());
    }

    @Test
    public void deleteRemovesSessionsWithTheirDetails() throws Exception {
        int first = send(sent(41, "", "", "2024-01-02 10:00:00", "2024-01-02 10:01:00"));
        int second = send(sent(42, "", "", "2024-01-02 11:00:00", "2024-01-02 11:01:00", "2024-01-02 11:02:00", "2024-01-02 11:03:00"));
        send(sent(43, "to_edu", "student", "2024-01-02 12:00:00", "2024-01-02 12:01:00"));

        // Deleting one session takes its detail rows with it, leaves the other session's two, and
        // asks the page to reload.
        bridge.edu_delete(String.valueOf(first));
        assertEquals("javascript:app_location_reload()", await("javascript:app_location_reload"));
        assertNull(db().eduListDao().get(first));
        assertTrue(db().eduDetailListDao().get_all(first).isEmpty());
        assertEquals(2, db().eduDetailListDao().get_all(second).size());

        // delete_edu_all empties both tables, the group session included.
        bridge.delete_edu_all();
        eventually(() -> db().eduListDao().get_all().isEmpty());
        assertTrue(db().eduDetailListDao().get_all().isEmpty());
    }

    @Test
    public void sendDataImportsASessionOnce() throws Exception {
        String row = sent(701, "", "", "2024-01-02 10:00:00", "2024-01-02 10:01:00", "2024-01-02 10:02:00", "2024-01-02 10:03:00");
        bridge.send_data(row);
        assertEquals("javascript:send_data_complete(701)", await("javascript:send_data_complete"));
        EduListEntity imported = db().eduListDao().get_web_data(701);
        // The imported row gets a local id of its own; the web id stays on it for lookup through
        // get_web_data.
        assertTrue(imported.id != 701);
        List<EduDetailListEntity> details = db().eduDetailListDao().get_all(imported.id);
        assertEquals(2, details.size());
        // Detail rows keep their sent order and times.
        assertEquals("2024-01-02 10:02:00", details.get(1).start_date);

        // Sending the same web id again is still answered with completion but adds no second
        // session and no more details.
        bridge.send_data(row);
        assertEquals("javascript:send_data_complete(701)", await("javascript:send_data_complete"));
        assertEquals(1, db().eduListDao().get_all().size());
        assertEquals(2, db().eduDetailListDao().get_all().size());
    }

    @Test
    public void bookmarksAreAddedCheckedPagedAndDeleted() throws Exception {
        // Each add is awaited by count, so the three rows exist in order before the checks start.
        for (int i = 1; i <= 3; i++) {
            bridge.add_bookmark("Page " + i, "Content " + i, "img" + i + ".png", "https://example.org/p/" + i);
            final int count = i;
            eventually(() -> db().bookmarkDao().count_bookmarks() == count);
        }
        // check_bookmark answers true or false for whether a URL is saved.
        bridge.check_bookmark("https://example.org/p/2");
        assertEquals("javascript:set_check_bookmark(true)", await("javascript:set_check_bookmark"));
        bridge.check_bookmark("https://example.org/unknown");
        assertEquals("javascript:set_check_bookmark(false)", await("javascript:set_check_bookmark"));

        // get_bookmarks takes a page number and a page size; with three rows and size 2 the first
        // page holds two and the second holds one, the first one added, so the list runs newest
        // first.
        bridge.get_bookmarks("1", "2");
        JsonObject page1 = json(await("javascript:set_bookmarks"), 0).getAsJsonObject();
        assertEquals(3, page1.get("total_count").getAsInt());
        assertEquals(2, page1.getAsJsonArray("list").size());
        bridge.get_bookmarks("2", "2");
        JsonObject page2 = json(await("javascript:set_bookmarks"), 0).getAsJsonObject();
        assertEquals(1, page2.getAsJsonArray("list").size());
        assertEquals("https://example.org/p/1", page2.getAsJsonArray("list").get(0).getAsJsonObject().get("url").getAsString());

        // Deleting by URL brings the count down to two, and check_bookmark then answers false for
        // it.
        bridge.delete_bookmark("https://example.org/p/2");
        eventually(() -> db().bookmarkDao().count_bookmarks() == 2);
        bridge.check_bookmark("https://example.org/p/2");
        assertEquals("javascript:set_check_bookmark(false)", await("javascript:set_check_bookmark"));
    }
}
