/*
 * Connects a WebView page to the app database (MainActivity.safetyDatabase). Nearly every public
 * method does its database work on a new background thread. It then posts a javascript: call to
 * MainActivity.mainWebview on the UI thread, passing string values through jsString. Learning time
 * is tracked in three stages: page_edu_start opens an in-progress page row in eduOneTemp,
 * page_edu_end stamps its end time, and insert_edu_list copies it into eduListTemp and empties
 * eduOneTemp. page_init, app_onPause and app_onResume drive these stages from flags in the
 * settings row, and edu_end turns the collected eduListTemp rows into one eduList parent with
 * eduDetailList children. The other methods read those records back for e-mail screens, delete
 * them, import records sent from the page, and manage bookmarks.
 */
package com.quavonia.safetymsn.etc;

import android.util.Log;

import com.quavonia.safetymsn.MainActivity;
import com.quavonia.safetymsn.db.entity.BookmarkEntity;
import com.quavonia.safetymsn.db.entity.DefaultSettingEntity;
import com.quavonia.safetymsn.db.entity.EduDetailListEntity;
import com.quavonia.safetymsn.db.entity.EduListEntity;
import com.quavonia.safetymsn.db.entity.EduListTempEntity;
import com.quavonia.safetymsn.db.entity.EduListWithDetailsEntity;
import com.quavonia.safetymsn.db.entity.EduOneTempEntity;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EduHelper {
    /**
     * Counts records through get_edu_email_personal_all_check and passes the raw count to
     * get_edu_email_personal_all_check_resp. The Boolean is only logged, so the page receives, for
     * example, 3 rather than true.
     */
    public static void test(){
        Runnable r0 = () -> {
            int get_edu_email_personal_all_check = MainActivity.safetyDatabase.commonDao().get_edu_email_personal_all_check();
            Boolean result = false;
            if (get_edu_email_personal_all_check != 0){
                result = true;
            }
            String js_func2 = "javascript:get_edu_email_personal_all_check_resp("+get_edu_email_personal_all_check+")";
            Log.d("EduHelper", result.toString());
            // WebView calls must run on the UI thread, so the finished script is queued there with
            // post instead of being loaded from this worker thread.
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func2);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Returns null when no settings row exists. Double quotes in connected_devices are replaced
     * with &quot; in the returned object, and save_setting and page_init write that replaced text
     * back when they update the row.
     */
    public static DefaultSettingEntity getDefaultSetting(){
        // Runs the query on the caller's thread. Every caller in this class is already a
        // background thread, either a method's own worker or edu_end's worker through
        // edu_end_common.
        DefaultSettingEntity defaultSettingEntity = MainActivity.safetyDatabase.defaultSettingDao().get();
        if (defaultSettingEntity != null){
            if (defaultSettingEntity.connected_devices != null){
                // replaceAll takes a regex, but a plain double quote has no special meaning in
                // one, so each quote is swapped literally; for example ["a","b"] becomes
                // [&quot;a&quot;,&quot;b&quot;].
                defaultSettingEntity.connected_devices = defaultSettingEntity.connected_devices.replaceAll("\"","&quot;");
            }
        }
        return defaultSettingEntity;
    }
    /**
     * Formats epoch milliseconds in the device's default time zone, in the same pattern as
     * get_current_date. A study-time cap applied in page_edu_end therefore reads like an ordinary
     * end time. Each call builds its own SimpleDateFormat, so the worker threads never share a
     * formatter.
     */
    private static String get_date_to_str(Long time){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        date.setTime(time);
        String formattedDate = formatter.format(date);
        return formattedDate;
    }
    /**
     * Dotted day key used as edu_date and as the argument to selectEduListNextCha in edu_end. It
     * differs from the dashed pattern stored in start_date and end_date.
     */
    private static String today(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date();
        String formattedDate = formatter.format(date);
        return formattedDate;
    }
    private static String get_current_date(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String formattedDate = formatter.format(date);
        return formattedDate;
    }
    /**
     * Epoch milliseconds. page_edu_start stores this as text in start_time, and page_edu_end
     * parses it back with Long.valueOf to compare against the study-time cap.
     */
    private static Long get_current_time(){
        Date date = new Date();
        return date.getTime();
    }
    /**
     * Gson escapes quotes, backslashes and control characters, and by default also HTML-sensitive
     * characters such as < and ', so the result can sit directly inside a JS call. Example: 50%
     * off becomes "50%25 off", which URL decoding turns back into "50% off" before the script
     * runs. A null value yields the literal null.
     */
    public static String jsString(String value){
        // JavaScript string literal for a javascript: URL, whose text is percent-decoded before it runs
        return new Gson().toJson(value).replace("%", "%25");
    }
    /**
     * Overwrites the company, department, user, teacher and industry-code fields of the settings
     * row on a background thread and posts nothing back. business_code is also written into
     * ind_no, and edu_end_common later sends business_code under the ind_no key as well.
     */
    public static void save_setting(final String edu_company_name, final String edu_department_name, final String edu_user_name, final String edu_teacher_name, final String edu_teacher_email, final String edu_teacher_type, final String business_code, final String indopen_no, final String inddis_no, final String scale_cd,final String cate_cd, final String cate_cd_ind) {
        Runnable r = () -> {
            DefaultSettingEntity defaultSettingEntity = MainActivity.safetyDatabase.defaultSettingDao().get();
            defaultSettingEntity.edu_company_name = edu_company_name;
            defaultSettingEntity.edu_department_name = edu_department_name;
            defaultSettingEntity.edu_user_name = edu_user_name;
            defaultSettingEntity.edu_teacher_name = edu_teacher_name;
            defaultSettingEntity.edu_teacher_email = edu_teacher_email;
            defaultSettingEntity.edu_teacher_type = edu_teacher_type;
            defaultSettingEntity.business_code = business_code;
            defaultSettingEntity.ind_no = business_code;
            defaultSettingEntity.indopen_no = indopen_no;
            defaultSettingEntity.inddis_no = inddis_no;
            defaultSettingEntity.scale_cd = scale_cd;
            defaultSettingEntity.cate_cd = cate_cd;
            defaultSettingEntity.cate_cd_ind = cate_cd_ind;
            MainActivity.safetyDatabase.defaultSettingDao().update(defaultSettingEntity);
        };
        (new Thread(r)).start();
    }
    /**
     * The page receives the raw count from get_edu_email_personal_all_check; a count of 0 produces
     * get_edu_email_personal_all_check_resp(0). The "true"/"false" string only reaches the log.
     */
    public static void get_edu_email_personal_all_check() {
        Runnable r0 = () -> {
            int get_edu_email_personal_all_check = MainActivity.safetyDatabase.commonDao().get_edu_email_personal_all_check();
            Log.d("EduHelper","get_edu_email_personal_all_check cnt:"+get_edu_email_personal_all_check);
            String result = "false";
            if (get_edu_email_personal_all_check != 0){
                result = "true";
            }
            String js_func2 = "javascript:get_edu_email_personal_all_check_resp("+get_edu_email_personal_all_check+")";
            Log.d("EduHelper", result);
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func2);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Teacher variant of the count callback. It also logs the full javascript: URL before posting
     * it.
     */
    public static void get_edu_email_teacher_all_check() {
        Runnable r0 = () -> {
            int get_edu_email_teacher_all_check = MainActivity.safetyDatabase.commonDao().get_edu_email_teacher_all_check();
            Log.d("EduHelper","get_edu_email_teacher_all_check cnt:"+get_edu_email_teacher_all_check);
            String result = "false";
            if (get_edu_email_teacher_all_check != 0){
                result = "true";
            }
            String js_func2 = "javascript:get_edu_email_teacher_all_check_resp("+get_edu_email_teacher_all_check+")";
            Log.d("EduHelper", result);
            Log.d("EduHelper", js_func2);
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func2);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Student variant of the count callback. It logs only the true/false text, not the count
     * itself.
     */
    public static void get_edu_email_student_all_check() {
        Runnable r0 = () -> {
            int get_edu_email_student_all_check = MainActivity.safetyDatabase.commonDao().get_edu_email_student_all_check();
            String result = "false";
            if (get_edu_email_student_all_check != 0){
                result = "true";
            }
            String js_func2 = "javascript:get_edu_email_student_all_check_resp("+get_edu_email_student_all_check+")";
            Log.d("EduHelper", result);
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func2);
                }
            });
        };
        (new Thread(r0)).start();
    }


    /**
     * Builds one JSON object for set_edu_email: every field of the settings row at the top level,
     * plus a "rows" array holding the personal records from get_edu_email_personal_all.
     */
    public static void get_edu_email_personal_all() {
        Runnable r0 = () -> {
            DefaultSettingEntity defaultSettingEntity = getDefaultSetting();  // 초기설정 데이터가 있어야 한다.
            Gson gson = new Gson();
            String json = gson.toJson(defaultSettingEntity);
            // The round trip through an untyped Map is what allows extra keys to be added. Gson
            // reads numbers back as Double there, so an integer settings field such as 3 is sent
            // as 3.0.
            Map<String, Object> response = gson.fromJson(json, Map.class);

            List<?> eduListForEmailEntityList = MainActivity.safetyDatabase.commonDao().get_edu_email_personal_all();
            // Map.put replaces any existing key, so a settings field named rows would be
            // overwritten by the list.
            response.put("rows",eduListForEmailEntityList);
            String jsonResponse = gson.toJson(response);
            Log.d("EduHelper",jsonResponse);
            // The whole object travels as one JS string argument, so set_edu_email receives text
            // that it must parse itself.
            String js_func2 = "javascript:set_edu_email("+ jsString(jsonResponse) + ")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func2);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Teacher variant. The response has the same shape, with rows taken from
     * get_edu_email_teacher_all.
     */
    public static void get_edu_email_teacher_all() {
        Runnable r0 = () -> {
            DefaultSettingEntity defaultSettingEntity = getDefaultSetting();  // 초기설정 데이터가 있어야 한다.
            Gson gson = new Gson();
            String json = gson.toJson(defaultSettingEntity);
            Map<String, Object> response = gson.fromJson(json, Map.class);

            List<?> eduListForEmailEntityList = MainActivity.safetyDatabase.commonDao().get_edu_email_teacher_all();
            response.put("rows",eduListForEmailEntityList);
            String jsonResponse = gson.toJson(response);
            Log.d("EduHelper",jsonResponse);
            String js_func2 = "javascript:set_edu_email("+ jsString(jsonResponse) + ")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func2);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Student variant. The response has the same shape, with rows taken from
     * get_edu_email_student_all.
     */
    public static void get_edu_email_student_all() {
        Runnable r0 = () -> {
            DefaultSettingEntity defaultSettingEntity = getDefaultSetting();  // 초기설정 데이터가 있어야 한다.
            Gson gson = new Gson();
            String json = gson.toJson(defaultSettingEntity);
            Map<String, Object> response = gson.fromJson(json, Map.class);

            List<?> eduListForEmailEntityList = MainActivity.safetyDatabase.commonDao().get_edu_email_student_all();
            response.put("rows",eduListForEmailEntityList);
            String jsonResponse = gson.toJson(response);
            Log.d("EduHelper",jsonResponse);

            String js_func2 = "javascript:set_edu_email("+ jsString(jsonResponse) + ")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func2);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Passes parent_id to the DAO on a background thread. Nothing is posted back, so the page gets
     * no signal when the write has finished.
     */
    public static void edu_send_email_complete(final Integer parent_id) {
        Runnable r0 = () -> {
            MainActivity.safetyDatabase.commonDao().edu_send_email_complete(parent_id);
        };
        (new Thread(r0)).start();


    }
    /**
     * Same response shape as the bulk e-mail methods. Here rows holds only what
     * selectEduForEmailSingle returns for this parent_id.
     */
    public static void get_edu_email_single(final Integer parent_id) {
        Runnable r0 = () -> {
            DefaultSettingEntity defaultSettingEntity = getDefaultSetting();  // 초기설정 데이터가 있어야 한다.
            Gson gson = new Gson();
            String json = gson.toJson(defaultSettingEntity);
            Map<String, Object> response = gson.fromJson(json, Map.class);

            // 진짜 싱글보내기 개별 단위
            List<?> result = MainActivity.safetyDatabase.commonDao().selectEduForEmailSingle(parent_id);
            response.put("rows",result);

            String jsonResponse = gson.toJson(response);
            Log.d("EduHelper",jsonResponse);
            String js_func2 = "javascript:set_edu_email("+ jsString(jsonResponse) + ")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func2);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Deletes one record with its details, then asks the page to reload through
     * app_location_reload.
     */
    public static void deleteEdu(final Integer parent_id) {
        Runnable r0 = () -> {
            Log.d("EduHelper", "deleteEdu id: " + String.valueOf(parent_id));
            // Detail rows are removed one by one before their parent, so no detail is left
            // pointing at a deleted parent_id.
            List<EduDetailListEntity> eduDetailListEntityList = MainActivity.safetyDatabase.eduDetailListDao().get_all(parent_id);
            for(EduDetailListEntity eduDetailListEntity : eduDetailListEntityList) {
                MainActivity.safetyDatabase.eduDetailListDao().delete(eduDetailListEntity);
            }
            EduListEntity eduListEntity = MainActivity.safetyDatabase.eduListDao().get(parent_id);
            MainActivity.safetyDatabase.eduListDao().delete(eduListEntity);

            // The reload is queued only after every delete above has returned, so the reloaded
            // page no longer sees the record.
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl("javascript:app_location_reload()");
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Sends the rows from selectEduListPersonal to set_edu_list as a JSON array string.
     */
    public static void selectEduListPersonal() {
        Runnable r0 = () -> {
            List<?> eduListForEmailEntityList = MainActivity.safetyDatabase.commonDao().selectEduListPersonal();

            Gson gson = new Gson();
            String jsonResponse = gson.toJson(eduListForEmailEntityList);

            String js_func2 = "javascript:set_edu_list("+ jsString(jsonResponse) + ")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func2);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Runs two queries on one worker thread and makes two set_edu_list_to calls, tagged "teacher"
     * and then "student". View.post queues in order on the UI thread, so the page always receives
     * the teacher list first.
     */
    public static void selectEduListTo() {
        Runnable r0 = () -> {
            String person_type = "teacher";
            List<?> eduListForEmailEntityList = MainActivity.safetyDatabase.commonDao().selectEduListTo(person_type);
            Gson gson = new Gson();
            String jsonResponse = gson.toJson(eduListForEmailEntityList);
            String js_func2 = "javascript:set_edu_list_to("+ jsString(jsonResponse) + ", "+jsString(person_type)+")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func2);
                }
            });

            // js_func2 was already built before this reassignment, so the first queued call still
            // carries "teacher".
            person_type = "student";
            List<?> eduListForEmailEntityList2 = MainActivity.safetyDatabase.commonDao().selectEduListTo(person_type);
            String jsonResponse2 = gson.toJson(eduListForEmailEntityList2);
            String js_func3 = "javascript:set_edu_list_to("+ jsString(jsonResponse2) + ", "+jsString(person_type)+")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func3);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Runs on the caller's thread. It acts only when the settings row has edu_page exactly "true";
     * then it inserts an eduOneTemp row from the page fields that page_init saved into settings.
     * Otherwise it does nothing, so non-education pages leave no time record.
     */
    private static void page_edu_start(){
        DefaultSettingEntity defaultSettingEntity = MainActivity.safetyDatabase.defaultSettingDao().get();
        if (defaultSettingEntity != null){
            String edu_page = defaultSettingEntity.edu_page;
            if ("true".equals(edu_page)){
                String current_date = get_current_date();
                // start_time is stored as decimal text of epoch milliseconds, which page_edu_end
                // reads back with Long.valueOf.
                String current_time = String.valueOf(get_current_time());
                // 1페이지 교육중임
                // 임시테이블에 넣어둔다.
                EduOneTempEntity eduOneTempEntity = new EduOneTempEntity();
                eduOneTempEntity.page_name = defaultSettingEntity.page_name;
                eduOneTempEntity.content_name = defaultSettingEntity.content_name;
                eduOneTempEntity.table_name = defaultSettingEntity.table_name;
                eduOneTempEntity.pk_name = defaultSettingEntity.pk_name;
                eduOneTempEntity.pk_value = defaultSettingEntity.pk_value;
                eduOneTempEntity.start_date = current_date;
                eduOneTempEntity.start_time = current_time;
                // study_time is copied exactly as page_init received it. page_edu_end treats -1 as
                // no limit and any other value as seconds.
                eduOneTempEntity.study_time = defaultSettingEntity.study_time;
                long row_id = MainActivity.safetyDatabase.eduOneTempDao().insert(eduOneTempEntity);

                Log.d("EduHelper", "임시테이블에 해당 페이지 교육 정보 입력완료 insert edu one temp id:"+row_id);
                // The read-back is for logging only and does not change the stored row.
                EduOneTempEntity eduOneTempEntityCheck = MainActivity.safetyDatabase.eduOneTempDao().selectEduOneTempLatest();
                if (eduOneTempEntityCheck != null){
                    Log.d("EduHelper", "임시테이블 들어간 것 바로 확인하기");
                    Log.d("EduHelper", eduOneTempEntityCheck.toString());
                }
            }
        }
    }
    /**
     * Clears eduOneTemp on the caller's thread, so the table is empty before the next statement on
     * that thread runs.
     */
    private static void delete_temp_edu(){
        Log.d("EduHelper", "임시저장중인 1페이지 삭제시키기 delete_temp_edu");
        MainActivity.safetyDatabase.eduOneTempDao().deleteAll();
    }
    /**
     * Clears eduOneTemp on a new thread of its own. The deletion is therefore not ordered against
     * whatever the caller does after this call returns.
     */
    public static void delete_temp_edu_all(){
        Runnable r = () -> {
            Log.d("EduHelper", "임시저장중인 전체 삭제 시키기- 교육이 완전히 종료 되었을때만 삭제 시키는 것으롭 변경");
            MainActivity.safetyDatabase.eduOneTempDao().deleteAll();
        };
        (new Thread(r)).start();
    }
    /**
     * Sets end_date on the newest eduOneTemp row and does nothing when there is none. With a limit
     * set, the end is clamped: start 1,000,000 ms and study_time 60 give a cap of 1,060,000 ms. At
     * 1,100,000 ms end_date becomes the formatted cap; at 1,030,000 ms it stays the current time.
     */
    private static void page_edu_end(){
        Log.d("EduHelper", "page_edu_end");
        // 학습시간이 정해져 있으면 종료시각은 시작시각 + 학습시간을 넘지 않는다.
        String end_date = get_current_date();
        Long end_time = get_current_time();

        EduOneTempEntity eduOneTempEntityCheck = MainActivity.safetyDatabase.eduOneTempDao().selectEduOneTempLatest();
        if (eduOneTempEntityCheck != null) {
            Long start_time = Long.valueOf(eduOneTempEntityCheck.start_time);
            // Both columns must hold decimal text for Long.valueOf. A study_time of -1 switches
            // the cap off.
            Long study_time = Long.valueOf(eduOneTempEntityCheck.study_time);
            if (study_time != -1L) {
                // study_time is multiplied by 1000 because start_time and end_time are in
                // milliseconds.
                Long auto_end_time = start_time + study_time * 1000;
                if (end_time > auto_end_time) {
                    end_date = get_date_to_str(auto_end_time);
                }
            }
            Log.d("EduHelper", "교육종료시각 end_date:" + end_date);
            // The row is fetched again for the update. Only end_date changes before the whole row
            // is written back.
            EduOneTempEntity eduOneTempEntity = MainActivity.safetyDatabase.eduOneTempDao().selectEduOneTempLatest();
            if (eduOneTempEntity != null) {
                eduOneTempEntity.end_date = end_date;
                MainActivity.safetyDatabase.eduOneTempDao().update(eduOneTempEntity);
                Log.d("EduHelper", "교육종료시각 update:" + end_date);
            }
        }
    }
    /**
     * Applies updateDefaultSetting_edu_start to the settings row first; only after that write does
     * it queue edu_start_new, so the page acts on stored state.
     */
    public static void edu_start(){
        Runnable r0 = () -> {
            MainActivity.safetyDatabase.defaultSettingDao().updateDefaultSetting_edu_start();
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl("javascript:edu_start_new()");
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Stores the group-session values with no callback. edu_end later checks to_edu_ing for "ing"
     * and copies connected_devices and person_type, and edu_end_common reads edu_person_count.
     */
    public static void start_edu_to(final String connected_devices,final String edu_ing,final String to_edu_ing,final String person_type, final Integer edu_person_count){
        Runnable r0 = () -> {
            MainActivity.safetyDatabase.defaultSettingDao().updateDefaultSetting_start_edu_to(connected_devices, edu_ing, to_edu_ing,person_type,edu_person_count);
        };
        (new Thread(r0)).start();
    }
    /**
     * Runs on the caller's thread. It copies the newest eduOneTemp row's page fields and dates
     * into a new eduListTemp row, then empties eduOneTemp. When no temp row exists, only the count
     * log runs.
     */
    private static void insert_edu_list(){
        Log.d("EduHelper", "insert_edu_list");
        EduOneTempEntity eduOneTempEntityCheck = MainActivity.safetyDatabase.eduOneTempDao().selectEduOneTempLatest();
        if (eduOneTempEntityCheck != null) {
            Log.d("EduHelper", "eduOneTempEntity exist");
            Log.d("EduHelper", eduOneTempEntityCheck.toString());
            // 임시테이블에 데이터 존재시
            // 임시빙 테이블을 edu list temp 에 만들어 놓는다.
            EduListTempEntity eduListTempEntity = new EduListTempEntity();
            eduListTempEntity.page_name = eduOneTempEntityCheck.page_name;
            eduListTempEntity.content_name = eduOneTempEntityCheck.content_name;
            eduListTempEntity.table_name = eduOneTempEntityCheck.table_name;
            eduListTempEntity.pk_name = eduOneTempEntityCheck.pk_name;
            eduListTempEntity.pk_value = eduOneTempEntityCheck.pk_value;
            eduListTempEntity.start_date = eduOneTempEntityCheck.start_date;
            eduListTempEntity.end_date = eduOneTempEntityCheck.end_date;
            MainActivity.safetyDatabase.eduListTempDao().insert(eduListTempEntity);
            // eduOneTemp is cleared on this thread, before the next page's row can be inserted.
            delete_temp_edu();
        }
        // The running page count is only logged here; edu_end reads it again to decide whether to
        // save a record.
        Log.d("EduHelper", "현재까지 교육받은 페이지수 카운팅 edu_list_temp cnt:"+MainActivity.safetyDatabase.eduListTempDao().eduListTempCount());
    }
    /**
     * Closes the current page into eduListTemp. If at least one page was collected, it creates an
     * eduList parent, moves every eduListTemp row under it as an eduDetailList child, clears
     * eduListTemp and runs edu_end_common. In every case it then runs edu_init on the settings and
     * calls edu_end_new.
     */
    public static void edu_end() {
        Runnable r0 = () -> {
            page_edu_end();  // 마지막 페이지 교육완료했다 edu one temp update
            insert_edu_list(); // 마지막 페이지 교육완료했다 eduOneTempdb 가져와서 -> edu list temp갱신
            // delete_temp_edu_all starts yet another thread, so its clear of eduOneTemp runs
            // alongside the rest of this method. insert_edu_list has already emptied the table on
            // this thread whenever it found a row.
            delete_temp_edu_all();

            Integer eduCount = MainActivity.safetyDatabase.eduListTempDao().eduListTempCount();
            String today = today();
            // edu_cha takes whatever selectEduListNextCha returns for today's dotted date key.
            Integer eduListCha = MainActivity.safetyDatabase.eduListDao().selectEduListNextCha(today);

            Integer parent_id = 0;
            String edu_type = "";
            String person_type = "";
            // With no collected pages, no eduList row is written and the page receives
            // edu_end_new(0,0,"","").
            if (eduCount > 0) {
                DefaultSettingEntity defaultSettingEntity = MainActivity.safetyDatabase.defaultSettingDao().get();

                String connected_devices = "";
                // Only when to_edu_ing is "ing" is the record typed "to_edu" and given the device
                // list and person type. Otherwise those fields stay empty strings.
                if ("ing".equals(defaultSettingEntity.to_edu_ing)) {
                    edu_type = "to_edu";    // 단체 교육이다인 경우 감지, 대상 기기
                    connected_devices = defaultSettingEntity.connected_devices;
                    person_type = defaultSettingEntity.person_type;
                }

                EduListEntity eduListEntity = new EduListEntity();
                eduListEntity.edu_date = today;
                eduListEntity.edu_cha = eduListCha;
                eduListEntity.email_yn = "n";
                eduListEntity.init_yn = "n";
                eduListEntity.edu_type = edu_type; // 일반에는 빈값, to_edu 단체대상 일때
                eduListEntity.connected_devices = connected_devices; // 단체대상 일때의 대상 기기들.
                eduListEntity.person_type = person_type;
                long row_id = MainActivity.safetyDatabase.eduListDao().insert(eduListEntity);
                // The new row id becomes parent_id for every detail row below. The int cast keeps
                // only the low 32 bits of the long id.
                parent_id = (int) row_id;
                Log.d("EduHelper", "eduList inserted id:"+row_id);

                List<EduListTempEntity> eduListTempEntityList = MainActivity.safetyDatabase.eduListTempDao().get_all();
                for (EduListTempEntity eduListTempEntity : eduListTempEntityList) {
                    // edu list temp 의 모든것들을 디테일로 이동
                    EduDetailListEntity eduDetailListEntity = new EduDetailListEntity();
                    eduDetailListEntity.page_name = eduListTempEntity.page_name;
                    eduDetailListEntity.content_name = eduListTempEntity.content_name;
                    eduDetailListEntity.table_name = eduListTempEntity.table_name;
                    eduDetailListEntity.pk_name = eduListTempEntity.pk_name;
                    eduDetailListEntity.pk_value = eduListTempEntity.pk_value;
                    eduDetailListEntity.start_date = eduListTempEntity.start_date;
                    eduDetailListEntity.end_date = eduListTempEntity.end_date;
                    eduDetailListEntity.parent_id = parent_id;


                    MainActivity.safetyDatabase.eduDetailListDao().insert(eduDetailListEntity);
                }
                // eduListTemp is emptied only after all detail inserts, so the next session starts
                // counting from zero.
                MainActivity.safetyDatabase.eduListTempDao().deleteAll();
                // Runs here, before edu_init below, so edu_end_common still sees the group flags
                // and person count that the settings row held during the session.
                edu_end_common(parent_id); // 사용자 이메일 입력창 뜨도록 처리
            }
            MainActivity.safetyDatabase.defaultSettingDao().edu_init();
            // parent_id and eduCount are inserted as bare numbers; edu_type and person_type go
            // through jsString as quoted strings.
            String js_func = "javascript:edu_end_new("+parent_id+","+eduCount+","+jsString(edu_type)+", "+jsString(person_type)+")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Saves the page's identity and study time into the settings row and normalizes edu_type.
     * While edu_ing is "ing", it closes the previous page and opens a row for this one. It then
     * echoes the updated settings to page_init_res and logs every eduDetailList row.
     */
    public static void page_init(final String edu_page,final String page_name,final String content_name,final String table_name,final String pk_name,final String pk_value,final String study_time,final String current_contents_code, final String current_contents_name,final String current_edu_type){
        Runnable r0 = () -> {
            DefaultSettingEntity defaultSettingEntity = getDefaultSetting();
            defaultSettingEntity.edu_page = edu_page;
            defaultSettingEntity.page_name = page_name;
            defaultSettingEntity.content_name = content_name;
            defaultSettingEntity.table_name = table_name;
            defaultSettingEntity.pk_name = pk_name;
            defaultSettingEntity.pk_value = pk_value;
            defaultSettingEntity.study_time = study_time;
            defaultSettingEntity.current_contents_code = current_contents_code;
            defaultSettingEntity.current_contents_name = current_contents_name;

            // A stored "app" or "media" becomes "normal", and then a current_edu_type of "media"
            // forces "media"; any other stored value stays. Example: stored "media" with current
            // "app" ends as "normal", and stored "normal" with current "media" ends as "media".
            String edu_type = defaultSettingEntity.edu_type;
            if ("app".equals(edu_type) == true){
                defaultSettingEntity.edu_type = "normal";
            }
            if ("media".equals(edu_type) == true){
                defaultSettingEntity.edu_type = "normal";
            }
            if ("media".equals(current_edu_type) == true){
                defaultSettingEntity.edu_type = "media";
            }
            // This write must precede page_edu_start, which rereads the settings row and copies
            // page_name, pk_value, study_time and the rest from it. Reversing the order would tag
            // the new page with the previous page's fields.
            MainActivity.safetyDatabase.defaultSettingDao().update(defaultSettingEntity);

            // Order matters here. The previous row is ended and moved out first, which empties
            // eduOneTemp, so selectEduOneTempLatest in page_edu_end finds the old page and not the
            // one being opened.
            if ("ing".equals(defaultSettingEntity.edu_ing)){
                // 교육진행중
                page_edu_end(); // 이전 페이지의 종료시각 업데이트 시킨다.
                insert_edu_list();  // eduOneTemp 를 기준으로 eduListTemp 에 저장
                page_edu_start();   // eduONetemp db들어간다.
            }

            Gson gson2 = new Gson();
            String jsonResponse2 = gson2.toJson(defaultSettingEntity);
            Log.d("EduHelper", jsonResponse2);
            String js_func = "javascript:page_init_res("+ jsString(jsonResponse2) + ")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func);
                }
            });

            // Runs after the callback is queued and only writes to the log; it does not affect
            // what the page receives.
            List<EduDetailListEntity> eduDetailListEntityList = MainActivity.safetyDatabase.eduDetailListDao().get_all();
            Log.d("EduHelper", "list cnt:"+eduDetailListEntityList.size());
            for(EduDetailListEntity eduDetailListEntity : eduDetailListEntityList) {
                Log.d("EduHelper", "detail:"+eduDetailListEntity.toString());
            }
        };
        (new Thread(r0)).start();
    }
    /**
     * Runs on the caller's thread. It builds the end-of-session payload from the settings row plus
     * the earliest start_date and latest end_date among this parent's detail rows. It posts
     * return_edu_end_common for individual sessions and for group sessions whose person_type is
     * "teacher"; group sessions with any other person_type post nothing.
     */
    public static void edu_end_common(final Integer parent_id){
        Gson gson = new Gson();
        DefaultSettingEntity defaultSettingEntity = getDefaultSetting();

        String to_edu_ing = defaultSettingEntity.to_edu_ing;
        Integer edu_person_count = defaultSettingEntity.edu_person_count;
        String person_type = defaultSettingEntity.person_type;

        String edu_type = "";
        // to_edu_ing equal to "ing" selects "edu_g"; anything else, null included, selects
        // "edu_i".
        if ("ing".equals(to_edu_ing)){
            edu_type = "edu_g";
        }else{
            edu_type = "edu_i";
        }

        // Same settings-to-Map round trip as the e-mail methods. The puts below repeat settings
        // values under the key names the page expects; for example, edu_company_name is also sent
        // as com_nm.
        Map<String, Object> response = gson.fromJson(gson.toJson(defaultSettingEntity), Map.class);
        response.put("com_nm", defaultSettingEntity.edu_company_name);
        response.put("ind_no", defaultSettingEntity.business_code);
        response.put("department", defaultSettingEntity.edu_department_name);
        response.put("indopen_no", defaultSettingEntity.indopen_no);
        response.put("inddis_no", defaultSettingEntity.inddis_no);
        response.put("cate_cd", defaultSettingEntity.cate_cd);
        response.put("scale_cd", defaultSettingEntity.scale_cd);
        response.put("cate_cd_ind", defaultSettingEntity.cate_cd_ind);


        Log.d("EduHelper", "list start");
        List<EduDetailListEntity> eduDetailListEntityList = MainActivity.safetyDatabase.eduDetailListDao().get_all(parent_id);
        for(EduDetailListEntity eduDetailListEntity : eduDetailListEntityList) {
            Log.d("EduHelper", eduDetailListEntity.toString());
        }
        Log.d("EduHelper", "list end");

        // Both bounds come from DAO queries over this parent's detail rows. param_edu_date and
        // param_edu_start_date both carry the minimum start date.
        String edu_start_date = MainActivity.safetyDatabase.eduDetailListDao().get_min_start_date(parent_id);
        String edu_end_date = MainActivity.safetyDatabase.eduDetailListDao().get_max_edu_end_date(parent_id);

        Log.d("EduHelper", "edu_start_date:"+edu_start_date);
        Log.d("EduHelper", "edu_end_date:"+edu_end_date);
        response.put("param_edu_date", edu_start_date);
        response.put("param_edu_start_date", edu_start_date);
        response.put("param_edu_end_date", edu_end_date);
        response.put("edu_type", edu_type);
        // The Integer from the entity replaces the Double left by the Map round trip, so a count
        // of 5 is sent as 5 rather than 5.0.
        response.put("edu_person_count", edu_person_count);

        String jsonResponse = gson.toJson(response);

        if (edu_type.equals("edu_i")){
            //개인교육
            String js_func = "javascript:return_edu_end_common('"+parent_id+"',"+jsString(jsonResponse)+")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func);
                }
            });
        }else if (edu_type.equals("edu_g")){
            // 수강생은 이메일 입력창을 열지 않는다.
            if (person_type.equals("teacher")){
                //강사라서 단체인경우
                String js_func = "javascript:return_edu_end_common('"+parent_id+"',"+jsString(jsonResponse)+")";
                MainActivity.mainWebview.post(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.mainWebview.loadUrl(js_func);
                    }
                });
            }
        }
    }




    //북마크
    public static void add_bookmark(final String page_name,final String content_name,final String img,final String url){
        // Inserts a bookmark from the four values on a background thread with no callback. This
        // method does no duplicate check on url.
        Runnable r0 = () -> {
            BookmarkEntity bookmarkEntity = new BookmarkEntity();
            bookmarkEntity.page_name = page_name;
            bookmarkEntity.content_name = content_name;
            bookmarkEntity.img = img;
            bookmarkEntity.url = url;
            MainActivity.safetyDatabase.bookmarkDao().insert(bookmarkEntity);
        };
        (new Thread(r0)).start();
    }
    /**
     * Removes bookmarks through delete_bookmark with the given url on a background thread. Nothing
     * is posted back.
     */
    public static void delete_bookmark(final String url){
        Runnable r0 = () -> {
            MainActivity.safetyDatabase.bookmarkDao().delete_bookmark(url);
        };
        (new Thread(r0)).start();
    }
    /**
     * Pages through bookmarks: page "3" with one_page_view_count "10" gives offset 20 and count
     * 10. total_count is the full row count, so the page can draw its page links. Integer.parseInt
     * throws NumberFormatException on non-numeric text, which ends the worker before any callback.
     */
    public static void get_bookmarks(final String page, final String one_page_view_count){
        Runnable r0 = () -> {
            Integer page_no = Integer.parseInt(page);
            Integer count = Integer.parseInt(one_page_view_count);
            Integer offset = (page_no - 1) * count;
            List<BookmarkEntity> bookmarkEntityList = MainActivity.safetyDatabase.bookmarkDao().get_bookmarks(offset,count);
            Integer total_count = MainActivity.safetyDatabase.bookmarkDao().count_bookmarks();

            Gson gson = new Gson();

            Map<String, Object> response = new HashMap<>();
            response.put("total_count", total_count);
            response.put("list", bookmarkEntityList);

            String jsonResponse = gson.toJson(response);
            String js_func2 = "javascript:set_bookmarks("+ jsString(jsonResponse) + ")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func2);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Posts set_check_bookmark(true) when check_bookmark returns a row for the url, and
     * set_check_bookmark(false) when it returns null.
     */
    public static void check_bookmark(final String url){
        Runnable r0 = () -> {
            BookmarkEntity bookmarkEntity = MainActivity.safetyDatabase.bookmarkDao().check_bookmark(url);
            Boolean isExist = false;
            if (bookmarkEntity != null){
                isExist = true;
            }
            String js_func2 = "javascript:set_check_bookmark("+isExist+")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func2);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Opens a fresh page row if the settings still mark an education page. The pause itself closed
     * the previous row, so time spent in the background is not counted.
     */
    public static void app_onResume(){
        Runnable r0 = () -> {
            page_edu_start(); // 교육 페이지라면 교육 정보를 계속 쌓는다.
        };
        (new Thread(r0)).start();
    }
    /**
     * Ends and stores the current page on every pause, whatever the settings say. Because
     * app_onResume starts a new row, one page viewed across a pause becomes two detail rows.
     */
    public static void app_onPause(){
        Runnable r0 = () -> {
            page_edu_end(); // 설정에 상관없이 마무리 시키기, 아래에서 임시 교육정보를 지운다.
            insert_edu_list();  // edu temp db에 저장만 한다.
            delete_temp_edu();
        };
        (new Thread(r0)).start();
    }
    /**
     * Imports one record sent by the page as JSON holding an eduList object and a detail_rows
     * array. It is stored only when no local row already carries its page-side id; a repeated send
     * is skipped but still acknowledged.
     */
    public static void send_data(final String row){
        Runnable r0 = () -> {
            Log.d("EduHelper", row);

            Gson gson = new Gson();
            EduListWithDetailsEntity eduListReceiveEntity = gson.fromJson(row, EduListWithDetailsEntity.class);
            // 이 초기화 하기 전 데이터가 중요하다.

            int web_id = eduListReceiveEntity.eduList.id;
            // web_parent_id keeps the page-side id, which get_web_data matches on to detect a
            // record that was already imported.
            eduListReceiveEntity.eduList.web_parent_id = web_id;

            // 새 id 로 insert 되도록 초기화
            eduListReceiveEntity.eduList.id = 0;

            // The lookup uses web_id, which was captured before the id was cleared.
            EduListEntity prevEduListReceiveEntity = MainActivity.safetyDatabase.eduListDao().get_web_data(web_id);
            if (prevEduListReceiveEntity == null){
                Log.d("EduHelper", "이전 데이터 없음");
                int parent_id = MainActivity.safetyDatabase.eduListDao().insert(eduListReceiveEntity.eduList).intValue();
                Log.d("EduHelper", "send data eduList inserted id:"+parent_id);
                List<EduDetailListEntity> DetailListEntityList = eduListReceiveEntity.detail_rows;
                for (EduDetailListEntity eduDetailListEntity : DetailListEntityList) {
                    // Each detail row is reset the same way and pointed at the new local parent
                    // id.
                    eduDetailListEntity.id = 0;
                    eduDetailListEntity.parent_id = parent_id;
                    MainActivity.safetyDatabase.eduDetailListDao().insert(eduDetailListEntity);
                }
            }
            // The acknowledgement is posted whether or not anything was inserted, so the page can
            // mark the record as sent in both cases.
            String js_func = "javascript:send_data_complete("+web_id+")";
            MainActivity.mainWebview.post(new Runnable() {
                @Override
                public void run() {
                    MainActivity.mainWebview.loadUrl(js_func);
                }
            });
        };
        (new Thread(r0)).start();
    }
    /**
     * Deletes every eduList record together with its detail rows on a background thread, and posts
     * nothing back to the page.
     */
    public static void delete_edu_all(){
        Runnable r0 = () -> {
            List<EduListEntity> eduListEntityList = MainActivity.safetyDatabase.eduListDao().get_all();
            for(EduListEntity eduListEntity : eduListEntityList) {
                int parent_id = eduListEntity.id;
                // detail부터 지워야한다.
                List<EduDetailListEntity> DetailListEntityList = MainActivity.safetyDatabase.eduDetailListDao().get_all(parent_id);
                for(EduDetailListEntity eduDetailListEntity : DetailListEntityList) {
                    MainActivity.safetyDatabase.eduDetailListDao().delete(eduDetailListEntity);
                }
                // The parent is fetched again by id before deletion instead of deleting the entity
                // from the list loop.
                EduListEntity eduListEntity2 = MainActivity.safetyDatabase.eduListDao().get(parent_id);
                MainActivity.safetyDatabase.eduListDao().delete(eduListEntity2);
            }
        };
        (new Thread(r0)).start();
    }
}
