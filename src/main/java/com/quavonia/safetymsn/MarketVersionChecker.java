/*
 * Reads the version string shown on the store's details page for a package by downloading the page
 * with Jsoup. It looks for an element of one CSS class whose text is a version label and returns
 * the text of the next sibling element. If no label is found or the download fails, it returns
 * "1.0.0". The Jsoup request blocks, so callers run it off the main thread, as VersionChecker
 * does.
 */
package com.quavonia.safetymsn;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MarketVersionChecker {

    /** 마켓 앱 페이지 주소 앞부분 (패키지명이 뒤에 붙는다) */
    public static String MARKET_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * 마켓에 등록된 앱의 버전을 가져오기
     * @param packageName 패키지명
     * @return 마켓 버전
     */
    public static String getMarketVersion(String packageName){
        String VALUE_DEFALT = "1.0.0";
        try {

            Document doc = Jsoup.connect(MARKET_URL + packageName)
                    .get();

            Elements Version = doc.select(".BgcNfc");
            for ( Element v : Version) {

                // The label is matched in Korean or English, whichever language the page comes
                // back in.
                if (v.text().equals("현재 버전") || v.text().equals("Current Version") ) {
                    return  v.nextElementSibling().text().trim() ;

                }
            }
            return VALUE_DEFALT;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return VALUE_DEFALT;
    }

}
