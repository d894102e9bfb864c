package com.beldalia.driver.utils;

import android.content.Context;

import com.beldalia.driver.MyApplication;
import com.beldalia.driver.bean.WaybillBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 未读角标：维护MyApplication里的id列表和FileUtils的对应文件，并重算未读数。
 * A waybill is unread when its id is in the unread list (UNQUOTED_FILE, COMFIRMED_FILE,
 * SOURCE_HALL) or missing from the seen list (LASTTIME_UNQUOTED, LASTTIME_COMFIRMED,
 * LASTTSOURCE_HALL). Private unquoted orders are kept by xid, the others by id.
 */
public class NumberFlushUtils {

    private static final String UNQUOTED_FILE = "UNQUOTED_FILE.txt";
    private static final String COMFIRMED_FILE = "COMFIRMED_FILE.txt";
    private static final String LASTTIME_UNQUOTED = "LASTTIME_UNQUOTED.txt";
    private static final String LASTTIME_COMFIRMED = "LASTTIME_COMFIRMED.txt";
    private static final String SOURCE_HALL = "SOURCE_HALL.txt";
    private static final String LASTTSOURCE_HALL = "LASTTSOURCE_HALL.txt";

    private FileUtils fileUtils;

    public NumberFlushUtils(Context context) {
        fileUtils = new FileUtils(context);
    }

    /**
     * 把id加入该文件的列表（已有则不变）并写入文件
     */
    public void sendPrivatePriceBroadCast(String id, String fileName) {
        List<String> ids = readIds(fileName);
        if (ids == null) {
            return;
        }
        if (!ids.contains(id)) {
            ids.add(id);
        }
        fileUtils.writeToSD(fileName);
    }

    /**
     * 标记运单已读：从未读列表删除，并记入已查看列表
     */
    public void deleteUnreadId(WaybillBean waybill, String fileName) {
        String id = (fileName.equals(UNQUOTED_FILE) || fileName.equals(LASTTIME_UNQUOTED)) ? waybill.getXid() : waybill.getId();
        if (fileName.equals(UNQUOTED_FILE) || fileName.equals(COMFIRMED_FILE) || fileName.equals(SOURCE_HALL)) {
            List<String> ids = readIds(fileName);
            if (ids == null) {
                return;
            }
            ids.removeAll(Collections.singleton(id));
            fileUtils.deteleFromSD(id, fileName);
        } else {
            sendPrivatePriceBroadCast(id, fileName);
        }
        if (fileName.equals(UNQUOTED_FILE) || fileName.equals(LASTTIME_UNQUOTED)) {
            flushNum(UNQUOTED_FILE);
        } else if (fileName.equals(COMFIRMED_FILE) || fileName.equals(LASTTIME_COMFIRMED)) {
            flushNum(COMFIRMED_FILE);
        }
    }

    /**
     * 重算未报价(UNQUOTED_FILE)或运输中(COMFIRMED_FILE)的未读数，存入MyApplication
     */
    public void flushNum(String fileName) {
        if (fileName.equals(UNQUOTED_FILE)) {
            MyApplication.setUnquotedNum(countUnread(MyApplication.getUnquotedList(), true,
                    readIds(UNQUOTED_FILE), readIds(LASTTIME_UNQUOTED)));
        } else if (fileName.equals(COMFIRMED_FILE)) {
            MyApplication.setComfirmedNum(countUnread(MyApplication.getComfirmList(), false,
                    readIds(COMFIRMED_FILE), readIds(LASTTIME_COMFIRMED)));
        }
    }

    private int countUnread(List<WaybillBean> list, boolean byXid, List<String> unread, List<String> seen) {
        int num = 0;
        if (list == null || unread == null || seen == null) {
            return num;
        }
        for (WaybillBean bean : list) {
            String id = byXid ? bean.getXid() : bean.getId();
            if (unread.contains(id) || !seen.contains(id)) {
                num++;
            }
        }
        return num;
    }

    /**
     * The list of MyApplication that mirrors the file. Not loaded yet, it is read from the file,
     * or started empty; null for an unknown name.
     */
    private List<String> readIds(String fileName) {
        List<String> ids = getIds(fileName);
        if (ids == null) {
            fileUtils.unReadId(fileName);
            ids = getIds(fileName);
        }
        if (ids == null) {
            ids = new ArrayList<>();
            if (!setIds(fileName, ids)) {
                return null;
            }
        }
        return ids;
    }

    private List<String> getIds(String fileName) {
        switch (fileName) {
            case UNQUOTED_FILE:
                return MyApplication.getUnquotedPrivateId();
            case COMFIRMED_FILE:
                return MyApplication.getComfirmedPrivateId();
            case LASTTIME_UNQUOTED:
                return MyApplication.getLastTunquotedList();
            case LASTTIME_COMFIRMED:
                return MyApplication.getLastTcomfirmList();
            case SOURCE_HALL:
                return MyApplication.getSourceHallIds();
            case LASTTSOURCE_HALL:
                return MyApplication.getLastTsourceHall();
            default:
                return null;
        }
    }

    private boolean setIds(String fileName, List<String> ids) {
        switch (fileName) {
            case UNQUOTED_FILE:
                MyApplication.setUnquotedPrivateId(ids);
                return true;
            case COMFIRMED_FILE:
                MyApplication.setComfirmedPrivateId(ids);
                return true;
            case LASTTIME_UNQUOTED:
                MyApplication.setLastTunquotedList(ids);
                return true;
            case LASTTIME_COMFIRMED:
                MyApplication.setLastTcomfirmList(ids);
                return true;
            case SOURCE_HALL:
                MyApplication.setSourceHallIds(ids);
                return true;
            case LASTTSOURCE_HALL:
                MyApplication.setLastTsourceHall(ids);
                return true;
            default:
                return false;
        }
    }
}
