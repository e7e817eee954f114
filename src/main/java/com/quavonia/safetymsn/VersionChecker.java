package com.quavonia.safetymsn;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

public class VersionChecker extends AsyncTask<Context,Void,Boolean> {

    @Override
    protected Boolean doInBackground(Context ... params) {
        return isNeedUpdate(params[0].getApplicationContext());
    }

    /**
     * 마켓 버전과 현재 버전을 비교해 업데이트 필요 여부 반환
     * @param context
     */

    private Boolean isNeedUpdate(Context context){

        String marketVersion = null;
        String deviceVersion = null;

        try {

            marketVersion = MarketVersionChecker.getMarketVersion(context.getPackageName());
            deviceVersion = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;

            if(marketVersion.compareTo(deviceVersion) > 0) {
                return true;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }



}
