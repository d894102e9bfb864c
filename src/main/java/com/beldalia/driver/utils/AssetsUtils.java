/*
 * Loads car-type lists from the bundled asset typeOfCar.json and parses them with fastjson into
 * TypeOfCar lists. getFirstTypeOfCar reads the asset and caches its text in carTypeData. The other
 * lookups parse that cached text, so getFirstTypeOfCar must run first. Each lookup also replaces
 * the shared list field with its result.
 */
package com.beldalia.driver.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.bean.TypeOfCar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AssetsUtils {

    private Context context;
    private List<TypeOfCar> list = new ArrayList<TypeOfCar>();
    /**
     * Raw JSON text of typeOfCar.json, filled only by getFirstTypeOfCar and reused by the later
     * lookups so the asset is read once.
     */
    private String carTypeData = "";

    public AssetsUtils(Context context){

        this.context = context;
    }


    /**
     * Reads the whole typeOfCar.json asset into a string, sizing the buffer from available() and
     * decoding with the platform default charset; on IOException it prints the trace and returns
     * the empty starting value.
     */
    public String getJsonData(){
        String jsonData = "";

        try {
            InputStream inputStream = context.getResources().getAssets().open("typeOfCar.json");
            int lenght = inputStream.available();
            byte[] buffer = new byte[lenght];
            inputStream.read(buffer);
            inputStream.close();
            jsonData = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return  jsonData;

    }

    /**
     * Same read as getJsonData but for any asset path given in name.
     */
    public String getJson(String name){

        String jsonData = "";

        try {
            InputStream inputStream = context.getResources().getAssets().open(name);
            int lenght = inputStream.available();
            byte[] buffer = new byte[lenght];
            inputStream.read(buffer);
            inputStream.close();
            jsonData = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return  jsonData;

    }


    /**
     * Top-level entries sit under the key "items" of the root object.
     */
    public List<TypeOfCar> getFirstTypeOfCar(){
        carTypeData = getJsonData();
        JSONObject jsonObject = JSONObject.parseObject(carTypeData);
        String Jarray = jsonObject.getString("items");
        list = JSONArray.parseArray(Jarray,TypeOfCar.class);
        return  list;
    }

    /**
     * Child entries are stored under "items" followed by the parent code, so a code of "3" reads
     * the array at key "items3"; a key that is absent gives a null string to parseArray.
     */
    public List<TypeOfCar> getSecondTypeOfCar(String code){
        JSONObject jsonObject = JSONObject.parseObject(carTypeData);
        String Jarray = jsonObject.getString("items"+code);
        list = JSONArray.parseArray(Jarray,TypeOfCar.class);
        return  list;
    }
    /**
     * Same lookup as getSecondTypeOfCar, one level further down, keyed by the parent code in the
     * same way.
     */
    public List<TypeOfCar> getThreeTypeOfCar(String code){
        JSONObject jsonObject = JSONObject.parseObject(carTypeData);
        String Jarray = jsonObject.getString("items"+code);
        list = JSONArray.parseArray(Jarray,TypeOfCar.class);
        return  list;
    }
    /**
     * Searches only the top-level "items" array and returns the id of the first entry whose name
     * equals type exactly, or the empty starting value when nothing matches.
     */
    public String getFirstOrSecondId(String type){
        String id = "";
        JSONObject jsonObject = JSONObject.parseObject(carTypeData);
        String Jarray = jsonObject.getString("items");
        list = JSONArray.parseArray(Jarray,TypeOfCar.class);
        for (TypeOfCar typeOfCar:list){
            if (typeOfCar.getName().equals(type)){
                id = typeOfCar.getId();
                break;
            }
        }
        return  id;
    }

}
