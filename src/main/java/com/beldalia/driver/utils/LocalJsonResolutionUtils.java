/*
 * Reads the bundled regions.json asset and converts between region names and codes. The file holds
 * province entries under the key "items", and each entry's children under "items" followed by that
 * entry's id. readAreaCode walks province, city and area by name to find the deepest code.
 * readAreaName goes the other way, picking the level from the code's length. getProvince and
 * getCityOrArea fill and return the same static list, so each call clears the result of the
 * previous one.
 */
package com.beldalia.driver.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.beldalia.driver.bean.Address;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalJsonResolutionUtils {

    private Context context;

    /**
     * 读取assets本地json文件
     * @param context
     * @param fileName json文件名
     * @return
     */
    public static String getJson(Context context, String fileName) {
        // Lines are appended without their line breaks, which leaves the JSON text intact; on
        // IOException whatever was read so far is returned.
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        //使用IO流读取json文件内容
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Shared result list; getProvince and getCityOrArea clear and return this same instance, so
     * callers must copy it before the next call if they keep it.
     */
    private static List<Address> pList = new ArrayList<>();
    /**
     * Matches by containment, meaning the input name must contain the region's stored name. Every
     * province, city and area is scanned without stopping, so a later match overwrites an earlier
     * one. The method returns the area code when an area matches, the city code when areaName is
     * empty, and the province code when cityName is empty.
     */
    public static String readAreaCode(Context context,String province,String cityName,String areaName){
        String cityCode = "";
        String areaCode = "";
        String jsonData = LocalJsonResolutionUtils.getJson(context, "regions.json");
        try {
            JSONObject allRegions = new JSONObject(jsonData);
            JSONObject object = null;
            String items = allRegions.getString("items");
            JSONArray array2 = new JSONArray(items);
            for (int j = 0; j < array2.length(); j++) {
                object = new JSONObject(array2.opt(j).toString());
                // Input province names that are longer than the stored name still match, because
                // the test is whether the input contains the stored name.
                if (province.contains(object.get("name").toString())){
                    String provinceId = object.getString("id");
                    items ="items"+provinceId;
                    // Read before the empty-city check, so a province whose child key is missing
                    // throws JSONException and leaves the code found so far.
                    String cityItems= allRegions.getString(items);
                    //没有城市时返回省份代码
                    if(cityName==null||cityName.equals("")){
                        areaCode = provinceId;
                        // Skips the city scan but keeps looping over the remaining provinces, so a
                        // later province match can replace this code.
                        continue;
                    }
                    JSONArray cityArray = new JSONArray(cityItems);
                    for (int i = 0;i<cityArray.length();i++){
                        JSONObject cityObj = new JSONObject(cityArray.opt(i).toString());
                        if (cityName.contains(cityObj.getString("name"))){
                            cityCode = cityObj.getString("id");
                            items = "items" + cityCode;
                            //没有区县时返回城市代码
                            if(areaName==null||areaName.equals("")){
                                areaCode = cityCode;
                                continue;
                            }
                            String areaItems = allRegions.getString(items);
                            JSONArray areaArray = new JSONArray(areaItems);
                            for (int k=0;k<areaArray.length();k++){
                                JSONObject areaObj = new JSONObject(areaArray.opt(k).toString());
                                // No break after a match, so if several area names are contained
                                // in areaName, the last one in the array wins.
                                if(areaName.contains(areaObj.getString("name"))){
                                    areaCode = areaObj.getString("id");
                                }

                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return areaCode;
    }

    /**
     * The code length selects the level: two characters are looked up among provinces, four among
     * the children of their first two characters, and six among the children of their first four.
     * For example, "1234" is searched in the array at key "items12". Any other length returns the
     * empty starting value.
     */
    public static String readAreaName(Context context,String areaCode){
        String areaName = "";
        String jsonData = LocalJsonResolutionUtils.getJson(context, "regions.json");
        try {
            JSONObject allRegions = new JSONObject(jsonData);
            if(areaCode.length()==2){
                JSONArray provinceArray = new JSONArray(allRegions.opt("items").toString());
                for (int i =0;i<provinceArray.length();i++){
                    JSONObject provinceObj = new JSONObject(provinceArray.opt(i).toString());
                    if (provinceObj.getString("id").equals(areaCode)){
                        areaName = provinceObj.getString("name");
                        break;
                    }
                }
            }else if(areaCode.length()==4){
                String key = "items"+areaCode.substring(0,2);
                JSONArray citiesArray = new JSONArray(allRegions.opt(key).toString());
                for (int i =0;i<citiesArray.length();i++){
                    JSONObject cityObj = new JSONObject(citiesArray.opt(i).toString());
                    if (cityObj.getString("id").equals(areaCode)){
                        areaName = cityObj.getString("name");
                        break;
                    }
                }
            }else if(areaCode.length()==6){
                String key = "items"+areaCode.substring(0,4);
                JSONArray areaArray = new JSONArray(allRegions.opt(key).toString());
                for (int i =0;i<areaArray.length();i++){
                    JSONObject areaObj = new JSONObject(areaArray.opt(i).toString());
                    if (areaObj.getString("id").equals(areaCode)){
                        areaName = areaObj.getString("name");
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return areaName;
    }

    /**
     * Copies provinces in file order and stops at the entry with id "71", so that entry and all
     * after it are left out.
     */
    public static List<Address> getProvince(Context context){
        pList.clear();
        String jsonData = LocalJsonResolutionUtils.getJson(context, "regions.json");
        try {
            JSONObject allRegions = new JSONObject(jsonData);
            JSONArray provinceArray = new JSONArray(allRegions.opt("items").toString());
            for (int i = 0;i<provinceArray.length();i++){
                JSONObject provinceObj = new JSONObject(provinceArray.opt(i).toString());
                if(provinceObj.opt("id").toString().equals("71")){
                    break;
                }
                Address province = new Address(provinceObj.opt("id").toString(),provinceObj.opt("name").toString());
                pList.add(province);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pList;
    }

    /**
     * Returns the children listed under "items" plus the given code, or an empty list when that
     * key is absent.
     */
    public static List<Address> getCityOrArea(Context context,String areaCode){
        pList.clear();
        String jsonData = LocalJsonResolutionUtils.getJson(context, "regions.json");
        try {

            JSONObject allRegions = new JSONObject(jsonData);
            String cityKey = "items"+areaCode;
            if(allRegions.opt(cityKey)!=null){
                String cityData = allRegions.opt(cityKey).toString();
                JSONArray JArray = new JSONArray(cityData);
                for (int i = 0;i<JArray.length();i++){
                    JSONObject cityObj = new JSONObject(JArray.opt(i).toString());
                    Address city = new Address(cityObj.opt("id").toString(),cityObj.opt("name").toString());
                    pList.add(city);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return pList;
    }


}
