/*
 * Hosts one WebView that loads a page from a string resource and gives that page native calls
 * through a JavaScript bridge. Native results go back by loading "javascript:" URLs that call the
 * page's functions. Bluetooth setup is a chain driven by activity and permission results:
 * scanSetting1 asks for discoverability, a positive result leads to scanSetting2, which registers
 * receivers and hands on to scanSetting3, and that step gets location permission before
 * scanResultSend renames the adapter and reports it. fild_location loops through the location
 * settings screen and the permission prompt in the same way before it sends coordinates. The
 * WebView and the database are kept in static fields so that other classes, such as the messaging
 * service, can reach them once onCreate has run.
 */
package com.quavonia.safetymsn;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quavonia.safetymsn.db.database.SafetyDatabase;
import com.quavonia.safetymsn.etc.EduHelper;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Set;
import java.util.UUID;

public class MainActivity extends AppCompatActivity {

    /**
     * Prefix used two ways: it starts the local adapter name built in onCreate, and the
     * ACTION_FOUND branch reports a discovered device only if its name starts with it.
     */
    private static final String BLUETOOTH_NAME = "BLECHECK";
    static final int BLUETOOTH_REQUEST_CODE = 900;//블루투스 권한 설정값
    static final int DESCOVERY_REQUEST_CODE = 1000;//장치 검색 허용 요청값
    /**
     * Request code whose permission result leads to scanResultSend.
     */
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 456;
    /**
     * Window in milliseconds within which a second back press ends the process.
     */
    private final long FINISH_INTERVAL_TIME = 2000;
    static Context context;
    private ProgressDialog mProgressDialog;
    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * gives a huge interval and only shows the toast.
     */
    private long backPressedTime = 0;
    private WebSettings mWebSettings;
    public static View mLayout;
    /**
     * myApp and main are both this activity; main is the instance handed to the bridge.
     */
    final Context myApp = this;
    final MainActivity main = this;
    /**
     * The static fields are set in onCreate and read by other classes, so anything reading them
     * before the activity is created sees null.
     */
    public static SafetyDatabase safetyDatabase;
    public static WebView mainWebview;
    public static WebView newWebView;

    /**
     * Default adapter taken in onCreate. getDefaultAdapter returns null on hardware without
     * Bluetooth.
     */
    BluetoothAdapter mBluetoothAdapter;
    public static final int ACTION_LOCATION_SOURCE_SETTINGS_CODE = 100;
    private BluetoothLeScanner mBLEScanner;
    /**
     * Filled in onCreate, so every creation of the activity gets a new random name.
     */
    public String LOCAL_BLUETOOTH_NAME = "";

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // The database is opened before the bridge is built because the bridge receives it as an
        // argument.
        safetyDatabase = SafetyDatabase.getInstance( this );

        setContentView( R.layout.activity_main );

        mLayout = findViewById( R.id.mainLayout );

        mainWebview = findViewById( R.id.mainWebview );

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The name is the prefix followed by a 36-character random UUID string. Other devices pick
        // it up through their own startsWith check on the prefix.
        LOCAL_BLUETOOTH_NAME = BLUETOOTH_NAME + UUID.randomUUID().toString();

        mWebSettings = mainWebview.getSettings();
        mWebSettings.setDatabaseEnabled( true );
        mWebSettings.setJavaScriptEnabled( true );
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically( true );
        mWebSettings.setSupportMultipleWindows( true );
        mWebSettings.setCacheMode( WebSettings.LOAD_NO_CACHE );
        mWebSettings.setAppCacheEnabled( false );
        mWebSettings.setDomStorageEnabled( true );
        mWebSettings.setAllowFileAccess( true );
        mWebSettings.setGeolocationEnabled( true );
        mWebSettings.setSaveFormData( false );
        mWebSettings.setLoadWithOverviewMode( true );
        // useWideViewPort and loadWithOverviewMode are set again further down, and those later
        // false values are the ones in effect.
        mWebSettings.setUseWideViewPort( true );
        mWebSettings.setTextZoom( 100 );
        mWebSettings.setBuiltInZoomControls( true );
        mWebSettings.setSupportZoom( true );
        mWebSettings.setUseWideViewPort( false );
        mWebSettings.setLoadWithOverviewMode( false );

        // The page reaches this bridge object under the global name "HybridApp".
        mainWebview.addJavascriptInterface( new AndroidBridge(mainWebview,main,mBluetoothAdapter,mBLEScanner , safetyDatabase ), "HybridApp" );
        mainWebview.setWebViewClient( new WebViewClient( this ) );
        mainWebview.setWebChromeClient( new WebviewChromClient( this ) );

        String url = getString( R.string.webview_url );

        mainWebview.loadUrl( url );
    }

    @Override
    public void onBackPressed() {
        Log.d( "onBackPressed", "pressed" );
        // History navigation comes first; the double-press exit only applies once the WebView has
        // nothing to go back to.
        if ( mainWebview.canGoBack() ) {
            mainWebview.goBack();
        } else {
            long tempTime = System.currentTimeMillis();
            long intervalTime = tempTime - backPressedTime;

            // Example: a press at 10000 ms stores 10000, and a press at 11500 ms gives 1500, which
            // is within 2000, so the process ends. A press at 12500 ms gives 2500, so it restarts
            // the window. The 0 <= test rejects a negative interval if the clock moved backwards.
            if ( 0 <= intervalTime && FINISH_INTERVAL_TIME >= intervalTime ) {
                // Ends the whole process, not just this activity, so services in the same process
                // stop too.
                android.os.Process.killProcess( android.os.Process.myPid() );
            } else {
                backPressedTime = tempTime;
                Toast.makeText( getApplicationContext(), "한번 더 뒤로가기를 누르면 종료됩니다.",
                        Toast.LENGTH_SHORT ).show();
            }

        }

    }

    /**
     * Last known coordinates, written by fild_location and by the location listener. They stay 0
     * until a fix is obtained, so the page can receive 0,0.
     */
    private double longitude = 0;
    private double latitude = 0;

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent intent ) {

        Log.d( "onActivityResult: ", requestCode + ", resultCode:" + String.valueOf( resultCode ) );
        switch ( requestCode ) {
            case ACTION_LOCATION_SOURCE_SETTINGS_CODE:
                Log.d( "onActivityResult: ", "설정창 다녀옴" );
                // After the user returns from the location settings screen, fild_location runs
                // again. If GPS is still off, it shows the dialog again.
                fild_location();
                break;
            case DESCOVERY_REQUEST_CODE:
                // For a discoverability request the result code is the granted duration in
                // seconds, and a refusal gives RESULT_CANCELED (0). Any positive value therefore
                // means the user accepted.
                if ( resultCode > 0 ) {
                    scanSetting2();
                }
                break;
            case BLUETOOTH_REQUEST_CODE:
                // scanSetting1 starts the chain only when the request made with this code returns
                // RESULT_OK.
                if ( resultCode == RESULT_OK ) {
                    scanSetting1();
                }
                break;
        }

    }

    //위치 가져오기
    public static final int MY_PERMISSION_REQUEST_LOCATION = 0;

    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions,
                                            int[] grantResults ) {
        switch ( requestCode ) {
            case MY_PERMISSION_REQUEST_LOCATION:
                // One permission was requested, so only the first result is checked. A denial
                // sends nothing to the page.
                if ( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED ) {
                    Log.d( "ㅇ: ", "퍼미션허용" );
                    fild_location();
                }
                break;
            case PERMISSION_REQUEST_COARSE_LOCATION:
                if ( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED ) { // 권한 허용됨!
                    scanResultSend();
                    Log.d( "ㅇ: ", "scanResultSend" );
                } else {// 권한 거부됨
                    Log.d( "ㅇ: ", "scanResultSend not" );
                }
                break;
        }
    }

    //////////////////////////////////////////////////////////////////////
    ///////////////////////////블루투스 /////////////////////////////////
    //////////////////////////////////////////////////////////////////////

    //블루투스 상태 체크
    BroadcastReceiver mBluetoothScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context, Intent intent ) {
            // -1 is the fallback when an extra is missing. It matches no branch, so nothing is
            // sent to the page.
            int scanMode = intent.getIntExtra( BluetoothAdapter.EXTRA_SCAN_MODE, -1 );
            int prevMode = intent.getIntExtra( BluetoothAdapter.EXTRA_PREVIOUS_SCAN_MODE, -1 );
            Log.d("blecheck33", "scanMode:" + scanMode + ",prevMode:" + prevMode);

            // Each scan mode is passed to the page's setBleMode as its constant name in a string.
            if( scanMode == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE ){
                mainWebview.loadUrl("javascript:setBleMode('SCAN_MODE_CONNECTABLE_DISCOVERABLE')");
            }else if( scanMode == BluetoothAdapter.SCAN_MODE_CONNECTABLE ){
                mainWebview.loadUrl("javascript:setBleMode('SCAN_MODE_CONNECTABLE')");
            }else if( scanMode == BluetoothAdapter.SCAN_MODE_NONE ){
                mainWebview.loadUrl("javascript:setBleMode('SCAN_MODE_NONE')");
            }
        }
    };

    // Create a BroadcastReceiver for ACTION_STATE_CHANGED.
    BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context, Intent intent ) {
            // Adapter state changes are only logged; none is forwarded to the page.
            final int curState = intent.getIntExtra( BluetoothAdapter.EXTRA_STATE, -1 );
            if ( curState == BluetoothAdapter.STATE_ON ) {// 블루투스 활성화일 때
                Log.d( "blecheck11", "블루투스 활성화" );
            } else if ( curState == BluetoothAdapter.STATE_TURNING_ON ) {// 블루투스 활성화 중일 때
                Log.d( "blecheck11", "블루투스 활성화 중" );
            } else if ( curState == BluetoothAdapter.STATE_OFF ) {// 블루투스 비활성화일 때
                Log.d( "blecheck11", "블루투스 비활성화" );
            } else if ( curState == BluetoothAdapter.STATE_TURNING_OFF ) {// 블루투스 비활성화 중일 때
                Log.d( "blecheck11", "블루투스 비활성화 중" );
            }
        }
    };


    //블루투스 장치검색, 진행중, 완료
    BroadcastReceiver mBluetoothSearchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context, Intent intent ) {
            Log.d( "blecheck22", intent.toString() );
            String action = intent.getAction();
            // The action is one of the three registered in scanSetting2.
            switch ( action ) {
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED: // 장치검색 시작할때
                    Log.d( "blecheck22", "블루투스 장치검색 시작" );
                    break;
                case BluetoothDevice.ACTION_FOUND: // 장치를 찾았을 때
                    Log.d( "blecheck22", "블루투스 장치검색 찾음" );
                    BluetoothDevice device = intent.getParcelableExtra( BluetoothDevice.EXTRA_DEVICE );

                    if ( device != null ) {
                        String deviceName = device.getName();
                        // A found device can report a null name, and such devices are skipped.
                        if ( deviceName != null ) {
                            if ( deviceName.startsWith( BLUETOOTH_NAME ) ) {
                                // jsString turns the name into a JavaScript literal before it is
                                // put into the call.
                                mainWebview.loadUrl( "javascript:addDevice(" + EduHelper.jsString( deviceName ) + ",''); " );
                            }
                        }
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:// 장치검색이 완료됬을 때
                    Log.d( "blecheck22", "블루투스 장치검색 종료" );
                    // While Const.scanIng is true, discovery is restarted each time it finishes,
                    // so scanning continues until that flag is cleared.
                    if ( Const.scanIng ) {
                        mBluetoothAdapter.startDiscovery();
                    }
                    break;
            }
        }
    };

    /**
     * Registers the scan-mode receiver before asking for discoverability, so the mode change the
     * request causes reaches the page. It asks for 3600 seconds (one hour). The answer arrives in
     * onActivityResult under DESCOVERY_REQUEST_CODE.
     */
    public void scanSetting1(){
        Log.d( "scanSetting1", "세팅 시작1" );
        IntentFilter filter = new IntentFilter();
        filter.addAction( BluetoothAdapter.ACTION_SCAN_MODE_CHANGED );
        registerReceiver( mBluetoothScanReceiver, filter );

        Intent discoverableIntent = new Intent( BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE );
        discoverableIntent.putExtra( BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 3600 );
        startActivityForResult( discoverableIntent, DESCOVERY_REQUEST_CODE );
    }

    /**
     * Runs after discoverability is accepted. It registers the adapter-state receiver and the
     * discovery receiver, logs bonded devices, then moves straight on to scanSetting3.
     */
    public void scanSetting2(){
        Log.d( "scanSetting2", "세팅 시작2" );
        IntentFilter filter = new IntentFilter();
        filter.addAction( BluetoothAdapter.ACTION_STATE_CHANGED );
        registerReceiver( mBluetoothStateReceiver, filter );

        IntentFilter filter2 = new IntentFilter();
        filter2.addAction( BluetoothAdapter.ACTION_DISCOVERY_STARTED );
        filter2.addAction( BluetoothDevice.ACTION_FOUND );
        filter2.addAction( BluetoothAdapter.ACTION_DISCOVERY_FINISHED );
        registerReceiver( mBluetoothSearchReceiver, filter2 );

        // Bonded devices are only written to the log and are never sent to the page.
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        if ( pairedDevices.size() > 0 ) {
            for ( BluetoothDevice device : pairedDevices ) {
                Log.d( "paired", device.getName() );
            }
        }

        scanSetting3();
    }

    public void scanSetting3(){
        Log.d( "scanSetting3", "세팅 시작3" );
        // From API 23, coarse location is a runtime permission, and its result reaches
        // scanResultSend through onRequestPermissionsResult. On older versions it is granted at
        // install, so the chain goes on directly.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            requestPermissions( new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, PERMISSION_REQUEST_COARSE_LOCATION );
        } else {
            scanResultSend();
        }
    }

    public void scanResultSend(){
        // Renames this device's adapter so that other devices running the same discovery filter
        // will report it.
        mBluetoothAdapter.setName( LOCAL_BLUETOOTH_NAME );
        String android_device_token = FirebaseInstanceId.getInstance().getToken();
        // Passes this device's messaging token and its new adapter name to the page's
        // setBluetoothResult.
        mainWebview.loadUrl( "javascript:setBluetoothResult('" + android_device_token + "','" + LOCAL_BLUETOOTH_NAME + "')" );
    }

    //위치 가져오기

    public void fild_location() {
        // Sends the current coordinates to the page's geosuccess_app. It returns early when GPS is
        // off or permission is missing, and both paths call it again later from onActivityResult
        // or onRequestPermissionsResult.
        Log.d( "fild_location", "위치 찾기 시작" );
        if ( !chkGpsService() ) {
            return;
        }

        // When the fine location permission is missing, only the request is made and no
        // coordinates are sent on this pass.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission( getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED ) {
            ActivityCompat.requestPermissions( this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, MY_PERMISSION_REQUEST_LOCATION );
        } else {

            final LocationManager locationManager = ( LocationManager ) this.getSystemService( Context.LOCATION_SERVICE );
            Location location = null;
            boolean isGPSEnabled = locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER );
            boolean isNetworkEnabled = locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER );
            Log.d( "isGPSEnabled", "" + isGPSEnabled );
            Log.d( "isNetworkEnabled", "" + isNetworkEnabled );
            // The network provider is tried first. Updates are requested every 60000 ms or every
            // 10 m to keep the listener refreshing the fields, and the last known fix gives an
            // immediate answer.
            if ( isNetworkEnabled ) {
                locationManager.requestLocationUpdates( LocationManager.NETWORK_PROVIDER, 1000 * 60, 10, mLocationListener );
                if ( locationManager != null ) {
                    location = locationManager.getLastKnownLocation( LocationManager.NETWORK_PROVIDER );
                    if ( location != null ) { // 위치 정보가 있을 경우
                        // 위도 경도 저장
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                }
            }
            if ( isGPSEnabled ) { // 위치 정보를 아직 얻지 못한 경우에만 GPS 사용
                // GPS is asked only when the network provider gave no last known fix.
                if ( location == null ) {
                    locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 1000 * 60, 10, mLocationListener );
                    if ( locationManager != null ) {
                        location = locationManager.getLastKnownLocation( LocationManager.GPS_PROVIDER );
                        if ( location != null ) {
                            // 위도 경도 저장
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    }
                }
            }

            Log.d( "isGPSEnabled", "latitude:" + latitude + ",longitude" + longitude );
            // Sends whatever the fields hold at this moment, which can be an earlier fix or 0,0.
            // Later listener updates only change the fields; they reach the page on the next call.
            mainWebview.loadUrl( "javascript:geosuccess_app(" + latitude + "," + longitude + "); " );
        }
    }

    /**
     * Updates the latitude and longitude fields read by fild_location. It is registered there and
     * removed in onDestroy.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged( Location location ) {
            Log.d( "test", "onLocationChanged, location:" + location );
            longitude = location.getLongitude(); //경도
            latitude = location.getLatitude();   //위도
            double altitude = location.getAltitude();   //고도
            float accuracy = location.getAccuracy();    //정확도
            String provider = location.getProvider();   //위치제공자
        }

        public void onProviderDisabled( String provider ) {
            Log.d( "test", "onProviderDisabled, provider:" + provider );
        }

        public void onProviderEnabled( String provider ) {
            Log.d( "test", "onProviderEnabled, provider:" + provider );
        }

        public void onStatusChanged( String provider, int status, Bundle extras ) {
            Log.d( "test", "onStatusChanged, provider:" + provider + ", status:" + status + " ,Bundle:" + extras );
        }
    };

    /**
     * Returns true when the GPS provider is enabled. Otherwise it shows a dialog and returns false
     * at once without waiting for it. OK opens the location settings under
     * ACTION_LOCATION_SOURCE_SETTINGS_CODE, so returning from them runs fild_location again.
     */
    private boolean chkGpsService() {
        LocationManager lm = ( LocationManager ) getSystemService( Context.LOCATION_SERVICE );
        boolean isGpsEnabled = lm.isProviderEnabled( LocationManager.GPS_PROVIDER );
        if ( !isGpsEnabled ) { // GPS 설정이 안되어 있는 경우
            AlertDialog.Builder gsDialog = new AlertDialog.Builder( this );
            gsDialog.setTitle( "위치 서비스 설정" );
            gsDialog.setMessage( "무선 네트워크 사용, GPS 위성 사용을 모두 체크하셔야 정확한 위치 서비스가 가능합니다.\n위치 서비스 기능을 설정하시겠습니까?" );
            gsDialog.setPositiveButton( "OK", new DialogInterface.OnClickListener() {
                public void onClick( DialogInterface dialog, int which ) {
                    Intent intent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS );
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivityForResult( intent, ACTION_LOCATION_SOURCE_SETTINGS_CODE );
                }
            } ).setNegativeButton( "NO", new DialogInterface.OnClickListener() {
                public void onClick( DialogInterface dialog, int which ) {
                    // NO only closes the dialog, and no coordinates are sent.
                    return;
                }
            } ).create().show();
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        Log.d( "mainonDestroy: ", "---" );
        // The receivers are registered only once the Bluetooth chain has run, and unregistering
        // one that is not registered throws IllegalArgumentException. A throw from one call skips
        // the calls after it in this block.
        try {
            unregisterReceiver( mBluetoothScanReceiver );
            unregisterReceiver( mBluetoothStateReceiver );
            unregisterReceiver( mBluetoothSearchReceiver );
        } catch ( Exception e ) {
        }
        ( ( LocationManager ) getSystemService( Context.LOCATION_SERVICE ) ).removeUpdates( mLocationListener );
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged( Configuration newConfig ) {
        super.onConfigurationChanged( newConfig );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are passed on to EduHelper after the framework call.
        EduHelper.app_onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EduHelper.app_onPause();
    }
}
