/*
 * Lets script running in the WebView call into the app through methods marked
 * @JavascriptInterface. Each such method posts its work to a Handler made in the constructor, so
 * the work runs on the Looper of the thread that built the bridge, not on the thread that makes
 * the JavaScript call. Results go back to the page by loading "javascript:" URLs that call page
 * functions such as setToken, setUUID or setBleMode. Bluetooth work uses the adapter passed in,
 * permission and activity-result requests go through MainActivity and its request codes, and
 * education and bookmark calls are forwarded to static EduHelper methods.
 */
package com.quavonia.safetymsn;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quavonia.safetymsn.db.database.SafetyDatabase;
import com.quavonia.safetymsn.etc.EduHelper;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.UUID;

public class AndroidBridge {
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of whichever thread
     * constructs the bridge; every interface method below posts to it.
     */
    private final Handler handler;
    private WebView mWebView; // 웹뷰 객체
    private MainActivity main;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner mBLEScanner;
    private SafetyDatabase safetyDatabase;

    /**
     * Only stores its collaborators and creates the Handler; no Bluetooth or database work starts
     * here.
     */
    public AndroidBridge(WebView mWebView, MainActivity main, BluetoothAdapter mBluetoothAdapter, BluetoothLeScanner mBLEScanner, SafetyDatabase safetyDatabase ) {
        this.handler = new Handler();
        this.mWebView = mWebView;
        this.main = main;
        this.mBluetoothAdapter = mBluetoothAdapter;
        this.mBLEScanner = mBLEScanner;
        this.safetyDatabase = safetyDatabase;
    }

    /**
     * Gathers no native data: it calls the page's getAndroidData with the fixed argument
     * 'requestData'.
     */
    @JavascriptInterface
            public void requestData() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("HybridApp", "데이터 요청");
                mWebView.loadUrl("javascript:getAndroidData('requestData')");
            }
        });
    }

    /**
     * The string goes straight to Uri.parse and ACTION_VIEW, so the app that handles its scheme
     * opens it; nothing is reported back to the page.
     */
    @JavascriptInterface
            public void open_url(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("HybridApp", "데이터 요청");
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                main.startActivity(it);
            }
        });
    }


    //블루투스 활성화하기
    @JavascriptInterface
    public void bluetoothOn() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("HybridApp", "토큰 요청");
                //블루투스 검색이 안켜져 있으면 설정창을 열어주면서 사용자에게 선택하게 한다.
                if(!mBluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // What happens after the user answers is left to MainActivity's handling of
                    // BLUETOOTH_REQUEST_CODE; scanSetting1 runs here directly only when the
                    // adapter is already on.
                    main.startActivityForResult(enableBtIntent, MainActivity.BLUETOOTH_REQUEST_CODE);
                } else {
                    scanSetting1();
                }
            }
        });
    }

    // 블루투스 사용 및 스케닝 가능하게 셋팅하기.
    public void scanSetting1(){
        // Not posted to the handler, so it runs on the caller's thread; from bluetoothOn that is
        // already the handler's thread.
        Log.d("scanSetting1", "세팅 시작");
        // 브로트캐스트를 수신준비
        IntentFilter mIntentFilter =     new IntentFilter();
        mIntentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        // The receiver is registered before the discoverable request is sent, so the scan-mode
        // change caused by that request reaches setBleMode.
        main.registerReceiver(mBluetoothScanReceiver,mIntentFilter);
        // 스캔모드 변경 요청

        Intent scanModeIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        // 검색 가능 상태 유지 시간(초)
        scanModeIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 3600);
        // The user's answer comes back to MainActivity under DESCOVERY_REQUEST_CODE; 3600 seconds
        // asks for one hour of discoverability.
        main.startActivityForResult(scanModeIntent, MainActivity.DESCOVERY_REQUEST_CODE);
    }

    /**
     * Maps each scan-mode broadcast to a setBleMode call with the matching constant name; a
     * missing extra yields -1, which matches no branch, so nothing is sent.
     */
    BroadcastReceiver mBluetoothScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int scanMode = intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, -1);
            // The previous mode is read only for the log line.
            int preScanMode = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_SCAN_MODE, -1);
            Log.d("blecheck33", "scanMode:"+scanMode+",prevMode:"+preScanMode);
            // 스캔모드 셋팅시 받은 이곳에서 스캔 모드의 변화를 잡을 수 있다.
            if(scanMode == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
                mWebView.loadUrl("javascript:setBleMode('SCAN_MODE_CONNECTABLE_DISCOVERABLE')");
            } else if(scanMode == BluetoothAdapter.SCAN_MODE_CONNECTABLE) {
                mWebView.loadUrl("javascript:setBleMode('SCAN_MODE_CONNECTABLE')");
            } else if(scanMode == BluetoothAdapter.SCAN_MODE_NONE) {
                mWebView.loadUrl("javascript:setBleMode('SCAN_MODE_NONE')");
            }
        }
    };

    /**
     * A null token becomes the text null through string concatenation, so the page receives 'null'
     * rather than an empty value.
     */
    @JavascriptInterface
    public void getToken() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("HybridApp", "토큰 요청");
                String token = FirebaseInstanceId.getInstance().getToken();
                mWebView.loadUrl("javascript:setToken('"+token+"')");
            }
        });
    }

    //토큰 받고 앱 초기화하기
    @JavascriptInterface
    public void page_init2() {
        // Same token lookup as getToken, but the result goes to set_page_init2.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("HybridApp", "page_init");
                String token = FirebaseInstanceId.getInstance().getToken();
                mWebView.loadUrl("javascript:set_page_init2('"+token+"')");
            }
        });
    }

    @JavascriptInterface
    public void myAddress() {
        // Sends the adapter's address string to setAddress as returned, inside single quotes.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("HybridApp", "토큰 요청");
                String address = mBluetoothAdapter.getAddress();
                mWebView.loadUrl("javascript:setAddress('"+address+"')");
            }
        });
    }

    @JavascriptInterface
    public void myName() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("HybridApp", "토큰 요청");
                // 기기 이름의 따옴표/역슬래시가 스크립트를 깨지 않도록 이스케이프
                String name = String.valueOf(mBluetoothAdapter.getName()).replace("\\", "\\\\").replace("'", "\\'");
                mWebView.loadUrl("javascript:setName('"+name+"')");
            }
        });
    }

    @JavascriptInterface
    public void myUUID() {
        // Does nothing below Android M; on newer versions it sends a UUID only once
        // READ_PHONE_STATE is granted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("HybridApp", "uuid 요청");
                // Android M Permission check
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (main.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        // Requests the permission with request code 1 and returns without
                        // answering the page, so the page has to call myUUID again after the
                        // grant.
                        main.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                    } else {
                        final TelephonyManager tm = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);

                        String tmDevice, tmSerial, androidId;
                        // Prefixing with "" turns a null result into the text null, so each part
                        // still has a hash.
                        tmDevice = "" + tm.getDeviceId();
                        tmSerial = "" + tm.getSimSerialNumber();
                        androidId = "" + Settings.Secure.getString(main.getContentResolver(), Settings.Secure.ANDROID_ID);

                        // The high 64 bits are the Android ID's hash; the low 64 bits put the
                        // device ID hash in the upper half and OR in the SIM serial hash, which is
                        // sign-extended first, so a negative serial hash fills the upper half with
                        // ones.
                        UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());
                        String uu = deviceUuid.toString();
                        mWebView.loadUrl("javascript:setUUID('" + uu + "')");
                    }
                }
            }
        });
    }

    //블루투스 스캔 시작하기
    @JavascriptInterface
    public void startScan() {
        // Marks scanning in the shared Const flag, then cancels any discovery in progress so
        // startDiscovery begins a fresh one.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("HybridApp", "블루투스 검색 시작");
                Const.scanIng = true;
                if(mBluetoothAdapter.isDiscovering()){
                    mBluetoothAdapter.cancelDiscovery();
                }
                mBluetoothAdapter.startDiscovery();
            }
        });
    }
    //블루투스 스캔 종료하기
    @JavascriptInterface
    public void stopScan() {
        // Clears the Const flag first and cancels discovery only if one is running.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Const.scanIng = false;
                Log.d("HybridApp", "블루투스 검색 종료");
                if(mBluetoothAdapter.isDiscovering()){
                    mBluetoothAdapter.cancelDiscovery();
                }
            }
        });
    }

    @JavascriptInterface
    public void copy_str(final String str) {
        // Puts the text on the clipboard under the label "label" and shows a long toast built from
        // the application context.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", str);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(main.getApplication(), "복사되었습니다.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @JavascriptInterface
    public void copy_url(final String url) {
        // Does the same as copy_str; only the parameter name differs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", url);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(main.getApplication(), "복사되었습니다.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @JavascriptInterface
    public void find_location_app() {
        // With fine location granted it calls main.fild_location(); otherwise it requests the
        // permission under MY_PERMISSION_REQUEST_LOCATION and leaves what follows to MainActivity.
        handler.post(new Runnable() {
            @Override
            public void run() {

                int permissionCheck = ContextCompat.checkSelfPermission(main,
                        Manifest.permission.ACCESS_FINE_LOCATION);

                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    Log.d("웹요청: ", "퍼미션허용");
                    main.fild_location();
                } else {
                    // 권한 없음
                    ActivityCompat.requestPermissions(main,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            MainActivity.MY_PERMISSION_REQUEST_LOCATION);
                }

            }
        });
    }

    @JavascriptInterface
    public void test() {
        // Forwards to EduHelper.test on the handler thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.test();
            }
        });
    }

    //교육설정 저장하기. - 기업교육/개인교육
    @JavascriptInterface
    public void save_setting(final String edu_company_name, final String edu_department_name, final String edu_user_name, final String edu_teacher_name,
                             final String edu_teacher_email,final String edu_teacher_type, final String business_code, final String indopen_no, final String inddis_no, final String scale_cd,
                             final String cate_cd, final String cate_cd_ind) {
        // All twelve strings are passed to EduHelper.save_setting unchanged and in the same order;
        // nothing is checked or parsed here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.save_setting(edu_company_name, edu_department_name, edu_user_name, edu_teacher_name, edu_teacher_email, edu_teacher_type, business_code, indopen_no, inddis_no, scale_cd, cate_cd, cate_cd_ind);
            }
        });
    }

    //교육페이지 시작. 교육시간 기록의 뼈대인 base_edu_email 에 데이터 삽입.
    @JavascriptInterface
    public void page_init(final String edu_page, final String page_name, final String content_name, final String table_name, final String pk_name, final String pk_value,
                          final String study_time, final String current_contents_code, final String current_contents_name, final String current_edu_type) {
        // The ten page and content fields are forwarded unchanged to EduHelper.page_init.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.page_init(edu_page, page_name, content_name, table_name, pk_name, pk_value, study_time, current_contents_code, current_contents_name, current_edu_type);
            }
        });
    }

    //개인교육 시작.
    @JavascriptInterface
    public void start_edu_new() {
        // Starts personal education through EduHelper.edu_start with no arguments.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.edu_start();
            }
        });
    }

    //기업교육 시작
    @JavascriptInterface
    public void start_edu_to(final String connected_devices, final String edu_ing, final String to_edu_ing, final String person_type, final String edu_person_count) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The count arrives as text and is parsed here: "3" becomes 3, while "" or a
                // non-number throws NumberFormatException on the handler thread and
                // EduHelper.start_edu_to is not called.
                Integer edu_person_count_int = Integer.parseInt(edu_person_count);
                EduHelper.start_edu_to(connected_devices,edu_ing,to_edu_ing,person_type, edu_person_count_int);
            }
        });
    }


    //교육종료
    @JavascriptInterface
    public void edu_end() {
        // Logs and forwards to EduHelper.edu_end.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("AndroidBridge", "edu_end");
                EduHelper.edu_end();
            }
        });
    }

    @JavascriptInterface
    public void get_edu_list(final String personal) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("AndroidBridge", personal);
                // Only the exact string "y" picks the personal list; any other value, such as "Y"
                // or "n", picks the other list.
                if(personal.equals("y"))
                    EduHelper.selectEduListPersonal();
                else
                    EduHelper.selectEduListTo();
            }
        });
    }

    @JavascriptInterface
    public void get_edu_email_single(final String parent_id) {
        // parent_id is parsed as an int before the lookup; a non-numeric id throws and nothing is
        // fetched.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.get_edu_email_single(Integer.parseInt(parent_id));
            }
        });
    }

    @JavascriptInterface
    public void get_edu_email_single_str(final String parent_id) {
        // Same call as get_edu_email_single: the id is parsed and passed to
        // EduHelper.get_edu_email_single.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.get_edu_email_single(Integer.parseInt(parent_id));
            }
        });
    }


    @JavascriptInterface
    public void edu_delete(final String parent_id) {
        // Deletes the education record whose id is the parsed parent_id.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.deleteEdu(Integer.parseInt(parent_id));
            }
        });
    }

    @JavascriptInterface
    public void get_edu_email_personal_all_check() {
        // This and the following five methods take no arguments and only forward to the EduHelper
        // method of the same name.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.get_edu_email_personal_all_check();
            }
        });
    }

    @JavascriptInterface
    public void get_edu_email_teacher_all_check() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.get_edu_email_teacher_all_check();
            }
        });
    }

    @JavascriptInterface
    public void get_edu_email_student_all_check() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.get_edu_email_student_all_check();
            }
        });
    }

    @JavascriptInterface
    public void get_edu_email_personal_all() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.get_edu_email_personal_all();
            }
        });
    }

    @JavascriptInterface
    public void get_edu_email_teacher_all() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.get_edu_email_teacher_all();
            }
        });
    }

    @JavascriptInterface
    public void get_edu_email_student_all() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.get_edu_email_student_all();
            }
        });
    }

    //이메일 전송완료 처리.
    @JavascriptInterface
    public void edu_send_email_complete(final String parent_id) {
        // The id is parsed to an int and passed to EduHelper, which records that the email was
        // sent.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.edu_send_email_complete(Integer.parseInt(parent_id));
            }
        });
    }

    //교육종료 다른 페이지에서 교육을 종료
    @JavascriptInterface
    public void edu_end_common(final String parent_id) {
        // Lets a page other than the education page end the education with the given parsed id.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.edu_end_common(Integer.parseInt(parent_id));
            }
        });
    }

    @JavascriptInterface
    public void add_bookmark(final String page_name, final String content_name, final String img, final String url) {
        // All four bookmark fields are forwarded as given.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EduHelper.add_bookmark(page_name, content_name, img, url);
            }
        });
    }

    //북마크 삭제하기.
    @JavascriptInterface
    public void delete_bookmark(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The bookmark to delete is identified by its url.
                EduHelper.delete_bookmark(url);
            }
        });
    }

    //북마크 리스트를 가져오기.
    @JavascriptInterface
    public void get_bookmarks(final String page, final String one_page_view_count) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Paging values stay strings here; any parsing is left to EduHelper.get_bookmarks.
                EduHelper.get_bookmarks(page, one_page_view_count);
            }
        });
    }

    @JavascriptInterface
    public void check_bookmark(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("AndroidBridge", "check_bookmark " + url);
                // Logs the url, then asks EduHelper whether it is bookmarked.
                EduHelper.check_bookmark(url);
            }
        });
    }

    @JavascriptInterface
    public void share_link(final String share_link) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Sends the text through ACTION_SEND as text/plain; appending "" turns a null link
                // into the text null, and the chooser title is shown to the user.
                Intent msg = new Intent(Intent.ACTION_SEND);
                msg.addCategory(Intent.CATEGORY_DEFAULT);
                msg.putExtra(Intent.EXTRA_TEXT, share_link + "");
                msg.setType("text/plain");
                main.startActivity(Intent.createChooser(msg, "공유하기"));
            }
        });
    }


    @JavascriptInterface
    public void send_data(final String row_data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The raw string from the page is passed to EduHelper.send_data without changes.
                EduHelper.send_data(row_data);
            }
        });
    }

    @JavascriptInterface
    public void delete_edu_all() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Forwards to EduHelper.delete_edu_all with no confirmation step here.
                EduHelper.delete_edu_all();
            }
        });
    }

}
