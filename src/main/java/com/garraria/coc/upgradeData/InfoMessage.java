/*
 * Carries an int tag and one of three payloads: a string, a 2D string array, or a list of 2D
 * arrays. Each constructor fills only its own fields, so the rest stay null and the tag stays 0
 * when none is given.
 */
package com.garraria.coc.upgradeData;

import java.util.List;

/**
 * 消息实体
 */
public class InfoMessage {
    private static final String TAG = "InfoMessage";

    private int mTag;
    private String mMessage;

    private String[][] mMessageSz2;

    private List<String[][]> mUpdateSjData;

    public InfoMessage(String message) {
        mMessage = message;
    }
    public InfoMessage(int tag, String message) {
        mTag = tag;
        mMessage = message;
    }
    public InfoMessage(String[][] messageSz) {
        mMessageSz2 = messageSz;
    }
    public InfoMessage(int tag,String[][] messageSz) {
        mTag = tag;
        mMessageSz2 = messageSz;
    }
    /**
     * UpgradeDataFragment3 reads entry 0 as the summary and entry 1 as the rows, so the list needs
     * at least two entries.
     */
    public InfoMessage(int tag,List<String[][]> updateSj) {
        mTag = tag;
        mUpdateSjData = updateSj;
    }

    public int getmTag() {
        return mTag;
    }

    public String getmMessage() {
        return mMessage;
    }

    public String[][] getmMessageSz2() {
        return mMessageSz2;
    }
    public List<String[][]> getmUpdateSjData() {
        return mUpdateSjData;
    }
}
