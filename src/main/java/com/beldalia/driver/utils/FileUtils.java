/*
 * Stores per-account id lists as JSON arrays in text files under MyApplication's storage root at
 * driverApp/<account>, and creates image files in a driverImage folder on external storage. Each
 * of the six file-name constants is paired with one id list held in MyApplication.
 * createUnquotedPrivate sets that list and calls writeToSD to save it. unReadId loads a saved file
 * back into the same list, and deteleFromSD removes a single id from a saved file. Storage
 * availability is checked through sdDir(), which gives null when external storage is not mounted.
 */
package com.beldalia.driver.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.bean.UnReadBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class FileUtils {
    /**
     * Used only to show toasts and to reach the content resolver in from().
     */
    private Context context;

    /**
     * Names of the per-account id files; writeToSD, unReadId and createUnquotedPrivate each map
     * every one of these to a matching MyApplication getter or setter.
     */
    private static final String UNQUOTED_FILE = "UNQUOTED_FILE.txt";
    private static final String COMFIRMED_FILE = "COMFIRMED_FILE.txt";
    private static final String LASTTIME_UNQUOTED = "LASTTIME_UNQUOTED.txt";
    private static final String LASTTIME_COMFIRMED = "LASTTIME_COMFIRMED.txt";
    private static final String SOURCE_HALL = "SOURCE_HALL.txt";
    private static final String LASTTSOURCE_HALL = "LASTTSOURCE_HALL.txt";

    public FileUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns false without touching disk when external storage is not mounted; otherwise it
     * ensures the account directory exists and returns true even if mkdirs fails.
     */
    public Boolean createMessFile(){
        if(sdDir()!=null) {
            File fileDir = new File(MyApplication.getSdDir() + "/driverApp/" + MyApplication.getAccount());
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            return true;
        }
        return false;
    }

    /**
     * Creates an empty MAXID.txt in the account directory when absent; it does not create the
     * directory, so createMessFile should run first or createNewFile throws and this returns
     * false.
     */
    public boolean createMaxIdFile(){
        File file = new File(MyApplication.getSdDir() + "/driverApp/" + MyApplication.getAccount(),"MAXID.txt");
        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses the whole file content as an int, so a file holding "42" gives 42; an empty file, a
     * missing file or any IOException gives 0.
     */
    public int readMaxId(){
        int maxId;
        File file = new File(MyApplication.getSdDir() + "/driverApp/" + MyApplication.getAccount()+"/MAXID.txt");
        try (FileInputStream inputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String id = new String(buffer);
            if(id.length()>0){
                maxId = Integer.parseInt(id);
                return maxId;
            }else{
                return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return  0;
    }



    /**
     * The mount state is compared ignoring case against MEDIA_MOUNTED, so read-only or removed
     * storage both give null.
     */
    private String sdDir() {
        // 首先判断SD卡是否可用
        boolean sdExist = android.os.Environment.getExternalStorageState().equalsIgnoreCase(android.os.Environment.MEDIA_MOUNTED);
        if (sdExist) {
            // 获取SD卡根目录
            File sdDir = Environment.getExternalStorageDirectory();
            return sdDir.toString();
        }
        return null;
    }


    //创建图片文件
    public File createNewFile() {
        if (sdDir() == null) {
            Toast.makeText(context, "请插入sd卡", Toast.LENGTH_LONG).show();
            return null;
        }else{
            // Names come from getNowTime at second resolution, so two calls within the same second
            // resolve to the same file and the second call gets the already existing file back.
            String fileName = getNowTime() + ".png";
            File fileDir = new File(sdDir()+"/driverImage");
            if(!fileDir.exists()){
               fileDir.mkdirs();
            }
            File file = new File(fileDir,fileName);
            if (!file.exists()) {
                try {
                    // An empty file is created so callers receive a path that already exists on
                    // disk.
                    file.createNewFile();
                    return file;
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "图片文件创建失败", Toast.LENGTH_LONG).show();
                    return null;
                }
            }
            return file;
        }
    }
    /**
     * Unlike createNewFile, the caller chooses the name; an existing file is reused as-is, and the
     * absolute path is returned rather than the File.
     */
    public String createPicFile(String pic) {
        if (sdDir() == null) {
            Toast.makeText(context, "请插入sd卡", Toast.LENGTH_LONG).show();
            return null;
        }else{
            File fileDir = new File(sdDir()+"/driverImage");
            if(!fileDir.exists()){
                fileDir.mkdirs();
            }
            File file = new File(fileDir,pic);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return file.getAbsolutePath();
        }
    }
    //获取月日时分秒
    private String getNowTime() {
        Date mDate = new Date(System.currentTimeMillis()); // 获取当前时间
        // Month, day, hour, minute and second without year or separators, so 3 March at 14:05:09
        // formats as "0303140509".
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss");
        return dateFormat.format(mDate);
    }



    //根据账户创建文件
    public File createNewDriverFile(String fileName) {
        File file = null;
        if (sdDir() == null) {
            Toast.makeText(context, "请插入sd卡", Toast.LENGTH_LONG).show();
        }else{
            File fileDir = new File(MyApplication.getSdDir()+"/driverApp/" + MyApplication.getAccount());
            if(!fileDir.exists()){
                fileDir.mkdirs();
            }
            try {
                file = new File(MyApplication.getSdDir()+"/driverApp/"+MyApplication.getAccount()+"/"+ fileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return file;
        }
        return null;
    }

    /**
     * Creating the account directory is a side effect even when the file itself is absent; with no
     * storage mounted it shows a toast and returns false.
     */
    public boolean fileExists(String fileName) {
        boolean isExists ;
        if (sdDir() == null) {
            Toast.makeText(context, "请插入sd卡", Toast.LENGTH_LONG).show();
        }else{
            File fileDir = new File(MyApplication.getSdDir()+"/driverApp/"+ MyApplication.getAccount());
            if(!fileDir.exists()){
                fileDir.mkdirs();
            }
            File file = new File(MyApplication.getSdDir()+"/driverApp/"+MyApplication.getAccount()+"/" + fileName);
            if (file.exists()){
                isExists = true;
            }else{
                isExists = false;
            }
            return isExists;

        }
        return false;
    }

    //读取文件
    public List<UnReadBean> readFile(File file) {
        List<UnReadBean> list = new ArrayList<>();
        try (FileInputStream inputStream = new FileInputStream(file.getPath())) {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String json = new String(buffer);
            if(json.length()>0){
                list = JSONArray.parseArray(json,UnReadBean.class);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * A file name outside the six constants leaves file null and the method returns without
     * writing.
     */
    public void writeToSD(String fileName){
        List<String> idS = new ArrayList<>();
        File file = null;
        if(fileName.equals(UNQUOTED_FILE)){
            file = createNewDriverFile(UNQUOTED_FILE);
            idS = MyApplication.getUnquotedPrivateId();
        }else if(fileName.equals(COMFIRMED_FILE)){
            file = createNewDriverFile(COMFIRMED_FILE);
            idS = MyApplication.getComfirmedPrivateId();
        }else if(fileName.equals((LASTTIME_UNQUOTED))){
            file = createNewDriverFile(LASTTIME_UNQUOTED);
            idS = MyApplication.getLastTunquotedList();
            Log.i("---------保存所有私有运单", "writeToSD: "+MyApplication.getLastTunquotedList());
        }else if(fileName.equals(LASTTIME_COMFIRMED)){
            file = createNewDriverFile(LASTTIME_COMFIRMED);
            idS = MyApplication.getLastTcomfirmList();
        }else if(fileName.equals(SOURCE_HALL)){
            file = createNewDriverFile(SOURCE_HALL);
            idS = MyApplication.getSourceHallIds();
        }else if(fileName.equals(LASTTSOURCE_HALL)){
            file = createNewDriverFile(LASTTSOURCE_HALL);
            idS = MyApplication.getLastTsourceHall();
        }
        if(file==null){
            return;
        }
        // Duplicates are dropped through a HashSet, which also discards the list order, so ids
        // "5", "7", "5" are written as two entries in no fixed order.
        List<String> listWithoutDuplicates = new ArrayList<>(new HashSet<>(idS));
        try {
            // The array is built in pieces: this writer truncates the file to "[", then each
            // element and the closing "]" are appended with fresh writers; an empty list yields
            // "[]".
            FileWriter fileWriter = new FileWriter(file,false);
            fileWriter.write("[");
            fileWriter.close();
            for (int i = 0;i<listWithoutDuplicates.size();i++){
                UnReadBean unReadBean = new UnReadBean();
                unReadBean.setId(listWithoutDuplicates.get(i).toString());
                JSONObject object = (JSONObject) JSONObject.toJSON(unReadBean);
                FileWriter fileWriter1 = new FileWriter(file,true);
                String data = object.toJSONString()+",";
                // The last element has its trailing separator removed so the array ends without a
                // dangling comma before "]".
                if(i==(listWithoutDuplicates.size()-1)){
                    data = data.replace(",","");
                }
                fileWriter1.write(data);
                fileWriter1.close();
            }
            FileWriter fileWriter2 = new FileWriter(file,true);
            fileWriter2.write("]");
            fileWriter2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the unquoted, confirmed and source-hall files can be edited here; other names return
     * without change.
     */
    public void deteleFromSD(String comfirmedPrivateId,String fileName){
        File file = null;
        if(fileName.equals(UNQUOTED_FILE)){
            file = createNewDriverFile(UNQUOTED_FILE);
        }else if(fileName.equals(COMFIRMED_FILE)){
            file = createNewDriverFile(COMFIRMED_FILE);
        }else if(fileName.equals(SOURCE_HALL)){
            file = createNewDriverFile(SOURCE_HALL);
        }
        if(file==null){
            return;
        }
        try {
            // The current entries must be read before the file is truncated below, since the
            // rewrite starts from an empty file.
            List<UnReadBean> list = readFile(file);
            FileWriter fileWriter = new FileWriter(file,false);
            fileWriter.write("[");
            fileWriter.close();
            boolean first = true;
            for (int i = 0;i<list.size();i++){
                UnReadBean  unReadBean = list.get(i);
                if(!comfirmedPrivateId.equals(unReadBean.getId())){
                    JSONObject object = (JSONObject) JSONObject.toJSON(unReadBean);
                    FileWriter fileWriter1 = new FileWriter(file,true);
                    String data = "";
                    // The comma goes before every kept entry except the first one written, so
                    // skipping the first entry of the file still produces valid JSON; every entry
                    // whose id equals the given id is dropped.
                    if(first){
                        data = object.toJSONString();
                    }else{
                        data = ","+object.toJSONString();
                    }
                    fileWriter1.write(data);
                    fileWriter1.close();
                    first =false;
                }
            }
            FileWriter fileWriter2 = new FileWriter(file,true);
            fileWriter2.write("]");
            fileWriter2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a media content Uri to a File by reading the DATA column of the first row returned
     * by the content resolver.
     */
    public File from(Uri uri) {
        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null,null, null);
        cursor.moveToFirst();
        String imgPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
        File file = new File(imgPath);
        cursor.close();
        return file;
    }

    /**
     * Reads a saved id file back into the matching MyApplication list; a missing file leaves that
     * list unchanged.
     */
    public void unReadId(String fileName){
        if(!fileExists(fileName)){
            return;
        }
        List<UnReadBean> list = readFile(new File(MyApplication.getSdDir() + "/driverApp/" + MyApplication.getAccount()+"/"+fileName));
        List<String> idS = new ArrayList<>();
        for (UnReadBean unReadBean:list){
            idS.add(unReadBean.getId());
        }
        if(fileName.equals(UNQUOTED_FILE)){
            MyApplication.setUnquotedPrivateId(idS);
        }else if(fileName.equals(COMFIRMED_FILE)){
            Log.i("---------------未读", "unReadId: "+idS);
            MyApplication.setComfirmedPrivateId(idS);
        }else if(fileName.equals(LASTTIME_UNQUOTED)){
            MyApplication.setLastTunquotedList(idS);
        }else if(fileName.equals(LASTTIME_COMFIRMED)){
            MyApplication.setLastTcomfirmList(idS);
        }else if(fileName.equals(SOURCE_HALL)){
            MyApplication.setSourceHallIds(idS);
        }else if(fileName.equals(LASTTSOURCE_HALL)){
            MyApplication.setLastTsourceHall(idS);
        }
    }

    /**
     * Converts the ids to strings, replaces the matching MyApplication list, then persists it
     * through writeToSD, which reads the same list back; unknown names do nothing.
     */
    public void createUnquotedPrivate(List<Integer> privateIds,String fileName) {
        List<String> idS = new ArrayList<>();
        for(Integer id:privateIds){
            idS.add(id.toString());
        }
        if(fileName.equals(UNQUOTED_FILE)){
            MyApplication.setUnquotedPrivateId(idS);
            writeToSD(UNQUOTED_FILE);
        }else if(fileName.equals(COMFIRMED_FILE)){
            Log.i("---------------未读", "unReadId: "+idS);
            MyApplication.setComfirmedPrivateId(idS);
            writeToSD(COMFIRMED_FILE);
        }else if(fileName.equals(LASTTIME_UNQUOTED)){
            MyApplication.setLastTunquotedList(idS);
            writeToSD(LASTTIME_UNQUOTED);
        }else if(fileName.equals(LASTTIME_COMFIRMED)){
            MyApplication.setLastTcomfirmList(idS);
            writeToSD(LASTTIME_COMFIRMED);
        }else if(fileName.equals(SOURCE_HALL)){
            MyApplication.setSourceHallIds(idS);
            writeToSD(SOURCE_HALL);
        }else if(fileName.equals(LASTTSOURCE_HALL)){
            MyApplication.setLastTsourceHall(idS);
            writeToSD(LASTTSOURCE_HALL);
        }
    }
}
