/*
 * Runs off the main thread to compare the version on the store page with the installed
 * versionName, and gives true only when the store version is higher.
 */
package com.quavonia.safetymsn;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

public class VersionChecker extends AsyncTask<Context,Void,Boolean> {

    @Override
    protected Boolean doInBackground(Context ... params) {
        // Only the first Context passed to execute is used.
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

            // 버전을 점으로 나눠 자리별로 비교 (숫자 자리는 수로 비교해 1.10.0 > 1.9.0)
            String[] market = marketVersion.split("\\.");
            String[] device = deviceVersion.split("\\.");
            // Missing parts count as "0", so "1.2" and "1.2.0" are equal and give false. Example:
            // store "2.0" against device "1.9.5" gives 2 > 1 in the first part, so the result is
            // true. A part that is not all digits is compared as a string.
            for (int i = 0; i < Math.max(market.length, device.length); i++) {
                String m = i < market.length ? market[i] : "0";
                String d = i < device.length ? device[i] : "0";
                int diff = m.matches("\\d+") && d.matches("\\d+") ? Long.compare(Long.parseLong(m), Long.parseLong(d)) : m.compareTo(d);
                if (diff != 0) {
                    return diff > 0;
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Reached when every part matches or the package is not found. The store fallback "1.0.0"
        // also gives false against any installed version of 1.0.0 or higher.
        return false;
    }



}
